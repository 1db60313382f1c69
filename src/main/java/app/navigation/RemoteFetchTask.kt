/*
 * Runs one-shot remote loads and session housekeeping against a Supabase backend. Each function
 * calls client() itself for a table select or an RPC, then maps the decoded rows into app model
 * types. Most functions catch exceptions and return a fallback (null, an empty list or map, a
 * default config, or a holder object), so callers see a failure as missing data rather than as a
 * thrown error. Per-user queries first read the current auth user id and return their fallback
 * when no one is signed in.
 */
package app.navigation

import android.content.Context
import android.util.Log
import com.telrivel.app.TelriVelApp
import com.telrivel.app.data.local.AppDatabase
import com.telrivel.app.data.local.cacheLocalDao as cacheDao
import com.telrivel.app.data.local.getInstance
import com.google.firebase.messaging.FirebaseMessaging
import app.model.CurrencyTransaction
import app.model.EconomyConfig
import app.model.EstadisticasUsuario
import app.model.GameVariant
import app.model.MensajeSistema
import app.model.PartidaReciente
import app.model.TournamentSummary
import app.online2.ConSesion
import app.online2.ConfigRow
import app.online2.EmptyStateHolder
import app.online2.ErrorResultHolder
import app.online2.EstadisticasRow
import app.online2.MonederoRow
import app.model.RoomStatus
import app.online2.Sala
import app.online2.SalaDisponibleRow
import app.online2.SystemMessageRow
import app.online2.TorneoRow
import app.online2.TransaccionRow
import app.online2.Usuario
import app.online2.UsuarioRow
import app.online2.VersionPermitidaRow
import app.online2.requireSupabase as client
import core.PushManager as PushTokenRepository
import app.events.SessionEvents
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Tareas de carga remota one-shot.
 *
 * Cada función aquí usa la capa Supabase Kotlin directamente (select/rpc).
 */

// =====================================================================
// PUSH
// =====================================================================

internal suspend fun registrarTokenPush() {
    // The token fetch runs on IO. fetchFcmToken already turns failures into null, so the save step
    // is skipped when no token was obtained. guardarToken is not wrapped in a try, so anything it
    // throws reaches the caller.
    val token = withContext(Dispatchers.IO) { fetchFcmToken() }
    if (token != null) {
        withContext(Dispatchers.IO) { PushTokenRepository.guardarToken(token) }
    }
}

/**
 * Suspends on the Firebase Task through await. Any failure is logged as a warning and becomes
 * null, so callers never see the exception itself.
 */
internal suspend fun fetchFcmToken(): String? {
    return try {
        FirebaseMessaging.getInstance().token.await()
    } catch (e: Exception) {
        Log.w("GestorPush", "No se pudo obtener el token FCM: ${e.message}")
        null
    }
}

/**
 * Suspends until SessionEvents.channel delivers an element. receive removes that element, so two
 * concurrent callers do not both get the same event.
 */
internal suspend fun awaitNextEvent(): Any? = SessionEvents.channel.receive()

/**
 * A suspending predicate: 1 gives true, while 0 and any negative value give false.
 */
internal val isPositive: suspend (Int) -> Boolean = { it > 0 }

// =====================================================================
// SESIÓN
// =====================================================================

internal suspend fun signOutLocal() {
    // LOCAL scope drops only this device's session. Exceptions are ignored so the preference wipe
    // below always gets a chance to run.
    try {
        client().auth.signOut(SignOutScope.LOCAL)
    } catch (_: Exception) {
        // Se limpian las preferencias aunque falle el cierre remoto
    }
    val context: Context = TelriVelApp.applicationContext
    try {
        // Removes every key in the "sesion_local" preferences file. apply() writes asynchronously,
        // so the function can return before the change reaches disk.
        context.getSharedPreferences("sesion_local", Context.MODE_PRIVATE).edit().clear().apply()
    } catch (_: Exception) {
    }
}

/**
 * Returns one of three outcomes. ConSesion carries the mapped user. EmptyStateHolder means no
 * signed-in user or a non-network error. ErrorResultHolder means the profile row is missing or an
 * IOException occurred. UnknownHostException, SocketTimeoutException and ConnectException are all
 * IOException subclasses, so every IOException maps to ErrorResultHolder.
 */
internal suspend fun restoreSession(): Any {
    return try {
        // Espera a que la sesión guardada termine de cargarse
        client().auth.sessionStatus.first { it !is SessionStatus.Initializing }
        // With no signed-in user there is nothing to restore, so the result is EmptyStateHolder
        // rather than an error.
        val usuarioId = client().auth.currentUserOrNull()?.id ?: return EmptyStateHolder
        val supabase = client()
        val response = supabase.from("usuarios").select {
            filter { eq("id", usuarioId) }
        }
        // A signed-in user without a matching "usuarios" row counts as an error, not as a
        // logged-out state.
        val row = response.decodeList<UsuarioRow>().firstOrNull() ?: return ErrorResultHolder
        ConSesion(
            usuario = Usuario(
                id = row.id, username = row.username,
                emailInterno = row.emailInterno, esAdmin = row.esAdmin,
                estaBloqueado = row.estaBloqueado, razonBloqueo = row.razonBloqueo
            )
        )
    } catch (e: Exception) {
        // Los fallos de red se distinguen del resto de errores
        if (e is UnknownHostException || e is SocketTimeoutException ||
            e is ConnectException || e is IOException
        ) ErrorResultHolder else EmptyStateHolder
    }
}

// =====================================================================
// VERSIONES PERMITIDAS
// =====================================================================

internal suspend fun fetchVersionesPermitidas(): List<String>? {
    // Only rows whose "activa" column is true are returned. Null on failure lets callers tell
    // "could not load" apart from an empty list of allowed versions.
    return try {
        val supabase = client()
        val response = supabase.from("versiones_permitidas").select {
            filter { eq("activa", true) }
        }
        response.decodeList<VersionPermitidaRow>().map { it.version }
    } catch (_: Exception) {
        null
    }
}

// =====================================================================
// APIS ONLINE — Salas disponibles
// =====================================================================

internal suspend fun fetchSalasDisponibles(): List<Sala> {
    return try {
        val supabase = client()
        // The RPC takes no arguments. Each row's estado string goes through
        // RoomService.parseStatus and its variante through GameVariant.fromName, so unknown values
        // are handled by those helpers. A failure is logged at debug level and returns an empty
        // list, which looks the same as having no rooms.
        val res = supabase.postgrest.rpc("salas_disponibles")
        res.decodeList<SalaDisponibleRow>().map {
            Sala(
                id = it.id, codigo = it.codigo,
                creadorId = it.creadorId, creadorUsername = it.creadorUsername,
                numJugadores = it.numJugadores, jugadoresActuales = it.jugadoresActuales,
                esIndividual = it.esIndividual, usaPozo = it.usaPozo,
                estado = app.online2.RoomService.parseStatus(it.estado),
                puntosParaGanar = it.puntosParaGanar,
                variante = GameVariant.fromName(it.variante),
                esPrivada = it.esPrivada,
                apuesta = it.apuesta
            )
        }
    } catch (e: Exception) {
        Log.d("GestorSalasOnline", "obtenerSalasDisponibles falló: ${e.message}")
        emptyList()
    }
}

internal suspend fun fetchUltimasPartidas(): List<PartidaReciente> {
    return try {
        val supabase = client()
        // Asks salas_inicio for at most 15 rows through p_limite. Unlike fetchSalasDisponibles,
        // the raw estado string is kept without parsing.
        val res = supabase.postgrest.rpc(
            "salas_inicio", buildJsonObject { put("p_limite", 15) }
        )
        res.decodeList<SalaDisponibleRow>().map { row ->
            PartidaReciente(
                id = row.id, codigo = row.codigo,
                creadorUsername = row.creadorUsername,
                jugadoresActuales = row.jugadoresActuales,
                numJugadores = row.numJugadores,
                usaPozo = row.usaPozo, esIndividual = row.esIndividual,
                puntosParaGanar = row.puntosParaGanar,
                estado = row.estado,
                variante = GameVariant.fromName(row.variante),
                esPrivada = row.esPrivada,
                apuesta = row.apuesta
            )
        }
    } catch (e: Exception) {
        Log.d("GestorSalasOnline", "obtenerUltimasPartidas falló: ${e.message}")
        emptyList()
    }
}

// =====================================================================
// TORNEOS
// =====================================================================

internal suspend fun fetchTorneos(): List<TournamentSummary> {
    return try {
        val supabase = client()
        // Requests up to 30 tournaments through p_limite. A failure is logged at error level with
        // the stack trace, then an empty list is returned.
        val response = supabase.postgrest.rpc(
            "torneos_listar",
            buildJsonObject { put("p_limite", 30) },
        )
        response.decodeList<TorneoRow>().map { t ->
            TournamentSummary(
                id = t.id,
                nombre = t.nombre,
                estado = t.estado,
                variante = GameVariant.fromName(t.variante),
                cupo = t.cupo,
                inscritos = t.inscritos,
                inscripcionMonedas = t.inscripcionMonedas,
                esPrivado = t.esPrivado,
                iniciaEn = t.iniciaEn,
                rondaActual = t.rondaActual,
                ganadorUsername = t.ganadorUsername,
                miEstado = t.miEstado,
                miSemilla = t.miSemilla,
                puedoAceptar = t.puedoAceptar,
                puedoInscribirme = t.puedoInscribirme,
                miPartidaId = t.miPartidaId,
                usaPozo = t.usaPozo,
                puntosParaGanar = t.puntosParaGanar,
            )
        }
    } catch (e: Exception) {
        android.util.Log.e("GestorTorneos", "obtenerTorneos falló: ${e.message}", e)
        emptyList()
    }
}

internal suspend fun fetchSaldoMonedero(): Int? {
    return try {
        // Null covers three cases that callers cannot tell apart: no signed-in user, no wallet
        // row, or a failed query. Only the first matching row's saldo is used.
        val usuarioId = client().auth.currentUserOrNull()?.id ?: return null
        val supabase = client()
        val response = supabase.from("monedero").select {
            filter { eq("usuario_id", usuarioId) }
        }
        response.decodeList<MonederoRow>().firstOrNull()?.saldo
    } catch (e: Exception) {
        null
    }
}

// =====================================================================
// USUARIOS
// =====================================================================

internal suspend fun fetchEstadisticasUsuario(): EstadisticasUsuario? {
    return try {
        val usuarioId = client().auth.currentUserOrNull()?.id ?: return null
        val supabase = client()
        val response = supabase.from("usuarios").select {
            filter { eq("id", usuarioId) }
        }
        // Reads the same "usuarios" row as restoreSession but decodes only the statistics columns.
        // A missing row gives null.
        response.decodeList<EstadisticasRow>().firstOrNull()?.let {
            EstadisticasUsuario(it.partidasJugadas, it.partidasGanadas, it.puntos)
        }
    } catch (_: Exception) { null }
}

// =====================================================================
// CONFIGURACIÓN
// =====================================================================

internal suspend fun fetchRoomConfig(): EconomyConfig {
    return try {
        val supabase = client()
        // Every config row is loaded. The defaults are apuesta 40 and comision 20, and each is
        // replaced only by a row keyed "apuesta_partida" or "comision_banco" with a non-null
        // numeric value. For example, comision_banco with a null valorNumero leaves the commission
        // at 20. If a key appears twice, the later row wins. Any failure returns the same
        // defaults.
        val response = supabase.from("configuracion_sistema").select()
        var apuesta = 40
        var comision = 20
        for (it in response.decodeList<ConfigRow>()) {
            if (it.clave == "apuesta_partida") it.valorNumero?.let { apuesta = it }
            else if (it.clave == "comision_banco") it.valorNumero?.let { comision = it }
        }
        EconomyConfig(apuesta, comision)
    } catch (_: Exception) {
        EconomyConfig(40, 20)
    }
}

internal suspend fun fetchConfiguracion(): Map<String, String> {
    return try {
        val supabase = client()
        val response = supabase.from("configuracion_sistema").select()
        // Se usa el valor de texto y, si falta, el numérico; las claves sin valor se omiten
        response.decodeList<ConfigRow>().mapNotNull { row ->
            val valor = row.valorTexto ?: row.valorNumero?.toString() ?: return@mapNotNull null
            row.clave to valor
        }.toMap()
    } catch (_: Exception) {
        emptyMap()
    }
}

// =====================================================================
// MENSAJES Y TRANSACCIONES
// =====================================================================

internal suspend fun fetchSistemaMensajes(): List<MensajeSistema> {
    return try {
        val supabase = client()
        // Only active messages are returned. They are sorted by ascending prioridad, with null
        // priorities placed after all the others.
        val response = supabase.from("mensajes_sistema").select {
            filter { eq("activo", true) }
            order("prioridad", Order.ASCENDING, nullsFirst = false)
        }
        response.decodeList<SystemMessageRow>().map {
            MensajeSistema(
                id = it.id, title = it.title, message = it.message, priority = it.priority
            )
        }
    } catch (_: Exception) { emptyList() }
}

internal suspend fun fetchTransacciones(): List<CurrencyTransaction> {
    return try {
        val usuarioId = client().auth.currentUserOrNull()?.id ?: return emptyList()
        val supabase = client()
        // Returns at most 50 of the current user's transactions, newest first by creado_en with
        // nulls last. No signed-in user or any error gives an empty list.
        val response = supabase.from("transaccion_moneda").select {
            filter { eq("usuario_id", usuarioId) }
            order("creado_en", Order.DESCENDING, nullsFirst = false)
            limit(50)
        }
        response.decodeList<TransaccionRow>().map {
            CurrencyTransaction(
                id = it.id, userId = it.usuarioId, tipo = it.tipo, cantidad = it.cantidad,
                saldoAntes = it.saldoAntes, saldoDespues = it.saldoDespues,
                descripcion = it.descripcion, creadoEn = it.creadoEn
            )
        }
    } catch (_: Exception) { emptyList() }
}

// =====================================================================
// CACHÉ LOCAL
// =====================================================================

internal suspend fun limpiarCache() {
    // Switches to the IO dispatcher before clearing. clearLocalCache does not switch threads
    // itself, so calling it directly runs the DAO call on the caller's dispatcher.
    withContext(Dispatchers.IO) { clearLocalCache() }
}

internal suspend fun clearLocalCache() {
    try {
        // Failures while opening the database or clearing it are logged as warnings and swallowed.
        // The caller gets no signal that the cache may still hold data.
        AppDatabase.getInstance(TelriVelApp.applicationContext).cacheDao().clearAll()
    } catch (e: Exception) {
        android.util.Log.w("GestorCache", "Error al limpiar caché: ${e.message}")
    }
}
