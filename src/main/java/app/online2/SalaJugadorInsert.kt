package app.online2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A sala_jugadores row to insert: the player's seat (indice) in a room. */
@Serializable(with = SalaJugadorInsertSerializer::class)
class SalaJugadorInsert(@JvmField val salaId: String, posicion: Int, @JvmField val usuarioId: String) {
    @JvmField
    val indice: Int = posicion

    /** The serializer's constructor: bits 1, 2 and 4 of seen mark the fields read; all three are required. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, indice: Int, salaId: String?, usuarioId: String?) : this(salaId.orEmpty(), indice, usuarioId.orEmpty()) {
        if (seen and 7 != 7) throwMissingFieldException(seen, 7, SalaJugadorInsertSerializer.INSTANCE.descriptor)
    }
}
