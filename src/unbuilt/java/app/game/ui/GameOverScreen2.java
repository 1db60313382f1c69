/*
 * Compose body for the online game-over screen: it reads the match state, picks a title from the
 * winning index, and builds one ScoreRow per entry of $seats. Each row gathers the player
 * positions whose team matches that entry, turns them into display names and into tile lists via
 * GameUiKt.selectListByIndex, and pairs the last hand's points with the team's running total. A
 * callback built from the host flag and the two view models is reused from composer.P() until its
 * inputs change, then passed with the rows to AppUtils.GameOverContent. A null match state emits
 * nothing.
 */
package app.game.ui;

import app.game3.AppUtils;
import app.model.EstadoMano;
import app.model.EstadoPartida;
import app.model.GameConfig;
import app.navigation.ViewModelCallbacks;
import app.online2.HostOnlineViewModel;
import app.online2.OnlineTableViewModel;
import app.ui.compose.GameUiKt;
import app.ui.dialog.CoinResult;
import app.ui.dialog.ScoreRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import hc.o_2;
import v0.v0_2;

public final class GameOverScreen2 implements o_2 {
    /**
     * Holds the EstadoPartida; its indiceEquipoGanador drives the title and its puntosEquipo the
     * totals.
     */
    public final v0_2 $roundState;
    /**
     * Team numbers, one ScoreRow each; exactly four entries switches the title to per-player
     * wording.
     */
    public final List $seats;
    public final int $myTeam;
    public final ArrayList $playerNames;
    public final CoinResult $scoreBoard;
    public final boolean $isHost;
    public final HostOnlineViewModel $onContinue;
    public final OnlineTableViewModel $exitState;
    public final hc.a_2 $onExit;
    public final GameConfig $board;
    public final int $mySeat;
    public final int $tileCount;
    public final int $handLimit;
    public final int $bonus;
    /**
     * These four, with $mySeat and the three ints above, go unchanged to selectListByIndex for
     * every player.
     */
    public final v0_2 $tileSlotA;
    public final v0_2 $tileSlotB;
    public final v0_2 $tileSlotC;
    public final v0_2 $tileSlotD;
    /**
     * Holds the last EstadoMano; only its winning team gets points in the round column.
     */
    public final v0_2 $lastRoundState;

    public GameOverScreen2(v0_2 composeState, List list, int i2, ArrayList arrayList, CoinResult coinResult, boolean z, HostOnlineViewModel hostOnlineViewModel2, OnlineTableViewModel onlineTableViewModel, hc.a_2 voidAction, GameConfig gameConfig, int i3, int i4, int i5, int i6, v0_2 composeState2, v0_2 composeState3, v0_2 composeState4, v0_2 composeState5, v0_2 observableState) {
        this.$roundState = composeState;
        this.$seats = list;
        this.$myTeam = i2;
        this.$playerNames = arrayList;
        this.$scoreBoard = coinResult;
        this.$isHost = z;
        this.$onContinue = hostOnlineViewModel2;
        this.$exitState = onlineTableViewModel;
        this.$onExit = voidAction;
        this.$board = gameConfig;
        this.$mySeat = i3;
        this.$tileCount = i4;
        this.$handLimit = i5;
        this.$bonus = i6;
        this.$tileSlotA = composeState2;
        this.$tileSlotB = composeState3;
        this.$tileSlotC = composeState4;
        this.$tileSlotD = composeState5;
        this.$lastRoundState = observableState;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        String title;
        u.q_2 scope = (u.q_2) obj;
        v0.q_2 composer = (v0.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        ic.l_2.f(scope, "$this$PantallaJuegoComun");
        // If bits 1 and 2 of changed are both clear, bit 2 is set when composer.f(scope) is true
        // and bit 1 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // Skips to V() only when the masked bits equal 18 and E() is true; for example changed 18
        // with E() true skips, while changed 2 always draws.
        if ((changed & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            EstadoPartida estadoPartida = (EstadoPartida) this.$roundState.getValue();
            if (estadoPartida != null) {
                int i2 = estadoPartida.indiceEquipoGanador;
                List teamPerPlayer = this.$board.teamPerPlayer;
                List<Number> listSeats = this.$seats;
                boolean z = listSeats.size() == 4;
                ArrayList names = this.$playerNames;
                // Only a valid player index can be used to name the winner.
                Integer winnerIndex = i2;
                if (i2 < 0 || i2 >= names.size()) {
                    winnerIndex = null;
                }
                int myTeam2 = this.$myTeam;
                // With four entries and a winner other than $myTeam, a valid index names that
                // player: index 2 with four names gives names[2] + " ganó", while 5 gives "Partida
                // terminada".
                if (z) {
                    if (i2 == myTeam2) {
                        title = "¡Ganaste la partida!";
                    } else {
                        if (winnerIndex != null) {
                            title = names.get(winnerIndex) + " ganó";
                        } else {
                            title = "Partida terminada";
                        }
                    }
                } else {
                    if (i2 == myTeam2) {
                        title = "¡Ganó tu equipo!";
                    } else {
                        title = "El equipo contrario ganó";
                    }
                }
                ArrayList arrayList = new ArrayList(tb.o_2.X(listSeats, 10));
                // For each team value, the values p yielded by tb.n_2.O(teamPerPlayer) with
                // teamPerPlayer[p] equal to it are collected; with teamPerPlayer [0,1,0,1] and
                // team 1, only the positions holding 1 are kept.
                for (Number next : listSeats) {
                    int team = next.intValue();
                    nc.e_2 indices = tb.n_2.O(teamPerPlayer);
                    ArrayList team2 = new ArrayList();
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        Object next2 = it.next();
                        if (((Number) teamPerPlayer.get(((Number) next2).intValue())).intValue() == team) {
                            team2.add(next2);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(tb.o_2.X(team2, 10));
                    Iterator it2 = team2.iterator();
                    while (it2.hasNext()) {
                        int index = ((Number) it2.next()).intValue();
                        // Your own seat shows as "Tú"; a position outside the names list falls
                        // back to "Jugador " + index, so 6 with four names gives "Jugador 6".
                        arrayList2.add(index == this.$mySeat ? "Tú" : (String) (index >= 0 && index < names.size() ? names.get(index) : "Jugador " + index));
                    }
                    ArrayList arrayList3 = new ArrayList(tb.o_2.X(team2, 10));
                    Iterator it3 = team2.iterator();
                    while (it3.hasNext()) {
                        arrayList3.add(GameUiKt.selectListByIndex(this.$mySeat, this.$tileCount, this.$handLimit, this.$bonus, this.$tileSlotA, this.$tileSlotB, this.$tileSlotC, this.$tileSlotD, ((Number) it3.next()).intValue()));
                    }
                    v0_2 observableState = this.$lastRoundState;
                    EstadoMano estadoMano = (EstadoMano) observableState.getValue();
                    int points;
                    // Round points go only to the team that won the last hand; a null hand or any
                    // other team gets 0.
                    if (estadoMano != null && estadoMano.indiceEquipoGanador == team) {
                        EstadoMano estadoMano2 = (EstadoMano) observableState.getValue();
                        points = estadoMano2 != null ? estadoMano2.puntosGanados : 0;
                    } else {
                        points = 0;
                    }
                    List teamPoints = estadoPartida.puntosEquipo;
                    // The running total is read from puntosEquipo only when team is a valid index,
                    // otherwise 0.
                    arrayList.add(new ScoreRow(arrayList2, points, (team < 0 || team >= teamPoints.size()) ? 0 : ((Number) teamPoints.get(team)).intValue(), arrayList3));
                }
                j1.h hVar = j1.c_2.j;
                j1.q_2 modifier = scope.a(j1.n_2.a, hVar);
                composer.b0(-1526857338);
                boolean isHost = this.$isHost;
                HostOnlineViewModel hostOnlineViewModel = this.$onContinue;
                // The callback is rebuilt only when one of these four inputs changed or P()
                // returned v0.m_2.a; otherwise the object from P() is passed on.
                boolean z2 = composer.g(isHost) | composer.h(hostOnlineViewModel) | composer.h(this.$exitState) | composer.f(this.$onExit);
                Object onClick = composer.P();
                if (z2 || onClick == v0.m_2.a) {
                    onClick = new ViewModelCallbacks(isHost, hostOnlineViewModel, this.$exitState, this.$onExit, 7);
                    composer.l0(onClick);
                }
                composer.p(false);
                AppUtils.GameOverContent(title, arrayList, this.$scoreBoard, 280.0f, 0L, null, null, "Salir al lobby", (hc.a_2) onClick, modifier, composer, 14158848, 48);
            }
        }
        return sb.b0_2.a;
    }
}
