/*
 * Compose body for the round result screen: it draws only when a hand state (EstadoMano) is
 * present and $gameState holds no match state. It picks a headline from fueTranque and a title
 * from the winning index, then builds one ScoreRow per $seats entry from that team's players,
 * their tiles and the running totals read from $tileSlotE. A continue callback keyed on the host
 * flag and view model is reused across calls, and only non-hosts get a waiting message.
 */
package app.game.ui;

import app.model.EstadoMano;
import app.model.EstadoPartida;
import app.model.GameConfig;
import app.navigation.ViewModelAction;
import app.online2.HostOnlineViewModel;
import app.ui.components.ResultPanelsKt;
import app.ui.compose.GameUiKt;
import app.ui.dialog.ScoreRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import hc.o_2;
import v0.v0_2;

public final class RoundResultScreen2 implements o_2 {
    /**
     * Holds the EstadoMano; null means nothing is drawn.
     */
    public final v0_2 $roundState;
    public final List $seats;
    public final int $myTeam;
    public final ArrayList $playerNames;
    public final boolean $isHost;
    public final HostOnlineViewModel $onContinue;
    public final v0_2 $gameState;
    public final GameConfig $board;
    public final int $mySeat;
    public final int $tileCount;
    public final int $handLimit;
    public final int $bonus;
    public final v0_2 $tileSlotA;
    public final v0_2 $tileSlotB;
    public final v0_2 $tileSlotC;
    public final v0_2 $tileSlotD;
    /**
     * Must hold a non-null EstadoPartida whenever the summary is built, since its puntosEquipo and
     * puntosParaGanar are read without a check.
     */
    public final v0_2 $tileSlotE;

    public RoundResultScreen2(v0_2 composeState, List list, int i2, ArrayList arrayList, boolean z, HostOnlineViewModel hostOnlineViewModel2, v0_2 composeState2, GameConfig gameConfig, int i3, int i4, int i5, int i6, v0_2 composeState3, v0_2 composeState4, v0_2 composeState5, v0_2 composeState6, v0_2 composeState7) {
        this.$roundState = composeState;
        this.$seats = list;
        this.$myTeam = i2;
        this.$playerNames = arrayList;
        this.$isHost = z;
        this.$onContinue = hostOnlineViewModel2;
        this.$gameState = composeState2;
        this.$board = gameConfig;
        this.$mySeat = i3;
        this.$tileCount = i4;
        this.$handLimit = i5;
        this.$bonus = i6;
        this.$tileSlotA = composeState3;
        this.$tileSlotB = composeState4;
        this.$tileSlotC = composeState5;
        this.$tileSlotD = composeState6;
        this.$tileSlotE = composeState7;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        u.q_2 scope = (u.q_2) obj;
        v0.q_2 composer = (v0.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        ic.l_2.f(scope, "$this$PantallaJuegoComun");
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // As in the game-over screen, the body is skipped via V() only when changed & 19 equals 18
        // and E() is true.
        if ((changed & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            EstadoMano estadoMano = (EstadoMano) this.$roundState.getValue();
            if (estadoMano != null) {
                int i2 = estadoMano.indiceEquipoGanador;
                List teamPerPlayer = this.$board.teamPerPlayer;
                // Each b0 call in this method is matched by a p(false) on every path, including
                // when the summary is skipped.
                composer.b0(1218327397);
                // The round summary is only shown while there is no game state in $gameState.
                if ((EstadoPartida) this.$gameState.getValue() == null) {
                    List<Number> listSeats = this.$seats;
                    int myTeam2 = this.$myTeam;
                    ArrayList names = this.$playerNames;
                    // With four entries, -1 is checked first, so it gives "Empate" before any
                    // $myTeam comparison; a winner that is neither $myTeam nor a valid index gives
                    // "Ronda terminada", e.g. 7 with four names. Other counts give only "Empate"
                    // or the two team titles.
                    String str = listSeats.size() == 4 ? i2 != -1 ? i2 == myTeam2 ? "¡Tú ganaste la ronda!" : i2 < 0 ? "Ronda terminada" : i2 >= names.size() ? "Ronda terminada" : names.get(i2) + " ganó la ronda" : "Empate" : i2 != -1 ? i2 == myTeam2 ? "¡Ganó tu equipo!" : "El equipo contrario ganó la ronda" : "Empate";
                    String str2 = estadoMano.fueTranque ? "¡TRANQUE!" : "RONDA TERMINADA";
                    ArrayList arrayList = new ArrayList(tb.o_2.X(listSeats, 10));
                    for (Number next : listSeats) {
                        int team = next.intValue();
                        nc.e_2 indices = tb.n_2.O(teamPerPlayer);
                        ArrayList team2 = new ArrayList();
                        Iterator it2 = indices.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            // Keeps the positions p with teamPerPlayer[p] equal to this row's
                            // team, the same grouping the game-over screen uses.
                            if (((Number) teamPerPlayer.get(((Number) next2).intValue())).intValue() == team) {
                                team2.add(next2);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList(tb.o_2.X(team2, 10));
                        Iterator it3 = team2.iterator();
                        while (it3.hasNext()) {
                            int index = ((Number) it3.next()).intValue();
                            // $mySeat shows as "Tú"; out-of-range positions become "Jugador " +
                            // index.
                            arrayList2.add(index == this.$mySeat ? "Tú" : (String) (index >= 0 && index < names.size() ? names.get(index) : "Jugador " + index));
                        }
                        ArrayList arrayList3 = new ArrayList(tb.o_2.X(team2, 10));
                        Iterator it4 = team2.iterator();
                        while (it4.hasNext()) {
                            arrayList3.add(GameUiKt.selectListByIndex(this.$mySeat, this.$tileCount, this.$handLimit, this.$bonus, this.$tileSlotA, this.$tileSlotB, this.$tileSlotC, this.$tileSlotD, ((Number) it4.next()).intValue()));
                        }
                        // Only the row whose team equals the winning index gets puntosGanados, so
                        // with i2 at -1 no row with a non-negative team scores.
                        int i3 = i2 == team ? estadoMano.puntosGanados : 0;
                        List teamPoints = ((EstadoPartida) this.$tileSlotE.getValue()).puntosEquipo;
                        // Totals fall back to 0 when team is outside puntosEquipo.
                        arrayList.add(new ScoreRow(arrayList2, i3, (team < 0 || team >= teamPoints.size()) ? 0 : ((Number) teamPoints.get(team)).intValue(), arrayList3));
                    }
                    int i4 = ((EstadoPartida) this.$tileSlotE.getValue()).puntosParaGanar;
                    boolean isHost = this.$isHost;
                    String str3 = !isHost ? "Esperando que el anfitrión continúe" : null;
                    j1.h hVar = j1.c_2.j;
                    j1.q_2 modifier = scope.a(j1.n_2.a, hVar);
                    HostOnlineViewModel hostOnlineViewModel = this.$onContinue;
                    composer.b0(-1526939479);
                    // ViewModelAction is rebuilt only when isHost or the view model changed, or
                    // when P() returned v0.m_2.a.
                    boolean z = composer.g(isHost) | composer.h(hostOnlineViewModel);
                    Object onClick = composer.P();
                    if (z || onClick == v0.m_2.a) {
                        onClick = new ViewModelAction(isHost, hostOnlineViewModel, 3);
                        composer.l0(onClick);
                    }
                    composer.p(false);
                    // The goal line is built from puntosParaGanar, e.g. 100 gives "Meta: 100 pts".
                    ResultPanelsKt.RoundResultContent(str2, str, arrayList, 0.0f, null, str3, "Meta: " + i4 + " pts", (hc.a_2) onClick, modifier, composer, 0, 24);
                }
                composer.p(false);
            }
        }
        return sb.b0_2.a;
    }
}
