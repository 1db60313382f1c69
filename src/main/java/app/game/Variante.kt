package app.game

import app.model.RoomStatus

/** The variant as SalaSyncTask reads a room's column: the RoomStatus of that name. */
object Variante {
    fun fromValue(valor: String?): RoomStatus = RoomStatus.fromName(valor)
}
