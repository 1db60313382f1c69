/*
 * Draws a stored string as text in the theme's bodyMedium style, and kind chooses its color. The
 * first argument is the Composer and the second carries change flags that decide whether drawing
 * is skipped; each path returns Unit.
 */
package app.login;

import core.Unit;

import graphics.ColorKt;

import material.ColorPalette;
import material.PaletteLocal;
import material.TextStyles;
import material.TextStylesLocal;
import material.Texts;

import text.TextStyle;

import runtime.Composer;

import functions.BinaryAction;

public final class LabelText implements BinaryAction {
    public final int kind;
    public final String text;

    public LabelText(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 run the same code and draw with the default color, while any other kind
        // dims the text.
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                // Drawing is skipped only when the low two flag bits equal 2 and the composer
                // reports it may skip; otherwise the style is read and the text emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextStyle textStyle2 = ((TextStyles) composer2.consume(TextStylesLocal.local)).bodyMedium;
                    Texts.text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    TextStyle textStyle3 = ((TextStyles) composer3.consume(TextStylesLocal.local)).bodyMedium;
                    Texts.text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    TextStyle textStyle4 = ((TextStyles) composer4.consume(TextStylesLocal.local)).bodyMedium;
                    // The color is the palette's disabled color with its alpha set to 0.6, so the
                    // label shows faded.
                    long colorInt = ColorKt.withAlpha(0.6F, ((ColorPalette) composer4.consume(PaletteLocal.local)).disabled);
                    Texts.text(this.text, null, colorInt, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer4, 0, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
