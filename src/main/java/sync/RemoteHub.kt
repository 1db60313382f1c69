package sync

import kotlinx.coroutines.flow.MutableStateFlow

/** Hands the room code that a notification brings (extra codigo_sala) from MainActivity to the lobby. */
object RemoteHub {
    val shared = MutableStateFlow<String?>(null)
}
