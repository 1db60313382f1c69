package app.lobby

import app.online2.toUserMessage
import io.github.jan.supabase.SupabaseClient
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// The names family N's app/remote/SalaSyncTask.kt and app/lobby/FinalizeMatchEconomy.kt read from app.lobby,
// written from those callers.

/** The app's client, as app/online2's provider holds it. */
object SupabaseProvider {
    fun client(): SupabaseClient = app.online2.SupabaseProvider.client
}

object ResultadoOk

class ResultadoError(val mensaje: String)

/** The answer of the start's economy; FinalizeMatchEconomy's `EconomyResult` (imported under that name). */
data class ResultadoInicio(val mensaje: String, val exito: Boolean, val esErrorConexion: Boolean)

/** The row `iniciar_partida_economia` answers. */
@Serializable
class IniciarPartidaResponse(val mensaje: String, @SerialName("exito") val success: Boolean)

@Serializable
class PresenciaSala(val jugador: String, val modo: String)

/** The waiting room's state: the first commit's own class (its toString names it EstadoEspera). */
typealias EstadoEspera = WaitingRoomState

class EstadoSala(
    val tablero: List<JsonElement>, val manos: List<JsonElement>, val turnoActual: Int, val pozo: List<JsonElement>,
    val puntos: List<Int>, val partidaTerminada: Boolean, val turnoHumano: Int, val turnoHumanoId: String?,
    val turnoHumanoUsername: String?, val mano: Int, val variante: app.model.RoomStatus,
)

/** The room's row as SalaSyncTask reads it (imported there as `SalaRow`; app/lobby/SalaRow.java is another version's). */
@Serializable
class SalaSyncRow(
    val tablero: List<JsonElement>? = null, val manos: List<JsonElement>? = null, val turno_actual: Int? = null,
    val pozo: List<JsonElement>? = null, val puntos: List<Int>? = null, val partida_terminada: Boolean? = null,
    val turno_humano: Int? = null, val turno_humano_id: String? = null, val turno_humano_username: String? = null,
    val mano: Int? = null, val variante: String? = null,
)

/** The wallet's message for a failed call (FinalizeMatchEconomy reads it as `ErrorMapper.toUserMessage`). */
object EconomiaRepository {
    fun mensajeError(e: Exception): String = e.toUserMessage("GestorMonedero")
    fun toUserMessage(e: Exception): String = mensajeError(e)
}

object ErroresSala {
    fun mensaje(e: Exception): String = e.toUserMessage("GestorSala")
}

/** The row `cancelar_partida_por_desconexion` answers, as app/lobby/CancelMatchOnDisconnect.kt reads it. */
@Serializable
class CancelMatchResponse(@SerialName("mensaje") val message: String, @SerialName("exito") val success: Boolean)
