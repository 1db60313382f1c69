package app.game

import app.model.Ficha
import app.online2.ConnectionManager
import app.online2.GameMessage
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/* The room's connection (`PlayerSession`) under the names ReconnectionTask gives its members. */

/** The room's game messages. */
val ConnectionManager.eventos: SharedFlow<GameMessage> get() = eventFlow

/** Counts up each time the realtime socket drops while the room's channel is active (watchConnection). */
val ConnectionManager.estado: StateFlow<Int> get() = connectionFlow

/** Rebuilds the channel and announces the reconnection, in at most [intentos] attempts. */
suspend fun ConnectionManager.reconectar(intentos: Int): Boolean = reconnectLoop(intentos)

/** The next hand to the room (NUEVA_MANO): the four hands, the pozo, who opens and the hand's number. */
suspend fun ConnectionManager.iniciarNuevaMano(
    t0: List<Ficha>, t1: List<Ficha>, t2: List<Ficha>, t3: List<Ficha>, pozo: List<Ficha?>, salida: Int, mano: Int,
) = sendNewHand(t0, t1, t2, t3, pozo, salida, mano)
