package app.online2

/*
 * The local seat's moves as the first commit's senders build them (app/game/PassTurnTask.kt,
 * app/game/DrawFromPozoTask.kt), under the names those files give GameMessage's fields and the manager's calls.
 */

/** A pass (PassTurnTask): `authorIndex` is the seat that passes (`autorIdx`). */
fun GameMessage(type: GameEventType, handNumber: Int, ply: Int, authorIndex: Int?): GameMessage =
    GameMessage(tipo = type, handNumber = handNumber, ply = ply, seat = authorIndex)

/**
 * A draw from the pozo (DrawFromPozoTask): `round` is the hand (`numeroMano`), `turn` the PLY, `playerId` the
 * drawing player's user id (`jugadorUsuarioId`), `tileLeft`/`tileRight` the tile's halves (`arriba`/`abajo`) and
 * `pileIndex` its slot in the pozo (`indicePozo`).
 */
fun GameMessage(
    type: GameEventType, round: Int, turn: Int, playerId: String?, tileId: Int, tileLeft: Int, tileRight: Int,
    pileIndex: Int,
): GameMessage = GameMessage(
    type, "", round, turn, null, tileId, tileLeft, tileRight, null, pileIndex,
    null, null, null, null, null, null, null, // the hand's end
    null, null, null, null, null, null, // the deal
    null, null, playerId, null, null, null, // the player, the lobby
    null, null, false, null, null, null, null, // the disconnection, the chat
)

/** A chat line (`chatId`, `chatUsername`, `chatTexto`, `chatTimestamp`), as procesarEventos reads MENSAJE_CHAT. */
fun mensajeChat(id: String, username: String, texto: String, timestamp: Long): GameMessage = GameMessage(
    GameEventType.MENSAJE_CHAT, "", 1, 0, null, null, null, null, null, null,
    null, null, null, null, null, null, null, // the hand's end
    null, null, null, null, null, null, // the deal
    null, null, null, null, null, null, // the player, the lobby
    null, null, false, id, username, texto, timestamp,
)
