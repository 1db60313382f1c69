/*
 * Two-argument callback that redraws LoginActions.TextFieldRow with twelve captured values, taking
 * the first argument as the Composer and returning Unit.
 */
package app.login;

import app.actions.LoginActions;

import core.Unit;

import functions.BinaryAction;
import functions.NullaryAction;
import functions.UnaryAction;

import vector.ImageVector;

import runtime.Composer;
import runtime.ComposerKt;

public final class TextFieldContent implements BinaryAction {
    public final String $label;
    public final UnaryAction $updatePassword;
    public final String $placeholder;
    public final ImageVector $icon;
    public final int $size;
    public final int $size1;
    public final boolean $enabled;
    public final boolean $passwordVisible;
    public final boolean $isError;
    public final NullaryAction $onTogglePassword;
    public final int $changed;
    public final int $changed1;

    /**
     * Parameters map to fields in order. Three booleans and four ints share types, so a swap still
     * compiles; keep this order matched with the call below.
     */
    public TextFieldContent(String str, UnaryAction unaryAction, String str2, ImageVector imageVector, int i, int i2, boolean z, boolean z2, boolean z3, NullaryAction nullaryAction, int i3, int i4) {
        this.$label = str;
        this.$updatePassword = unaryAction;
        this.$placeholder = str2;
        this.$icon = imageVector;
        this.$size = i;
        this.$size1 = i2;
        this.$enabled = z;
        this.$passwordVisible = z2;
        this.$isError = z3;
        this.$onTogglePassword = nullaryAction;
        this.$changed = i3;
        this.$changed1 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every other field is passed unchanged. $changed is OR-ed with 1 before
        // updateChangedFlags, and $changed1 goes through as is; for example, $changed 4 becomes 5
        // before conversion.
        LoginActions.TextFieldRow(this.$label, this.$updatePassword, this.$placeholder, this.$icon, this.$size, this.$size1, this.$enabled, this.$passwordVisible, this.$isError, this.$onTogglePassword, composer, ComposerKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
