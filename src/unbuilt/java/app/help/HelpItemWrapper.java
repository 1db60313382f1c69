/*
 * Calls one of two composables again with stored arguments, picked by the constructor used: index
 * 0 calls GameScreenComponents.showRecentMatches and index 1 calls GameUi.LosePanel.
 */
package app.help;

import java.util.List;

import app.ui.components.GameScreenComponents;

import app.game.ui2.GameUi;

import sb.b0_2;

import v0.r_2;

public final class HelpItemWrapper implements hc.n_2 {
    public final List items;
    public final boolean enabled;
    public final boolean expanded;
    public final hc.a_2 onDismiss;
    public final int flags;
    public final int index;

    /**
     * The two constructors take their arguments in different orders: index 0 stores i as flags,
     * and index 1 stores changed as flags.
     */
    public HelpItemWrapper(List list, boolean enabled, boolean z, int i, hc.a_2 voidAction, int delayMs) {
        this.index = 0;
        this.items = list;
        this.enabled = enabled;
        this.expanded = z;
        this.flags = i;
        this.onDismiss = voidAction;
    }

    public HelpItemWrapper(int changed, hc.a_2 onDismiss, List items, boolean enabled, boolean expanded) {
        this.index = 1;
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.flags = changed;
    }

    // Re-invokes the wrapped composable when it has to recompose.
    @Override
    public final Object m(Object obj, Object obj2) {
        int i = this.index;
        v0.q_2 c = (v0.q_2) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0:
                // The incoming Integer is only dereferenced, so a null throws
                // NullPointerException; its value never reaches the call.
                changed.getClass();
                GameScreenComponents.showRecentMatches(this.items, this.enabled, this.expanded, this.flags, this.onDismiss, c, r_2.I(1));
                break;
            default:
                changed.intValue();
                // flags | 1 forces the low bit, so 4 becomes 5 and 5 stays 5; index 0 instead
                // passes flags unchanged and a constant 1 to r_2.I.
                GameUi.LosePanel(this.items, this.enabled, this.expanded, this.onDismiss, c, r_2.I(this.flags | 1));
                break;
        }
        return b0_2.a;
    }
}
