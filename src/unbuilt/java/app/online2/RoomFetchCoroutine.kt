package app.online2

import app.presence.PresenceTracker
import app.room.RealtimeChannel
import kotlinx.coroutines.flow.map

/** Entrega al cliente cada mensaje de juego recibido por el canal; un fallo termina la escucha en silencio. */
suspend fun collectGameMessages(channel: RealtimeChannel, connection: ConnectionManager) {
    try {
        channel.messages<GameMessage>().collect { connection.onGameMessage(it) }
    } catch (e: Exception) {
    }
}

/** Entrega al cliente los cambios de presencia del canal; un fallo termina la escucha en silencio. */
suspend fun collectPresence(channel: RealtimeChannel, connection: ConnectionManager) {
    try {
        // A new tracker is created on each call, so presence state starts empty whenever listening
        // restarts.
        val tracker = PresenceTracker()
        channel.presenceChanges()
            .map { tracker.apply(channel, it) }
            .collect { connection.onPresence(it) }
    } catch (e: Exception) {
    }
}
