/*
 * Joins a room on the IO dispatcher and, on success, resets the table to the room's settings,
 * opens a PlayerSession socket and announces the player as ready. It then starts one collector
 * that maps each GameState from the socket onto view model fields and uiState. The collector's job
 * is kept in joinJob, and any earlier one is cancelled first, so a repeated join does not leave an
 * old collector running. After that the lobby uiState is set, refresh starts, and matchWaitJob is
 * launched as a follow-up poll. On failure only joining is cleared and the error message is shown.
 */
package app.online2

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun OnlineTableViewModel.joinRoomJob(roomCode: String) {
    // joinRoomOnIo runs off the main thread, and its result is one of the two cases handled below.
    val result = withContext(Dispatchers.IO) { joinRoomOnIo(roomCode) }
    when (result) {
        is Exito -> {
            val sala     = result.sala
            val miIndice = result.miIndice
            Log.d("ClienteOnline", "Unirse OK: codigo='${sala.codigo}' numJug=${sala.numJugadores} indice=$miIndice")

            // tableView may be null, and every table call here uses a safe call, so the join still
            // completes without a table.
            val mesa = tableView
            mesa?.nuevaPartida(
                numeroJugadores = sala.numJugadores,
                esIndividual = sala.esIndividual,
                usaPozo = sala.usaPozo,
                puntosParaGanar = sala.puntosParaGanar,
                variante = sala.variante,
            )
            // The seat index returned by the join becomes the local player's position on the
            // table.
            mesa?.miPosicion = miIndice

            // The session lives in viewModelScope, and the room id is passed as its session token.
            val ws = PlayerSession(viewModelScope)
            ws.joinRoom(
                roomCode    = sala.codigo,
                sessionToken = sala.id,
                username    = playerName,
                playerIndex = miIndice
            )
            webSocketSession = ws
            mesa?.setSalaId(sala.id)
            // Ready is sent only after the session has joined and the table has the room id.
            ws.sendPlayerReady(miIndex = miIndice, playerName = playerName)

            // =========================================================
            // OBSERVAR ESTADO DE LA PARTIDA VIA WEBSOCKET
            // =========================================================
            joinJob?.cancel()
            // collectLatest cancels an unfinished handler when a newer state arrives, while
            // TableChange work goes to SecureScope and is not cancelled this way.
            joinJob = viewModelScope.launch {
                ws.gameState.collectLatest { estado ->
                    when (estado) {
                        is GameState.LobbyState -> {
                            // Lobby updates copy player names, room size, variant and started flag
                            // straight into uiState.
                            uiState.value = uiState.value.copy(
                                connectedUsernames = estado.players.map { it.username },
                                expectedRoomSize = estado.maxPlayers,
                                lobbyVariant = estado.gameConfig.variante,
                                gameStarted = estado.gameStarted
                            )
                            // The join message is posted for each lobby update received while
                            // tablePhaseMarked is still false.
                            if (!tablePhaseMarked) {
                                val nombre = playerName.ifBlank { "…" }
                                tableView?.enviarMensaje(TableMessage.player(nombre, "se unió"))
                            }
                        }
                        is GameState.TeamState -> {
                            // A team state with no players is ignored entirely.
                            if (estado.players.isEmpty()) return@collectLatest
                            team0Names = estado.team0Names
                            team1Names = estado.team1Names
                            // Only six or eight players set this flag, so for example four players
                            // gives false.
                            naVariantTeams = estado.players.size == 6 || estado.players.size == 8
                            gameStarted = true
                            iWasDisconnected = false
                            iAmConfirmado = false
                            // The team snapshot is applied with the player's original seat index
                            // so the table can orient itself.
                            tableView?.aplicarObserver(
                                observer = estado,
                                observerPlayerNames = estado.observerPlayerNames,
                                miIndiceOriginal = miIndice
                            )
                            // antes records whether navigation was already requested, so
                            // creationCooldownIncoming is set only on the first switch to true.
                            val antes = uiState.value.shouldNavigate
                            uiState.value = uiState.value.copy(shouldNavigate = true, gameStarted = true)
                            if (!antes) creationCooldownIncoming = true
                            // In this collector iniciarJuego runs at most once, guarded by
                            // tablePhaseMarked, and not at all when fromTournament is set.
                            if (!tablePhaseMarked && !fromTournament) {
                                tablePhaseMarked = true
                                tableView?.iniciarJuego()
                            }
                        }
                        is GameState.ConfirmingRound -> {
                            // The player counts as confirmed only if their own seat is in
                            // confirmedSeats.
                            iAmConfirmado = estado.confirmedSeats.contains(myIndex)
                            uiState.value = uiState.value.copy(confirming = estado)
                        }
                        is GameState.PlayerDisconnected -> {
                            // A disconnect of any other seat sets this flag back to false.
                            iWasDisconnected = estado.seat == myIndex
                            tableView?.aplicarObserver(
                                observer = estado.gameState,
                                observerPlayerNames = estado.gameState.observerPlayerNames,
                                miIndiceOriginal = miIndice
                            )
                            uiState.value = uiState.value.copy(disconnectedName = estado.username)
                        }
                        is GameState.PlayerReconnected -> {
                            tableView?.aplicarObserver(
                                observer = estado.gameState,
                                observerPlayerNames = estado.gameState.observerPlayerNames,
                                miIndiceOriginal = miIndice
                            )
                            uiState.value = uiState.value.copy(disconnectedName = null)
                        }
                        // El servidor nos mueve/inserta en una mesa.
                        is GameState.TableChange -> swapJob = SecureScope.launch {
                            // The table change runs in SecureScope, and its job is kept in
                            // swapJob.
                            handleTableChange(estado)
                        }
                        is GameState.RoundResult -> {
                            // With no table both totals fall back to 0, which takes the reset
                            // branch below.
                            val eq0 = tableView?.fichasTotalesEquipo(0) ?: 0
                            val eq1 = tableView?.fichasTotalesEquipo(1) ?: 0
                            // If either team has no chips left, round wins reset and the match
                            // counter advances; for example eq0 = 0 and eq1 = 12 ends the match.
                            if (eq0 == 0 || eq1 == 0) {
                                roundWins = intArrayOf(0, 0)
                                partidoNumero++
                            } else if (estado.winningSeat != null) {
                                val sPos = estado.winningSeat ?: 0
                                // Seats 0 and 2 score for team 0 and any other seat for team 1;
                                // for example winningSeat 3 increments roundWins[1].
                                val es01 = sPos == 0 || sPos == 2
                                val ronda = if (es01) 0 else 1
                                roundWins[ronda]++
                                val n = roundWins[ronda]
                                // A second round win by one team closes the match: partidoNumero
                                // rises and both counts return to zero.
                                if (n >= 2) {
                                    partidoNumero++
                                    roundWins = intArrayOf(0, 0)
                                }
                            }
                            tableView?.aplicarObserver(
                                observer = estado.gameState,
                                observerPlayerNames = estado.gameState.observerPlayerNames,
                                miIndiceOriginal = miIndice
                            )
                            // Each round result resets confirmadoPorEtapa to -1 before the result
                            // is stored.
                            confirmadoPorEtapa = -1
                            // The result is kept both in the field and in uiState.
                            lastRoundResult = estado
                            uiState.value = uiState.value.copy(lastRoundResult = estado)
                        }
                        is GameState.MatchOver -> {
                            tableView?.aplicarObserver(
                                observer = estado.gameState,
                                observerPlayerNames = estado.gameState.observerPlayerNames,
                                miIndiceOriginal = miIndice
                            )
                            // The match end is stored as pending, in the field and in uiState,
                            // rather than acted on here.
                            matchOverPendiente = estado
                            uiState.value = uiState.value.copy(matchOverPending = estado)
                        }
                        is GameState.SyncError -> {
                            // syncFailing follows the server's reconnecting flag, so it clears
                            // once a later SyncError reports false.
                            uiState.value = uiState.value.copy(syncFailing = estado.reconnecting)
                        }
                        is GameState.RoomUnavailable -> {
                            uiState.value = uiState.value.copy(roomUnavailable = true)
                        }
                        is GameState.RoomClosed -> {
                            // A closed room and a finished match both leave through salirALobby.
                            salirALobby()
                        }
                        is GameState.PlayerOffline -> {
                            uiState.value = uiState.value.copy(hostOffline = true)
                        }
                        is GameState.FinPartido -> {
                            salirALobby()
                        }
                        else -> {}
                    }
                }
            }

            // Estado inicial del lobby
            uiState.value = uiState.value.copy(
                joining = false, room = sala, myIndex = miIndice,
                waitingStart = true, roomClosed = false
            )
            // The lobby state is set before refresh and the match-wait poll start, so both see the
            // joined room.
            startRefresh()

            // Punto de match
            viewModelScope.launch { matchWaitJob() }
        }
        is ErrorMensaje -> uiState.value = uiState.value.copy(
            joining = false, error = result.mensaje
        )
    }
}
