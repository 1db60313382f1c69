package app.enrollment2;

import app.model.TournamentSummary;
import app.ui.compose2.RondaCards;

/**
 * Redraws a tournament card, choosing between RondaCards.showCompact and RondaCards.showSummary by
 * kind. Kinds 0 and 1 both draw the compact form, while kind 2 and every other value draw the
 * summary form. The changed value given to the constructor is not stored, so every call passes
 * v0.r_2.I(1) as its flags.
 */
public final class RecomposeAction implements hc.n_2 {
    public final int kind;
    public final TournamentSummary tournament;

    public RecomposeAction(TournamentSummary tournament, int changed, int kind) {
        this.kind = kind;
        this.tournament = tournament;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        int kind = this.kind;
        v0.q_2 composer = (v0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                {
                    int flags = v0.r_2.I(1);
                    RondaCards.showCompact(tournament, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = v0.r_2.I(1);
                    RondaCards.showCompact(tournament, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = v0.r_2.I(1);
                    RondaCards.showSummary(tournament, composer, flags);
                    break;
                }
            default:
                {
                    int flags = v0.r_2.I(1);
                    RondaCards.showSummary(tournament, composer, flags);
                    break;
                }
        }
        return sb.b0_2.a;
    }
}
