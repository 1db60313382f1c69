/*
 * Shows the end-of-round dialog for team play. It runs only when the round state holds an
 * EstadoMano and the match state is null, building one ScoreRow per team index in players and
 * passing them to ResultKt.resultDialog. The header shows the tranque or the round-finished text,
 * and the subtitle names the round winner or says "Empate". The footer asks non-hosts to wait for
 * the host. Running totals and the goal score come from the EstadoPartida in scoreFlow, and the
 * continue button gets a RoomJoinAction kept across calls.
 */
package app.game.ui;

import d8.c0_2;

import app.coins.ScoreRow;

import app.domino.model.ConfiguracionPartida;
import app.domino.model.EstadoMano;
import app.domino.model.EstadoPartida;

import app.lobby.LobbyViewModel;

import app.navigation.RoomJoinAction;

import app.results.ResultKt;

import app.rules.CoinRules;

import e8.a0_2;

import u0.t0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TeamRoundResultScreen implements r8.o_2 {
    public final t0_2 roundState;
    public final List players;
    public final int localIndex;
    public final ArrayList playerNames;
    public final boolean isHost;
    public final LobbyViewModel onContinue;
    public final t0_2 matchState;
    public final ConfiguracionPartida deal;
    /**
     * The seats and hands go to CoinRules.coinsForPlayer as localSeat, partnerSeat, rightSeat and
     * leftSeat, then rightHand, partnerHand, leftHand and localHand. This order differs from the
     * order the fields are declared in.
     */
    public final int localSeat;
    public final int partnerSeat;
    public final int rightSeat;
    public final int leftSeat;
    public final t0_2 rightHand;
    public final t0_2 partnerHand;
    public final t0_2 leftHand;
    public final t0_2 localHand;
    public final t0_2 scoreFlow;

    public TeamRoundResultScreen(t0_2 mutableState, List players, int index,
            ArrayList names, boolean isHost, LobbyViewModel lobbyViewModel,
            t0_2 mutableState2, ConfiguracionPartida config,
            int index1, int index2, int index3, int index4,
            t0_2 mutableState3, t0_2 mutableState4, t0_2 mutableState5,
            t0_2 mutableState6, t0_2 mutableState7) {
        this.roundState = mutableState;
        this.players = players;
        this.localIndex = index;
        this.playerNames = names;
        this.isHost = isHost;
        this.onContinue = lobbyViewModel;
        this.matchState = mutableState2;
        this.deal = config;
        this.localSeat = index1;
        this.partnerSeat = index2;
        this.rightSeat = index3;
        this.leftSeat = index4;
        this.rightHand = mutableState3;
        this.partnerHand = mutableState4;
        this.leftHand = mutableState5;
        this.localHand = mutableState6;
        this.scoreFlow = mutableState7;
    }

    @Override
    public final Object i(Object objPAct, Object objPMod, Object objPP2) {
        final t.r_2 boxScope = (t.r_2) objPAct;
        final u0.p_2 composer = (u0.p_2) objPMod;
        int changed = ((Number) objPP2).intValue();
        // When the two low mask bits are clear, the scope is checked, and 4 is merged in if
        // composer.f reports true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(boxScope) ? 4 : 2;
        }
        // Skip recomposition when the inputs are unchanged and skipping is allowed.
        if ((changed & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            EstadoMano estadoMano = (EstadoMano) roundState.getValue();
            if (estadoMano != null) {
                int winnerIndex = estadoMano.indiceEquipoGanador;
                // A round flagged fueTranque gets the "¡TRANQUE!" header. Any other finished round
                // gets "RONDA TERMINADA".
                final String title = estadoMano.fueTranque ? "\u00A1TRANQUE!" : "RONDA TERMINADA";
                // This a0 call is paired with the p(false) that follows the null-match block, so
                // both run whether or not the dialog is built.
                composer.a0(1218279304);
                Object matchValue = matchState.getValue();
                // The dialog is built only while matchState holds null. Once it holds an
                // EstadoPartida, this block is skipped and nothing is drawn for the round.
                if (((EstadoPartida) matchValue) == null) {
                    String playerName;
                    if (players.size() == 4) {
                        // A winner of -1 gives "Empate" and is checked first. Example: with four
                        // entries and a winner of 2 that is not localIndex, the subtitle is the
                        // name at playerNames index 2 followed by " ganó la ronda".
                        playerName = winnerIndex == -1 ? "Empate"
                                : winnerIndex == localIndex ? "\u00A1T\u00FA ganaste la ronda!"
                                : playerNames.get(winnerIndex) + " gan\u00F3 la ronda";
                    } else {
                        playerName = winnerIndex == -1 ? "Empate"
                                : winnerIndex == localIndex ? "\u00A1Gan\u00F3 tu equipo!"
                                : "El equipo contrario gan\u00F3 la ronda";
                    }
                    final List<ScoreRow> rows = new ArrayList<>();
                    Iterator iterator = players.iterator();
                    while (iterator.hasNext()) {
                        int playerIndex = ((Number) iterator.next()).intValue();
                        ConfiguracionPartida config = deal;
                        // Seats whose equipoPorJugador value equals playerIndex are collected, as
                        // in the end-of-match team screen. For [0, 1, 0, 1] and team 0, that gives
                        // seats 0 and 2.
                        x8.e_2 seats = e8.o_2.t0(config.equipoPorJugador);
                        List<Integer> memberSeats = new ArrayList<>();
                        Iterator seatIterator = seats.iterator();
                        while (((x8.f_2) seatIterator).h) {
                            Object obj = ((a0_2) seatIterator).next();
                            int seat = ((Number) obj).intValue();
                            if (((Number) config.equipoPorJugador.get(seat)).intValue() == playerIndex) {
                                memberSeats.add((Integer) obj);
                            }
                        }
                        List<String> seatNames = new ArrayList<>();
                        for (int seat : memberSeats) {
                            // The seat equal to localSeat is labelled "Tú", and other seats use
                            // playerNames at that seat.
                            String seatName = (seat == localSeat) ? "T\u00FA" : (String) playerNames.get(seat);
                            seatNames.add(seatName);
                        }
                        List<Object> seatCards = new ArrayList<>();
                        for (int seat : memberSeats) {
                            Object coins = CoinRules.coinsForPlayer(
                                    localSeat, partnerSeat, rightSeat, leftSeat,
                                    rightHand, partnerHand, leftHand, localHand, seat
                            );
                            seatCards.add(coins);
                        }
                        // Totals come from the EstadoPartida held by scoreFlow, not from
                        // matchState. For example, puntosEquipo [45, 30] gives 30 for team 1 and
                        // falls back to 0 for team 2.
                        List teamPoints = ((EstadoPartida) scoreFlow.getValue()).puntosEquipo;
                        int totalPoints = ((Number) (playerIndex >= 0 && playerIndex < teamPoints.size()
                                ? teamPoints.get(playerIndex) : Integer.valueOf(0))).intValue();
                        ScoreRow row = new ScoreRow(
                                seatNames,
                                (playerIndex == winnerIndex ? estadoMano.puntosGanados : 0),
                                totalPoints,
                                seatCards
                        );
                        rows.add(row);
                    }
                    // Hosts get no footer (null). Everyone else sees the waiting message.
                    final String footerMessage = isHost ? null : "Esperando que el anfitri\u00F3n contin\u00FAe";
                    // Example: puntosParaGanar 200 gives "Meta: 200 pts".
                    final String matchLabel = "Meta: " + ((EstadoPartida) scoreFlow.getValue()).puntosParaGanar + " pts";
                    composer.a0(-1526987479);
                    // Only isHost and onContinue are checked here. A change in either, or the
                    // sentinel u0.l_2.a from P, creates a new RoomJoinAction that is stored with
                    // k0. Otherwise the stored action is reused.
                    boolean isHostFirst = composer.g(isHost);
                    boolean inputsChanged = isHostFirst | composer.h(onContinue);
                    Object remembered = composer.P();
                    if (inputsChanged || remembered == u0.l_2.a) {
                        remembered = new RoomJoinAction(isHost, onContinue, 3);
                        composer.k0(remembered);
                    }
                    final r8.a_2 continueAction = (r8.a_2) remembered;
                    composer.p(false);
                    // The dialog gets both headings, the rows, the footer, the goal label and the
                    // continue action, with a modifier from boxScope.a.
                    ResultKt.resultDialog(
                            title,
                            playerName,
                            rows,
                            0.0f,
                            null,
                            footerMessage,
                            matchLabel,
                            continueAction,
                            boxScope.a(i1.n_2.a, i1.c_2.j),
                            composer,
                            0,
                            24
                    );
                }
                composer.p(false);
            }
        }
        // c0_2.a is returned on every path, including when the round or match state causes nothing
        // to be drawn.
        return c0_2.a;
    }
}
