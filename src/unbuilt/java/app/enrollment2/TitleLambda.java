package app.enrollment2;

import app.ui.compose2.RondaCards;

/**
 * Redraws a title and number through RondaCards.showTitle. Unlike the other captured lambdas here,
 * it keeps the changed value from its constructor.
 */
public final class TitleLambda implements hc.n_2 {
    public final String title;
    public final int number;
    public final int changed;

    public TitleLambda(int number, int changed, String title) {
        this.title = title;
        this.number = number;
        this.changed = changed;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        v0.q_2 composer = (v0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored value is combined with 1 before conversion, so a changed value of 6 becomes
        // v0.r_2.I(7).
        int flags = v0.r_2.I(changed | 1);
        RondaCards.showTitle(title, number, composer, flags);
        return sb.b0_2.a;
    }
}
