/*
 * A stateless set of suspend calls to the Supabase backend and one local cache read, covering the
 * room waiting area, room state, tournaments, tournament matchups, readiness, heartbeat and push
 * tokens. Most methods follow the same path: `getClient` supplies the client, `rpc` sends the
 * parameters as a JSON object of strings, and the reply is decoded into row types and copied into
 * app model objects, usually from the first row only. `abandonarSala`, `marcarSalaAbandonada` and
 * `obtenerEstadoActual` work on tables directly instead of through an RPC. Nearly every method
 * catches its own exceptions and returns `null`, an `Error`-style result or a default, so callers
 * rarely see a throw. `ejecutarAcciones` and `alActualizarPorActividad` are the exceptions to
 * this.
 */
package app.remote

import android.util.Log
import app.model.ParticipanteTorneo
import app.model.TournamentMatchup
import app.model.VarianteDomino
import app.online2.AccionRow
import app.online2.ConfigRow2
import app.online2.ConfigTorneo
import app.online2.DetalleRow
import app.online2.DetalleTorneoData
import app.online2.Error
import app.online2.EsperaRow
import app.online2.EstadoActual
import app.online2.EstadoCruce
import app.online2.EstadoCruceRow
import app.online2.EstadoEspera
import app.online2.EstadoEsperaTorneo
import app.online2.EstadoListos
import app.online2.EstadoListos2
import app.online2.EstadoSala
import app.online2.EstadoSalaRow
import app.online2.Exito
import app.online2.InicioCruce
import app.online2.InicioCruceRow
import app.online2.InscripcionRow
import app.online2.JugadorEspera
import app.online2.LatidoEdadRow
import app.online2.MarcarListoRow
import app.online2.MarcarListoV2Row
import app.online2.ReclamoRow
import app.online2.Resultado
import app.online2.ResultadoCancelacion
import app.online2.ResultadoIniciarCruce
import app.online2.ResultadoMarcarListo
import app.online2.ResultadoMarcarListoV2
import app.online2.ResultadoReclamoCruce
import app.online2.ResultadoTorneo
import app.online2.RoomService
import app.lobby2.RoomUtils
import app.online2.RpcRespuestaConPerdedoresRow
import app.online2.SalaEstadoRow
import com.telrivel.app.TelriVelApp
import com.telrivel.app.data.local.AppDatabase
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.gotrue.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.time.Duration.Companion.milliseconds

/**
 * The object has no fields and keeps no state between calls, so every method fetches the client
 * again and each call stands alone.
 */
object RemoteCallJob {

    /**
     * `obtenerEstadoEspera`: sin sesión local, o si el servidor responde `sin_sesion`,
     * devuelve `null`. Ante cualquier fallo también `null` (registrado en logcat).
     */
    suspend fun obtenerEstadoEspera(roomId: String): EstadoEspera? {
        return try {
            // The local session is checked before any network call, so a signed-out user gets
            // `null` without a request being sent.
            val session = getClient().auth.currentSessionOrNull()
            if (session == null) {
                Log.w("Espera", "obtenerEstadoEspera: sin sesión local, lectura descartada")
                return null
            }
            val client = getClient()
            val params = mapOf(
                "p_sala_id" to roomId,
            )
            // The reply is read as one raw JSON object rather than decoded into rows. If the data
            // is not an object, `jsonObject` throws and the catch below turns it into `null`.
            val root = Json.parseToJsonElement(rpc(client, "estado_sala_espera", params).data).jsonObject
            // A missing `miembro` counts as not a member, and a missing `estado` becomes
            // "inexistente". This way an incomplete reply still yields a usable state instead of
            // failing.
            val miembro = root["miembro"]?.jsonPrimitive?.booleanOrNull ?: false
            val estado = root["estado"]?.jsonPrimitive?.contentOrNull ?: "inexistente"

            // This check runs before the players are parsed, so a `sin_sesion` reply builds
            // nothing more.
            if (estado == "sin_sesion") {
                Log.w("Espera", "obtenerEstadoEspera: el servidor no vio sesión")
                return null
            }

            // Entries without an integer `indice` or a string `username` are dropped. `toMap` keys
            // the map by `indice`, so for a duplicate the later entry wins. For example,
            // [{0,"a"},{0,"b"},{username only}] becomes {0:"b"}.
            val jugadores = root["jugadores"]?.let { node ->
                node.jsonArray.mapNotNull { elem ->
                    val obj = elem.jsonObject
                    val indice = obj["indice"]?.jsonPrimitive?.intOrNull ?: return@mapNotNull null
                    val username = obj["username"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                    indice to username
                }
            }.orEmpty().toMap()

            // Missing counts default to 0, but `hostLatidoSeg` stays `null` when absent, which
            // keeps "unknown" apart from zero seconds. Non-integer items in
            // `jugadores_confirmados` are skipped.
            EstadoEspera(
                miembro = miembro,
                estado = estado,
                numJugadores = root["num_jugadores"]?.jsonPrimitive?.intOrNull ?: 0,
                hostLatidoSeg = root["host_latido_seg"]?.jsonPrimitive?.intOrNull,
                jugadores = jugadores,
                preparacion = root["preparacion"]?.jsonPrimitive?.booleanOrNull ?: false,
                confirmados = root["confirmados"]?.jsonPrimitive?.intOrNull ?: 0,
                total = root["total"]?.jsonPrimitive?.intOrNull ?: 0,
                jugadoresConfirmados = root["jugadores_confirmados"]?.let { node ->
                    node.jsonArray.mapNotNull { elem -> elem.jsonPrimitive.intOrNull }
                }.orEmpty(),
            )
        } catch (e: Exception) {
            // Logged at debug level only, so a failed read leaves no warning in release logs. The
            // caller gets the same `null` as for a missing session.
            Log.d("Espera", "obtenerEstadoEspera falló: ${e.message}")
            null
        }
    }

    /** `obtenerEstadoSala`: devuelve el estado de la primera fila de `estado_sala` o `null` ante error. */
    suspend fun obtenerEstadoSala(roomId: String): EstadoSala? {
        return try {
            val client = getClient()
            val params = mapOf(
                "p_sala_id" to roomId,
            )
            // Only the first row is used. An empty result gives `null`, exactly like an error, so
            // callers cannot tell the two apart.
            rpc(client, "estado_sala", params).decodeList<SalaEstadoRow>()
                .firstOrNull()?.estado
        } catch (e: Exception) {
            Log.d("SyncSala", "obtenerEstadoSala falló: ${e.message}")
            null
        }
    }

    /**
     * El jugador actual sale de la sala: borra su fila de `sala_jugadores`.
     * Devuelve `Exito` o `Error` con el mensaje de error.
     */
    suspend fun abandonarSala(roomId: String): Resultado {
        return try {
            // Without a signed-in user this returns an `Error` before any request is made. The
            // user id then becomes the `usuario_id` filter.
            val user = getClient().auth.currentUserOrNull()?.id ?: return Error("No hay sesión activa")
            val client = getClient()
            // The delete filters on both the room and the current user, so it only targets the
            // caller's own membership row.
            client.postgrest.from("sala_jugadores").delete {
                filter {
                    eq("sala_id", roomId)
                    eq("usuario_id", user)
                }
            }
            Exito
        } catch (e: Exception) {
            // The message shown to the user comes from `RoomService.roomErrorMessage`, applied to
            // the caught exception.
            Error(RoomService.roomErrorMessage(e))
        }
    }

    /** Marca la sala como `abandonada`. Devuelve `Exito` o `Error` con el mensaje de error. */
    suspend fun marcarSalaAbandonada(roomId: String): Resultado {
        return try {
            val client = getClient()
            // Only the `estado` column is written, and only on the row whose `id` matches. Nothing
            // in this method checks who owns the room.
            client.postgrest.from("salas").update({
                set("estado", "abandonada")
            }) {
                filter {
                    eq("id", roomId)
                }
            }
            Exito
        } catch (e: Exception) {
            Error(RoomService.roomErrorMessage(e))
        }
    }

    /** `aceptarInvitacion` de GestorTorneos. Devuelve `Exito`/`Error` con el mensaje del servidor. */
    suspend fun aceptarInvitacion(torneoId: String): ResultadoTorneo {
        return try {
            val client = getClient()
            val rows = rpc(client, "torneo_aceptar_invitacion", mapOf("p_torneo_id" to torneoId))
                .decodeList<AccionRow>()
            // An empty reply becomes a retry message. Otherwise `exito` decides between `Exito`
            // and `Error`, and both carry the server's `mensaje` unchanged.
            val row = rows.firstOrNull() ?: return ResultadoTorneo.Error("El servidor no respondió. Reintentá.")
            if (row.exito) ResultadoTorneo.Exito(row.mensaje) else ResultadoTorneo.Error(row.mensaje)
        } catch (e: Exception) {
            Log.e("GestorTorneos", "aceptarInvitacion falló: ${e.message}", e)
            ResultadoTorneo.Error(RoomUtils.describeNetworkError(e, "GestorTorneos"))
        }
    }

    /** `estadoEspera` de GestorTorneos: jugadores de la sala de espera del torneo. */
    suspend fun estadoEspera(partidaId: String): EstadoEsperaTorneo {
        return try {
            val client = getClient()
            val rows = rpc(client, "torneo_estado_espera", mapOf("p_sala_id" to partidaId))
                .decodeList<EsperaRow>()
            // Each row is one waiting player, and a missing username is shown as "Jugador".
            // `miEquipoCompleto` and `invitadoPorId` are read from the first row only. With no
            // rows the result is an empty list, `false` and "".
            EstadoEsperaTorneo(
                jugadores = rows.map {
                    JugadorEspera(
                        userId = it.userId,
                        username = it.username ?: "Jugador",
                        confirmado = it.confirmado,
                        esAnfitrion = it.esAnfitrion,
                        esMio = it.esMio,
                        huboCambios = it.huboCambios,
                    )
                },
                miEquipoCompleto = rows.firstOrNull()?.miEquipoCompleto ?: false,
                invitadoPorId = rows.firstOrNull()?.invitadoPorId ?: "",
            )
        } catch (e: Exception) {
            Log.e("GestorTorneos", "estadoEspera falló: ${e.message}", e)
            // On failure, only the `error` field of `EstadoEsperaTorneo` is set. Callers must
            // check it, because the other fields keep their defaults.
            EstadoEsperaTorneo(error = RoomUtils.describeNetworkError(e, "GestorTorneos"))
        }
    }

    /** `iniciarPartidaTorneo` de GestorTorneos: devuelve la sala de la partida abierta. */
    suspend fun iniciarPartidaTorneo(partidaId: String): ResultadoIniciarCruce {
        return try {
            val client = getClient()
            val rows = rpc(client, "torneo_iniciar_partida", mapOf("p_partida_id" to partidaId))
                .decodeList<InicioCruceRow>()
            val row = rows.firstOrNull()
                ?: return ResultadoIniciarCruce.Error("El servidor no respondió. Reintentá.")
            // Success needs `exito` together with non-null `salaId` and `codigoAcceso`. For
            // example, `exito=true` with `codigoAcceso=null` still returns an `Error`. Host, team,
            // goal points and variant fall back to "", 0, 100 and DOBLE_SEIS.
            if (row.exito && row.salaId != null && row.codigoAcceso != null) {
                ResultadoIniciarCruce.Exito(
                    InicioCruce(
                        salaId = row.salaId,
                        codigoAcceso = row.codigoAcceso,
                        hostId = row.hostId ?: "",
                        miEquipo = row.miEquipo ?: 0,
                        metaPuntos = row.metaPuntos ?: 100,
                        varianteCodigo = row.varianteCodigo ?: "DOBLE_SEIS",
                    ),
                )
            } else {
                // A blank server message is replaced by a generic one, so the user never sees an
                // empty error.
                ResultadoIniciarCruce.Error(row.mensaje.ifBlank { "No se pudo abrir la partida." })
            }
        } catch (e: Exception) {
            Log.e("GestorTorneos", "iniciarPartidaTorneo falló: ${e.message}", e)
            ResultadoIniciarCruce.Error(RoomUtils.describeNetworkError(e, "GestorTorneos"))
        }
    }

    /** `inscribirseTorneo` de GestorTorneos. Devuelve `Exito`/`Error` con el mensaje del servidor. */
    suspend fun inscribirseTorneo(torneoId: String): ResultadoTorneo {
        return try {
            val client = getClient()
            val rows = rpc(client, "torneo_inscribirse", mapOf("p_torneo_id" to torneoId))
                .decodeList<InscripcionRow>()
            // Same handling as `aceptarInvitacion`: an empty reply asks the user to retry, and
            // otherwise `exito` picks the variant while keeping the server message.
            val row = rows.firstOrNull() ?: return ResultadoTorneo.Error("El servidor no respondió. Reintentá.")
            if (row.exito) ResultadoTorneo.Exito(row.mensaje) else ResultadoTorneo.Error(row.mensaje)
        } catch (e: Exception) {
            Log.e("GestorTorneos", "inscribirseTorneo falló: ${e.message}", e)
            ResultadoTorneo.Error(RoomUtils.describeNetworkError(e, "GestorTorneos"))
        }
    }

    /** `leerConfig` de GestorTorneos: config de una partida del torneo, o `null` si falla. */
    suspend fun leerConfig(partidaId: String): ConfigTorneo? {
        return try {
            val client = getClient()
            // With no row this returns `null` early. Otherwise the goal points and variant get the
            // same 100 and DOBLE_SEIS defaults used elsewhere in this object.
            val row = rpc(client, "torneo_config_partida", mapOf("p_partida_id" to partidaId))
                .decodeList<ConfigRow2>().firstOrNull() ?: return null
            ConfigTorneo(
                row.metaPuntos ?: 100,
                row.varianteCodigo ?: "DOBLE_SEIS",
                row.usaTaquilla,
                row.tieneTaquilla,
            )
        } catch (e: Exception) {
            Log.e("GestorTorneos", "leerConfig(torneo_config_partida) falló: ${e.message}", e)
            null
        }
    }

    /** `marcarListo` de GestorTorneos. */
    suspend fun marcarListo(partidaId: String): ResultadoMarcarListo {
        return try {
            val client = getClient()
            val rows = rpc(client, "torneo_marcar_listo", mapOf("p_sala_id" to partidaId))
                .decodeList<MarcarListoRow>()
            val row = rows.firstOrNull()
                ?: return ResultadoMarcarListo("El servidor no respondió. Reintentá.", false, false)
            ResultadoMarcarListo(row.mensaje, row.esCancelacion, row.esTorneoCancelado)
        } catch (e: Exception) {
            Log.e("GestorTorneos", "marcarListo falló: ${e.message}", e)
            ResultadoMarcarListo(
                RoomUtils.describeNetworkError(e, "GestorTorneos"),
                esCancelacion = false,
                esTorneoCancelado = false,
            )
        }
    }

    /**
     * `obtenerDetalle` de GestorTorneos: configuración, partidas y participantes.
     * Si el RPC falla o no devuelve filas, `null`.
     */
    suspend fun obtenerDetalle(torneoId: String): DetalleTorneoData? {
        return try {
            val client = getClient()
            // No row gives `null`. The fourth `ConfigTorneo` argument is fixed to `false` here,
            // whereas `leerConfig` takes it from the row.
            val row = rpc(client, "torneo_detalle", mapOf("p_torneo_id" to torneoId))
                .decodeList<DetalleRow>().firstOrNull() ?: return null
            DetalleTorneoData(
                config = ConfigTorneo(
                    row.metaPuntos ?: 100,
                    row.varianteCodigo ?: "DOBLE_SEIS",
                    row.usaTaquilla,
                    false,
                ),
                partidas = row.partidas.map {
                    // Each matchup row is copied field by field into `TournamentMatchup`, and the
                    // order of `row.partidas` is kept.
                    TournamentMatchup(
                        partidaId = it.partidaId,
                        numeroPartida = it.numeroPartida,
                        equipoA = it.equipoA,
                        equipoB = it.equipoB,
                        estado = it.estado,
                        nombreAnfAzul = it.nombreAnfAzul,
                        ganadorEquipo = it.ganadorEquipo,
                        equipoGanadorNombre = it.equipoGanadorNombre,
                        salaId = it.salaId,
                    )
                },
                participantes = row.participantes.map {
                    ParticipanteTorneo(
                        usuarioId = it.usuarioId,
                        username = it.username,
                        equipo = it.equipo,
                    )
                },
            )
        } catch (e: Exception) {
            Log.e("GestorTorneos", "obtenerDetalle falló: ${e.message}", e)
            null
        }
    }

    /** `obtenerEdadesLatido`: filas de `latido_edades` o `null` ante error. */
    suspend fun obtenerEdadesLatido(roomId: String): List<LatidoEdadRow>? {
        return try {
            val client = getClient()
            // An empty list means the room has no heartbeat rows, while `null` means the call
            // failed. Callers can tell these cases apart.
            rpc(client, "latido_edades", mapOf("p_sala_id" to roomId)).decodeList<LatidoEdadRow>()
        } catch (e: Exception) {
            Log.d("Polling", "obtenerEdadesLatido falló: ${e.message}")
            null
        }
    }

    /** `obtenerEstadoActual`: lee la fila de la sala en `salas`. `null` ante error o si no existe. */
    suspend fun obtenerEstadoActual(roomId: String): EstadoActual? {
        return try {
            val client = getClient()
            val db = client.postgrest
            // This reads the `salas` table directly instead of an RPC. `.first()` throws when no
            // row matches, and the catch turns that into `null`.
            val row = db.from("salas").select {
                filter { eq("id", roomId) }
            }.decodeList<EstadoSalaRow>().first()
            // Every nullable column gets a neutral default: empty lists, turn 0, not paused, goal
            // 100, state "esperando". `ganadorEquipo` is the one value that stays nullable.
            EstadoActual(
                jugadores = row.jugadores ?: emptyList(),
                pasesJugadores = row.pasesJugadores ?: emptyList(),
                turnoActual = row.turnoActual ?: 0,
                fichasJugadores = row.fichasJugadores ?: emptyList(),
                equiposJugadores = row.equiposJugadores ?: emptyList(),
                partidaCancelada = row.partidaCancelada ?: false,
                identidadJugadorActual = row.identidadJugadorActual ?: 0,
                reclamaciones = row.reclamaciones ?: emptyList(),
                pausasJugadores = row.pausasJugadores ?: emptyList(),
                pausado = row.pausado ?: false,
                ganadorEquipo = row.ganadorEquipo,
                metaPuntos = row.metaPuntos ?: 100,
                varianteDomino = VarianteDomino.fromCode(row.varianteDomino),
                estadoJuego = row.estadoJuego ?: "esperando",
                partidaGanadaPor = row.partidaGanadaPor ?: 0,
                rondaNumero = row.rondaNumero ?: 0,
            )
        } catch (e: Exception) {
            Log.d("SyncSala", "obtenerEstadoActual falló: ${e.message}")
            null
        }
    }

    /** `borrarTokenPush` de GestorPush: borra el token push del servidor; `true` si se borró. */
    suspend fun borrarTokenPush(token: String): Boolean {
        // A blank token returns `false` without contacting the server.
        if (token.isBlank()) return false
        return try {
            // The RPC result is ignored, so any reply that does not throw counts as a successful
            // delete.
            rpc(getClient(), "borrar_token_push", mapOf("p_token" to token))
            Log.d("GestorPush", "Token borrado correctamente")
            true
        } catch (e: Exception) {
            Log.e("GestorPush", "Error al borrar token: ${e.message}")
            false
        }
    }

    /** Ejecuta las acciones de la sala en el dispatcher de IO. */
    suspend fun ejecutarAcciones(roomId: String) {
        // Unlike most methods here, this has no try/catch, so any exception from
        // `RemoteActions.run` reaches the caller. Only the dispatcher is switched.
        withContext(Dispatchers.IO) {
            RemoteActions.run(roomId)
        }
    }

    /** `actualizarLatido`: renueva el heartbeat en IO. `true` si fue OK. */
    suspend fun actualizarLatido(roomId: String): Boolean = withContext(Dispatchers.IO) {
        // Any exception becomes `false` and nothing is logged. The RPC's return value is not read.
        try {
            rpc(getClient(), "actualizar_latido", mapOf("p_sala_id" to roomId))
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Refresca el latido por actividad; si no responde en 6 s se da por fallido. */
    suspend fun alActualizarPorActividad(roomId: String) {
        // `withTimeoutOrNull` gives `null` if 6 seconds pass, so `ok` is a nullable Boolean. Only
        // `true` counts as success, and both `false` and `null` lead to the warning.
        val ok = withTimeoutOrNull(6_000.milliseconds) {
            actualizarLatido(roomId)
        }
        if (ok == true) Log.d("Latido", "Refresco por actividad OK")
        else Log.w("Latido", "Refresco por actividad falló")
    }

    /** `estadoCruce` de GestorCruces. `null` si no hay estado o si falla la llamada. */
    suspend fun estadoCruce(partidaId: String): EstadoCruce? {
        return try {
            val client = getClient()
            val rows = rpc(client, "torneo_estado_cruce", mapOf("p_partida_id" to partidaId))
                .decodeList<EstadoCruceRow>()
            // No row means there is no matchup state, and this returns `null` just as a failure
            // does.
            val row = rows.firstOrNull() ?: return null
            // The two timestamps go through `RoomService.parseTimestamp`. Nullable flags are
            // compared with `== true`, so a missing flag reads as `false`. Missing seconds become
            // 0 and missing text becomes "".
            EstadoCruce(
                iniciaEn = RoomService.parseTimestamp(row.iniciaEn),
                cierreEn = RoomService.parseTimestamp(row.cierreEn),
                segundosRestantes = row.segundosRestantes ?: 0,
                estadoCruce = row.estadoCruce ?: "",
                hayHosts = row.hayHosts == true,
                estoyAdentro = row.estoyAdentro == true,
                salaId = row.salaId,
                esCampeon = row.esCampeon == true,
                miCajaReclamada = row.miCajaReclamada == true,
                esArdacho = row.esArdacho == true,
                filialActual = row.filialActual ?: "",
            )
        } catch (e: Exception) {
            Log.e("GestorCruces", "estadoCruce falló: ${e.message}", e)
            null
        }
    }

    /** `reclamarCruce` de GestorCruces. */
    suspend fun reclamarCruce(partidaId: String): ResultadoReclamoCruce {
        return try {
            val client = getClient()
            val rows = rpc(client, "torneo_reclamar_cruce", mapOf("p_partida_id" to partidaId))
                .decodeList<ReclamoRow>()
            // An empty reply becomes `NoGanado`. On success, `Ganado` also carries the row's
            // `salaId`, which may be null.
            val row = rows.firstOrNull()
                ?: return ResultadoReclamoCruce.NoGanado("El servidor no respondió. Reintentá.")
            if (row.exito) ResultadoReclamoCruce.Ganado(row.mensaje, row.salaId)
            else ResultadoReclamoCruce.NoGanado(row.mensaje.ifBlank { "No se pudo reclamar el cruce." })
        } catch (e: Exception) {
            Log.e("GestorCruces", "reclamarCruce falló: ${e.message}", e)
            ResultadoReclamoCruce.NoGanado(RoomUtils.describeNetworkError(e, "GestorCruces"))
        }
    }

    /**
     * `cancelarPartidaPorInactividad`. En error devuelve la forma por defecto
     * (0, "RPC no disponible", `false`) sin lanzar.
     */
    suspend fun cancelarPartidaPorInactividad(roomId: String): ResultadoCancelacion {
        return try {
            val client = getClient()
            val rows = rpc(client, "cancelar_partida_por_inactividad", mapOf("p_sala_id" to roomId))
                .decodeList<RpcRespuestaConPerdedoresRow>()
            // An empty reply and a failure both give 0 returned items and `false`, but with
            // different messages, so the two cases can still be told apart in the text.
            val row = rows.firstOrNull()
                ?: return ResultadoCancelacion(0, "Respuesta vacía del servidor", false)
            ResultadoCancelacion(row.devueltas, row.mensaje, row.cancelada)
        } catch (e: Exception) {
            // Failures are logged only as warnings and never thrown, so inactivity checks can keep
            // calling this.
            Log.w("GestorMonedero", "cancelarPartidaPorInactividad falló: ${e.message}")
            ResultadoCancelacion(0, "RPC no disponible", false)
        }
    }

    /** `estadoListos` de GestorSalas. `null` si no hay filas o si falla la llamada. */
    suspend fun estadoListos(roomId: String): EstadoListos? {
        return try {
            val client = getClient()
            val rows = rpc(client, "sala_estado_listos", mapOf("p_sala_id" to roomId))
                .decodeList<EstadoListos2>()
            // With no row this gives `null`. Otherwise the four readiness fields are copied as
            // they are.
            val row = rows.firstOrNull() ?: return null
            EstadoListos(
                totalListos = row.totalListos,
                totalHumanos = row.totalHumanos,
                todosListos = row.todosListos,
                usuariosListos = row.usuariosListos,
            )
        } catch (e: Exception) {
            Log.e("GestorSalas", "estadoListos fallo: ${e.message}", e)
            null
        }
    }

    /** `marcarListoV2` de GestorSalas: marca al usuario como listo. */
    suspend fun marcarListoV2(roomId: String): ResultadoMarcarListoV2 {
        return try {
            val client = getClient()
            val rows = rpc(client, "sala_marcar_listo_v2", mapOf("p_sala_id" to roomId))
                .decodeList<MarcarListoV2Row>()
            // The arguments are positional: not successful, message, 0 ready, 0 humans, not all
            // ready, host not promoted. The catch below reuses the same neutral shape.
            val row = rows.firstOrNull()
                ?: return ResultadoMarcarListoV2(false, "El servidor no respondió. Reintentá.", 0, 0, false, false)
            ResultadoMarcarListoV2(
                row.exito,
                row.mensaje,
                row.totalListos,
                row.totalHumanos,
                row.todosListos,
                row.hostPromovido,
            )
        } catch (e: Exception) {
            Log.e("GestorSalas", "marcarListoV2 falló: ${e.message}", e)
            ResultadoMarcarListoV2(false, RoomUtils.describeNetworkError(e, "GestorSalas"), 0, 0, false, false)
        }
    }

    /** Lee el JSON guardado en `cache_local` para la clave dada; `null` si falla. */
    suspend fun leerCache(clave: String): String? {
        return try {
            // This reads the local Room database through the app instance, not Supabase. A missing
            // key gives whatever `leerJson` returns, and only exceptions become `null`.
            AppDatabase.getInstance(TelriVelApp.instance).cacheLocalDao().leerJson(clave)
        } catch (e: Exception) {
            Log.w("GestorCache", "Error al leer '$clave': ${e.message}")
            null
        }
    }

    /**
     * Every method goes through this helper, so the client always comes from `SupabaseProvider`
     * and nothing is cached in this object.
     */
    private fun getClient(): SupabaseClient {
        return SupabaseProvider.getClient()
    }

    /** Llama al RPC con los parámetros como objeto JSON de strings. */
    private suspend fun rpc(client: SupabaseClient, function: String, params: Map<String, String>): PostgrestResult {
        // Each value is written as a JSON string. For example, `mapOf("p_sala_id" to "abc")` is
        // sent as {"p_sala_id":"abc"}. An empty map would send {}.
        return client.postgrest.rpc(function, buildJsonObject {
            params.forEach { (key, value) -> put(key, value) }
        })
    }
}
