/*
 * Renders one of two action panels for a fixed label and callback, selected by mode. The instance
 * captures both values, so each recomposition passes the same label and onAction.
 */
package app.match.ui;

import d8.c0_2;

import game.GameActions;

import u0.p_2;
import u0.q_2;

public final class ActionPanelContent implements r8.n_2 {
    public final int mode;
    public final String label;
    public final r8.a_2 onAction;

    // mode selects which panel is shown; the third argument is not used
    public ActionPanelContent(String str, r8.a_2 nullaryAction, int i, int i2) {
        this.mode = i2;
        this.label = str;
        this.onAction = nullaryAction;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int changedFlags;
        int changedFlags2;
        int i = this.mode;
        p_2 composer = (p_2) obj;
        // Mode 0 hands the label and callback to GameActions.show with flags from q_2.F(49). Any
        // other mode value, not only 1, goes to k2.a_2.c with q_2.F(1).
        switch (i) {
            case 0:
                changedFlags2 = q_2.F(49);
                GameActions.show(this.label, this.onAction, composer, changedFlags2);
                return c0_2.a;
            default:
                changedFlags = q_2.F(1);
                k2.a_2.c(this.label, this.onAction, composer, changedFlags);
                return c0_2.a;
        }
    }
}
