/*
 * Joins a room through the repository on the IO dispatcher and, on success, hands the room to the
 * game listener and to a new relay client, whose listen loop runs in syncJob. It then adds the
 * players already in the room, loads their ids, publishes the joined state and starts polling. On
 * an error result it only sets creating to false and stores the message, and no relay is created.
 */
package app.lobby

import androidx.lifecycle.viewModelScope
import app.domino.model.Variant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun LobbyViewModel.joinLobby(
    maxPlayers: Int,
    isPublic: Boolean,
    optionFlag: Boolean,
    timer: Int,
    variant: Variant
) {
    val state = stateFlow

    val result = withContext(Dispatchers.IO) {
        repository.joinByCode(maxPlayers, isPublic, optionFlag, timer, variant)
    }

    val room = when (result) {
        is ActionResult.Error -> {
            state.value = state.value.copy(creating = false, error = result.message)
            return
        }
        is ActionResult.Success -> result.data
    }

    // Registrar la configuración de la sala en el listener
    listener?.configureGame(maxPlayers, isPublic, optionFlag, timer, variant)

    // Conectar al servidor de relay.
    val relay = RoomRealtimeClient(viewModelScope)
    relay.joinRoom(room.code, room.roomId, localParticipantId, 0)
    this.client = relay

    // Pasar el id de la sala y el relay al listener
    listener?.setRoomId(room.roomId)
    listener?.attachRoomManager(relay)

    // Cancels any earlier listen loop so that only the new relay feeds events to this ViewModel.
    syncJob?.cancel()
    syncJob = viewModelScope.launch { relay.listen(this@joinLobby) }

    val fetchedPlayers = withContext(Dispatchers.IO) { repository.fetchSalaPlayers(room.roomId) }
    for (p in fetchedPlayers) addPlayer(p.username, p.indice)

    loadPlayerIds(room.roomId)
    // canStart is true only for a one-player room: maxPlayers 1 gives true, and 4 gives false
    // until polling reports enough players.
    state.value = state.value.copy(
        creating         = false,
        roomCreated      = room,
        connectedPlayers = 1,
        expectedPlayers  = maxPlayers,
        canStart         = maxPlayers == 1
    )
    startPolling()
}
