/*
 * Builds the end-of-match content inside a column scope. l reads the match state from gameState
 * and, while it is non-null, derives a title and one ScoreRow for each index yielded by
 * og.l_2.T(0, 3). It then hands them, with a cached exit callback, to AppUtils.GameOverContent.
 * Each row joins a name from playerNames, a hand from one of three hand holders, the last round's
 * points and the running match total.
 */
package app.game.ui;

import app.game3.AppUtils;

import app.model.EstadoMano;
import app.model.EstadoPartida;

import app.navigation.ViewModelCallbacks;

import app.online2.HostOnlineViewModel;
import app.online2.OnlineTableViewModel;

import app.ui.compose.UiHelpers;

import app.ui.dialog.CoinResult;
import app.ui.dialog.ScoreRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sb.b0_2;

import tb.z_2;

import v0.v0_2;

public final class GameOverScreen implements hc.o_2 {
    public final v0_2 gameState;
    public final int myIndex;
    public final ArrayList playerNames;
    public final CoinResult scoreTable;
    public final boolean isHost;
    public final HostOnlineViewModel session;
    public final OnlineTableViewModel settings;
    public final hc.a_2 onLeave;
    public final int seatA;
    public final int seatB;
    public final v0_2 handMine;
    public final v0_2 handA;
    public final v0_2 handB;
    /**
     * Holds an EstadoMano for the last round, not the match totals; the totals come from the
     * EstadoPartida in gameState.
     */
    public final v0_2 scores;

    public GameOverScreen(v0_2 gameState, int myIndex, ArrayList playerNames, CoinResult coinResult, boolean isHost, HostOnlineViewModel hostOnlineViewModel, OnlineTableViewModel onlineTableViewModel, hc.a_2 onLeave, int seatA, int seatB, v0_2 handMine, v0_2 handA, v0_2 handB, v0_2 scores) {
        this.gameState = gameState;
        this.myIndex = myIndex;
        this.playerNames = playerNames;
        this.scoreTable = coinResult;
        this.isHost = isHost;
        this.session = hostOnlineViewModel;
        this.settings = onlineTableViewModel;
        this.onLeave = onLeave;
        this.seatA = seatA;
        this.seatB = seatB;
        this.handMine = handMine;
        this.handA = handA;
        this.handB = handB;
        this.scores = scores;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        u.q_2 columnScope = (u.q_2) obj;
        v0.q_2 composer = (v0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ic.l_2.f(columnScope, "$this$PantallaJuegoComun");
        // If neither bit 2 nor bit 4 is set, one is filled in: 4 when composer.f(columnScope) is
        // true, else 2. The body then runs unless the flags masked with 19 equal 18 and
        // composer.E() is true. For example, flags 4 give 4 & 19 = 4, so the screen is built,
        // while flags 18 with E() true lead only to composer.V().
        if ((intValue & 6) == 0) {
            intValue |= composer.f(columnScope) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.E()) {
            EstadoPartida estadoPartida = (EstadoPartida) this.gameState.getValue();
            if (estadoPartida != null) {
                int winner = estadoPartida.winner;
                Integer winnerIndex = Integer.valueOf(winner);
                ArrayList names = this.playerNames;
                if (winner < 0 || winner >= names.size()) {
                    winnerIndex = null;
                }
                int selfIndex = this.myIndex;
                // The self check comes first, so a winner equal to myIndex gets the personal
                // title. For example, winner 2 with four names and myIndex 0 gives names[2] + "
                // ganó", and winner -1 gives "Partida terminada".
                String title = winner == selfIndex ? "¡Ganaste la partida!"
                        : winnerIndex != null ? names.get(winnerIndex.intValue()) + " ganó" : "Partida terminada";
                nc.e_2 range = og.l_2.T(0, 3);
                ArrayList rows = new ArrayList(tb.o_2.X(range, 10));
                Iterator it = range.iterator();
                while (((nc.f_2) it).h) {
                    int nextInt = ((z_2) it).nextInt();
                    String name = nextInt == selfIndex ? "Tú"
                            : (String) (nextInt >= 0 && nextInt < names.size() ? names.get(nextInt)
                            : UiHelpers.appendInt("Jugador ", nextInt));
                    // Checked in the order self, seatA, seatB, so if seatA equals myIndex the row
                    // still shows handMine. An index matching none of the three gets tb.u_2.f.
                    List hand = nextInt == selfIndex ? (List) this.handMine.getValue()
                            : nextInt == this.seatA ? (List) this.handA.getValue()
                            : nextInt == this.seatB ? (List) this.handB.getValue() : tb.u_2.f;
                    // Points of the last round go only to that round's winner.
                    EstadoMano lastRound = (EstadoMano) this.scores.getValue();
                    EstadoMano lastRoundAgain;
                    int points;
                    // scores is read twice and both reads must be non-null. If either read is
                    // null, or the round winner is another index, points stays 0.
                    if (lastRound != null && lastRound.winner == nextInt && (lastRoundAgain = (EstadoMano) this.scores.getValue()) != null) {
                        points = lastRoundAgain.points;
                    } else {
                        points = 0;
                    }
                    List nameList = p1.h.z(name);
                    List totals = estadoPartida.scores;
                    // An index past the end of the match score list gives a total of 0; for
                    // example, scores [10, 25] with index 3.
                    int total = ((Number) (nextInt >= 0 && nextInt < totals.size() ? totals.get(nextInt)
                            : Integer.valueOf(0))).intValue();
                    rows.add(new ScoreRow(nameList, points, total, p1.h.z(hand)));
                }
                j1.q_2 modifier = columnScope.a(j1.n_2.a, j1.c_2.j);
                composer.b0(1742539559);
                boolean changed = composer.g(this.isHost) | composer.h(this.session) | composer.h(this.settings) | composer.f(this.onLeave);
                Object remembered = composer.P();
                // The stored callback from composer.P() is reused unless a checked input changed
                // or it is the v0.m_2.a marker. In that case a new ViewModelCallbacks is stored
                // through composer.l0.
                if (changed || remembered == v0.m_2.a) {
                    ViewModelCallbacks callbacks = new ViewModelCallbacks(this.isHost, this.session, this.settings, this.onLeave, 5);
                    composer.l0(callbacks);
                    remembered = callbacks;
                }
                hc.a_2 onExit = (hc.a_2) remembered;
                composer.p(false);
                AppUtils.GameOverContent(title, rows, this.scoreTable, 280.0f, 0L, null, null, "Salir al lobby", onExit, modifier, composer, 14158848, 48);
            }
        } else {
            composer.V();
        }
        return b0_2.a;
    }
}
