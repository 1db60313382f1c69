/*
 * Consumes the game's event channel and applies each validated event to GameViewModel state; it
 * also runs the startup session check and a few small suspend helpers that emit interactions or
 * run an animation. procesarEventos reads events one at a time and hands each to procesarEvento.
 * Critical events pass through several checks in turn: ID deduplication against idsProcesados, a
 * hand-number filter, then PLY ordering through miPly and pendientesPorPly, before aplicarEvento
 * dispatches them to the apply functions. Other events (departures, reconnections, chat, end of
 * game) are handled directly. A rejected critical event rolls miPly back, and an inconsistent one
 * calls resincronizar2.
 */
package app.lambdas

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import arranque.ArranqueViewModel
import app.online2.ConSesion
import arranque.CuentaSuspendida
import arranque.EstadoArranque
import arranque.RegistroPendiente
import arranque.SinConexion
import cuenta.cerrarSesion
import cuenta.consultarUsuario
import datos.cargarUsuarioGuardado
import diseno.DimensionesTablero
import game.AvisoDesconexion
import game.EstadoConexion
import app.game.GameViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mesa.LadoMesa
import app.model.EstadoMano
import app.model.Ficha
import app.model.MensajeChat
import online.ErrorConsulta
import app.online2.GameEventType
import app.online2.GameMessage
import online.UsuarioAusente
import online.UsuarioEncontrado
import reglas.ReglasDomino
import sonido.GestorSonidos
import sonido.Sonido

/**
 * Consume los eventos de la partida en orden. Antes de un evento crítico espera
 * (como máximo 4 s) a que termine la animación en curso y el tablero esté listo.
 */
suspend fun GameViewModel.procesarEventos() {
    // Each event is fully handled before the next is read, so handling is strictly sequential in
    // arrival order.
    for (evento in canalEventos) {
        if (evento.tipo in tiposEventoCriticos) {
            var espera = 0L
            // Polls every 50 ms against a 4000 ms budget, so there are at most 80 polls. If the
            // board is still not ready after the budget, the event is processed anyway.
            while ((animacionActiva() != null || !tableroListo) && espera < 4000L) {
                delay(50.milliseconds)
                espera += 50
            }
            // Only a stuck animation is forced to finish. An unready board is left as is, so
            // aplicarJugada may still reject the event.
            if (animacionActiva() != null) {
                Log.w("Eventos", "Animación atascada: se finaliza a la fuerza")
                finalizarAnimacion()
            }
        }
        procesarEvento(evento)
    }
}

/**
 * Valida un evento recibido y lo aplica. Los eventos críticos se aplican en orden de PLY.
 */
private fun GameViewModel.procesarEvento(evento: GameMessage) {
    evento.let { e ->
        // ----- BLOQUE: Validación por partida terminada -----
        if (partidaTerminada.value != null && evento.tipo in tiposEventoCriticos) {
            // Once the game has ended, critical events are dropped without recording their ID;
            // other types still reach the branch below.
            Log.d("FinPartida", "procesarEvento: partida terminada, evento ${e.tipo} ignorado")
            return
        }

        // ----- BLOQUE: Validación crítica + bifurcación por tipo -----
        if (e.tipo in tiposEventoCriticos) {
            // Ignorar eventos con ID ya procesado (evita duplicados)
            if (e.id.isNotBlank() && idsProcesados.contains(e.id)) {
                // A blank ID skips this check, so such events are filtered only by hand and PLY.
                Log.d("Eventos", "Duplicado ignorado: ${e.tipo} id=${e.id.take(8)}")
                return
            }
            // Ignorar eventos de otra mano (ya procesados o futuros)
            val miManoActual = estadoPartida.value.numeroMano
            // Events from a past hand are dropped. Events from a future hand trigger a resync and
            // are still dropped, not buffered.
            if (e.mano != miManoActual) {
                Log.d("Eventos", "Evento de otra mano ignorado: ${e.tipo} eventoMano=${e.mano} localMano=${miManoActual}")
                // Si la mano del evento es futura, re-sincronizar
                if (e.mano > miManoActual) {
                    resincronizar2()
                }
                return
            }
            // Example: with miPly = 4 the expected value is 5. PLY 5 is applied, PLY 3 or 4 counts
            // as old, and PLY 7 is buffered as a gap.
            val esperado = miPly + 1
            // ----- SUBBLOQUE: Ordenamiento / deduplicación por PLY -----
            when {
                // miPly and the ID are committed before applying, then undone on failure. Example:
                // miPly = 4 and a PLY 5 move is rejected because an animation is running, so miPly
                // returns to 4 and the ID is forgotten, letting a later copy of the same event
                // apply.
                e.ply == esperado -> {
                    val plyAnterior = miPly
                    miPly = e.ply
                    recordarId(e.id)
                    // Only a successful apply cancels temporizadorHueco and calls continuarCola. A
                    // failed apply leaves both untouched.
                    if (aplicarEvento(e)) {
                        temporizadorHueco?.cancel()
                        continuarCola()
                    } else {
                        // El evento no se aplicó: se deshace el avance de PLY y el registro del ID
                        Log.w("Eventos", "Evento ${e.tipo} ply=${e.ply} NO aplicado: miPly vuelve a $plyAnterior")
                        miPly = plyAnterior
                        idsProcesados.remove(e.id)
                    }
                }
                // The old event's ID is still recorded, so a later copy stops at the ID check
                // without reaching this comparison.
                e.ply <= miPly -> {
                    Log.d("Eventos", "Evento viejo ignorado: ${e.tipo} ply=${e.ply} <= miPly=${miPly}")
                    recordarId(e.id)
                }
                else -> {
                    Log.w("Eventos", "Hueco detectado: esperaba ply=${esperado}, llegó ${e.ply}")
                    // Buffered by PLY number: a second event with the same PLY replaces the
                    // earlier one.
                    pendientesPorPly[e.ply] = e
                    programarAnimacion()
                }
            }
        } else {
            when (e.tipo) {
                GameEventType.JUGADOR_SALIO -> {
                    // Events without an affected player are dropped. A missing name falls back to
                    // "Alguien" and a missing UUID to an empty string.
                    val jugador = e.jugadorAfectado ?: return
                    val nombre = e.nombreAfectado ?: "Alguien"
                    val uuid = e.uuidAfectado ?: ""
                    Log.d("SalirVoluntario", "JUGADOR_SALIO recibido: $jugador ($nombre, UUID: $uuid)")
                    // The player is marked as gone and disconnected even when it is the local
                    // player; only afterwards does the local case return.
                    jugadoresSalidos.add(jugador)
                    actualizarConexion(jugador, EstadoConexion.DESCONECTADO)
                    if (jugador == miIndice) return
                    // Without a room code the notice is shown directly. Otherwise
                    // notificarSalidaJugador runs in viewModelScope, so this function never
                    // suspends.
                    val sala = codigoSala
                    if (sala == null) {
                        mostrarDesconexion(AvisoDesconexion(nombre, false, true))
                        return
                    }
                    viewModelScope.launch { notificarSalidaJugador(sala, uuid, nombre) }
                }
                GameEventType.JUGADOR_RECONECTADO -> {
                    val jugador = e.jugadorAfectado ?: return
                    val nombre = e.nombreAfectado ?: "Alguien"
                    Log.d("Reconexion", "JUGADOR_RECONECTADO recibido: $jugador ($nombre)")
                    // Activity is recorded for any reconnection, but only a rival's reconnection
                    // forces a resync.
                    registrarActividad(jugador, false)
                    if (jugador != miIndice) {
                        Log.d("Reconexion", "Rival reconectado, forzando resync")
                        resincronizar2()
                    }
                }
                GameEventType.JUGADOR_DESCONECTADO -> {
                    val jugador = e.jugadorDesconectado ?: return
                    val nombre = e.nombreDesconectado ?: "Alguien"
                    val voluntaria = e.desconexionVoluntaria
                    Log.d("Cancelacion", "JUGADOR_DESCONECTADO recibido: $jugador ($nombre), voluntaria=$voluntaria")
                    // The second flag is true only when the disconnected player is the local one.
                    mostrarDesconexion(AvisoDesconexion(nombre, jugador == miIndice, voluntaria))
                }
                GameEventType.MENSAJE_CHAT -> {
                    // A chat message needs an ID, author and text to be kept; a missing time falls
                    // back to the device clock.
                    val mensajeId = e.mensajeId ?: return
                    val autor = e.mensajeAutor ?: return
                    val texto = e.mensajeTexto ?: return
                    val hora = e.mensajeHora ?: System.currentTimeMillis()
                    // Messages are deduplicated by ID against the whole current list.
                    if (mensajesChat.value.any { it.id == mensajeId }) return
                    val mensaje = MensajeChat(mensajeId, autor, texto, hora)
                    // The list is replaced with a new one containing the message, not mutated in
                    // place.
                    mensajesChat.value = mensajesChat.value + mensaje
                }
                // End of game takes its own path with its own ID check, because it is not in the
                // critical branch.
                GameEventType.PARTIDA_TERMINADA -> procesarFinPartida(e)
                else -> {
                }
            }
        }
    }
}

/** Aplica un evento crítico; devuelve false si se descartó. */
private fun GameViewModel.aplicarEvento(e: GameMessage): Boolean {
    // The selected tile is cleared for these three types before dispatch, even if the apply then
    // fails.
    if (e.tipo == GameEventType.JUGADA_REALIZADA || e.tipo == GameEventType.TURNO_PASADO || e.tipo == GameEventType.ROBO_POZO) {
        fichaSeleccionada.value = -1
    }
    // Any other critical type returns false, so procesarEvento rolls miPly back for it.
    return when (e.tipo) {
        GameEventType.JUGADA_REALIZADA -> aplicarJugada(e)
        GameEventType.TURNO_PASADO -> aplicarPase(e)
        GameEventType.ROBO_POZO -> aplicarRobo(e)
        GameEventType.MANO_TERMINADA -> aplicarFinMano(e)
        else -> false
    }
}

private fun GameViewModel.aplicarJugada(e: GameMessage): Boolean {
    // A missing player defaults to the current turn, which makes the turn check below pass.
    // Activity is recorded before any validation, so rejected moves still count.
    val jugador = e.jugador ?: turno.value
    registrarActividad(jugador, false)
    // valorA is a var because it is replaced by valorB when the tile goes on end 1.
    var valorA = e.valorA ?: return false
    val valorB = e.valorB ?: return false
    val extremo = e.extremo ?: return false
    val fichaId = e.fichaId ?: return false
    // Busy or finished states reject without a resync; procesarEvento restores miPly so the same
    // PLY can be applied later.
    if (resultadoMano.value != null || partidaTerminada.value != null || animacionActiva() != null || !tableroListo) {
        return false
    }
    if (jugador != turno.value) {
        Log.w("Eventos", "Jugada de $jugador fuera de turno (turno=${turno.value}): resync")
        resincronizar2()
        return false
    }
    // Las jugadas propias ya se aplicaron localmente
    if (jugador == miIndice) return false
    // A tile already on the board or absent from the player's hand is rejected without a resync.
    if (tablero.value.any { it.ficha.id == fichaId }) {
        Log.w("Eventos", "Jugada duplicada ignorada: ficha $fichaId ya en tablero")
        return false
    }
    if (manos[jugador].value.none { it.id == fichaId }) {
        Log.w("Eventos", "Jugada de ficha fantasma ignorada: $fichaId no está en mano de $jugador")
        return false
    }
    // Only ends 0 and 1 exist.
    if (extremo != 0 && extremo != 1) {
        Log.w("Eventos", "Extremo inválido $extremo: descartado")
        return false
    }
    val ficha = Ficha(fichaId, valorA, valorB)
    if (!esPrimeraJugada) {
        val extremos = ReglasDomino.extremos(tablero.value)
        if (extremos == null) {
            Log.w("Eventos", "No hay extremos en el tablero: descartado")
            resincronizar2()
            return false
        }
        // End 1 checks against the second value of the pair returned by ReglasDomino.extremos, and
        // end 0 against the first. If orientarFicha returns null the tile does not connect, and a
        // resync follows.
        val valorExtremo = if (extremo == 1) extremos.second else extremos.first
        if (ReglasDomino.orientarFicha(ficha, valorExtremo, extremo) == null) {
            Log.w("Eventos", "Ficha $fichaId no conecta con extremo $valorExtremo($extremo): descartado")
            resincronizar2()
            return false
        }
    }
    // actualizarExtremos runs only when this is not the first play.
    if (!esPrimeraJugada) {
        actualizarExtremos()
    }
    // Lado de la mesa desde el que juega, relativo al jugador local
    val jugadores = numJugadores
    // Adding jugadores before the modulo keeps the result non-negative. Example: 4 players,
    // miIndice = 3, jugador = 1 gives (1 - 3 + 4) % 4 = 2, which is ARRIBA. With 2 players any
    // non-zero value is ARRIBA, and any count other than 2 or 3 uses the four-seat mapping.
    val relativo = (jugador - miIndice + jugadores) % jugadores
    val lado = when (jugadores) {
        2 -> if (relativo == 0) LadoMesa.ABAJO else LadoMesa.ARRIBA
        3 -> when (relativo) {
            0 -> LadoMesa.ABAJO
            1 -> LadoMesa.DERECHA
            else -> LadoMesa.IZQUIERDA
        }
        else -> when (relativo) {
            0 -> LadoMesa.ABAJO
            1 -> LadoMesa.DERECHA
            2 -> LadoMesa.ARRIBA
            else -> LadoMesa.IZQUIERDA
        }
    }
    val origen = origenAnimacion(lado)
    if (esPrimeraJugada) {
        // La primera ficha se coloca centrada en el tablero
        val centroX = DimensionesTablero.anchoTablero / 2.0f
        // The first tile is centred: doubles use the double dimensions and are not horizontal. x =
        // centreX − width/2 and y = centreY − height/2.
        val centroY = DimensionesTablero.altoTablero / 2.0f
        val doble = ficha.esDoble()
        val horizontal = !doble
        val ancho = if (!doble) DimensionesTablero.anchoFicha else DimensionesTablero.anchoFichaDoble
        val y = centroY - (if (!doble) DimensionesTablero.altoFicha else DimensionesTablero.altoFichaDoble) / 2.0f
        animarJugada(ficha, ficha, ficha, jugador, origen, Offset(centroX - ancho / 2.0f, y), 1, valorB, horizontal, true)
        return true
    }
    // colocarFicha receives the value on the chosen end. Example: tile 3-5 on end 1 passes 5, and
    // on end 0 passes 3.
    if (extremo == 1) {
        valorA = valorB
    }
    val colocacion = DimensionesTablero.colocarFicha(ficha, extremo, valorA)
    animarJugada(
        colocacion.ficha, ficha, ficha, jugador, origen, Offset(colocacion.x, colocacion.y),
        extremo, valorA, colocacion.horizontal, false
    )
    return true
}

private fun GameViewModel.aplicarPase(e: GameMessage): Boolean {
    // A pass is accepted only if all of these hold: it is the player's turn, the board has ends,
    // the hand has no playable tile, and drawing is either disabled or the pool is empty. Each
    // failure resyncs.
    val jugador = e.jugador ?: turno.value
    registrarActividad(jugador, false)
    if (jugador != turno.value) {
        Log.w("Eventos", "Pase de $jugador fuera de turno (turno=${turno.value}): resync")
        resincronizar2()
        return false
    }
    val jugadorPase = turno.value
    val extremos = ReglasDomino.extremos(tablero.value)
    if (extremos == null) {
        Log.w("Eventos", "Pase con tablero vacío (jugador=$jugadorPase, pases=$pases): resync")
        resincronizar2()
        return false
    }
    if (ReglasDomino.puedeJugar(manos[jugadorPase].value, extremos)) {
        Log.w("Eventos", "Pase ilegal de $jugadorPase (tenía jugada, pases=$pases): resync")
        resincronizar2()
        return false
    }
    if (configuracion.robarDelPozo && quedanFichasEnPozo()) {
        Log.w("Eventos", "Pase ilegal de $jugadorPase (había pozo, pases=$pases): resync")
        resincronizar2()
        return false
    }
    fichaSeleccionada.value = -1
    // The pass notice is shown only for other players. Any previous hide job is cancelled so its
    // timer cannot close the new notice.
    if (jugadorPase != miIndice) {
        trabajoPase?.cancel()
        jugadorPasando.value = jugadorPase
        mostrandoPase.value = true
        GestorSonidos.reproducir(Sonido.PASE_TURNO)
        trabajoPase = viewModelScope.launch { ocultarAvisoPase() }
    }
    // pases is incremented before comprobarFinMano is checked.
    pases++
    sincronizarEstado()
    if (!GameViewModel.comprobarFinMano(this, 3)) {
        // If the hand continues, the turn moves to the next seat modulo numJugadores. Example: 4
        // players and turno = 3 gives seat 0.
        cambiarTurno((turno.value + 1) % numJugadores, false)
        accionPendiente.value = false
    }
    return true
}

private fun GameViewModel.aplicarRobo(e: GameMessage): Boolean {
    val jugador = e.jugador ?: turno.value
    registrarActividad(jugador, false)
    if (jugador != turno.value) {
        Log.w("Eventos", "Robo de $jugador fuera de turno (turno=${turno.value}): resync")
        resincronizar2()
        return false
    }
    // A missing fichaId becomes -1, which skips the duplicate check below.
    val indicePozo = e.indicePozo ?: return false
    val valorA = e.valorA ?: return false
    val valorB = e.valorB ?: return false
    val fichaId = e.fichaId ?: -1
    val ficha = Ficha(fichaId, valorA, valorB)
    val jugadorRobo = turno.value
    fichaSeleccionada.value = -1
    if (fichaId != -1 && manos[jugadorRobo].value.any { it.id == ficha.id }) {
        Log.w("Eventos", "Robo duplicado ignorado: ficha ${ficha.id}")
        return false
    }
    val nuevoPozo = pozo.value.toMutableList()
    // The drawn slot is set to null rather than removed, so the other pool indexes keep their
    // positions. An out-of-range index leaves the pool unchanged, but the tile is still added to
    // the hand.
    if (indicePozo >= 0 && indicePozo < nuevoPozo.size) {
        nuevoPozo[indicePozo] = null
    }
    pozo.value = nuevoPozo
    manos[jugadorRobo].value = manos[jugadorRobo].value + ficha
    if (jugadorRobo != miIndice) {
        trabajoRobo?.cancel()
        jugadorRobando.value = jugadorRobo
        mostrandoRobo.value = true
        val extremos = ReglasDomino.extremos(tablero.value)
        val puedeJugarla = extremos != null && ReglasDomino.puedeJugar(listOf(ficha), extremos)
        val hayPozo = quedanFichasEnPozo()
        // The hide job is scheduled only when the drawn tile is playable or the pool is empty;
        // otherwise the draw notice stays up.
        if (puedeJugarla || !hayPozo) {
            trabajoRobo = viewModelScope.launch { ocultarAvisoRobo() }
        }
    }
    sincronizarEstado()
    return true
}

private fun GameViewModel.aplicarFinMano(e: GameMessage): Boolean {
    // A hand result requires a non-empty board, a winner and a winning team. Points default to 0,
    // tranque and finPartida to false, and the starting player to 0.
    if (tablero.value.isEmpty()) {
        Log.w("Eventos", "MANO_TERMINADA con tablero vacío: se ignora y se resincroniza")
        resincronizar2()
        return false
    }
    val ganador = e.ganador ?: return false
    val equipoGanador = e.equipoGanador ?: return false
    val puntos = e.puntos ?: 0
    val tranque = e.tranque ?: false
    val puntosEquipos = e.puntosEquipos ?: emptyList()
    val finPartida = e.finPartida ?: false
    val salida = e.jugadorSalida ?: 0
    // If the game has already ended, the event is accepted with no state change, so miPly keeps
    // its advance.
    if (partidaTerminada.value != null) {
        Log.d("FinPartida", "aplicarResultadoManoRecibido: partida terminada, se ignora")
    } else {
        // The next-hand timer is cancelled only when the game continues, and
        // programarSiguienteMano is then called in both cases.
        if (!finPartida) {
            temporizadorSiguienteMano?.cancel()
            temporizadorSiguienteMano = null
        }
        temporizadorResultado?.cancel()
        temporizadorResultado = null
        accionPendiente.value = false
        establecerMensaje(null)
        jugadorSalida = salida
        val resultado = EstadoMano(ganador, equipoGanador, puntos, tranque)
        historial.agregar(resultado)
        resultadoMano.value = resultado
        estadoPartida.value = estadoPartida.value.copy(puntosEquipos = puntosEquipos, terminada = finPartida)
        // ultimaManoCerrada records the hand number that was current when this result arrived.
        ultimaManoCerrada = estadoPartida.value.numeroMano
        sincronizarEstado()
        programarSiguienteMano()
        // On the final hand, partidaTerminada is set only after the hand result is stored and the
        // next hand is scheduled.
        if (finPartida) {
            partidaTerminada.value = estadoPartida.value.copy(
                puntosEquipos = puntosEquipos, terminada = true, equipoGanador = equipoGanador
            )
            registrarFinPartida()
        }
    }
    return true
}

private fun GameViewModel.procesarFinPartida(e: GameMessage) {
    // This path has its own ID check because it bypasses the critical-event deduplication.
    if (e.id.isNotBlank() && idsProcesados.contains(e.id)) {
        Log.d("Eventos", "PARTIDA_TERMINADA duplicada ignorada: id=" + e.id.take(8))
        return
    }
    // With a game already over, a generic result (winner -1) is completed only when the received
    // team matches the shown team; the event is then ignored either way.
    if (partidaTerminada.value != null) {
        // Si ya se mostraba un resultado genérico (sin ganador), se completa con el recibido
        val actual = resultadoMano.value
        val generico = actual != null && actual.ganador == -1
        val ganador = e.ganador
        val equipo = e.equipoGanador
        if (generico && ganador != null && equipo != null) {
            if (equipo == resultadoMano.value?.equipoGanador) {
                Log.d("Eventos", "PARTIDA_TERMINADA: completando overlay genérico con ganador=$ganador")
                resultadoMano.value = EstadoMano(ganador, equipo, e.puntos ?: 0, e.tranque ?: false)
            }
        }
        Log.d("Eventos", "PARTIDA_TERMINADA ignorada: ya hay fin")
        return
    }
    // The local player's own win is skipped.
    if (e.ganador != null && e.ganador == miIndice) {
        Log.d("Eventos", "PARTIDA_TERMINADA propia ignorada (ya la procesé localmente)")
        return
    }
    val puntosRecibidos = e.puntosEquipos ?: emptyList()
    if (e.mano != estadoPartida.value.numeroMano) {
        Log.w("Eventos", "PARTIDA_TERMINADA de otra mano (${e.mano} vs ${estadoPartida.value.numeroMano}): resync")
        resincronizar2()
        return
    }
    // An empty score list passes this check. Example: with puntosParaGanar = 100, [95, 80] resyncs
    // and [102, 80] proceeds.
    if (puntosRecibidos.isNotEmpty() && puntosRecibidos.none { it >= configuracion.puntosParaGanar }) {
        Log.w("Eventos", "PARTIDA_TERMINADA sin equipo en la meta (puntos=$puntosRecibidos): resync")
        resincronizar2()
        return
    }
    val ganador = e.ganador ?: return
    val equipoGanador = e.equipoGanador ?: return
    val puntos = e.puntos ?: 0
    val tranque = e.tranque ?: false
    val puntosEquipos = e.puntosEquipos ?: emptyList()
    Log.d("Eventos", "PARTIDA_TERMINADA recibida: ganador=$ganador, puntos=$puntos")
    resultadoMano.value = EstadoMano(ganador, equipoGanador, puntos, tranque)
    estadoPartida.value = estadoPartida.value.copy(
        puntosEquipos = puntosEquipos, terminada = true, equipoGanador = equipoGanador
    )
    partidaTerminada.value = estadoPartida.value
    detenerTemporizadores()
    registrarFinPartida()
    // The ID is recorded only once the event has been fully applied.
    if (e.id.isNotBlank()) {
        recordarId(e.id)
    }
}

/**
 * Comprueba la sesión al arrancar y publica el estado resultante tras al menos 3 s.
 */
suspend fun verificarArranque(context: Context, arranque: ArranqueViewModel) {
    // Starts as SinConexion, which is also the result when there is no network or the query
    // returns ErrorConsulta.
    var estado: EstadoArranque = SinConexion
    val inicio = System.currentTimeMillis()
    // A failure while loading the saved user is treated as having no saved user.
    val guardado = try {
        withContext(Dispatchers.IO) { cargarUsuarioGuardado() }
    } catch (e: Exception) {
        null
    }
    if (guardado != null) {
        estado = ConSesion(guardado)
    } else {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Counts as connected only if some network has both the INTERNET and VALIDATED
        // capabilities.
        val conectado = manager.allNetworks.any { red ->
            val capacidades = manager.getNetworkCapabilities(red)
            capacidades != null &&
                capacidades.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capacidades.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        if (conectado) {
            when (val resultado = withContext(Dispatchers.IO) { consultarUsuario() }) {
                is UsuarioEncontrado -> {
                    val usuario = resultado.usuario
                    // A suspended account is signed out, and its state carries the reason, or
                    // "Cuenta suspendida" when no reason is given.
                    if (!usuario.suspendida) {
                        estado = ConSesion(usuario)
                    } else {
                        withContext(Dispatchers.IO) { cerrarSesion() }
                        estado = CuentaSuspendida(usuario.motivoSuspension ?: "Cuenta suspendida")
                    }
                }
                is UsuarioAusente -> estado = RegistroPendiente
                is ErrorConsulta -> {
                }
            }
        }
    }
    // Pads the check to a minimum of 3 s. Example: if it took 1200 ms, there is a further 1800 ms
    // delay.
    val transcurrido = System.currentTimeMillis() - inicio
    if (transcurrido < 3000L) {
        delay(3000L - transcurrido)
    }
    arranque.establecerEstado(estado)
}

/** Cancela la pulsación pendiente y emite una nueva en la posición indicada. */
suspend fun emitirPulsacion(estadoPulsacion: v0.v0_2, posicion: Long, fuente: s.i_2?) {
    // Any value already held is first passed to the source inside s.j_2 and then cleared, so only
    // one is held at a time. With a null source nothing is emitted, but the stored value is still
    // replaced.
    val anterior = estadoPulsacion.value as s.k_2?
    if (anterior != null) {
        val cancelacion = s.j_2(anterior)
        if (fuente != null) {
            fuente.a(cancelacion)
        }
        estadoPulsacion.value = null
    }
    val pulsacion = s.k_2(posicion)
    if (fuente != null) {
        fuente.a(pulsacion)
    }
    estadoPulsacion.value = pulsacion
}

/** Espera a que termine la tarea pendiente del origen y entrega la interacción al destino. */
suspend fun entregarInteraccion(origen: h0.g_2, destino: i0.f_2, interaccion: h0.f_2) {
    // The hand-off to destino happens only after the pending value in origen has been dealt with.
    val pendiente = origen.v
    if (pendiente != null) {
        // If the block returns the suspension marker, this coroutine suspends until the
        // continuation is resumed; otherwise it continues at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuacion ->
            m0.r0_2(pendiente.l, continuacion, 0).w(Unit)
        }
    }
    destino.a(interaccion)
}

/** Emite una pulsación, con retardo previo si el nodo lo pide, y la guarda en el nodo. */
suspend fun pulsarConRetardo(nodo: p.g_2, posicion: Long, fuente: s.i_2) {
    // The delay happens only when nodo.L0() is true, and always before anything is emitted.
    if (nodo.L0()) {
        delay(p.a0_2.a)
    }
    val pulsacion = s.k_2(posicion)
    fuente.a(pulsacion)
    // The emitted value is stored in the node only after the source has received it.
    nodo.G = pulsacion
}

/** Espera la tarea indicada y emite una pulsación seguida de su liberación. */
suspend fun pulsarYSoltar(espera: df.a1_2, posicion: Long, fuente: s.i_2) {
    espera.x()
    val pulsacion = s.k_2(posicion)
    val liberacion = s.l_2(pulsacion)
    // The two values are emitted back to back in this order, after espera.x() has returned.
    fuente.a(pulsacion)
    fuente.a(liberacion)
}

/** Anima el desplazamiento desde 0 hasta el valor calculado para la posición. */
suspend fun animarDesplazamiento(logica: r.i2_2, posicion: Long, acumulado: ic.w_2, ambito: r.g2_2) {
    val destino = logica.g(posicion)
    val actualizacion = ActualizacionDesplazamiento(acumulado, logica, ambito, 6)
    // Animates from 0 up to the value logica.g returns for this position, with each frame handled
    // by ActualizacionDesplazamiento.
    androidx.compose.animation.core.animate(0.0f, destino, block = actualizacion)
}
