/*
 * Two-argument callback that draws GameUiKt.LoginTextField from fourteen values captured at
 * construction, taking the first argument as the Composer and returning Unit.
 */
package app.login;

import core.Unit;

import app.domino.model.Variant;

import java.util.Map;

import app.game.ui.GameUiKt;
import functions.BinaryAction;
import functions.NullaryAction;
import runtime.Composer;
import runtime.ComposerKt;

public final class LoginFormContent implements BinaryAction {
    public final String title;
    public final int playerCount;
    public final int points;
    public final Map labels;
    public final String subtitle;
    public final Variant variant;
    public final boolean enabled;
    public final boolean selected;
    public final NullaryAction onConfirm;
    public final NullaryAction onCancel;
    public final String message;
    public final NullaryAction onDismiss;
    public final boolean loading;
    public final boolean visible;

    /**
     * Arguments are positional and many share a type (three Strings, two ints, four booleans,
     * three NullaryActions), so a swapped pair still compiles; keep the parameter order, the field
     * order and the call below aligned.
     */
    public LoginFormContent(String str, int i, int i2, Map map, String str2, Variant variant, boolean z, boolean z2, NullaryAction nullaryAction, NullaryAction nullaryAction2, String str3, NullaryAction nullaryAction3, boolean z3, boolean z4, int i3) {
        this.title = str;
        this.playerCount = i;
        this.points = i2;
        this.labels = map;
        this.subtitle = str2;
        this.variant = variant;
        this.enabled = z;
        this.selected = z2;
        this.onConfirm = nullaryAction;
        this.onCancel = nullaryAction2;
        this.message = str3;
        this.onDismiss = nullaryAction3;
        this.loading = z3;
        this.visible = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Each field is passed once, in declaration order, followed by the composer and flags
        // computed by ComposerKt.updateChangedFlags.
        GameUiKt.LoginTextField(this.title, this.playerCount, this.points, this.labels, this.subtitle, this.variant, this.enabled, this.selected, this.onConfirm, this.onCancel, this.message, this.onDismiss, this.loading, this.visible, composer, ComposerKt.updateChangedFlags(100663297));
        return Unit.INSTANCE;
    }
}
