package app.lobby

import app.flow.trackedBy
import app.realtime.RealtimeSocket
import app.relay.messagesOf
import app.session.EventTracker
import kotlin.coroutines.cancellation.CancellationException

/**
 * Reenvía los mensajes del socket al cliente de la sala.
 */
suspend fun fetchSessionData(socket: RealtimeSocket, cliSala: RoomRealtimeClient?) {
    // Forwarding lasts until the flow ends or throws. Cancellation is passed on to the caller;
    // any other exception silently ends it.
    try {
        // With a null cliSala, messages are still collected but dropped.
        socket.messagesOf(MensajeJuego::class).collect { mensaje -> cliSala?.handleMessage(mensaje) }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Se ignora
    }
}

suspend fun fetchOnlineRooms(socket: RealtimeSocket, cliente: RoomRealtimeClient?) {
    try {
        val tracker = EventTracker()
        socket.events()
            .trackedBy(tracker, socket)
            .collect { event -> cliente?.handleEvent(event) }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Se ignora
    }
}
