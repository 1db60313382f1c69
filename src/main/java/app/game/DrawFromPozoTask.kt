/*
 * Serves as a suspending block that ignores its scope argument and carries everything it sends,
 * apart from the player id, from construction.
 */
package app.game

import app.model.Ficha
import app.online2.GameEventType
import app.online2.GameMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a draw-from-pile message for the given tile through the room's session,
 * if there is one.
 */
class DrawFromPozoTask(
    private val sala: SalaSync,
    private val pileIndex: Int,
    private val ficha: Ficha,
    private val turn: Int,
    private val round: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The session is read when the block runs, not when it is built, so the task does nothing
        // if the room has no session at that moment.
        val session = sala.session ?: return
        // Marking activity first means it is recorded even if the send throws.
        session.markActivity()
        // The player id comes from the session, not from the constructor.
        session.send(
            GameMessage(
                type = GameEventType.ROBO_POZO,
                round = round,
                turn = turn,
                playerId = session.playerId,
                tileId = ficha.id,
                tileLeft = ficha.left,
                tileRight = ficha.right,
                pileIndex = pileIndex,
            ),
            1,
            true,
        )
    }
}
