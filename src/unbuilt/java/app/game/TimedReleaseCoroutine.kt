package app.game

import app.navigation.RemoteFetchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Variant 0 loads the list on the IO dispatcher while keeping the loading and
 * error flags up to date; any other variant reloads after a three-second pause.
 */
class TimedReleaseCoroutine(
    private val owner: LobbyModel,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val loadError = owner.loadError
                val loading = owner.loading
                // Both flags are set before the fetch, so a new load shows loading and hides any
                // earlier error.
                loading.value = true
                loadError.value = false
                try {
                    val list = withContext(Dispatchers.IO, RemoteFetchTask(2, null, 15))
                    // The list is only submitted on success. After a failure the previous entries
                    // stay as they were.
                    owner.entries.submit(list)
                } catch (e: Exception) {
                    loadError.value = true
                } finally {
                    // Clears loading whether the fetch succeeds, throws or is cancelled.
                    loading.value = false
                }
            }
            else -> {
                // If the coroutine is cancelled during the pause, reload never runs.
                delay(3000.milliseconds)
                owner.reload()
            }
        }
    }
}
