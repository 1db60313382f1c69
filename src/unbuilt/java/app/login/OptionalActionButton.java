/*
 * Draws an icon button whose icon comes from PasswordVisibilityIcon and whose click runs the
 * stored action, or draws nothing.
 */
package app.login;

import core.Unit;

import material.IconButtons;

import functions.BinaryAction;
import functions.NullaryAction;

import runtime.Composer;

import compose.ComposableBlocks;

public final class OptionalActionButton implements BinaryAction {
    public final boolean visible;
    public final NullaryAction onClick;
    public final boolean passwordVisible;

    /**
     * The action comes first, then the visible flag, then the password flag.
     */
    public OptionalActionButton(NullaryAction nullaryAction, boolean z, boolean z2) {
        this.visible = z;
        this.onClick = nullaryAction;
        this.passwordVisible = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipped only when the low two flag bits equal 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The button is emitted only when visible is true and an action exists; otherwise the
            // group stays empty.
            if (this.visible) {
                NullaryAction nullaryAction = this.onClick;
                if (nullaryAction != null) {
                    IconButtons.iconButton(1572864, ComposableBlocks.remember(-1627314158, new PasswordVisibilityIcon(this.passwordVisible), composer), null, null, null, nullaryAction, composer, false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
