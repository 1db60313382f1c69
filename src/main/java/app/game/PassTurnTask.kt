/*
 * Reports a passed turn: with no gestor it returns; otherwise it pings, then sends TURNO_PASADO
 * carrying hand, ply and seat.
 */
package app.game

import app.online2.GameEventType
import app.online2.GameMessage

suspend fun GameViewModel.PassTurnTask(handNumber: Int, ply: Int) {

    val g = gestor ?: return
    g.sendPing()
    val s = g.seat
    g.sendWithRetry(GameMessage(type = GameEventType.TURNO_PASADO, handNumber = handNumber, ply = ply, authorIndex = s), 1, must = true)
}
