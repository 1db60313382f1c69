package app.background

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.navigation.fetchSalasDisponibles
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The suspend lambda that the lobby's RoomScreen builds as `BackgroundJob(counter, rooms, null, 6)` and launches
 * keyed on the counter: the body of case 6 of the first commit's app/background/BackgroundJob.kt (family G, which
 * waits; its fetch `RemoteCallJob(2, 14)` is the open rooms' `fetchSalasDisponibles`). A count of zero or below
 * skips the fetch; the list is written only when it changed; a failed fetch keeps it.
 */
class BackgroundJob(
    private val owner: Any?,
    private val extra: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val disponibles = extra as MutableState<List<*>>
        if ((owner as MutableIntState).intValue <= 0) return
        try {
            val fetched = withContext(Dispatchers.IO) { fetchSalasDisponibles() }
            if (fetched != disponibles.value) disponibles.value = fetched
        } catch (_: Exception) {
            // a failed fetch keeps the current list
        }
    }
}
