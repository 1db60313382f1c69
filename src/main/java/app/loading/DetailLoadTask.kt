package app.loading

import android.util.Log
import app.game.LobbyState
import app.game.LobbyViewModel
import app.online2.ConfigTorneo
import app.online2.InicioCruce
import app.online2.JugadorEspera
import app.online2.requireSupabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import kotlin.coroutines.Continuation

/**
 * The antesala's load, which CoroutineTask kind 1 launches in the view model's scope as
 * `DetailLoadTask(cruceId, viewModel, null)` (missing in the first commit; written from that caller and the RPCs the
 * first commit's `RemoteCallJob` calls for it): `torneo_iniciar_partida` opens or joins the cruce's room (the
 * pending invite that `startMatch` starts), then `torneo_estado_espera` gives the players and their ready flags and
 * `torneo_estado_cruce` the wait and the claim, `torneo_config_partida` the match's rules (`matchState`) and
 * whether it is the final; then the antesala's watch runs until the match starts or the antesala is left. A
 * refusal or a failed call ends the load with the error.
 */
class DetailLoadTask(
    private val cruceId: String,
    private val vm: LobbyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val inicio = withContext(Dispatchers.IO) { filas("torneo_iniciar_partida", "p_partida_id", cruceId) }?.firstOrNull()
        if (inicio == null || !inicio.si("exito")) {
            val error = inicio?.texto("mensaje") ?: "El servidor no respondió. Reintentá."
            vm.stateFlow.value = LobbyState.copy(vm.stateFlow.value as LobbyState, false, error, null, null, null, null,
                0, false, null, false, false, false, false, false, false, false, null, null, 0, false, null, false,
                false, false, null, 0x3FFFFFC)
            return
        }
        val cruce = InicioCruce(inicio.entero("mi_indice") ?: 0, inicio.entero("puntos_para_ganar") ?: 100,
            inicio.texto("sala_id"), inicio.texto("codigo"), inicio.texto("host_id"), inicio.texto("variante") ?: "DOBLE_SEIS")
        vm.pendingInvite = cruce
        vm.pendingCode = cruce.codigo
        // the match's rules (pozo, points, variant) and whether it is the final, as `leerConfig` reads them
        val config = withContext(Dispatchers.IO) { filas("torneo_config_partida", "p_partida_id", cruceId) }?.firstOrNull()
            ?.let { ConfigTorneo(it.entero("puntos_para_ganar") ?: 100, it.texto("variante") ?: "DOBLE_SEIS", it.si("usa_pozo"), it.si("es_final")) }
        vm.matchState = config
        refrescar(cruce, config?.esFinal == true, true)
        // The antesala's watch of the room every 3 s (the first commit's GameRoomContinuation kind 10, whose body is
        // missing; LifecycleDispatcher kind 1 launches it again on resume): a ready guest enters the match once both
        // are ready.
        vm.claimJob = vm.viewModelScope.launch {
            while (true) {
                delay(3000)
                refrescar(cruce, false, false)
                val estado = vm.stateFlow.value as LobbyState
                if (!estado.isHost && estado.myReady && estado.bothReady) vm.startMatch()
            }
        } as Any as df.c0_2
    }

    /**
     * The room's players and their ready flags (`torneo_estado_espera`, `es_host` telling who hosts) and the cruce's
     * wait and claim (`torneo_estado_cruce`); the load's first one also the room, the seat and the final.
     */
    private suspend fun refrescar(cruce: InicioCruce, esFinal: Boolean, carga: Boolean) {
        val filasEspera = withContext(Dispatchers.IO) { filas("torneo_estado_espera", "p_sala_id", cruce.salaId) }
        // a watch's failed read changes nothing
        if (filasEspera == null && !carga) return
        val jugadores = filasEspera.orEmpty()
            .map {
                JugadorEspera(it.entero("indice") ?: 0, it.texto("username") ?: "Jugador", it.si("es_host"),
                    it.si("soy_yo"), it.si("presente"), it.si("listo"))
            }
        val espera = withContext(Dispatchers.IO) { filas("torneo_estado_cruce", "p_partida_id", cruceId) }?.firstOrNull()
        val yo = jugadores.firstOrNull { it.soyYo }
        val rival = jugadores.firstOrNull { !it.soyYo }
        // set: isHost, players, rivalPresent, the three ready flags, serverNowMs, waitLimitMs, remainingSec,
        // canClaim, cannotClaimReason; on the load also loading, error, roomId, code, myIndex, inTournament, isFinal
        val cargados = if (carga) 0x3 or 0x70 or 0x18000 else 0
        vm.stateFlow.value = LobbyState.copy(vm.stateFlow.value as LobbyState, false, null, null, null, cruce.salaId,
            cruce.codigo, cruce.miIndice, yo?.esHost == true, jugadores, espera?.si("rival_presente") == true,
            yo?.listo == true, rival?.listo == true, yo?.listo == true && rival?.listo == true, false, true, esFinal,
            espera?.instante("ahora"),
            espera?.instante("limite_espera_en"), espera?.entero("restante_seg") ?: 0, espera?.si("puedo_reclamar") == true,
            espera?.texto("motivo") ?: "", false, false, false, null, 0x3FFFFFF and (cargados or 0x80 or 0x1F00 or 0x3E0000).inv())
    }
}

private suspend fun filas(rpc: String, parametro: String, id: String): List<JsonObject>? = try {
    requireSupabase().postgrest.rpc(rpc, buildJsonObject { put(parametro, id) })
        .decodeAs<JsonElement>().jsonArray.map { it.jsonObject }
} catch (e: Exception) {
    Log.e("Antesala", "$rpc falló: ${e.message}", e)
    null
}

private fun JsonObject.texto(campo: String) = this[campo]?.jsonPrimitive?.contentOrNull
private fun JsonObject.si(campo: String) = this[campo]?.jsonPrimitive?.booleanOrNull == true
private fun JsonObject.entero(campo: String) = this[campo]?.jsonPrimitive?.intOrNull
private fun JsonObject.instante(campo: String) = texto(campo)?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
