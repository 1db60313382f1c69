package app.enrollment2;

import java.util.List;

import app.model.TournamentSummary;
import app.online2.ConfigTorneo;
import app.ui.compose2.RondaCards;

/**
 * Captures one tournament's detail arguments so that RondaCards.show can be called again with the
 * same tournament, matches, confirmed players, joined flag, user name, config and callbacks. The
 * changed value given to the constructor is not kept; every call passes v0.r_2.I(1) as its flags.
 */
public final class HeaderLambda implements hc.n_2 {
    public final TournamentSummary tournament;
    public final List matches;
    public final List confirmedPlayers;
    public final boolean joined;
    public final String userName;
    public final ConfigTorneo config;
    public final hc.a_2 onPlay;
    public final hc.a_2 onClose;

    public HeaderLambda(TournamentSummary tournament, List matches, List confirmedPlayers, boolean joined,
            String userName, ConfigTorneo config, hc.a_2 onPlay, hc.a_2 onClose, int changed) {
        this.tournament = tournament;
        this.matches = matches;
        this.confirmedPlayers = confirmedPlayers;
        this.joined = joined;
        this.userName = userName;
        this.config = config;
        this.onPlay = onPlay;
        this.onClose = onClose;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        v0.q_2 composer = (v0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = v0.r_2.I(1);
        RondaCards.show(tournament, matches, confirmedPlayers, joined, userName, config, onPlay, onClose, composer, flags);
        return sb.b0_2.a;
    }
}
