/*
 * Runs the remote reads behind the online features and clears local cache and session data. Each
 * call moves to Dispatchers.IO, gets the client from ServiceHolder and queries a table by name
 * with a filter map of column to operator.value strings, then maps the rows to app models. A
 * failure becomes a fallback value (null, an empty list, default numbers or
 * NoSession/SessionUnverified), so callers never get an exception. The per-user reads take the id
 * from the current auth user and return their fallback before querying when no one is signed in.
 */
package app.remote

import android.content.Context
import com.telrivel.app.TelriVelApp
import com.telrivel.app.data.local.AppDatabase
import app.lobby.Usuario
import app.lobby.VersionPermitidaRow
import app.lobby.RoomInfo
import app.lobby.RoomState
import app.lobby.SalaDisponibleRow
import app.lobby.SessionResult
import app.lobby.SessionEstablished
import app.lobby.SessionUnverified
import app.lobby.NoSession
import app.lobby.EstadisticasRow
import app.lobby.MensajeSistemaRow
import app.lobby.MonederoRow
import app.lobby.TransactionRow
import app.lobby.UserRow
import app.lobby.ConfigRow
import app.domino.model.ConfiguracionEconomia
import app.domino.model.EstadisticasUsuario
import app.domino.model.SystemMessage
import app.domino.model.TransaccionMoneda
import app.domino.model.Variant
import io.github.jan.supabase.gotrue.SessionStatus
import io.github.jan.supabase.gotrue.SignOutScope
import io.github.jan.supabase.gotrue.auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Remote queries for the online features, plus cleanup of local cache and session data.
 */
object OnlineDataSource {

    /**
     * Used only by clearCache's warning; fetchAvailableRooms logs under its own literal tag.
     */
    private val TAG = "GestorCache"

    /**
     * Removes the locally cached data from Room.
     * Errors are only logged.
     */
    suspend fun clearCache() {
        // Any exception from opening the database or from the delete is caught and logged at warn
        // level, so the caller cannot tell whether the cache was really emptied.
        withContext(Dispatchers.IO) {
            try {
                val db = AppDatabase.getInstance(TelriVelApp.instance)
                db.cacheDao().deleteAll()
            } catch (e: Exception) {
                android.util.Log.w(TAG, "Error al limpiar caché: ${e.message}")
            }
        }
    }

    /** Signs out locally and clears the stored session preferences. */
    suspend fun clearSession() = withContext(Dispatchers.IO) {
        // Sign-out and the preference wipe sit in separate try blocks, so a failed sign-out still
        // lets the stored preferences be cleared. LOCAL scope ends the session on this device
        // only.
        try {
            ServiceHolder.getClient().auth.signOut(SignOutScope.LOCAL)
        } catch (_: Exception) {
            // Best-effort cleanup
        }
        try {
            // apply() writes in the background, so this can return before the cleared file reaches
            // disk.
            TelriVelApp.instance.getSharedPreferences("sesion_local", Context.MODE_PRIVATE)
                .edit().clear().apply()
        } catch (_: Exception) {
            // Best-effort cleanup
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // CONSULTA DE VERSIONES PERMITIDAS (Admin)
    // ═══════════════════════════════════════════════════════════════════

    /**
     * Obtiene la lista de versiones de la app marcadas como activas.
     * Devuelve null si la consulta falla.
     */
    suspend fun fetchAllowedVersions(): List<String>? = withContext(Dispatchers.IO) {
        // Returns null rather than an empty list on failure, so a caller can tell "could not
        // check" apart from "no active versions".
        try {
            val client = ServiceHolder.getClient()
            val rows = client.query<VersionPermitidaRow>(
                "versiones_permitidas",
                mapOf(
                    "activa" to "eq.true",
                    "select" to "*"
                )
            )
            // Only the version string of each active row is kept.
            rows.map { it.version }
        } catch (_: Exception) {
            null
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // CONSULTA DE SALAS DISPONIBLES (Lobby)
    // ═══════════════════════════════════════════════════════════════════

    /**
     * Obtiene las salas disponibles con sus estados y cantidad de jugadores.
     * Devuelve una lista vacía si la consulta falla.
     */
    suspend fun fetchAvailableRooms(): List<RoomInfo> = withContext(Dispatchers.IO) {
        try {
            val client = ServiceHolder.getClient()
            // No filter map is passed, so every row the salas_disponibles source returns becomes a
            // room.
            val rows = client.query<SalaDisponibleRow>(
                "salas_disponibles",
                null
            )
            // Fields are copied one to one. Only the state and variant go through parse functions,
            // which turn the raw strings into app types.
            rows.map { row ->
                RoomInfo(
                    id = row.id,
                    code = row.codigo,
                    creatorId = row.creadorId,
                    creatorUsername = row.creadorUsername,
                    numPlayers = row.numJugadores,
                    currentPlayers = row.jugadoresActuales,
                    isSolo = row.esIndividual,
                    paysFromPot = row.usaPozo,
                    state = RoomState.parse(row.estado),
                    pointsToWin = row.puntosParaGanar,
                    variant = Variant.parse(row.variante)
                )
            }
        } catch (e: Exception) {
            // Logged at debug only. The empty list that follows looks the same to the caller as a
            // lobby with no rooms.
            android.util.Log.d("GestorSalasOnline", "obtenerSalasDisponibles falló: ${e.message}")
            emptyList()
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // CONSULTA DE DATOS DE USUARIO
    // ═══════════════════════════════════════════════════════════════════

    /**
     * Waits for the stored session to load and fetches the signed-in user's row.
     * Network errors and a missing row give [SessionUnverified]; no signed-in user
     * or any other error gives [NoSession].
     */
    suspend fun fetchUser(): SessionResult = withContext(Dispatchers.IO) {
        try {
            val client = ServiceHolder.getClient()
            // Suspends until auth has finished loading the saved session. Without this, right
            // after launch currentUserOrNull could still be null for a signed-in user, who would
            // then get NoSession.
            client.auth.sessionStatus.first { it !is SessionStatus.LoadingFromStorage }
            val userId = client.auth.currentUserOrNull()?.id ?: return@withContext NoSession
            val rows = client.query<UserRow>("usuarios", mapOf("id" to "eq.$userId", "select" to "*"))
            // A signed-in user with no usuarios row counts as unverified, not as signed out.
            val userRow = rows.firstOrNull() ?: return@withContext SessionUnverified
            SessionEstablished(
                usuario = Usuario(
                    id = userRow.id,
                    username = userRow.username,
                    internalEmail = userRow.internalEmail,
                    isAdmin = userRow.isAdmin,
                    isBlocked = userRow.isBlocked,
                    blockReason = userRow.blockReason
                )
            )
        } catch (e: UnknownHostException) {
            // The three network types before IOException are its subclasses. Together with
            // IOException they all give SessionUnverified, so a network failure does not force the
            // user out.
            SessionUnverified
        } catch (e: SocketTimeoutException) {
            SessionUnverified
        } catch (e: ConnectException) {
            SessionUnverified
        } catch (e: IOException) {
            SessionUnverified
        } catch (e: Exception) {
            // Any other failure, such as a row that cannot be decoded, is treated as no session.
            NoSession
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // CONSULTA DE CONFIGURACIÓN DE ECONOMÍA
    // ═══════════════════════════════════════════════════════════════════

    suspend fun fetchEconomyConfig(): ConfiguracionEconomia = withContext(Dispatchers.IO) {
        try {
            val client = ServiceHolder.getClient()
            val rows = client.query<ConfigRow>(
                "configuracion_sistema",
                mapOf("select" to "*")
            )
            // The defaults 40 and 25 hold for any key that is missing or whose valorNumero is
            // null. For example, rows apuesta_partida=60 and comision_banco=null give
            // apuestaPartida 60 and comisionBanco 25.
            var apuesta = 40
            var comision = 25
            for (row in rows) {
                // Unknown keys are ignored. If a key appears twice, the later row wins.
                when (row.clave) {
                    "apuesta_partida" -> apuesta = row.valorNumero?.toInt() ?: apuesta
                    "comision_banco" -> comision = row.valorNumero?.toInt() ?: comision
                }
            }
            // Each stored number is converted with toInt before it is used.
            ConfiguracionEconomia(apuestaPartida = apuesta, comisionBanco = comision)
        } catch (e: Exception) {
            // Valores por defecto
            ConfiguracionEconomia(
                apuestaPartida = 40,
                comisionBanco = 25
            )
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // CONSULTA DE MENSAJERÍA DEL SISTEMA
    // ═══════════════════════════════════════════════════════════════════

    suspend fun fetchSystemMessages(): List<SystemMessage> = withContext(Dispatchers.IO) {
        try {
            val client = ServiceHolder.getClient()
            // Only active messages are read, ordered by ascending prioridad with rows lacking a
            // priority placed last. The mapping keeps that order.
            val rows = client.query<MensajeSistemaRow>(
                "mensajes_sistema",
                mapOf("activo" to "eq.true", "order" to "prioridad.asc.nullslast", "select" to "*")
            )
            rows.map { row ->
                SystemMessage(
                    id = row.id,
                    titulo = row.titulo,
                    mensaje = row.mensaje,
                    prioridad = row.prioridad
                )
            }
        } catch (e: Exception) {
            // On failure no messages are shown, the same as when none are active.
            emptyList()
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // CONSULTA DE TRANSACCIONES DEL MONEDERO
    // ═══════════════════════════════════════════════════════════════════

    suspend fun fetchTransactions(): List<TransaccionMoneda> = withContext(Dispatchers.IO) {
        try {
            // With no signed-in user the function returns an empty list without sending a query.
            val userId = ServiceHolder.getClient().auth.currentUserOrNull()?.id
                ?: return@withContext emptyList()
            val client = ServiceHolder.getClient()
            // Returns only this user's rows, newest creado_en first, capped at 50, so older
            // history is never returned.
            val rows = client.query<TransactionRow>(
                "transaccion_moneda",
                mapOf(
                    "usuario_id" to "eq.$userId",
                    "order" to "creado_en.desc",
                    "limit" to "50",
                    "select" to "*"
                )
            )
            // The Spanish model field names are filled from the row's English property names one
            // to one.
            rows.map { row ->
                TransaccionMoneda(
                    id = row.id,
                    userId = row.userId,
                    tipo = row.type,
                    monto = row.amount,
                    saldoAntes = row.balanceBefore,
                    saldoDespues = row.balanceAfter,
                    descripcion = row.description,
                    creadoEn = row.createdAt
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // CONSULTA DE SALDO DEL MONEDERO
    // ═══════════════════════════════════════════════════════════════════

    suspend fun fetchWalletBalance(): Int? = withContext(Dispatchers.IO) {
        try {
            // null covers three cases: no signed-in user, a failed query, and a user without a
            // monedero row.
            val userId = ServiceHolder.getClient().auth.currentUserOrNull()?.id
                ?: return@withContext null
            val client = ServiceHolder.getClient()
            val rows = client.query<MonederoRow>(
                "monedero",
                mapOf("usuario_id" to "eq.$userId", "select" to "*")
            )
            // Only the first matching row is read; any further rows are ignored.
            rows.firstOrNull()?.saldo
        } catch (e: Exception) {
            null
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // CONSULTA DE ESTADÍSTICAS DEL USUARIO
    // ═══════════════════════════════════════════════════════════════════

    suspend fun fetchUserStats(): EstadisticasUsuario? = withContext(Dispatchers.IO) {
        try {
            val userId = ServiceHolder.getClient().auth.currentUserOrNull()?.id
                ?: return@withContext null
            val client = ServiceHolder.getClient()
            // Statistics come from the same usuarios row that fetchUser reads, decoded here as
            // EstadisticasRow with only the game counters used.
            val rows = client.query<EstadisticasRow>(
                "usuarios",
                mapOf("id" to "eq.$userId", "select" to "*")
            )
            // No row for the user gives null, the same result as a failure.
            rows.firstOrNull()?.let { row ->
                EstadisticasUsuario(
                    gamesPlayed = row.partidasJugadas,
                    gamesWon = row.partidasGanadas,
                    points = row.puntos
                )
            }
        } catch (e: Exception) {
            null
        }
    }
}
