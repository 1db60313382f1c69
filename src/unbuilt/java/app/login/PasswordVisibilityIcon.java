/*
 * Draws one icon whose image and description text follow the stored password flag, tinted with the
 * palette's onSurfaceVariant color.
 */
package app.login;

import app.game.ui.GameUiKt;
import app.screens.LoginComponents;

import core.Unit;

import material.ColorPalette;
import material.IconViews;
import material.PaletteLocal;

import functions.BinaryAction;

import runtime.Composer;

import vector.ImageVector;

public final class PasswordVisibilityIcon implements BinaryAction {
    public final boolean $passwordVisible;

    public PasswordVisibilityIcon(boolean z) {
        this.$passwordVisible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the low two flag bits equal 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ImageVector visibilityIcon;
            boolean z = this.$passwordVisible;
            String str = "Mostrar contraseña";
            // When the flag is true, the hide icon is shown with "Ocultar contraseña"; when false,
            // the show icon keeps the default "Mostrar contraseña".
            if (z) {
                visibilityIcon = LoginComponents.hidePasswordIcon();
                str = "Ocultar contraseña";
            } else {
                visibilityIcon = GameUiKt.showPasswordIcon();
            }
            IconViews.icon(visibilityIcon, str, null, ((ColorPalette) composer.consume(PaletteLocal.local)).onSurfaceVariant, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
