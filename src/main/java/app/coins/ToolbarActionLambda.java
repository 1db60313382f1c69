/*
 * One callback class for two labelled clickable widgets. Kind 0 renders a label badge through
 * AppUtils, and any other kind renders a labelled icon through UiHelpersKt. Both receive the
 * stored text, enabled flag, modifier, style, click handler and defaults.
 */
package app.coins;

import app.domino.ui.AppUtils;
import app.ui.compose2.UiHelpersKt;

import sb.b0_2;

public final class ToolbarActionLambda implements hc.n_2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final j1.q_2 modifier;
    public final w1.f_2 style;
    public final hc.a_2 onClick;
    public final int defaults;

    public ToolbarActionLambda(String text, boolean enabled, j1.q_2 modifier, w1.f_2 style, hc.a_2 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.style = style;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        // kind never changes after construction, so an instance always draws the same widget, and
        // any value other than 0 picks the icon.
        switch (this.kind) {
            case 0:
                v0.q_2 composer = (v0.q_2) composerArg;
                ((Number) changedArg).intValue();

                // Argument order differs from field order: the v0.r_2.I value and defaults come
                // first and enabled comes last, the same in both branches. This branch passes
                // 24583 and the other passes 196615.
                AppUtils.renderLabelBadge(v0.r_2.I(24583), this.defaults, this.onClick, this.modifier, this.text, composer, this.style, this.enabled);
                break;
            default:
                v0.q_2 composer2 = (v0.q_2) composerArg;
                ((Number) changedArg).intValue();

                UiHelpersKt.drawLabeledIcon(v0.r_2.I(196615), this.defaults, this.onClick, this.modifier, this.text, composer2, this.style, this.enabled);
                break;
        }
        return b0_2.a;
    }
}
