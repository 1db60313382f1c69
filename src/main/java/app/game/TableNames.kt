package app.game

import app.model.Ficha
import app.online2.ConnectionManager
import app.online2.GameMessage

/** DrawFromPozoTask's room: the online match's view model, whose `session` is the room's connection. */
typealias SalaSync = GameViewModel

/** A tile's halves as DrawFromPozoTask names them. */
val Ficha.left: Int get() = arriba
val Ficha.right: Int get() = abajo

/** PassTurnTask's `must`: the event is kept for resending (the manager's `queue`). */
suspend fun ConnectionManager.sendWithRetry(msg: GameMessage, retries: Int, must: Boolean) =
    sendWithRetry(msg, retries, queue = must)

/** DrawFromPozoTask's session calls: activity is the heartbeat, `send` the manager's send with retries. */
fun ConnectionManager.markActivity() = sendPing()
suspend fun ConnectionManager.send(msg: GameMessage, retries: Int, queue: Boolean) = sendWithRetry(msg, retries, queue)
