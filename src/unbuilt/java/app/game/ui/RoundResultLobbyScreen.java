/*
 * Shows the end-of-match results for play where each row is one index. When the match state holds
 * an EstadoPartida, it builds a title from the winning index and one ScoreRow per index in the
 * range from q9.i_2.O(0, 3). It keeps one LeaveLobbyAction across calls and passes all of this,
 * with the coin summary, to SuspendCallKt.gameScaffold under the label "Salir al lobby". The
 * constructor only stores the states and callbacks, and each call to i reads those states again.
 * Nothing is drawn while the match state is null.
 */
package app.game.ui;

import d8.c0_2;

import app.coins.ResultadoMonedas;
import app.coins.ScoreRow;

import app.domino.model.EstadoMano;
import app.domino.model.EstadoPartida;

import app.gameover.SuspendCallKt;

import app.lobby.GameViewModel;
import app.lobby.LobbyViewModel;

import e8.a0_2;

import u0.t0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RoundResultLobbyScreen implements r8.o_2 {
    public final t0_2 matchState;
    public final int localIndex;
    public final ArrayList playerNames;
    public final ResultadoMonedas teamSummary;
    public final boolean isHost;
    public final LobbyViewModel hostAction;
    public final GameViewModel roomState;
    public final r8.a_2 onLeave;
    /**
     * partnerIndex and leftIndex, with localIndex, pick which hand state gives a row its card
     * labels. An index that matches none of them gets e8.v_2.f.
     */
    public final int partnerIndex;
    public final int leftIndex;
    public final t0_2 localHand;
    public final t0_2 partnerHand;
    public final t0_2 leftHand;
    public final t0_2 roundStateFlow;

    public RoundResultLobbyScreen(t0_2 mutableState, int index, ArrayList players,
            ResultadoMonedas resultadoMonedas, boolean isHost, LobbyViewModel lobbyViewModel, GameViewModel gameViewModel,
            r8.a_2 nullaryAction, int index1, int index2, t0_2 mutableState2,
            t0_2 mutableState3, t0_2 mutableState4, t0_2 mutableState5) {
        this.matchState = mutableState;
        this.localIndex = index;
        this.playerNames = players;
        this.teamSummary = resultadoMonedas;
        this.isHost = isHost;
        this.hostAction = lobbyViewModel;
        this.roomState = gameViewModel;
        this.onLeave = nullaryAction;
        this.partnerIndex = index1;
        this.leftIndex = index2;
        this.localHand = mutableState2;
        this.partnerHand = mutableState3;
        this.leftHand = mutableState4;
        this.roundStateFlow = mutableState5;
    }

    /**
     * The callback takes the box scope, the composer and a change mask, and returns c0_2.a on
     * every path.
     */
    @Override
    public final Object i(Object objPAct, Object objPMod, Object objPP2) {
        final t.r_2 boxScope = (t.r_2) objPAct;
        final u0.p_2 composer = (u0.p_2) objPMod;
        int changed = ((Number) objPP2).intValue();
        // When the two low mask bits are clear, the scope's status is not yet recorded. It is then
        // checked, and 4 is merged in if composer.f reports true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(boxScope) ? 4 : 2;
        }
        // Skip recomposition when the inputs are unchanged and skipping is allowed.
        if ((changed & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            EstadoPartida estadoPartida = (EstadoPartida) matchState.getValue();
            if (estadoPartida != null) {
                int winnerIndex = estadoPartida.indiceEquipoGanador;
                // Example: with localIndex 1 and indiceEquipoGanador 1, the title is the local win
                // text. With winner 2, it is the name at playerNames index 2 followed by " ganó".
                final String title = winnerIndex == localIndex ? "\u00A1Ganaste la partida!" : playerNames.get(winnerIndex) + " gan\u00F3";
                final List<ScoreRow> rows = new ArrayList<>();
                x8.e_2 range = q9.i_2.O(0, 3);
                Iterator iterator = range.iterator();
                while (((x8.f_2) iterator).h) {
                    int i = ((a0_2) iterator).nextInt();
                    // The local index shows "Tú" instead of its stored name.
                    String name = (i == localIndex) ? "T\u00FA" : (String) playerNames.get(i);
                    List cardLabels = (i == localIndex)
                            ? (List) localHand.getValue()
                            : (i == partnerIndex)
                                ? (List) partnerHand.getValue()
                                : (i == leftIndex)
                                    ? (List) leftHand.getValue()
                                    : e8.v_2.f;
                    // Only the row whose index equals the round's indiceGanador gets that round's
                    // puntosGanados. Every other row shows 0, and so does every row when the round
                    // state is null.
                    int handPoints = 0;
                    EstadoMano roundResult = (EstadoMano) roundStateFlow.getValue();
                    if (roundResult != null && roundResult.indiceGanador == i) {
                        EstadoMano currentRound = (EstadoMano) roundStateFlow.getValue();
                        if (currentRound != null) {
                            handPoints = currentRound.puntosGanados;
                        }
                    }
                    List teamPoints = estadoPartida.puntosEquipo;
                    // The bounds check covers a puntosEquipo list shorter than the loop index. For
                    // example, with two entries, index 2 falls back to 0 instead of throwing.
                    int totalPoints = ((Number) (i >= 0 && i < teamPoints.size() ? teamPoints.get(i)
                            : Integer.valueOf(0))).intValue();
                    ScoreRow row = new ScoreRow(
                            wc.l_2.Z(name),
                            handPoints,
                            totalPoints,
                            wc.l_2.Z(cardLabels)
                    );
                    rows.add(row);
                }
                composer.a0(1742469319);
                // The four checks use a non-short-circuit OR, so each input is checked on every
                // pass. If any check reports a change, or P returns the sentinel u0.l_2.a, a new
                // LeaveLobbyAction is built and stored with k0. Otherwise the stored one is
                // reused.
                boolean isHostFirst = composer.g(isHost);
                boolean isHostWithHostAction = isHostFirst | composer.h(hostAction);
                boolean isHostWithRoomState = isHostWithHostAction | composer.h(roomState);
                boolean isHostWithOnLeave = isHostWithRoomState | composer.f(onLeave);
                Object taskResult = composer.P();
                if (isHostWithOnLeave || taskResult == u0.l_2.a) {
                    LeaveLobbyAction leaveAction = new LeaveLobbyAction(isHost, hostAction, roomState, onLeave, 3);
                    composer.k0(leaveAction);
                    taskResult = leaveAction;
                }
                composer.p(false);
                // The scaffold gets the title, the rows, the coin summary, the leave label and the
                // remembered action, with a modifier taken from boxScope.a.
                SuspendCallKt.gameScaffold(
                        title,
                        rows,
                        teamSummary,
                        280.0f,
                        0L,
                        null,
                        "Salir al lobby",
                        (r8.a_2) taskResult,
                        boxScope.a(i1.n_2.a, i1.c_2.j),
                        composer,
                        14158848,
                        48
                );
            }
        }
        return c0_2.a;
    }
}
