/*
 * Three-argument content for text buttons: given a row scope, a Composer and change flags, it
 * draws one of four fixed labels picked by kind. The four shared instances below cover kinds 0 to
 * 3, and each is wrapped by one holder class (ExitRoomButtonHolder, RetryButtonHolder,
 * RegisterPromptButtonHolder, LoginPromptButtonHolder). Every branch null-checks the scope, then
 * either draws or skips to the group end, and returns Unit.
 */
package app.login;

import app.screens.LoginLayout;

import checks.Intrinsics;

import core.Unit;

import functions.TernaryAction;

import layout.RowScope;
import layout.Sizes;
import layout.Spacers;

import material.ColorPalette;
import material.IconViews;
import material.PaletteLocal;
import material.TextStyles;
import material.TextStylesLocal;
import material.Texts;

import runtime.Composer;

import text.TextStyle;

import ui.EmptyModifier;

import vector.ImageVector;

public final class TextButtonContent implements TernaryAction {
    /**
     * Kind 0 draws an exit icon, a spacer and the label "Salir de la sala".
     */
    public static final TextButtonContent exitRoom = new TextButtonContent(0);
    /**
     * Kind 1 draws the label "REINTENTAR" in the primary color.
     */
    public static final TextButtonContent retry = new TextButtonContent(1);
    /**
     * Kind 2 draws the register prompt in bodyMedium with the onSurfaceVariant color.
     */
    public static final TextButtonContent registerPrompt = new TextButtonContent(2);
    /**
     * In invoke, kind 3 and any kind other than 0, 1 or 2 fall to the default branch and draw the
     * login prompt.
     */
    public static final TextButtonContent loginPrompt = new TextButtonContent(3);
    public final int kind;

    public TextButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // is skipping; the same test guards every branch.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ImageVector exitIcon = LoginLayout.exitIcon();
                    // onSurface is read here for the icon, and the label reads the palette again
                    // for the same color.
                    long onSurface = ((ColorPalette) composer.consume(PaletteLocal.local)).onSurface;
                    // One EmptyModifier is sized twice, as an 18 square for the icon and an 8 wide
                    // spacer, so the label sits 8 wide after the icon.
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    IconViews.icon(exitIcon, null, Sizes.size(modifier, 18), onSurface, composer, 432, 0);
                    Spacers.spacer(Sizes.width(modifier, 8), composer);
                    TextStyle textStyle = ((TextStyles) composer.consume(TextStylesLocal.local)).bodyLarge;
                    String str = "Salir de la sala";
                    Texts.text(str, null, ((ColorPalette) composer.consume(PaletteLocal.local)).onSurface, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    String str2 = "REINTENTAR";
                    // The labelLarge style is copied with the palette's primary color, so the
                    // color lives in the style while the text call's own color argument stays 0L.
                    Texts.text(str2, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(((TextStyles) composer2.consume(TextStylesLocal.local)).labelLarge, ((ColorPalette) composer2.consume(PaletteLocal.local)).primary, 0L, null, null, 0L, 0L, null, 16777214), composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    TextStyle textStyle3 = ((TextStyles) composer3.consume(TextStylesLocal.local)).bodyMedium;
                    String str3 = "¿No tenés cuenta? Registrate";
                    // Same style and color as the default branch; only the string differs.
                    Texts.text(str3, null, ((ColorPalette) composer3.consume(PaletteLocal.local)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer3, 6, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    TextStyle textStyle4 = ((TextStyles) composer4.consume(TextStylesLocal.local)).bodyMedium;
                    String str4 = "¿Ya tenés cuenta? Iniciá sesión";
                    Texts.text(str4, null, ((ColorPalette) composer4.consume(PaletteLocal.local)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer4, 6, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
