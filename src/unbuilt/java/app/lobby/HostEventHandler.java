/*
 * Reacts to collected values for the host lobby, writing into the owner LobbyViewModel's shared
 * state. The payout path runs only once per pending sync: syncPending is raised before work and
 * lowered again only on its early exits. It also needs the owner's listener and roomCreated to be
 * set and playerIds to hold exactly numJugadores ids. The event path keeps the owner's players
 * roster and stateFlow HostState in step, and starts coroutines on the owner's scope to notify the
 * lobby and refresh names.
 */
package app.lobby;

import android.util.Log;

import app.callbacks.ClientCallback;
import app.domino.model.ConfiguracionPartida;
import app.domino.model.EstadoPartida;
import app.game.presence.GameViewModel2;
import app.text.TextJoin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Recolector del host:
// - kind 0: al terminar la partida prepara y lanza el pago final de la sala.
// - resto: procesa los MensajeJuego (alta de jugador, JUGADOR_SALIO, JUGADOR_RECONECTADO
//   y cancelación de la partida por desconexión).
public final class HostEventHandler implements qb.h_2 {
    /**
     * Fixed at construction: 0 selects the payout path in p, and every other value selects the
     * player-event path.
     */
    public final int kind;
    public final LobbyViewModel owner;

    public HostEventHandler(LobbyViewModel lobbyViewModel, int kind) {
        this.kind = kind;
        this.owner = lobbyViewModel;
    }

    @Override
    public final Object p(Object obj, h8.c_2 continuation) {
        d8.c0_2 unit = d8.c0_2.a;

        switch (this.kind) {
            case 0:
                EstadoPartida estadoPartida = (EstadoPartida) obj;
                if (estadoPartida != null) {
                    LobbyViewModel lobbyViewModel = this.owner;
                    // syncPending is set before any work, so a second finished state arriving
                    // later is ignored; the game must also have started. Within this method the
                    // flag is cleared only on the early-exit paths below, so a launched payout
                    // leaves it set.
                    if (!lobbyViewModel.syncPending && ((HostState) lobbyViewModel.stateFlow.getValue()).gameStarted && !lobbyViewModel.syncPending) {
                        lobbyViewModel.syncPending = true;
                        GameViewModel2 gameViewModel = lobbyViewModel.listener;
                        RoomInfo roomInfo = ((HostState) lobbyViewModel.stateFlow.getValue()).roomCreated;
                        if (gameViewModel != null && roomInfo != null) {
                            ConfiguracionPartida configuracionPartida = gameViewModel.config;
                            int equipoGanador = estadoPartida.indiceEquipoGanador;
                            List puntosEquipo = estadoPartida.puntosEquipo;
                            List equipoPorJugador = configuracionPartida.equipoPorJugador;
                            int numJugadores = configuracionPartida.numJugadores;
                            // Keeps each position yielded from the team list whose team equals
                            // equipoGanador. For example, teams [0,1,0,1] with winner 1 keep
                            // positions 1 and 3.
                            x8.e_2 indices = e8.o_2.t0(equipoPorJugador);
                            ArrayList ganadorIndices = new ArrayList();
                            Iterator indicesIterator = indices.iterator();
                            while (((x8.f_2) indicesIterator).h) {
                                Object next = ((e8.a0_2) indicesIterator).next();
                                if (((Number) equipoPorJugador.get(((Number) next).intValue())).intValue() == equipoGanador) {
                                    ganadorIndices.add(next);
                                }
                            }
                            // porEquipos is true when the collection built from the team list has
                            // fewer entries than there are players.
                            boolean porEquipos = e8.n_2.O0(equipoPorJugador).size() < numJugadores;
                            List playerIds = lobbyViewModel.playerIds;
                            // playerIds must give every seat an id before paying. Clearing
                            // syncPending here lets a later finished state try again.
                            if (playerIds.size() != numJugadores) {
                                Log.e("ContentValues", "No se puede preparar el pago: los IDs de jugadores están incompletos.");
                                lobbyViewModel.syncPending = false;
                            } else {
                                // Calcula cuántos puntos se reparten por jugador:
                                // toma el total del equipo del jugador y lo divide entre la cantidad de integrantes de ese equipo.
                                // En partida individual cada equipo tiene un solo jugador, así que recibe su puntaje particular.
                                f8.c_2 puntosPorJugador = wc.l_2.F();
                                for (int i = 0; i < numJugadores; i++) {
                                    int equipo = ((Number) equipoPorJugador.get(i)).intValue();
                                    // A team index outside puntosEquipo counts as 0 points.
                                    int puntos = ((Number) (equipo >= 0 && equipo < puntosEquipo.size() ? puntosEquipo.get(equipo) : 0)).intValue();
                                    int integrantes;
                                    // integrantes counts the seats sharing this team. Seat i
                                    // itself always matches, so the count is at least 1 and the
                                    // division never sees 0. For example, teams [0,1,0,1] with
                                    // puntosEquipo [40,120] give [20,60,20,60]. Integer division
                                    // drops remainders, so 45 shared by two players gives 22 each.
                                    if (equipoPorJugador.isEmpty()) {
                                        integrantes = 0;
                                    } else {
                                        Iterator it = equipoPorJugador.iterator();
                                        integrantes = 0;
                                        while (it.hasNext()) {
                                            int equipoActual = ((Number) it.next()).intValue();
                                            if (equipoActual == equipo) {
                                                integrantes++;
                                                if (integrantes < 0) {
                                                    e8.o_2.A0();
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                    puntosPorJugador.add(Integer.valueOf(puntos / integrantes));
                                }
                                f8.c_2 puntosFinales = wc.l_2.t(puntosPorJugador);

                                // Turns the winning seat positions into player ids from playerIds,
                                // in the order the positions were collected.
                                ArrayList ganadorIds = new ArrayList(e8.p_2.C0(ganadorIndices, 10));
                                Iterator it2 = ganadorIndices.iterator();
                                while (it2.hasNext()) {
                                    int indiceGanador = ((Number) it2.next()).intValue();
                                    ganadorIds.add((String) playerIds.get(indiceGanador));
                                }
                                String roomId = roomInfo.roomId;
                                // puntosGanador is the winning team's whole total, not a
                                // per-player share, and it is 0 when equipoGanador is out of
                                // range.
                                int puntosGanador = ((Number) (equipoGanador >= 0 && equipoGanador < puntosEquipo.size() ? puntosEquipo.get(equipoGanador) : 0)).intValue();
                                FinalPayoutRequest finalPayoutRequest = new FinalPayoutRequest(roomId, ganadorIndices, ganadorIds, porEquipos, puntosGanador, puntosFinales);
                                RoomRealtimeClient roomRealtimeClient = lobbyViewModel.client;
                                ClientCallback callback = new ClientCallback(roomRealtimeClient, lobbyViewModel, null, 2);
                                sb.c_2 scope = ErrorMapper.scope;
                                // The coroutine is created with LAZY, and only the branch that
                                // registers it in ErrorMapper.cache under roomId calls start. A
                                // duplicate that finds the room already taken is cancelled through
                                // e without ever having been started.
                                nb.g1_2 job = nb.z_2.v(ErrorMapper.scope, null, nb.y_2.LAZY, new RoomCoroutine(finalPayoutRequest, callback, null), 1);
                                // Solo se lanza un pago por sala; si ya hay uno en curso se cancela el nuevo
                                if (((nb.z0_2) ErrorMapper.cache.putIfAbsent(roomId, job)) != null) {
                                    job.e(null);
                                } else {
                                    job.start();
                                }
                            }
                        } else {
                            lobbyViewModel.syncPending = false;
                        }
                    }
                }
                return unit;
            default:
                // Dispatches on the event type's ordinal. Ordinals other than 7, 8, 9 and 12
                // change nothing, and the method still returns unit.
                MensajeJuego mensajeJuego = (MensajeJuego) obj;
                qb.l0_2 stateFlow = this.owner.stateFlow;
                RoomEventType roomEventType = mensajeJuego.tipo;
                String username = mensajeJuego.jugadorUsername;
                Integer indice = mensajeJuego.jugadorIndice;
                int ordinal = roomEventType.ordinal();
                if (ordinal == 7) {
                    if (indice != null) {
                        int indiceJugador = indice.intValue();
                        // A missing username is replaced by TextJoin.join of the prefix "Jugador "
                        // and the seat index before the player is added.
                        if (username == null) {
                            username = TextJoin.join("Jugador ", indiceJugador);
                        }
                        this.owner.addPlayer(username, indiceJugador);
                    }
                } else if (ordinal != 8) {
                    if (ordinal != 9) {
                        if (ordinal == 12) {
                            String desconectado = mensajeJuego.desconectadoUsername;
                            if (desconectado == null) {
                                desconectado = "Alguien";
                            }
                            Log.d("ContentValues", "Partida cancelada por desconexión: ".concat(desconectado));
                            // The copy passes true and the disconnected name as its eighth and
                            // ninth arguments. The reconnection branch writes false and null to
                            // the same two positions.
                            stateFlow.i(null, HostState.copy$default((HostState) stateFlow.getValue(), false, null, 0, 0, false, null, null, true, desconectado, false, 12799));
                        }
                    } else if (indice != null) {
                        int indiceJugador = indice.intValue();
                        if (username == null) {
                            username = "Alguien";
                        }
                        Log.d("Reconexion", "Host recibió JUGADOR_RECONECTADO: " + indiceJugador + " (" + username + ")");
                        // The state is rewritten only when roomClosed is set, so a reconnection
                        // during normal play leaves it untouched.
                        if (((HostState) stateFlow.getValue()).roomClosed) {
                            stateFlow.i(null, HostState.copy$default((HostState) stateFlow.getValue(), false, null, 0, 0, false, null, null, false, null, false, 12799));
                        }
                    }
                } else if (indice != null) {
                    int indiceJugador = indice.intValue();
                    if (username == null) {
                        username = "Alguien";
                    }
                    Log.d("SalirVoluntario", "Host recibió JUGADOR_SALIO: índice=" + indiceJugador + ", username=" + username);
                    // The roster shrinks before the state copy so that size reflects the
                    // departure. The ready flag is recomputed as size >= expectedPlayers, so 3
                    // players out of 4 expected gives false.
                    this.owner.players.remove(indice);
                    LobbyViewModel lobbyViewModel2 = this.owner;
                    int size = lobbyViewModel2.players.size();
                    int expectedPlayers = ((HostState) stateFlow.getValue()).expectedPlayers;
                    stateFlow.i(null, HostState.copy$default((HostState) stateFlow.getValue(), false, null, size, 0, size >= expectedPlayers, null, null, false, null, false, 16363));
                    // Notification and the name refresh run as separate coroutines on the owner's
                    // scope. The name refresh is skipped when no room has been created.
                    nb.z_2.v(androidx.lifecycle.j0_2.g(lobbyViewModel2), null, null, new NotifyLobbyCoroutine(lobbyViewModel2, expectedPlayers, null, 0), 3);
                    RoomInfo roomInfo2 = ((HostState) stateFlow.getValue()).roomCreated;
                    String salaId = roomInfo2 != null ? roomInfo2.roomId : null;
                    if (salaId != null) {
                        nb.z_2.v(androidx.lifecycle.j0_2.g(this.owner), null, null, new PlayerNameCoroutine(this.owner, salaId, null, 0), 3);
                    }
                    // Leaving after the game has started writes the same two positions as a
                    // disconnection cancellation, this time with the leaving player's name.
                    if (((HostState) stateFlow.getValue()).gameStarted) {
                        stateFlow.i(null, HostState.copy$default((HostState) stateFlow.getValue(), false, null, 0, 0, false, null, null, true, username, false, 12799));
                    }
                }
                return unit;
        }
    }
}
