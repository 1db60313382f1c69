/*
 * Applies events from a room's realtime feed to a GameViewModel2, in one of two modes fixed at
 * construction. With mode 0 each MensajeJuego is dispatched on its event type: a play animates a
 * tile from the mover's seat to its board slot, a pass advances the turn or ends the hand by
 * tranque, a draw moves a tile into a hand, and a result records the hand and may end the match.
 * Exits elect one client to send the cancellation, and chat messages are added once each. Any
 * other mode treats emissions as PlayerEvent presence changes. All state touched belongs to the
 * view model, and emit returns c0_2.a once an event is handled.
 */
package app.game.presence;

import android.media.SoundPool;
import android.util.Log;

import androidx.lifecycle.j0_2;

import d8.c0_2;
import d8.g_2;

import app.domino.layout.SeatPosition;

import e8.b0_2;
import e8.n_2;
import e8.p_2;
import e8.v_2;

import h8.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nb.g1_2;
import nb.z0_2;
import nb.z_2;

import qb.FlowCollector;
import qb.l0_2;
import qb.x_2;

import app.lobby.RoomRealtimeClient;
import app.lobby.MensajeJuego;
import app.lobby.RoomEventType;
import app.lobby.PlayerEvent;
import app.lobby.PlayerConnectedEvent;
import app.lobby.PlayerDisconnectedEvent;

import s8.l_2;

import app.audio.SoundEffect;
import app.audio.SoundManager;

import app.domino.rules.ResultKt;

import app.domino.geometry.BoardGeometry;

import x8.e_2;

import q9.i_2;

import app.domino.model.ChatMessage;
import app.domino.model.ConfiguracionPartida;
import app.domino.model.EstadoMano;
import app.domino.model.EstadoPartida;
import app.domino.model.Ficha;
import app.domino.model.PlacementPrediction;

public final class GameEventCollector implements FlowCollector {
    /**
     * Mode selector: 0 means game messages and any other value means presence events; it is fixed
     * at construction.
     */
    public final int CancelacionAbajo;
    /**
     * The view model whose flows, sets, jobs and counters every branch reads and updates.
     */
    public final GameViewModel2 CancelacionJuego;

    public GameEventCollector(GameViewModel2 gameViewModel2, int index) {
        this.CancelacionAbajo = index;
        this.CancelacionJuego = gameViewModel2;
    }

    @Override // qb.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The mode decides how obj is cast, so feeding a collector the wrong stream fails with a
        // ClassCastException at the cast.
        int mode = this.CancelacionAbajo;
        c0_2 unit = c0_2.a;
        switch (mode) {
            case 0: {
                MensajeJuego mensajeJuego = (MensajeJuego) obj;
                GameViewModel2 gameViewModel2 = this.CancelacionJuego;
                ArrayList playerHands = gameViewModel2.playerHands;
                l0_2 endState = gameViewModel2.endState;
                l0_2 pendingPlay = gameViewModel2.pendingPlay;
                LinkedHashMap pendingJobs = gameViewModel2.pendingJobs;
                Set disconnectedPlayers = gameViewModel2.disconnectedPlayers;
                l0_2 chatMessages = gameViewModel2.chatMessages;
                l0_2 activePlayer = gameViewModel2.activePlayer;
                RoomEventType roomEventType = mensajeJuego.tipo;
                Integer fichaId = mensajeJuego.fichaId;
                Integer abajo = mensajeJuego.abajo;
                Integer arriba = mensajeJuego.arriba;
                String jugadorUsername = mensajeJuego.jugadorUsername;
                Integer jugadorIndice = mensajeJuego.jugadorIndice;
                // Dispatch is by the ordinal of RoomEventType: ordinals 6, 7, 10 and 11 are
                // accepted and ignored, 3 and 4 only clear resyncInProgress, and any ordinal above
                // 13 throws g_2.
                switch (roomEventType.ordinal()) {
                    case 0: {
                        // A play, pass or draw (ordinals 0 to 2) ends any resync in progress and
                        // passes the active player's index to reconnectPlayer with false before
                        // its payload is used.
                        gameViewModel2.resyncInProgress = false;
                        gameViewModel2.reconnectPlayer(((Number) activePlayer.getValue()).intValue(), false);
                        // A play needs arriba, abajo, extremo and fichaId; if any of them is null
                        // the message is dropped and the board is left unchanged.
                        if (arriba != null) {
                            int arribaValue = arriba.intValue();
                            if (abajo != null) {
                                int abajoValue = abajo.intValue();
                                Integer extremo = mensajeJuego.extremo;
                                if (extremo != null) {
                                    int extremoValue = extremo.intValue();
                                    if (fichaId != null) {
                                        int fichaIdValue = fichaId.intValue();
                                        // The play is also skipped while pendingPlay holds a hand
                                        // result, once endState is set, while a move is current,
                                        // when the active player is the local one, or before
                                        // boardReady. Ordinal 5 fills pendingPlay and endState, so
                                        // plays arriving after a result are ignored here.
                                        if (pendingPlay.getValue() != null || endState.getValue() != null
                                                || gameViewModel2.getCurrentMove() != null
                                                || ((Number) activePlayer.getValue()).intValue() == gameViewModel2.localPlayerIndex
                                                || !gameViewModel2.boardReady) {
                                            break;
                                        }
                                        Ficha ficha = new Ficha(fichaIdValue, arribaValue, abajoValue);
                                        int playerIndex = ((Number) activePlayer.getValue()).intValue();
                                        int localIndex = gameViewModel2.localPlayerIndex;
                                        int playerCount = gameViewModel2.playerCount;
                                        // Seat of the mover relative to the local player. Adding
                                        // playerCount before the modulo keeps it non-negative:
                                        // mover 1, local 3 and four players give (1 - 3 + 4) % 4 =
                                        // 2.
                                        int relativeSeat = ((playerIndex - localIndex) + playerCount) % playerCount;
                                        // Relative seat 0 is always ABAJO. With two players any
                                        // other seat is ARRIBA; with three, 1 is IZQUIERDA and 2
                                        // is DERECHA; with any other count, 1 is IZQUIERDA, 2 is
                                        // ARRIBA and the rest DERECHA. The example seat 2 of four
                                        // therefore lands ARRIBA.
                                        SeatPosition seat = playerCount != 2 ? playerCount != 3 ? relativeSeat != 0 ? relativeSeat != 1 ? relativeSeat != 2 ? SeatPosition.DERECHA : SeatPosition.ARRIBA : SeatPosition.IZQUIERDA : SeatPosition.ABAJO : relativeSeat != 0 ? relativeSeat != 1 ? SeatPosition.DERECHA : SeatPosition.IZQUIERDA : SeatPosition.ABAJO : relativeSeat == 0 ? SeatPosition.ABAJO : SeatPosition.ARRIBA;
                                        float halfWidth = gameViewModel2.screenWidth / 2.0f;
                                        float halfHeight = gameViewModel2.screenHeight / 2.0f;
                                        int seatOrdinal = seat.ordinal();
                                        // Start point of the animation, packed as x in the high and y in the low 32 bits
                                        long origin;
                                        // The start point depends on the seat's ordinal: 0 starts
                                        // at (halfWidth, screenHeight), 1 at (0, halfHeight), 2 at
                                        // (halfWidth, 0) and 3 at (screenWidth, halfHeight). On a
                                        // 1080 by 1920 screen, ordinal 0 gives x 540 and y 1920.
                                        if (seatOrdinal == 0) {
                                            // Each float's raw bits are masked to 32 bits before
                                            // widening, so a negative bit pattern cannot
                                            // sign-extend into the x half. The destination passed
                                            // to applyMove is packed the same way.
                                            origin = (Float.floatToRawIntBits(gameViewModel2.screenHeight) & 4294967295L) | ((Float.floatToRawIntBits(halfWidth) & 4294967295L) << 32);
                                        } else if (seatOrdinal != 1) {
                                            if (seatOrdinal != 2) {
                                                if (seatOrdinal != 3) {
                                                    // An ordinal past 3 throws g_2 rather than leaving
                                                    // origin unset.
                                                    throw new g_2(0);
                                                }
                                                origin = (Float.floatToRawIntBits(halfHeight) & 4294967295L) | ((Float.floatToRawIntBits(gameViewModel2.screenWidth) & 4294967295L) << 32);
                                            } else {
                                                origin = (Float.floatToRawIntBits(0.0f) & 4294967295L) | ((Float.floatToRawIntBits(halfWidth) & 4294967295L) << 32);
                                            }
                                        } else {
                                            origin = (Float.floatToRawIntBits(halfHeight) & 4294967295L) | ((Float.floatToRawIntBits(0.0f) & 4294967295L) << 32);
                                        }
                                        // On an empty board the tile is centred: its top-left
                                        // corner is the board centre minus half the tile size,
                                        // using the double-tile sizes for a double. With
                                        // boardWidth 1000 and tileWidth 100, x is 450. The double
                                        // flag takes the argument slot where the other call passes
                                        // prediction.isVertical, with end 1.
                                        if (gameViewModel2.boardEmpty) {
                                            float centerX = BoardGeometry.boardWidth / 2.0f;
                                            float centerY = BoardGeometry.boardHeight / 2.0f;
                                            boolean isDouble = ficha.isDouble();
                                            float tileWidth = isDouble ? BoardGeometry.doubleTileWidth : BoardGeometry.tileWidth;
                                            float tileHeight = isDouble ? BoardGeometry.doubleTileHeight : BoardGeometry.tileHeight;
                                            float top = centerY - (tileHeight / 2.0f);
                                            gameViewModel2.applyMove(ficha, ficha, ficha, playerIndex, origin, (Float.floatToRawIntBits(top) & 4294967295L) | ((Float.floatToRawIntBits(centerX - (tileWidth / 2.0f)) & 4294967295L) << 32), 1, abajoValue, isDouble, true);
                                            break;
                                        }
                                        // Extremo 1 keeps abajo as the value handed to
                                        // computePlacement; any other extremo substitutes arriba.
                                        // That same value is then passed on to applyMove.
                                        if (extremoValue != 1) {
                                            abajoValue = arribaValue;
                                        }
                                        // The predicted tile goes first to applyMove, the received
                                        // ficha is passed twice after it, and the predicted
                                        // position is packed as the destination.
                                        PlacementPrediction prediction = BoardGeometry.computePlacement(ficha, extremoValue, abajoValue);
                                        Ficha placedFicha = prediction.tile;
                                        float positionX = prediction.positionX;
                                        float positionY = prediction.positionY;
                                        gameViewModel2.applyMove(placedFicha, ficha, ficha, playerIndex, origin, (Float.floatToRawIntBits(positionY) & 4294967295L) | ((Float.floatToRawIntBits(positionX) & 4294967295L) << 32), extremoValue, abajoValue, prediction.isVertical, false);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        gameViewModel2.resyncInProgress = false;
                        gameViewModel2.reconnectPlayer(((Number) activePlayer.getValue()).intValue(), false);
                        int currentPlayer = ((Number) activePlayer.getValue()).intValue();
                        // Only a pass by another player arms the turn timer. The old mainJob gets
                        // e(null), pendingValue receives the passer's index and selectionActive
                        // becomes TRUE. The pass sound then plays, and a TurnTimeoutCoroutine of
                        // variant 0 is started, with its job kept in mainJob.
                        if (currentPlayer != gameViewModel2.localPlayerIndex) {
                            g1_2 mainJob = gameViewModel2.mainJob;
                            if (mainJob != null) {
                                mainJob.e(null);
                            }
                            l0_2 pendingValue = gameViewModel2.pendingValue;
                            Integer passedPlayer = currentPlayer;
                            pendingValue.i(null, passedPlayer);
                            l0_2 selectionActive = gameViewModel2.selectionActive;
                            Boolean active = Boolean.TRUE;
                            selectionActive.i(null, active);
                            SoundPool soundPool = SoundManager.soundPool;
                            SoundManager.play(SoundEffect.PASE_TURNO);
                            gameViewModel2.mainJob = z_2.v(j0_2.g(gameViewModel2), null, null, new TurnTimeoutCoroutine(gameViewModel2, null, 0), 3);
                        }
                        // turnCount rises by one on every pass. Only the client with
                        // localPlayerIndex 0 checks for a tranque, which needs turnCount to reach
                        // config.pasesParaTranque and hasHandTiles() to be false. With
                        // pasesParaTranque 4, the fourth pass qualifies.
                        int turnCount = gameViewModel2.turnCount + 1;
                        gameViewModel2.turnCount = turnCount;
                        if (gameViewModel2.localPlayerIndex == 0 && turnCount >= gameViewModel2.config.pasesParaTranque && !gameViewModel2.hasHandTiles()) {
                            // The first playerCount hand flows are read into plain lists for
                            // tranqueResult, which scores them from startingPlayer. Finishing the
                            // hand skips the turn advance below.
                            Iterable hands = n_2.t1(playerHands, gameViewModel2.playerCount);
                            ArrayList handLists = new ArrayList(p_2.C0(hands, 10));
                            Iterator it = hands.iterator();
                            while (it.hasNext()) {
                                handLists.add((List) ((l0_2) it.next()).getValue());
                            }
                            ConfiguracionPartida config = gameViewModel2.config;
                            gameViewModel2.finishHand(ResultKt.tranqueResult(gameViewModel2.startingPlayer, config, handLists));
                            break;
                        }
                        // Otherwise the turn moves to the next index and wraps around: in a
                        // four-player game, index 3 passes to 0.
                        activePlayer.i(null, Integer.valueOf((((Number) activePlayer.getValue()).intValue() + 1) % gameViewModel2.playerCount));
                        break;
                    }
                    case 2: {
                        gameViewModel2.resyncInProgress = false;
                        gameViewModel2.reconnectPlayer(((Number) activePlayer.getValue()).intValue(), false);
                        // A draw needs indicePozo, arriba and abajo; a missing fichaId becomes -1
                        // rather than dropping the message.
                        Integer indicePozo = mensajeJuego.indicePozo;
                        if (indicePozo != null) {
                            int pozoIndex = indicePozo.intValue();
                            if (arriba != null) {
                                int arribaValue = arriba.intValue();
                                if (abajo != null) {
                                    int abajoValue = abajo.intValue();
                                    int fichaIdValue = fichaId != null ? fichaId.intValue() : -1;
                                    Ficha ficha = new Ficha(fichaIdValue, arribaValue, abajoValue);
                                    int currentPlayer = ((Number) activePlayer.getValue()).intValue();
                                    l0_2 handTiles = gameViewModel2.handTiles;
                                    // In the list from n_2.y1, the slot at indicePozo is set to
                                    // null rather than removed, so the other entries keep their
                                    // positions. An index outside the list leaves it unchanged,
                                    // yet it is still handed to handTiles.
                                    ArrayList remainingTiles = n_2.y1((Collection) handTiles.getValue());
                                    if (pozoIndex >= 0 && pozoIndex < remainingTiles.size()) {
                                        remainingTiles.set(pozoIndex, null);
                                    }
                                    handTiles.i(null, remainingTiles);
                                    x_2 hand = (x_2) playerHands.get(currentPlayer);
                                    // The active player's hand flow receives the list n_2.j1
                                    // builds from its current hand and the drawn tile.
                                    ArrayList updatedHand = n_2.j1((Collection) ((l0_2) (x_2) playerHands.get(currentPlayer)).getValue(), ficha);
                                    l0_2 handFlow = (l0_2) hand;
                                    handFlow.i(null, updatedHand);
                                    // For another player's draw, the old secondaryJob gets
                                    // e(null), selectedIndex receives the drawer's index and
                                    // canPlay becomes TRUE.
                                    if (currentPlayer != gameViewModel2.localPlayerIndex) {
                                        g1_2 secondaryJob = gameViewModel2.secondaryJob;
                                        if (secondaryJob != null) {
                                            secondaryJob.e(null);
                                        }
                                        l0_2 selectedIndex = gameViewModel2.selectedIndex;
                                        Integer drawingPlayer = currentPlayer;
                                        selectedIndex.i(null, drawingPlayer);
                                        l0_2 canPlay = gameViewModel2.canPlay;
                                        Boolean active = Boolean.TRUE;
                                        canPlay.i(null, active);
                                        d8.l_2 openEnds = BoardGeometry.openEnds((List) gameViewModel2.placedTiles.getValue());
                                        // fits is 1 only when the board has open ends and the
                                        // drawn tile's values fit them; a null from openEnds
                                        // counts as not fitting.
                                        int fits = openEnds != null && BoardGeometry.fitsEnds(BoardGeometry.valuesOf(ficha), openEnds) ? 1 : 0;
                                        boolean hasHandTiles = gameViewModel2.hasHandTiles();
                                        // When the tile does not fit and hasHandTiles() is true,
                                        // no timer is started. Otherwise a TurnTimeoutCoroutine of
                                        // variant 1 is started and its job kept in secondaryJob.
                                        if (fits == 0 && hasHandTiles) {
                                            break;
                                        }
                                        gameViewModel2.secondaryJob = z_2.v(j0_2.g(gameViewModel2), null, null, new TurnTimeoutCoroutine(gameViewModel2, null, 1), 3);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3:
                    case 4:
                        gameViewModel2.resyncInProgress = false;
                        break;
                    case 5: {
                        gameViewModel2.resyncInProgress = false;
                        // A hand result needs indiceGanador and indiceEquipoGanador. Missing
                        // points default to 0, the tranque and match-over flags to false, the team
                        // totals to an empty list and the next starter to index 0.
                        Integer indiceGanador = mensajeJuego.indiceGanador;
                        if (indiceGanador != null) {
                            int ganador = indiceGanador.intValue();
                            Integer indiceEquipoGanador = mensajeJuego.indiceEquipoGanador;
                            if (indiceEquipoGanador != null) {
                                int equipoGanador = indiceEquipoGanador.intValue();
                                Integer puntosGanados = mensajeJuego.puntosGanados;
                                int puntos = puntosGanados != null ? puntosGanados.intValue() : 0;
                                Boolean fueTranqueFlag = mensajeJuego.fueTranque;
                                boolean fueTranque = fueTranqueFlag != null ? fueTranqueFlag.booleanValue() : false;
                                List puntosEquipoTotales = mensajeJuego.puntosEquipoTotales;
                                v_2 emptyList = v_2.f;
                                if (puntosEquipoTotales == null) {
                                    puntosEquipoTotales = emptyList;
                                }
                                Boolean partidaTerminadaFlag = mensajeJuego.partidaTerminada;
                                boolean partidaTerminada = partidaTerminadaFlag != null ? partidaTerminadaFlag.booleanValue() : false;
                                Integer indiceQueEmpiezaSiguiente = mensajeJuego.indiceQueEmpiezaSiguiente;
                                int siguiente = indiceQueEmpiezaSiguiente != null ? indiceQueEmpiezaSiguiente.intValue() : 0;
                                // The current move is cleared and startingPlayer set before the
                                // result is published, so later readers such as tranqueResult see
                                // the new starter.
                                gameViewModel2.setCurrentMove(null);
                                gameViewModel2.startingPlayer = siguiente;
                                EstadoMano estadoMano = new EstadoMano(ganador, equipoGanador, puntos, emptyList, fueTranque);
                                // While pendingPlay holds this EstadoMano, ordinal 0 ignores
                                // further plays.
                                pendingPlay.i(null, estadoMano);
                                l0_2 turnState = gameViewModel2.turnState;
                                // turnState is replaced by an EstadoPartida.copy of its current
                                // value carrying the new team totals and partidaTerminada.
                                turnState.i(null, EstadoPartida.copy((EstadoPartida) turnState.getValue(), puntosEquipoTotales, 0, partidaTerminada, 0, 46));
                                // When the match is over, endState gets a copy that also carries
                                // the winning team, which blocks plays in ordinal 0, and endGame
                                // runs only after it is set.
                                if (partidaTerminada) {
                                    EstadoPartida estadoFinal = EstadoPartida.copy((EstadoPartida) turnState.getValue(), puntosEquipoTotales, 0, true, equipoGanador, 14);
                                    endState.i(null, estadoFinal);
                                    gameViewModel2.endGame();
                                }
                            }
                        }
                        break;
                    }
                    case 6:
                    case 7:
                    case 10:
                    case 11:
                        break;
                    case 8: {
                        // A voluntary exit needs jugadorIndice; a missing username is logged as
                        // Alguien and passed on that way.
                        if (jugadorIndice != null) {
                            int leftIndex = jugadorIndice.intValue();
                            if (jugadorUsername == null) {
                                jugadorUsername = "Alguien";
                            }
                            Log.d("SalirVoluntario", "JUGADOR_SALIO recibido: " + leftIndex + " (" + jugadorUsername + ")");
                            // The index joins disconnectedPlayers, so the presence branch ignores
                            // later disconnections for it. Any pending job for that index gets
                            // e(null) and is removed, and the map from b0_2.d0 of
                            // connectionStates, minus that index, is handed back to
                            // connectionStates.
                            disconnectedPlayers.add(jugadorIndice);
                            z0_2 job = (z0_2) pendingJobs.get(jugadorIndice);
                            if (job != null) {
                                job.e(null);
                            }
                            pendingJobs.remove(jugadorIndice);
                            l0_2 connectionStates = gameViewModel2.connectionStates;
                            Map states = b0_2.d0((Map) connectionStates.getValue());
                            states.remove(jugadorIndice);
                            connectionStates.i(null, states);
                            int localIndex = gameViewModel2.localPlayerIndex;
                            // When someone else left, every client works out the same candidates.
                            // These are the indices from i_2.O(0, playerCount), minus the leaver,
                            // anyone in disconnectedPlayers and anyone whose connection state is
                            // DESCONECTADO.
                            if (leftIndex != localIndex && leftIndex != localIndex) {
                                e_2 allIndices = i_2.O(0, gameViewModel2.playerCount);
                                ArrayList otherPlayers = new ArrayList();
                                for (Object index : allIndices) {
                                    if (((Number) index).intValue() != leftIndex) {
                                        otherPlayers.add(index);
                                    }
                                }
                                ArrayList remainingPlayers = new ArrayList();
                                for (Object index : otherPlayers) {
                                    if (!disconnectedPlayers.contains(Integer.valueOf(((Number) index).intValue()))) {
                                        remainingPlayers.add(index);
                                    }
                                }
                                ArrayList candidates = new ArrayList();
                                for (Object index : remainingPlayers) {
                                    if (gameViewModel2.getConnectionState(((Number) index).intValue()) != PresenceState.DESCONECTADO) {
                                        candidates.add(index);
                                    }
                                }
                                // With no candidates left, no client sends the cancellation.
                                if (candidates.isEmpty()) {
                                    Log.d("SalirVoluntario", "No hay candidatos para cancelar");
                                    break;
                                }
                                // The lowest remaining connected index is the one that cancels
                                Integer firstCandidate = (Integer) n_2.e1(candidates);
                                // For example, with players 0 to 3, where 1 leaves and 0 is
                                // DESCONECTADO, index 2 is chosen. So only the client at index 2
                                // starts the cancel, and the others log that they wait for it.
                                if (firstCandidate != null) {
                                    int cancellerIndex = firstCandidate.intValue();
                                    int ownIndex = gameViewModel2.localPlayerIndex;
                                    if (cancellerIndex != ownIndex) {
                                        Log.d("SalirVoluntario", "Espero al índice " + cancellerIndex + " para cancelar");
                                        break;
                                    }
                                    Log.d("SalirVoluntario", "Yo (índice " + ownIndex + ") cancelo por salida de " + jugadorUsername);
                                    String roomId = gameViewModel2.roomId;
                                    // The CancelFlowJob is started only when roomId and
                                    // roomManager are both set; otherwise this client stops
                                    // without cancelling.
                                    if (roomId == null) {
                                        break;
                                    }
                                    RoomRealtimeClient roomManager = gameViewModel2.roomManager;
                                    if (roomManager == null) {
                                        break;
                                    }
                                    z_2.v(j0_2.g(gameViewModel2), null, null, new CancelFlowJob(gameViewModel2, roomId, leftIndex, roomManager, jugadorUsername, null), 3);
                                }
                            }
                        }
                        break;
                    }
                    case 9: {
                        if (jugadorIndice != null) {
                            // A reconnection is passed to reconnectPlayer with false, and a
                            // rival's reconnection also forces a resync here. The presence branch
                            // resyncs only on the local player's own connection.
                            int reconnectedIndex = jugadorIndice.intValue();
                            Log.d("Reconexion", "JUGADOR_RECONECTADO recibido: " + reconnectedIndex + " (" + (jugadorUsername == null ? "Alguien" : jugadorUsername) + ")");
                            gameViewModel2.reconnectPlayer(reconnectedIndex, false);
                            if (reconnectedIndex != gameViewModel2.localPlayerIndex) {
                                Log.d("Reconexion", "Rival reconectado, forzando resync");
                                gameViewModel2.resync();
                            }
                        }
                        break;
                    }
                    case 12: {
                        // A cancellation needs desconectadoIndice. The event tells
                        // confirmCancellation whether the local player is the one who dropped,
                        // using Alguien when the username is missing.
                        Integer desconectadoIndice = mensajeJuego.desconectadoIndice;
                        if (desconectadoIndice != null) {
                            int disconnectedIndex = desconectadoIndice.intValue();
                            String desconectadoUsername = mensajeJuego.desconectadoUsername;
                            if (desconectadoUsername == null) {
                                desconectadoUsername = "Alguien";
                            }
                            boolean esVoluntaria = mensajeJuego.esVoluntaria;
                            Log.d("Cancelacion", "JUGADOR_DESCONECTADO recibido: " + disconnectedIndex + " (" + desconectadoUsername + "), voluntaria=" + esVoluntaria);
                            gameViewModel2.confirmCancellation(new EventoCancelacion(desconectadoUsername, disconnectedIndex == gameViewModel2.localPlayerIndex, esVoluntaria));
                        }
                        break;
                    }
                    case 13: {
                        // A chat message needs its id, username and text; a missing timestamp
                        // becomes the local clock time.
                        String chatId = mensajeJuego.chatId;
                        if (chatId == null) {
                            break;
                        }
                        String chatUsername = mensajeJuego.chatUsername;
                        if (chatUsername == null) {
                            break;
                        }
                        String chatTexto = mensajeJuego.chatTexto;
                        if (chatTexto == null) {
                            break;
                        }
                        Long chatTimestamp = mensajeJuego.chatTimestamp;
                        long timestamp = chatTimestamp != null ? chatTimestamp.longValue() : System.currentTimeMillis();
                        Iterable messages = (Iterable) chatMessages.getValue();
                        // A message already in the list is not added again
                        boolean alreadyReceived = false;
                        // An empty collection skips the scan; otherwise messages are compared by
                        // messageId and the first match ends the loop.
                        if (!(messages instanceof Collection) || !((Collection) messages).isEmpty()) {
                            Iterator it = messages.iterator();
                            while (it.hasNext()) {
                                if (l_2.b(((ChatMessage) it.next()).messageId, chatId)) {
                                    alreadyReceived = true;
                                    break;
                                }
                            }
                        }
                        if (alreadyReceived) {
                            break;
                        }
                        ChatMessage chatMessage = new ChatMessage(chatId, chatUsername, chatTexto, timestamp);
                        // chatMessages receives the list n_2.j1 builds from the current messages
                        // and the new one.
                        chatMessages.i(null, n_2.j1((Collection) chatMessages.getValue(), chatMessage));
                        break;
                    }
                    default:
                        throw new g_2(0);
                }
                return unit;
            }
            default: {
                // In presence mode, a disconnection is ignored for an index ordinal 8 already
                // added to disconnectedPlayers; any other disconnection starts a grace period. A
                // connection is passed to reconnectPlayer with true and, for the local player,
                // also triggers resync. Any other PlayerEvent throws g_2.
                PlayerEvent playerEvent = (PlayerEvent) obj;
                boolean disconnected = playerEvent instanceof PlayerDisconnectedEvent;
                GameViewModel2 gameViewModel2 = this.CancelacionJuego;
                if (disconnected) {
                    Set disconnectedPlayers = gameViewModel2.disconnectedPlayers;
                    int indice = ((PlayerDisconnectedEvent) playerEvent).indice;
                    if (!disconnectedPlayers.contains(indice)) {
                        Log.d("Presence", "Desconectado: índice " + indice);
                        gameViewModel2.startGracePeriod(indice);
                    }
                } else {
                    if (!(playerEvent instanceof PlayerConnectedEvent)) {
                        throw new g_2(0);
                    }
                    int indice = ((PlayerConnectedEvent) playerEvent).indice;
                    Log.d("Presence", "Conectado: índice " + indice);
                    gameViewModel2.reconnectPlayer(indice, true);
                    if (indice == gameViewModel2.localPlayerIndex) {
                        gameViewModel2.resync();
                    }
                }
                return unit;
            }
        }
    }
}
