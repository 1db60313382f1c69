package lobby

import android.util.Log
import app.model.CurrencyTransaction
import app.model.EconomyConfig
import app.model.MensajeSistema
import app.model.PartidaReciente
import app.model.RoomStatus
import app.online2.ConfigRow
import app.online2.MonederoRow
import app.online2.RoomService
import app.online2.Sala
import app.online2.SalaDisponibleRow
import app.online2.SystemMessageRow
import app.online2.TransaccionRow
import app.online2.requireSupabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/*
 * The lobby's one-shot queries, as the first commit's RemoteFetchTask.kt writes them (copies from while that
 * file waited; the screen now calls its own): open rooms, recent matches, the wallet's balance and history, the
 * system messages and the economy settings. Each failure gives what the file gives: an empty list, null or the
 * defaults.
 */

/** The variant by its name (DOBLE_SEIS, DOBLE_NUEVE); an unknown one is the double six. */
private fun variante(nombre: String?): RoomStatus = RoomStatus.entries.find { it.name == nombre } ?: RoomStatus.DOBLE_SEIS

/** The open rooms of the rpc salas_disponibles. */
suspend fun fetchSalasDisponibles(): List<Sala> = try {
    requireSupabase().postgrest.rpc("salas_disponibles").decodeList<SalaDisponibleRow>().map {
        Sala(
            it.id, it.codigo, it.creadorId, it.creadorUsername, it.numJugadores, it.jugadoresActuales,
            it.esIndividual, it.usaPozo, RoomService.parseStatus(it.estado), it.puntosParaGanar,
            variante(it.variante), it.esPrivada, it.apuesta,
        )
    }
} catch (e: Exception) {
    Log.d("GestorSalasOnline", "obtenerSalasDisponibles falló: ${e.message}")
    emptyList()
}

/** The latest 15 rooms of the rpc salas_inicio, in any state. */
suspend fun fetchUltimasPartidas(): List<PartidaReciente> = try {
    requireSupabase().postgrest.rpc("salas_inicio", buildJsonObject { put("p_limite", 15) })
        .decodeList<SalaDisponibleRow>().map {
            PartidaReciente(
                it.id, it.codigo, it.creadorUsername, it.jugadoresActuales, it.numJugadores, it.usaPozo,
                it.esIndividual, it.puntosParaGanar, it.estado, variante(it.variante), it.esPrivada, it.apuesta,
            )
        }
} catch (e: Exception) {
    Log.d("GestorSalasOnline", "obtenerUltimasPartidas falló: ${e.message}")
    emptyList()
}

/** The signed-in user's balance (monedero); null without a user, a wallet or an answer. */
suspend fun fetchSaldoMonedero(): Int? = try {
    val usuarioId = requireSupabase().auth.currentUserOrNull()?.id
    if (usuarioId == null) {
        null
    } else {
        requireSupabase().from("monedero").select { filter { eq("usuario_id", usuarioId) } }
            .decodeList<MonederoRow>().firstOrNull()?.saldo
    }
} catch (_: Exception) {
    null
}

/** apuesta_partida and comision_banco of configuracion_sistema; 40 and 20 when absent. */
suspend fun fetchRoomConfig(): EconomyConfig = try {
    var apuesta = 40
    var comision = 20
    for (row in requireSupabase().from("configuracion_sistema").select().decodeList<ConfigRow>()) {
        if (row.clave == "apuesta_partida") row.valorNumero?.let { apuesta = it }
        else if (row.clave == "comision_banco") row.valorNumero?.let { comision = it }
    }
    EconomyConfig(apuesta, comision)
} catch (_: Exception) {
    EconomyConfig(40, 20)
}

/** The active system messages, lowest prioridad first. */
suspend fun fetchSistemaMensajes(): List<MensajeSistema> = try {
    requireSupabase().from("mensajes_sistema").select {
        filter { eq("activo", true) }
        order("prioridad", Order.ASCENDING, nullsFirst = false)
    }.decodeList<SystemMessageRow>().map { MensajeSistema(it.id, it.title, it.message, it.priority) }
} catch (_: Exception) {
    emptyList()
}

/** The signed-in user's 50 newest coin movements (transaccion_moneda), newest first. */
suspend fun fetchTransacciones(): List<CurrencyTransaction> = try {
    val usuarioId = requireSupabase().auth.currentUserOrNull()?.id
    if (usuarioId == null) {
        emptyList()
    } else {
        requireSupabase().from("transaccion_moneda").select {
            filter { eq("usuario_id", usuarioId) }
            order("creado_en", Order.DESCENDING, nullsFirst = false)
            limit(50)
        }.decodeList<TransaccionRow>().map {
            CurrencyTransaction(
                it.id, it.usuarioId, it.tipo, it.cantidad, it.saldoAntes, it.saldoDespues, it.descripcion, it.creadoEn,
            )
        }
    }
} catch (_: Exception) {
    emptyList()
}
