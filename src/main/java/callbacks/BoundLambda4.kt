package callbacks

import androidx.compose.runtime.MutableState
import app.navigation.fetchSalasDisponibles
import app.online2.Sala
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The lobby's loader, launched once by RoomScreen: the open rooms (salas_disponibles) are loaded with the loading
 * flag on, then read again every [REFRESH_MS] while the screen is resumed and no refresh runs. The message stays as
 * it is: `fetchSalasDisponibles` answers a failure with an empty list.
 */
class BoundLambda4(
    private val resumed: Any?,
    private val refreshing: Any?,
    private val loading: Any?,
    @Suppress("UNUSED_PARAMETER") message: Any?,
    private val rooms: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val resumed = resumed as MutableState<Boolean>
        val refreshing = refreshing as MutableState<Boolean>
        val loading = loading as MutableState<Boolean>
        val rooms = rooms as MutableState<List<Sala>>
        loading.value = true
        rooms.value = fetchSalasDisponibles()
        loading.value = false
        while (true) {
            delay(REFRESH_MS)
            if (!resumed.value || refreshing.value) continue
            refreshing.value = true
            val fetched = fetchSalasDisponibles()
            if (fetched != rooms.value) rooms.value = fetched
            refreshing.value = false
        }
    }

    companion object {
        const val REFRESH_MS = 10_000L
    }
}
