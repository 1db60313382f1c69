/*
 * Draws a stored string through one of three composables chosen by kind, using the first argument
 * as the Composer.
 */
package app.login;

import app.actions.LoginActions;
import app.screens.LoginComponents;

import core.Unit;

import functions.BinaryAction;

import runtime.Composer;
import runtime.ComposerKt;

public final class StringContent implements BinaryAction {
    public final int kind;
    public final String text;

    /**
     * The kind comes second and the text third.
     */
    public StringContent(int unused, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kind 0 uses LoginActions.TextRow, kind 1 uses LoginComponents.LabelContent, and every
        // other kind uses LoginComponents.MessageContent, each with flags from
        // updateChangedFlags(1).
        switch (this.kind) {
            case 0:
                LoginActions.TextRow(this.text, composer, ComposerKt.updateChangedFlags(1));
                break;
            case 1:
                LoginComponents.LabelContent(this.text, composer, ComposerKt.updateChangedFlags(1));
                break;
            default:
                LoginComponents.MessageContent(this.text, composer, ComposerKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
