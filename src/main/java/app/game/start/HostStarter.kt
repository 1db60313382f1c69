/*
 * Starts a game as host: it resets the local game, builds and shuffles a full tile set, deals
 * hands and the pot, picks the starting seat and restarts polling and sync. Then it polls the
 * stored room state to confirm the deal was saved, and aborts with a UI error if it was not. Next
 * it tries to broadcast the start message with the public hands, pot and turn. Finally it launches
 * joinRoom in the injected scope. `startedRoom` is set before the first suspension point, so a
 * second call made while one is suspended is refused.
 */
package app.game.start

import android.util.Log
import app.auth.PlayerInfoProvider
import app.game.GameViewModel
import app.model.Ficha
import app.online2.ConnectionManager
import app.online2.HostOnlineViewModel
import app.online2.LazyInstanceHolder
import app.online2.ModoHolder
import app.online2.Sala
import app.ui.components.findStartingSeat as determinarJugadorInicial
import app.online2.copy
import app.util.LogUtils
import app.util.requireAuthPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Reparte las fichas y arranca la partida.
 *
 * No arranca dos veces: si ya lo hizo, deja registro y sale.
 */
class HostStarter(
    private val gestor: ConnectionManager,
    private val juegoVM: GameViewModel,
    private val modo: ModoHolder,
    private val scope: CoroutineScope,
    private val navigator: HostOnlineViewModel
) {

    private val
        tag: String =
            "ArranqueHost-${
                modo.modo.nombre
            }"

    /**
     * Set at the start of each accepted call and reset to null only when the deal cannot be
     * verified. After a successful start every later call returns false, but after an abort the
     * host can retry.
     */
    var startedRoom:
            StartGuard? = null

    /**
     * Holds the coroutine that runs joinRoom. A successful start cancels the previous one before
     * storing the new one.
     */
    var
            pendingJob: Job? =
        null

    /**
     * Returns true once the deal is confirmed in storage, even if the start message could not be
     * sent. Returns false if this instance already started or if verification failed.
     */
    suspend fun start(
        room: Sala
    ): Boolean {

        val yaArranco = startedRoom

        if (yaArranco != null) {
            LogUtils.logJoined(
                "ARRANQUE BLOQUEADO: ya lo hizo para la sala ",
                yaArranco.roomId,
                tag
            )

            return false
        }

        startedRoom = StartGuard(
            room.id,
            modo.modo
        )

        Log.d(
            tag,
            "Arranque iniciado " +
                    "(sala ${room.id})"
        )

        juegoVM.setSalaId(
            room.id
        )

        // The player's name is only overwritten when the auth plugin reports a current player;
        // otherwise the view model keeps its existing name.
        val miNombre = (requireAuthPlugin(
            LazyInstanceHolder
                .getLazyInstance()
        ) as PlayerInfoProvider).currentPlayer()?.nombre

        if (miNombre != null) {
            juegoVM.miNombre = miNombre
        }
        // -1 marks both "no tile selected" and "no destination", set further down.
        val ningunIndice = -1

        // Manos actuales
        val manosActuales = juegoVM.manos

        // Detener cualquier sincronización o polling previo
        juegoVM.detenerSincronizacion()
        // Live sync is stopped and the game reset before dealing, so stale hands or turns cannot
        // be pushed while the new deal is built.
        juegoVM.resetearPartida()
        juegoVM.fichaSeleccionada.value = null
        juegoVM.fichaResaltada.value = null

        // Crear mazo completo
        val mazo: MutableList<Ficha> = mutableListOf()
        val max = juegoVM.config.board.size
        var idFicha = 1
        // Builds every pair (i, j) with i ≤ j over 0..max inclusive, numbering tiles from 1. For
        // example, with max 6 this gives 7·8/2 = 28 tiles with ids 1..28.
        for (i in 0..max) {
            for (j in i..max) {
                val ficha = Ficha(idFicha++, i, j)
                mazo.add(ficha)
            }
        }

        // Barajar
        val barajado = mazo.shuffled().toMutableList()

        // Repartir las fichas de cada jugador
        repeat(juegoVM.numJugadores) { idx ->
            (manosActuales[idx] as MutableStateFlow<List<Ficha>>).value = barajado.take(juegoVM.config.handSize)
            // Dropping the dealt tiles from the front makes each hand disjoint. It needs
            // numJugadores × handSize ≤ deck size, otherwise removeAt(0) throws.
            repeat(juegoVM.config.handSize) { barajado.removeAt(0) }
        }
        // Jugadores extra vacíos (si numJugadores < 4)
        for (i in juegoVM.numJugadores until 4) {
            (manosActuales[i] as MutableStateFlow<List<Ficha>>).value = emptyList()
        }
        // Pozo con el resto, si la configuración lo usa
        juegoVM.pozo.value =
            if (juegoVM.config.hasPot) barajado.toList()
            else emptyList()

        // Determinar el jugador inicial y fijar el turno
        val manos = manosActuales.take(juegoVM.numJugadores).map { it.value }
        // Only the active players' hands are passed in, so the returned seat is within 0 until
        // numJugadores.
        val jugadorInicial = determinarJugadorInicial(manos)
        juegoVM.jugadorInicial = jugadorInicial
        juegoVM.cambiarTurno(jugadorInicial, true)

        juegoVM.primeraMano = true
        juegoVM.pases = 0
        // CANCELAR cualquier job de turno
        juegoVM.turnoJob?.cancel()

        // Estado inicial de selección (nunca seleccionado al inicio)
        juegoVM.seleccionActiva.value = false
        juegoVM.indiceSeleccionado.value = ningunIndice

        // CANCELAR cualquier job de paso automático
        juegoVM.pasoJob?.cancel()
        juegoVM.bloqueado.value = false
        juegoVM.destinoIndice.value = ningunIndice

        juegoVM.nuevaMano.value = true
        juegoVM.pasoEnviado.value = false

        juegoVM.guardarEstadoVisible(true)

        // Iniciar polling y sincronización
        juegoVM.iniciarPolling()
        juegoVM.iniciarSincronizacion()
        juegoVM.conectarGestor(gestor)

        // Disparar el guardado
        try {
            // Only this second save call is guarded. A failure here is logged and the start
            // continues to verification.
            juegoVM.guardarEstadoVisible(false)
        } catch (e: Exception) {
            LogUtils.logJoined(
                "No se pudo disparar el guardado: ",
                e.message,
                tag
            )
        }

        var repartoVerificado = false

        // Up to three checks, each after a 400 ms pause, so verification waits at least 1.2 s
        // before giving up. A check passes only when the stored state exists and has non-empty
        // hands.
        for (intento in 0 until 3) {

            val intentoN =
                intento + 1

            delay(
                400
                    .toDuration(
                        DurationUnit
                            .MILLISECONDS
                    )
            )

            val estadoDb =
                withContext(
                    Dispatchers.IO
                ) {
                    getRoomState(
                        room.id
                    )
                }

            val ok =
                estadoDb != null
                        && estadoDb
                    .hands
                    .isNotEmpty()

            if (ok) {

                repartoVerificado =
                    true

                Log.d(
                    tag,
                    "Reparto verificado " +
                            "en BD (intento $intentoN)"
                )

                break
            }

            Log.w(
                tag,
                "Reparto todaví" +
                        "a no está en BD " +
                        "(verificación $intentoN)"
            )
        }

        val viewModel =
            navigator
                as HostOnlineViewModel

        if (
            repartoVerificado
                .not()
        ) {
            Log.e(
                tag,
                "ABORTADO: el reparto " +
                        "no llegó a la BD"
            )

            // Clearing the guard lets a later start call retry. The UI gets an error and leaves
            // the preparing state.
            startedRoom = null

            viewModel.estado.value = viewModel.estado.value.copy(error = "No se pudo preparar la partida. Reintentá.", preparandoPartida = false)

            return false
        }

        Log.d(
            "HostOnline",
            "Reparto guardado y " +
                    "verificado en BD"
        )

        viewModel.estado.value = viewModel.estado.value.copy(preparandoPartida = true, repartoGenerado = true)

        var mensajeEnviado =
            false

        // Sending is retried up to three times. Each failed attempt waits 600 ms, including the
        // last one.
        for (intento in 0 until 3) {

            val intentoN =
                intento + 1

            try {

                // All four seats are always sent through the public accessors, whatever the player
                // count. Unused seats go out as the empty lists set above.
                val manosEnviar =
                    (0..3).map {
                        juegoVM.manoPublica2(
                            it
                        ).value
                    }

                val pozoEnviar =
                    juegoVM.pozoPublico
                        .value

                val turnoEnviar =
                    juegoVM
                        .turnoActualPublico
                        .value

                gestor.sendGameStarted(
                    manosEnviar[
                            0
                    ],
                    manosEnviar[
                            1
                    ],
                    manosEnviar[
                            2
                    ],
                    manosEnviar[
                            3
                    ],
                    pozoEnviar,
                    turnoEnviar
                )

                mensajeEnviado =
                    true

                Log.d(
                    tag,
                    "PARTIDA_INICIADA " +
                            "enviada " +
                            "(intento $intentoN)"
                )

                break
            } catch (
                e: Exception
            ) {
                Log.w(
                    tag,
                    "PARTIDA_INICIADA " +
                            "intento $intentoN " +
                            "falló: ${e.message}"
                )

                delay(
                    600
                        .toDuration(
                            DurationUnit
                                .MILLISECONDS
                        )
                )
            }
        }

        if (
            mensajeEnviado
            .not()
        ) {
            // A failed broadcast is not fatal, because the deal was already verified in storage.
            Log.w(
                tag,
                "Sin canal; el invitado " +
                        "leerá el reparto " +
                        "de la BD"
            )
        }

        // start returns without waiting for joinRoom; the job runs in the injected scope.
        pendingJob?.cancel()
        pendingJob =
            scope.launch {
                joinRoom(room)
            }

        return true
    }
}
