package app.enrollment2;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.labels.LabelLambda;
import app.lambdas.ItemsFactory;
import app.model.TournamentSummary;
import app.modifier2.KeyFactory;
import app.online2.ConfigTorneo;
import app.round.RondaItemLambda;
import app.ui.dialog.GroupHeaderLambda;
import app.ui.dialog.ListGetLambda;

/**
 * Fills a LazyColumn with a tournament's detail. A header item comes first. It is followed by a
 * winner line for a finished tournament and a cancelled notice when the status is "cancelado".
 * After that come either the confirmed-player section with action buttons, when there are no
 * matches, or one header and item list per round. Rounds come from the TreeMap, so they appear in
 * ascending order of round number, and each round's match items use onOpen.
 */
public final class RondasListBuilder implements hc.k_2 {
    public final TournamentSummary tournament;
    public final List matches;
    public final List confirmedPlayers;
    public final TreeMap rounds;
    public final ConfigTorneo config;
    public final boolean joined;
    public final String userName;
    public final int roundCount;
    public final hc.a_2 onOpen;

    public RondasListBuilder(TournamentSummary tournament, List matches, List confirmedPlayers, TreeMap rounds,
            ConfigTorneo config, boolean joined, String userName, int roundCount, hc.a_2 onOpen) {
        this.tournament = tournament;
        this.matches = matches;
        this.confirmedPlayers = confirmedPlayers;
        this.rounds = rounds;
        this.config = config;
        this.joined = joined;
        this.userName = userName;
        this.roundCount = roundCount;
        this.onOpen = onOpen;
    }

    @Override
    public final Object o(Object scopeArg) {
        w.f_2 scope = (w.f_2) scopeArg;
        ic.l_2.f(scope, "$this$LazyColumn");
        TournamentSummary tournament = this.tournament;
        ContentLambda topHeader = new ContentLambda(0, tournament, config);
        w.f_2.a(scope, null, new d1.g_2(topHeader, true, 2098458374), 3);
        String status = tournament.status;
        // The winner line is added only for status "finalizado" with a non-null winner for which
        // ze.j_2.m0 returns false.
        if (ic.l_2.b(status, "finalizado")) {
            String winner = tournament.winnerUsername;
            if (winner != null && !ze.j_2.m0(winner)) {
                LabelLambda winnerLabel = new LabelLambda(3, tournament);
                w.f_2.a(scope, null, new d1.g_2(winnerLabel, true, -1076726837), 3);
            }
        }
        if (ic.l_2.b(status, "cancelado")) {
            w.f_2.a(scope, null, TournamentListCache.listItemsCacheAlt, 3);
        }
        // With no matches the players and actions are shown instead of rounds. The players block
        // is skipped when the confirmed list is empty, while the actions item is always added.
        if (matches.isEmpty()) {
            List confirmed = this.confirmedPlayers;
            if (!confirmed.isEmpty()) {
                LabelLambda title = new LabelLambda(4, confirmed);
                // Fixed and per-round keys such as "confirmados_titulo" and "ronda_2" must stay
                // distinct, since LazyColumn requires unique item keys.
                w.f_2.a(scope, "confirmados_titulo", new d1.g_2(title, true, 599635352), 2);
                KeyFactory keyOf = new KeyFactory(6);
                int size = confirmed.size();
                ItemsFactory keys = new ItemsFactory(12, keyOf, confirmed);
                ListGetLambda contentTypes = new ListGetLambda(1, confirmed);
                RondaItemLambda items = new RondaItemLambda(1, confirmed);
                scope.b(size, keys, contentTypes, new d1.g_2(items, true, 802480018));
            }
            ButtonLambda2 actions = new ButtonLambda2(tournament, this.joined, userName);
            w.f_2.a(scope, null, new d1.g_2(actions, true, -204394413), 3);
        } else {
            // For rounds {1: [a, b], 2: [c]} this adds header "ronda_1", two match items, header
            // "ronda_2" and one match item, in that order.
            for (Map.Entry entry : (Set<Map.Entry>) rounds.entrySet()) {
                Integer round = (Integer) entry.getKey();
                List roundMatches = (List) entry.getValue();
                String key = "ronda_" + round;
                GroupHeaderLambda roundHeader = new GroupHeaderLambda(roundMatches, roundCount, 1);
                w.f_2.a(scope, key, new d1.g_2(roundHeader, true, -425917713), 2);
                ic.l_2.c(roundMatches);
                KeyFactory keyOf = new KeyFactory(7);
                int size = roundMatches.size();
                ItemsFactory keys = new ItemsFactory(13, keyOf, roundMatches);
                ListGetLambda contentTypes = new ListGetLambda(2, roundMatches);
                ItemListLambda items = new ItemListLambda(roundMatches, onOpen);
                scope.b(size, keys, contentTypes, new d1.g_2(items, true, 802480018));
            }
        }
        return sb.b0_2.a;
    }
}
