package app.enrollment2;

import java.util.List;

/**
 * Captures every argument of p0.b_2.e so that call can be repeated with identical inputs each time
 * it runs. The changed value given to the constructor is dropped, and each call passes v0.r_2.I(1)
 * as its flags. The fields are passed to e in its parameter order, so a change to e's signature
 * must be matched here.
 */
public final class ButtonLambda implements hc.n_2 {
    public final List rooms;
    public final boolean loading;
    public final String code;
    public final hc.a_2 onCreate;
    public final hc.k_2 onJoin;
    public final Integer selectedBet;
    public final int balance;
    public final boolean busy;

    public ButtonLambda(List rooms, boolean loading, String code, hc.a_2 onCreate, hc.k_2 onJoin, Integer selectedBet,
            int balance, boolean busy, int changed) {
        this.rooms = rooms;
        this.loading = loading;
        this.code = code;
        this.onCreate = onCreate;
        this.onJoin = onJoin;
        this.selectedBet = selectedBet;
        this.balance = balance;
        this.busy = busy;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        v0.q_2 composer = (v0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = v0.r_2.I(1);
        p0.b_2.e(rooms, loading, code, onCreate, onJoin, selectedBet, balance, busy, composer, flags);
        return sb.b0_2.a;
    }
}
