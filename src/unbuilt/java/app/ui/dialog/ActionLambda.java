/*
 * Two-argument callback that calls DominoScreenUtils.ShowOptionsMenu with the captured list,
 * index, count, action and modifier, plus the composer it receives and adjusted flags, then
 * returns unit.
 */
package app.ui.dialog;

import java.util.List;

import app.domino.ui.DominoScreenUtils;
import sb.b0_2;

public final class ActionLambda implements hc.n_2 {
    public final List items;
    public final int index;
    public final int count;
    public final hc.a_2 action;
    public final j1.q_2 modifier;
    public final int changed;

    public ActionLambda(List items, int index, int count, hc.a_2 action, j1.q_2 modifier, int changed) {
        this.items = items;
        this.index = index;
        this.count = count;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composer, Object unused) {
        v0.q_2 composer2 = (v0.q_2) composer;
        ((Integer) unused).intValue();
        // Bit 0 is set on changed before v0.r_2.I, so 4 becomes 5.
        int updateChangedFlags = v0.r_2.I(this.changed | 1);
        DominoScreenUtils.ShowOptionsMenu(this.items, this.index, this.count, this.action, this.modifier, composer2, updateChangedFlags);
        return b0_2.a;
    }
}
