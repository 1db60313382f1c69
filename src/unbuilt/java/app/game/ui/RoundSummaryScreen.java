/*
 * Builds the end-of-round summary inside a column scope. l draws only while roundState holds an
 * EstadoMano and roundResult holds no EstadoPartida. It derives a title from the blocked flag, a
 * subtitle from the round winner, one ScoreRow for each index yielded by og.l_2.T(0, 3), and a
 * target line from the match state in scores. It then passes them, with a cached continue callback
 * and an optional waiting text, to RoundResultKt.RoundResultContent.
 */
package app.game.ui;

import app.model.EstadoMano;
import app.model.EstadoPartida;

import app.navigation.ViewModelAction;

import app.online2.HostOnlineViewModel;

import app.ui.components.RoundResultKt;

import app.ui.compose.UiHelpers;

import app.ui.dialog.ScoreRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tb.z_2;

import v0.v0_2;

public final class RoundSummaryScreen implements hc.o_2 {
    public final v0_2 roundState;
    public final int myIndex;
    public final ArrayList playerNames;
    public final boolean isHost;
    public final HostOnlineViewModel session;
    /**
     * Holds an EstadoPartida; while its value is non-null, l builds no summary.
     */
    public final v0_2 roundResult;
    public final int seatA;
    public final int seatB;
    public final v0_2 handMine;
    public final v0_2 handA;
    public final v0_2 handB;
    /**
     * Holds the EstadoPartida whose scores and target feed the totals and the "Meta" line. In
     * GameOverScreen, a field of the same name holds an EstadoMano instead.
     */
    public final v0_2 scores;

    public RoundSummaryScreen(v0_2 roundState, int myIndex, ArrayList playerNames, boolean isHost, HostOnlineViewModel hostOnlineViewModel, v0_2 roundResult, int seatA, int seatB, v0_2 handMine, v0_2 handA, v0_2 handB, v0_2 scores) {
        this.roundState = roundState;
        this.myIndex = myIndex;
        this.playerNames = playerNames;
        this.isHost = isHost;
        this.session = hostOnlineViewModel;
        this.roundResult = roundResult;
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
        if ((intValue & 6) == 0) {
            intValue |= composer.f(columnScope) ? 4 : 2;
        }
        // This is the same flag test as in GameOverScreen: masked flags of 18 with composer.E()
        // true lead only to composer.V().
        if ((intValue & 19) != 18 || !composer.E()) {
            EstadoMano estadoMano = (EstadoMano) this.roundState.getValue();
            if (estadoMano != null) {
                int winner = estadoMano.winner;
                // Opened before the roundResult check and closed by the composer.p(false) after
                // it, so this pair encloses both outcomes.
                composer.b0(-1038634055);
                if (((EstadoPartida) this.roundResult.getValue()) == null) {
                    Integer winnerIndex = Integer.valueOf(winner);
                    ArrayList names = this.playerNames;
                    if (winner < 0 || winner >= names.size()) {
                        winnerIndex = null;
                    }
                    String title = estadoMano.blocked ? "¡TRANQUE!" : "RONDA TERMINADA";
                    int selfIndex = this.myIndex;
                    // The tie case is tested first, then self, then a name in range. For example,
                    // winner 5 with four names gives "Ronda terminada".
                    String subtitle = winner == -1 ? "Empate"
                            : winner == selfIndex ? "¡Tú ganaste la ronda!"
                            : winnerIndex != null ? names.get(winnerIndex.intValue()) + " ganó la ronda" : "Ronda terminada";
                    nc.e_2 range = og.l_2.T(0, 3);
                    ArrayList rows = new ArrayList(tb.o_2.X(range, 10));
                    Iterator it = range.iterator();
                    while (((nc.f_2) it).h) {
                        int nextInt = ((z_2) it).nextInt();
                        String name = nextInt == selfIndex ? "Tú"
                                : (String) (nextInt >= 0 && nextInt < names.size() ? names.get(nextInt)
                                : UiHelpers.appendInt("Jugador ", nextInt));
                        List hand = nextInt == selfIndex ? (List) this.handMine.getValue()
                                : nextInt == this.seatA ? (List) this.handA.getValue()
                                : nextInt == this.seatB ? (List) this.handB.getValue() : tb.u_2.f;
                        List nameList = p1.h.z(name);
                        // Only the round winner's row gets estadoMano.points. On a tie the winner
                        // is -1, so every row with another index gets 0.
                        int points = winner == nextInt ? estadoMano.points : 0;
                        List totals = ((EstadoPartida) this.scores.getValue()).scores;
                        int total = ((Number) (nextInt >= 0 && nextInt < totals.size() ? totals.get(nextInt)
                                : Integer.valueOf(0))).intValue();
                        rows.add(new ScoreRow(nameList, points, total, p1.h.z(hand)));
                    }
                    String meta = UiHelpers.wrapInt("Meta: ", ((EstadoPartida) this.scores.getValue()).target, " pts");
                    boolean host = this.isHost;
                    // The host gets null, so only non-host players are shown the waiting text.
                    String waiting = !host ? "Esperando que el anfitrión continúe" : null;
                    j1.q_2 modifier = columnScope.a(j1.n_2.a, j1.c_2.j);
                    composer.b0(1742471082);
                    // The non-short-circuit | runs both checks on every call. onContinue is
                    // rebuilt when either check returns true or composer.P() yields v0.m_2.a.
                    boolean changed = composer.g(host) | composer.h(this.session);
                    Object remembered = composer.P();
                    if (changed || remembered == v0.m_2.a) {
                        remembered = new ViewModelAction(host, this.session, 2);
                        composer.l0(remembered);
                    }
                    hc.a_2 onContinue = (hc.a_2) remembered;
                    composer.p(false);
                    RoundResultKt.RoundResultContent(title, subtitle, rows, 0.0f, null, waiting, meta, onContinue, modifier, composer, 0, 24);
                }
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return sb.b0_2.a;
    }
}
