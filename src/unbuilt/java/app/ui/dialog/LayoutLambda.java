/*
 * Two-argument callback that draws a spacer of the captured size. Mode 0 calls
 * AppUtils.VerticalSpacer and other modes call ComponentsUi.SpacerColumn. Each call gets the
 * composer, the changed flags with bit 0 set, and the captured defaults.
 */
package app.ui.dialog;

import app.game3.AppUtils;
import app.ui.components.ComponentsUi;
import sb.b0_2;

public final class LayoutLambda implements hc.n_2 {

    public final int mode;

    public final float size;

    public final int changed;

    public final int defaults;

    /**
     * The arguments come in the order size, changed, defaults, then mode.
     */
    public LayoutLambda(float f, int i, int i2, int i3) {
        this.mode = i3;
        this.size = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object m(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                // For example, changed 0 reaches v0.r_2.I as 1.
                AppUtils.VerticalSpacer(this.size, (v0.q_2) o, v0.r_2.I(this.changed | 1), this.defaults);
                return b0_2.a;
            default:
                int updateChangedFlags = v0.r_2.I(this.changed | 1);
                ComponentsUi.SpacerColumn(this.size, (v0.q_2) o, updateChangedFlags, this.defaults);
                return b0_2.a;
        }
    }
}
