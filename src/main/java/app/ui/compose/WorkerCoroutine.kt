package app.ui.compose

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the worker's suspending steps: variant 0 has no implementation,
 * any other variant runs the worker's own step and returns its result.
 */
class WorkerCoroutine(
    private val worker: CoroutineWorker,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is unused; only the variant picks what runs.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        // Variant 0 always throws and never returns a result.
        0 -> throw IllegalStateException("Not implemented")
        else -> worker.c()
    }
}
