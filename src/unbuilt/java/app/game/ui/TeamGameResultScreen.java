/*
 * Shows the end-of-match results with one ScoreRow per entry in players, where each entry is used
 * as a team index. The seats of a team are found by scanning
 * ConfiguracionPartida.equipoPorJugador. Each row lists those seats' names and the value
 * CoinRules.coinsForPlayer gives for each seat. The title depends on players.size(): with four
 * entries it names the winner from playerNames, and any other size gives a team message. The
 * states are read on each call, one LeaveLobbyAction is kept across calls, and everything goes to
 * SuspendCallKt.gameScaffold; a null match state draws nothing.
 */
package app.game.ui;

import d8.c0_2;

import app.coins.ResultadoMonedas;
import app.coins.ScoreRow;

import app.domino.model.ConfiguracionPartida;
import app.domino.model.EstadoMano;
import app.domino.model.EstadoPartida;

import app.gameover.SuspendCallKt;

import app.lobby.GameViewModel;
import app.lobby.LobbyViewModel;

import app.rules.CoinRules;

import e8.a0_2;

import u0.t0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TeamGameResultScreen implements r8.o_2 {
    public final t0_2 matchState;
    public final List players;
    public final int localIndex;
    public final ArrayList playerNames;
    public final ResultadoMonedas summary;
    public final boolean isHost;
    public final LobbyViewModel onContinue;
    public final GameViewModel roomState;
    public final r8.a_2 onLeave;
    public final ConfiguracionPartida deal;
    /**
     * The four seat indices and the four hand states go to CoinRules.coinsForPlayer together, in
     * this field order, for every member seat.
     */
    public final int partnerSeat;
    public final int rightSeat;
    public final int leftSeat;
    public final int fourthSeat;
    public final t0_2 localHand;
    public final t0_2 partnerHand;
    public final t0_2 rightHand;
    public final t0_2 leftHand;
    public final t0_2 scoreFlow;

    public TeamGameResultScreen(t0_2 mutableState, List players, int index,
            ArrayList names, ResultadoMonedas resultadoMonedas, boolean isHost,
            LobbyViewModel lobbyViewModel, GameViewModel gameViewModel, r8.a_2 nullaryAction,
            ConfiguracionPartida config, int index1, int index2, int index3, int index4,
            t0_2 mutableState2, t0_2 mutableState3,
            t0_2 mutableState4, t0_2 mutableState5, t0_2 mutableState6) {
        this.matchState = mutableState;
        this.players = players;
        this.localIndex = index;
        this.playerNames = names;
        this.summary = resultadoMonedas;
        this.isHost = isHost;
        this.onContinue = lobbyViewModel;
        this.roomState = gameViewModel;
        this.onLeave = nullaryAction;
        this.deal = config;
        this.partnerSeat = index1;
        this.rightSeat = index2;
        this.leftSeat = index3;
        this.fourthSeat = index4;
        this.localHand = mutableState2;
        this.partnerHand = mutableState3;
        this.rightHand = mutableState4;
        this.leftHand = mutableState5;
        this.scoreFlow = mutableState6;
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
            EstadoPartida estadoPartida = (EstadoPartida) matchState.getValue();
            if (estadoPartida != null) {
                int winnerIndex = estadoPartida.indiceEquipoGanador;
                String playerName;
                // With exactly four entries, the winner index is used directly as an index into
                // playerNames. Otherwise the title only says whether the local side or the other
                // side won, comparing the winner with localIndex.
                if (players.size() == 4) {
                    playerName = winnerIndex == localIndex ? "\u00A1Ganaste la partida!"
                            : playerNames.get(winnerIndex) + " gan\u00F3";
                } else {
                    playerName = winnerIndex == localIndex ? "\u00A1Gan\u00F3 tu equipo!"
                            : "El equipo contrario gan\u00F3";
                }
                final List<ScoreRow> rows = new ArrayList<>();
                Iterator iterator = players.iterator();
                while (iterator.hasNext()) {
                    // Each element of players is read as a Number and matched against the team
                    // values held in equipoPorJugador.
                    int playerIndex = ((Number) iterator.next()).intValue();
                    ConfiguracionPartida config = deal;
                    // Each seat value yielded here is kept when its entry in equipoPorJugador
                    // equals playerIndex. Example: if seats 0 to 3 are yielded for [0, 1, 0, 1]
                    // and playerIndex is 1, memberSeats becomes [1, 3].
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
                        // A member seat equal to partnerSeat is labelled "Tú". Other seats take
                        // the name at that position in playerNames.
                        String seatName = (seat == partnerSeat) ? "T\u00FA" : (String) playerNames.get(seat);
                        seatNames.add(seatName);
                    }
                    List<Object> seatCards = new ArrayList<>();
                    // Coin values are added in the same seat order as seatNames, so a name and its
                    // cards line up by position in the row.
                    for (int seat : memberSeats) {
                        Object coins = CoinRules.coinsForPlayer(
                                partnerSeat, rightSeat, leftSeat, fourthSeat,
                                localHand, partnerHand, rightHand, leftHand, seat
                        );
                        seatCards.add(coins);
                    }
                    // A team gets the round's puntosGanados only when the round state's
                    // indiceEquipoGanador equals its index. Otherwise, or when the round state is
                    // null, it gets 0.
                    int handPoints = 0;
                    EstadoMano roundResult = (EstadoMano) scoreFlow.getValue();
                    if (roundResult != null && roundResult.indiceEquipoGanador == playerIndex) {
                        EstadoMano currentRound = (EstadoMano) scoreFlow.getValue();
                        if (currentRound != null) {
                            handPoints = currentRound.puntosGanados;
                        }
                    }
                    List teamPoints = estadoPartida.puntosEquipo;
                    // An index outside puntosEquipo, such as team 2 with two totals, shows 0
                    // instead of throwing.
                    int totalPoints = ((Number) (playerIndex >= 0 && playerIndex < teamPoints.size()
                            ? teamPoints.get(playerIndex) : Integer.valueOf(0))).intValue();
                    ScoreRow row = new ScoreRow(
                            seatNames,
                            handPoints,
                            totalPoints,
                            seatCards
                    );
                    rows.add(row);
                }
                composer.a0(-1526910906);
                // Any reported change among isHost, onContinue, roomState and onLeave, or the
                // sentinel u0.l_2.a from P, causes a new LeaveLobbyAction to be stored with k0.
                // Otherwise the stored action is reused. Its last argument is 5 here, while the
                // per-index screen passes 3.
                boolean isHostFirst = composer.g(isHost);
                boolean isHostWithOnContinue = isHostFirst | composer.h(onContinue);
                boolean isHostWithRoomState = isHostWithOnContinue | composer.h(roomState);
                boolean isHostWithOnLeave = isHostWithRoomState | composer.f(onLeave);
                Object taskResult = composer.P();
                if (isHostWithOnLeave || taskResult == u0.l_2.a) {
                    LeaveLobbyAction leaveAction = new LeaveLobbyAction(isHost, onContinue, roomState, onLeave, 5);
                    composer.k0(leaveAction);
                    taskResult = leaveAction;
                }
                composer.p(false);
                // The arguments match the per-index screen except for the team-aware title and
                // rows.
                SuspendCallKt.gameScaffold(
                        playerName,
                        rows,
                        summary,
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
        // c0_2.a is returned whether the body was skipped, drawn, or left empty for a null match.
        return c0_2.a;
    }
}
