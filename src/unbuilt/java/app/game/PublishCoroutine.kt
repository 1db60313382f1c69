package app.game

import android.util.Log
import app.online2.ArbitrajeStateSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Publishes the hand to the database, trying up to four times with a two-second
 * pause after each failed attempt. Marks the hand as published on success.
 */
class PublishCoroutine(
    private val sala: SalaSync,
    private val hand: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (attempt in 0 until 4) {
            // The state is read again on each attempt, so a retry sends the latest tiles, active
            // flag, points and seat.
            val state = sala.game.currentState()
            val published = try {
                val tiles = state.tiles
                val active = state.active
                // A missing points value is sent as 0.
                val points = state.points ?: 0
                val seat = state.seat
                withContext(
                    Dispatchers.IO,
                    ArbitrajeStateSync(tiles, active, points, seat, 0, true, hand, null),
                ).success
            } catch (e: Exception) {
                // Any exception counts as a failed attempt, and the attempt number is logged from
                // 1.
                Log.w("SyncSala", "publicarManoEnBD intento ${attempt + 1} fall\u00f3: ${e.message}")
                false
            }
            if (published) {
                sala.setHandPublished(true)
                return
            }
            // The pause also follows the fourth failure. If all four attempts fail, the hand stays
            // unpublished.
            delay(2000.milliseconds)
        }
    }
}
