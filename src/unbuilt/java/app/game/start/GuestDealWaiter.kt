/*
 * Waits, as a guest, for the host's deal before navigating to the table. Every 2 s it reads the
 * room's ready status on the IO dispatcher and copies the counts into the table UI state. It
 * navigates once everyone is ready, a deal exists and allPlayersReady confirms it, loading the
 * deal from the database if local tiles are missing. Seeing ready players and later a count of
 * zero is taken as an invalidated deal, which resets the waiting flags and the retry count. Every
 * return path clears `config.pendingJob`.
 */
package app.game.start

import android.util.Log
import app.config.ConfigTorneo
import app.online2.OnlineTableViewModel
import app.online2.Sala
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Sondea el estado de listos de la sala hasta que este
 * dispositivo tenga el reparto y solo entonces navega.
 */
class GuestDealWaiter(
    private val room: Sala,
    private val config: ConfigTorneo
) {
    /**
     * The scope is only checked for isActive; nothing is launched in it. Cancellation during delay
     * or the IO read ends the loop by exception, without clearing pendingJob.
     */
    suspend fun run(scope: CoroutineScope) {
        var intentos = 0
        var reintentos = 0
        // Algún sondeo ya vio jugadores listos
        var semaforoAmarillo = false

        while (true) {
            // 180 polls at 2 s each means the guest waits at least six minutes before giving up.
            val todavíaNoTerminamos =
                scope.isActive
                && intentos < 180

            if (
                !todavíaNoTerminamos
            ) {
                Log.w(
                    config.tag,
                    "Sondeo agotado sin poder entrar"
                )

                config.pendingJob = null

                // The error is only shown when the scope is still active, so a cancelled wait ends
                // without touching the UI.
                if (scope.isActive) {
                    val estadoAgotado = (config.navigator.payload as OnlineTableViewModel)
                        .uiState
                    estadoAgotado.value = estadoAgotado.value
                        .copy(
                            isWaiting = false,
                            error =
                                "La partida no pudo prepararse. Salí y volvé a entrar.",
                            allReady = false
                        )
                }

                return
            }

            delay(2000.toDuration(DurationUnit.MILLISECONDS))
            // The counter rises after the delay, so attempt numbers in the logs start at 1.
            intentos++

            val estado = withContext(Dispatchers.IO) {
                getReadyStatus(room.id)
            }

            // An unavailable status still uses up one of the 180 polls.
            if (estado == null) {
                Log.w(
                    config.tag,
                    "Estado de listos no disponible (intento $intentos)"
                )
                continue
            }

            val listosParaViewModel = (config.navigator.payload as OnlineTableViewModel)
                .uiState
            listosParaViewModel.value = listosParaViewModel.value.copy(
                readyCount = estado.listos,
                totalCount = estado.total
            )

            // For example, a poll showing 2 ready followed by one showing 0 clears allReady and
            // dealReady and restarts the retry budget.
            if (
                estado.listos == 0
                && semaforoAmarillo
            ) {
                Log.d(
                    config.tag,
                    "El servidor invalidó el reparto: vuelvo a esperar"
                )

                Log.d(
                    "ClienteOnline",
                    "Reparto invalidado: vuelvo a esperar"
                )

                val modeloCorregido = (config.navigator.payload as OnlineTableViewModel)
                    .uiState
                modeloCorregido.value = modeloCorregido.value.copy(
                    allReady = false,
                    dealReady = false
                )

                reintentos = 0
                semaforoAmarillo = false
            }

            if (
                estado.listos > 0
            ) {
                semaforoAmarillo = true
            }

            var elRepartoTieneFichasLocales: Boolean =
                false

            // The local check and database read happen only when everyone is ready and a deal
            // exists; any other status just waits for the next poll.
            if (
                estado.todos
                && estado.hayReparto
            ) {

                elRepartoTieneFichasLocales =
                    config.navigator
                        .allPlayersReady()

                if (elRepartoTieneFichasLocales) {

                    Log.d(
                        config.tag,
                        "TODOS LISTOS y con fichas -> navegando"
                    )

                    // pendingJob is cleared on both navigations, on the abort and when polling
                    // runs out.
                    config.pendingJob = null

                    config.navigator
                        .notifyReadyToNavigate()

                    return
                }

                // Counts only rounds where all were ready but tiles were missing; it resets only
                // on invalidation.
                reintentos++

                Log.w(
                    config.tag,
                    "Sin fichas todavía: leyendo de la base ($reintentos)"
                )

                val dealFromDb =
                    (config.navigator.payload as OnlineTableViewModel)
                        .loadDealFromDb()

                // Both loading the deal and a fresh readiness check must succeed before
                // navigating.
                val elRepartoDespuesDeLectura =
                    dealFromDb
                    && config.navigator
                        .allPlayersReady()

                if (
                    elRepartoDespuesDeLectura
                ) {

                    Log.d(
                        config.tag,
                        "Reparto recuperado de la BD -> navegando"
                    )

                    config.pendingJob = null

                    config.navigator
                        .notifyReadyToNavigate()

                    return
                }

                // With maxRetries 3, the third failed round falls through to the abort.
                if (
                    reintentos
                    < config.maxRetries
                ) {
                    continue
                }

                Log.e(
                    config.tag,
                    "ABORTADO: no se pudo obtener el reparto"
                )

                config.pendingJob = null

                val estadoUi = (config.navigator.payload as OnlineTableViewModel)
                    .uiState
                estadoUi.value = estadoUi.value
                    .copy(
                        isWaiting = false,
                        error =
                            "La partida no pudo prepararse. Salí y volvé a entrar.",
                        allReady = false
                    )

                return
            }
        }
    }
}
