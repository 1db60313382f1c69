package app.parsing

import app.model.RoomStatus

/** The variant named in a route argument (GameScreenBuilder reads `variante`): DOBLE_SEIS or DOBLE_NUEVE, else null. */
object EnumParser {
    @JvmStatic
    fun fromName(name: String): RoomStatus? = RoomStatus.entries.firstOrNull { it.name == name }
}
