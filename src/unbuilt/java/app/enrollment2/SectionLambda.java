package app.enrollment2;

import app.chat.PushTokenRepository;
import app.model.MensajeChat;
import app.model.TournamentSummary;
import app.ui.compose2.RondaCards;

/**
 * Redraws one section from a captured target, flag and text, choosing the drawing call by kind.
 * Kinds 0, 1 and 2 treat the target as a TournamentSummary and call RondaCards.showActionSection.
 * Every other kind treats it as a MensajeChat and calls PushTokenRepository.drawMessage. A target
 * whose type does not match its kind fails with a ClassCastException at the cast. The changed
 * value given to the constructor is not stored, so every branch passes v0.r_2.I(1) as its flags.
 */
public final class SectionLambda implements hc.n_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final String text;

    public SectionLambda(Object target, boolean flag, String text, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    TournamentSummary tournament = (TournamentSummary) this.target;
                    v0.q_2 composer = (v0.q_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = v0.r_2.I(1);
                    RondaCards.showActionSection(tournament, flag, text, composer, flags);
                    break;
                }
            case 1:
                {
                    TournamentSummary tournament = (TournamentSummary) this.target;
                    v0.q_2 composer = (v0.q_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = v0.r_2.I(1);
                    RondaCards.showActionSection(tournament, flag, text, composer, flags);
                    break;
                }
            case 2:
                {
                    TournamentSummary tournament = (TournamentSummary) this.target;
                    v0.q_2 composer = (v0.q_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = v0.r_2.I(1);
                    RondaCards.showActionSection(tournament, flag, text, composer, flags);
                    break;
                }
            default:
                {
                    // Only this branch reads a chat message, so a TournamentSummary passed with a
                    // kind above 2 fails here.
                    MensajeChat message = (MensajeChat) this.target;
                    v0.q_2 composer = (v0.q_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = v0.r_2.I(1);
                    PushTokenRepository.drawMessage(message, flag, text, composer, flags);
                    break;
                }
        }
        return sb.b0_2.a;
    }
}
