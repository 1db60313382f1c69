/*
 * Calls one of three action composables chosen by the stored mode and passes it the stored
 * callback: mode 0 calls ActionComponents.primaryAction, mode 1 calls secondaryAction, and any
 * other value calls ActionButtons.actionButton.
 */
package app.match.ui;

import d8.c0_2;

import u0.p_2;
import u0.q_2;

import widgets.ActionButtons;

public final class ModeActionLambda implements r8.n_2 {
    public final int mode;
    public final r8.a_2 action;

    public ModeActionLambda(r8.a_2 action, int changed, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // r8.n_2
    public final Object j(Object composerArg, Object changedArg) {
        int mode = this.mode;
        p_2 composer = (p_2) composerArg;
        ((Number) changedArg).intValue();
        // the mode selects which composable this lambda renders
        switch (mode) {
            case 0:
                // The first two branches pass F(7) and the fallback passes F(1), so the flag bits
                // differ between the components.
                components.ActionComponents.primaryAction(this.action, composer, q_2.F(7));
                break;
            case 1:
                components.ActionComponents.secondaryAction(this.action, composer, q_2.F(7));
                break;
            default:
                ActionButtons.actionButton(this.action, composer, q_2.F(1));
                break;
        }
        return c0_2.a;
    }
}
