/*
 * Holds the arguments of one ScreenComponents.roomPanel call so that j can repeat that call with
 * whatever composer it is given. The Integer passed as j's second argument is unboxed but
 * otherwise ignored.
 */
package app.match.ui;

import d8.c0_2;

import k4.ScreenComponents;

import u0.p_2;
import u0.q_2;

public final class RoomPanel implements r8.n_2 {
    public final Integer titleRes;
    public final int index;
    public final r8.a_2 onAction;
    public final int changed;

    public RoomPanel(Integer titleRes, int index, r8.a_2 onAction, int changed) {
        this.titleRes = titleRes;
        this.index = index;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // Re-run the panel with the saved change flags
        int updatedChanged = q_2.F(this.changed | 1);
        // The flags passed on are the saved ones with bit 0 set, so 4 becomes 5, then run through
        // q_2.F.
        ScreenComponents.roomPanel(this.titleRes, this.index, this.onAction, composer, updatedChanged);
        return c0_2.a;
    }
}
