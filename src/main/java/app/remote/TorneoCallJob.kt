package app.remote

import android.util.Log
import app.model.ParticipanteTorneo
import app.model.TournamentMatchup
import app.online2.AccionRow
import app.online2.ConfigTorneo
import app.online2.DetalleRow
import app.online2.DetalleTorneoData
import app.online2.Error
import app.online2.Exito3
import app.online2.InscripcionRow
import app.online2.ParticipanteRow
import app.online2.CruceRow
import app.online2.requireSupabase
import app.online2.toUserMessage
import io.github.jan.supabase.postgrest.postgrest
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * GestorTorneos' calls on one tournament, as TorneoViewModel and TorneoLoadTask start them:
 * `RemoteCallJob(torneoId, null, kind)` (the repo's `app.remote.RemoteCallJob` is an object of another
 * version, so their import reads this class under that name). The kinds follow GestorTorneos' calls in
 * alphabetical order: 17 `aceptarInvitacion`, 20 `inscribirseTorneo`, 23 `obtenerDetalle`; the bodies are
 * those of the object's functions, with the family-A rows (`AccionRow`, `InscripcionRow`, `DetalleRow`) and
 * results (`Exito3`, `Error`).
 */
class TorneoCallJob(
    private val torneoId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        17 -> accion("torneo_aceptar_invitacion", "aceptarInvitacion")
        20 -> accion("torneo_inscribirse", "inscribirseTorneo")
        23 -> obtenerDetalle()
        else -> null
    }

    /** `Exito3`/`Error` with the server's message; no row asks to retry. */
    private suspend fun accion(rpc: String, nombre: String): Any = try {
        val respuesta = requireSupabase().postgrest.rpc(rpc, buildJsonObject { put("p_torneo_id", torneoId) })
        val (exito, mensaje) = if (kind == 17) {
            respuesta.decodeList<AccionRow>().firstOrNull()?.let { it.exito to it.mensaje }
        } else {
            respuesta.decodeList<InscripcionRow>().firstOrNull()?.let { it.exito to it.mensaje }
        } ?: (false to "El servidor no respondió. Reintentá.")
        if (exito) Exito3(mensaje) else Error(mensaje)
    } catch (e: Exception) {
        Log.e("GestorTorneos", "$nombre falló: ${e.message}", e)
        Error(e.toUserMessage("GestorTorneos"))
    }

    /** Configuration, matches and participants; `null` when the call fails or returns no row. */
    private suspend fun obtenerDetalle(): DetalleTorneoData? = try {
        val row = requireSupabase().postgrest.rpc("torneo_detalle", buildJsonObject { put("p_torneo_id", torneoId) })
            .decodeList<DetalleRow>().firstOrNull()
        row?.let {
            DetalleTorneoData(
                ConfigTorneo(it.puntosParaGanar ?: 100, it.variante ?: "DOBLE_SEIS", it.usaPozo, false),
                it.cruces.mapTo(ArrayList()) { c ->
                    c as CruceRow
                    TournamentMatchup(c.ronda, c.orden, c.estado, c.jugador1, c.jugador2, c.ganador, c.esMiPartida,
                        c.puedoJugar, c.iniciada)
                },
                it.participantes.mapTo(ArrayList()) { p ->
                    p as ParticipanteRow
                    ParticipanteTorneo(p.username, p.semilla, p.estado)
                },
            )
        }
    } catch (e: Exception) {
        Log.e("GestorTorneos", "obtenerDetalle falló: ${e.message}", e)
        null
    }
}
