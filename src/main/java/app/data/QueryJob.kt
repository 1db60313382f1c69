package app.data

import app.navigation.fetchTorneos
import kotlin.coroutines.Continuation

/**
 * The read that TorneoViewModel runs as `QueryJob(2, null, 16)`: a suspend lambda of the first commit's
 * shape (arity, continuation, kind). Kind 16, the only one started, is the tournament list (`torneos_listar`
 * through the first commit's `fetchTorneos`).
 */
class QueryJob(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        16 -> fetchTorneos()
        else -> null
    }
}
