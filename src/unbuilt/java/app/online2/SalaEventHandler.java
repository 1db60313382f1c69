/*
 * Reacts to each incoming GameMessage on behalf of a HostOnlineViewModel, choosing by the kind
 * given at construction: kind 0 runs the full host handling and every other kind a reduced one.
 * Both read the message type's ordinal and write new EstadoHost snapshots into the view model's
 * state through EstadoHost.copy$default and state.j. state.getValue() is re-read before each copy,
 * so every update starts from the latest snapshot. Only kind 0 touches the players map and
 * launches the lobby and player-name jobs. Both kinds return sb.b0_2.a.
 */
package app.online2;

import android.util.Log;

import java.util.Map;

import util.HashUtils;

public final class SalaEventHandler implements gf.i_2 {
    public final int kind;
    public final HostOnlineViewModel viewModel;

    public SalaEventHandler(HostOnlineViewModel hostOnlineViewModel, int kind) {
        this.kind = kind;
        this.viewModel = hostOnlineViewModel;
    }

    @Override
    public final Object g(Object obj, wb.c_2 continuation) {
        switch (kind) {
            case 0: {
                // Host side: tracks joins, leaves, reconnections and cancellations.
                GameMessage gameMessage = (GameMessage) obj;
                HostOnlineViewModel hostOnlineViewModel = this.viewModel;
                gf.a1_2 mutableStateFlow = hostOnlineViewModel.state;
                GameEventType tipo = gameMessage.type;
                String playerUsername = gameMessage.playerUsername;
                Integer playerIndex = gameMessage.playerIndex;
                int iOrdinal = tipo.ordinal();
                // Ordinal 7 adds a player only when the message carries an index. Without a
                // username, the name is built by HashUtils.concatInt from "Jugador " and that
                // index.
                if (iOrdinal == 7) {
                    if (playerIndex != null) {
                        int joinedIndex = playerIndex;
                        hostOnlineViewModel.addPlayer(playerUsername == null ? HashUtils.concatInt("Jugador ", joinedIndex) : playerUsername, joinedIndex);
                    }
                } else if (iOrdinal != 8) {
                    if (iOrdinal != 9) {
                        // Ordinal 12, logged as a cancellation by disconnection, falls back to
                        // "Alguien" when no disconnected username is given. It then writes true
                        // and that name into the snapshot.
                        if (iOrdinal == 12) {
                            String disconnectedName = gameMessage.disconnectedUsername;
                            if (disconnectedName == null) {
                                disconnectedName = "Alguien";
                            }
                            Log.d("ContentValues", "Partida cancelada por desconexi\u00f3n: ".concat(disconnectedName));
                            mutableStateFlow.j(null, EstadoHost.copy$default((EstadoHost) mutableStateFlow.getValue(), false, null, 0, 0, false, null, null, true, disconnectedName, false, false, false, false, false, 0, 0, 2093567));
                        }
                    } else if (playerIndex != null) {
                        // Ordinal 9, logged as JUGADOR_RECONECTADO, needs an index and changes
                        // state only when salaCerrada is already true.
                        Log.d("Reconexion", "Host recibi\u00f3 JUGADOR_RECONECTADO: " + playerIndex.intValue() + " (" + (playerUsername == null ? "Alguien" : playerUsername) + ")");
                        if (((EstadoHost) mutableStateFlow.getValue()).salaCerrada) {
                            // Uses the same mask as the cancellation update, but writes false and
                            // null in the slots where that update writes true and the name.
                            mutableStateFlow.j(null, EstadoHost.copy$default((EstadoHost) mutableStateFlow.getValue(), false, null, 0, 0, false, null, null, false, null, false, false, false, false, false, 0, 0, 2093567));
                        }
                    }
                } else if (playerIndex != null) {
                    // Ordinal 8, logged as JUGADOR_SALIO, removes the player by index and passes
                    // the remaining map size together with size >= expected. Example: with 4
                    // expected and 4 present, one leave leaves 3, and 3 >= 4 gives false.
                    int leftIndex = playerIndex;
                    String leftName = playerUsername == null ? "Alguien" : playerUsername;
                    Log.d("SalirVoluntario", "Host recibi\u00f3 JUGADOR_SALIO: \u00edndice=" + leftIndex + ", username=" + leftName);
                    Map map = hostOnlineViewModel.players;
                    map.remove(playerIndex);
                    int size = map.size();
                    // expected is read once before the update, so the copy and SendLobbyUpdate
                    // both use the same value.
                    int expected = ((EstadoHost) mutableStateFlow.getValue()).jugadoresEsperados;
                    mutableStateFlow.j(null, EstadoHost.copy$default((EstadoHost) mutableStateFlow.getValue(), false, null, size, 0, size >= expected, null, null, false, null, false, false, false, false, false, 0, 0, 2097131));
                    df.z_2.x(androidx.lifecycle.m0_2.g(hostOnlineViewModel), null, null, new SendLobbyUpdate(hostOnlineViewModel, expected, null, 0), 3);
                    Sala sala = ((EstadoHost) mutableStateFlow.getValue()).salaCreada;
                    String salaId = sala != null ? sala.id : null;
                    if (salaId != null) {
                        // SetPlayerName is launched only when the snapshot holds a created Sala
                        // with a non-null id.
                        df.z_2.x(androidx.lifecycle.m0_2.g(hostOnlineViewModel), null, null, new SetPlayerName(hostOnlineViewModel, salaId, null, 0), 3);
                    }
                    // partidaIniciada is checked after the count update, from the newest snapshot.
                    // A leave during a started game then gets the cancellation-style update,
                    // naming the player who left.
                    if (((EstadoHost) mutableStateFlow.getValue()).partidaIniciada) {
                        mutableStateFlow.j(null, EstadoHost.copy$default((EstadoHost) mutableStateFlow.getValue(), false, null, 0, 0, false, null, null, true, leftName, false, false, false, false, false, 0, 0, 2093567));
                    }
                }
                return sb.b0_2.a;
            }
            default: {
                GameMessage gameMessage = (GameMessage) obj;
                // Reduced handling: ordinal 7 is ignored. Ordinal 8 never touches the players map
                // and acts only when partidaIniciada is set. Ordinals 9 and 12 repeat the kind 0
                // updates without logging, and ordinal 9 here runs even when the message has no
                // index.
                int iOrdinal = gameMessage.type.ordinal();
                HostOnlineViewModel hostOnlineViewModel = this.viewModel;
                if (iOrdinal != 8) {
                    if (iOrdinal != 9) {
                        if (iOrdinal == 12) {
                            gf.a1_2 mutableStateFlow = hostOnlineViewModel.state;
                            EstadoHost value = (EstadoHost) mutableStateFlow.getValue();
                            String disconnectedName = gameMessage.disconnectedUsername;
                            // Same fallback to "Alguien" as kind 0 when the message gives no
                            // disconnected username.
                            mutableStateFlow.j(null, EstadoHost.copy$default(value, false, null, 0, 0, false, null, null, true, disconnectedName == null ? "Alguien" : disconnectedName, false, false, false, false, false, 0, 0, 2093567));
                        }
                    } else if (((EstadoHost) hostOnlineViewModel.state.getValue()).salaCerrada) {
                        gf.a1_2 mutableStateFlow = hostOnlineViewModel.state;
                        mutableStateFlow.j(null, EstadoHost.copy$default((EstadoHost) mutableStateFlow.getValue(), false, null, 0, 0, false, null, null, false, null, false, false, false, false, false, 0, 0, 2093567));
                    }
                } else {
                    String playerUsername = gameMessage.playerUsername;
                    String leftName = playerUsername == null ? "Alguien" : playerUsername;
                    if (((EstadoHost) hostOnlineViewModel.state.getValue()).partidaIniciada) {
                        gf.a1_2 mutableStateFlow = hostOnlineViewModel.state;
                        mutableStateFlow.j(null, EstadoHost.copy$default((EstadoHost) mutableStateFlow.getValue(), false, null, 0, 0, false, null, null, true, leftName, false, false, false, false, false, 0, 0, 2093567));
                    }
                }
                return sb.b0_2.a;
            }
        }
    }
}
