/*
 * Calls GameScreenComponents.showNoConnectionMessage with the stored boolean and a flag made from
 * resId | 1, so the lowest bit is always set; a resId of 0, for example, gives I(1).
 */
package app.enrollment2;

import app.ui.components.GameScreenComponents;

public final class ToggleLambda implements hc.n_2 {

    public final boolean              value;
    public final int                  resId;

    public ToggleLambda(int resId, boolean value) {
        this.value = value;
        this.resId = resId;
    }

    @Override
    public final Object m(Object a0, Object a1) {
        v0.q_2 $composer = (v0.q_2) a0;
        GameScreenComponents.showNoConnectionMessage(
                v0.r_2.I(resId | 1),
                $composer, value);
        return sb.b0_2.a;
    }
}
