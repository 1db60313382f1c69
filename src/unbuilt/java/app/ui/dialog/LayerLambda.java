/*
 * Two-argument callback that calls GameUiKt.renderTurnProgress with eight captured values, the
 * composer it receives and flags from v0.r_2.I(12582961), then returns unit. Both mode branches
 * make the identical call, so the mode value does not change behaviour.
 */
package app.ui.dialog;

import app.ui.compose.GameUiKt;
import sb.b0_2;

public final class LayerLambda implements hc.n_2 {

    public final int mode;

    public final boolean enabled;

    public final CruceService service;

    public final j1.q_2 modifier;

    public final float progress;

    public final boolean highlighted;

    public final int position;

    public final boolean compact;

    public final MessageSender sender;

    /**
     * Mode is the last constructor argument, and the eight captured values follow
     * renderTurnProgress's parameter order.
     */
    public LayerLambda(boolean z, CruceService cruceService, j1.q_2 modifier, float f, boolean z2, int i, boolean z3, MessageSender messageSender, int i2, int i3) {
        this.mode = i3;
        this.enabled = z;
        this.service = cruceService;
        this.modifier = modifier;
        this.progress = f;
        this.highlighted = z2;
        this.position = i;
        this.compact = z3;
        this.sender = messageSender;
    }

    @Override
    public final Object m(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                // The flag constant is fixed here, while most callbacks in this package build
                // their flags from a stored changed value.
                GameUiKt.renderTurnProgress(this.enabled, this.service, this.modifier, this.progress, this.highlighted, this.position, this.compact, this.sender, (v0.q_2) o, v0.r_2.I(12582961));
                return b0_2.a;
            default:
                GameUiKt.renderTurnProgress(this.enabled, this.service, this.modifier, this.progress, this.highlighted, this.position, this.compact, this.sender, (v0.q_2) o, v0.r_2.I(12582961));
                return b0_2.a;
        }
    }
}
