package app.enrollment2;

import app.online2.Sala;

/**
 * Captures one room's drawing arguments so p0.b_2.h can be called again with them. The changed
 * value passed to the constructor is not stored; each call uses the flags from v0.r_2.I(1)
 * instead.
 */
public final class ScreenContentLambda implements hc.n_2 {
    public final Sala room;
    public final boolean selected;
    public final boolean dimmed;
    public final hc.a_2 onClick;

    public ScreenContentLambda(Sala room, boolean selected, boolean dimmed, hc.a_2 onClick, int changed) {
        this.room = room;
        this.selected = selected;
        this.dimmed = dimmed;
        this.onClick = onClick;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        v0.q_2 composer = (v0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = v0.r_2.I(1);
        p0.b_2.h(room, selected, dimmed, onClick, composer, flags);
        return sb.b0_2.a;
    }
}
