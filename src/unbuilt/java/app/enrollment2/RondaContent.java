package app.enrollment2;

import java.util.Iterator;
import java.util.List;

import app.model.TournamentSummary;
import app.online2.ConfigTorneo;
import app.online2.Resultado2;
import app.ui.compose2.RondaCards;

/**
 * Chooses what an AnimatedContent slot shows from the selected tournament id. The id is looked up
 * in tournaments. A match shows that tournament's detail through RondaCards.show, with a
 * remembered PooledAction of kind 0 as its play callback. A null id or an id with no match shows
 * the tournament list through p0.a_2.c with the list, paging and edit callbacks held here. The
 * matches, players, config and other detail fields are passed through unchanged.
 */
public final class RondaContent implements hc.p_2 {
    public final List matches;
    public final List confirmedPlayers;
    public final boolean joined;
    public final String userName;
    public final ConfigTorneo config;
    public final hc.o_2 onPlay;
    public final hc.a_2 onClose;
    public final List tournaments;
    public final boolean expanded;
    public final int count;
    public final w.o_2 listState;
    public final hc.a_2 onAdd;
    public final hc.k_2 onEdit;
    public final hc.k_2 onDelete;
    public final hc.k_2 onRefresh;
    public final Resultado2 result;
    public final hc.a_2 onBack;

    public RondaContent(List matches, List confirmedPlayers, boolean joined, String userName, ConfigTorneo config,
            hc.o_2 onPlay, hc.a_2 onClose, List tournaments, boolean expanded, int count, w.o_2 listState,
            hc.a_2 onAdd, hc.k_2 onEdit, hc.k_2 onDelete, hc.k_2 onRefresh, Resultado2 result, hc.a_2 onBack) {
        this.matches = matches;
        this.confirmedPlayers = confirmedPlayers;
        this.joined = joined;
        this.userName = userName;
        this.config = config;
        this.onPlay = onPlay;
        this.onClose = onClose;
        this.tournaments = tournaments;
        this.expanded = expanded;
        this.count = count;
        this.listState = listState;
        this.onAdd = onAdd;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.result = result;
        this.onBack = onBack;
    }

    @Override
    public final Object t(Object scopeArg, Object selectedArg, Object composerArg, Object changedArg) {
        m.n_2 scope = (m.n_2) scopeArg;
        String selectedId = (String) selectedArg;
        v0.q_2 composer = (v0.q_2) composerArg;
        ((Number) changedArg).intValue();
        ic.l_2.f(scope, "$this$AnimatedContent");
        TournamentSummary tournament = null;
        Object found = null;
        // The first tournament whose id equals the selected id wins. For example, "t2" picks the
        // second entry of [t1, t2], while "t9" finds nothing and falls back to the list.
        if (selectedId != null) {
            Iterator iterator = tournaments.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (ic.l_2.b(((TournamentSummary) next).id, selectedId)) {
                    found = next;
                    break;
                }
            }
            tournament = (TournamentSummary) found;
        }
        if (tournament != null) {
            // The two branches open groups with different keys, so switching between detail and
            // list does not reuse the other branch's remembered slots. Each b0 here is closed by a
            // p(false).
            composer.b0(-1261259013);
            composer.b0(1760440164);
            boolean tournamentChanged = composer.f(tournament);
            hc.o_2 onPlay = this.onPlay;
            boolean changed = tournamentChanged | composer.f(onPlay);
            Object remembered = composer.P();
            // The play action is rebuilt only when the tournament or onPlay changed, or when the
            // slot still holds v0.m_2.a.
            if (changed || remembered == v0.m_2.a) {
                remembered = new PooledAction(0, tournament, onPlay);
                composer.l0(remembered);
            }
            hc.a_2 onPlayClick = (hc.a_2) remembered;
            composer.p(false);
            RondaCards.show(tournament, matches, confirmedPlayers, joined, userName, config, onPlayClick, onClose, composer, 0);
            composer.p(false);
        } else {
            composer.b0(-1260505279);
            // Flags of 0 are passed here, unlike the captured lambdas, which use v0.r_2.I(1).
            p0.a_2.c(tournaments, expanded, count, listState, onAdd, onEdit, onDelete, onRefresh, result, onBack, composer, 0);
            composer.p(false);
        }
        return sb.b0_2.a;
    }
}
