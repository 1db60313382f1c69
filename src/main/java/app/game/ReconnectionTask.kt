/*
 * Runs one of several coroutine jobs against a player session and a game view model, chosen by
 * caseId. Cases 0 and 1 collect the session's eventos and estado flows into RouteHandler instances
 * tagged 0 and 1. Case 3 starts a new hand from the view model's current cards. Case 2 and every
 * other value run the same reconnect sequence, differing only in their log labels. Exceptions in
 * cases 2, 3 and else are logged and swallowed, so invoke returns normally after them.
 */
package app.game

import android.content.ContentValues.TAG
import android.util.Log
import app.online2.PlayerSession

// caseId selects which of the tasks below runs
class ReconnectionTask(private val caseId: Int, private val repository: PlayerSession, private val session: GameViewModel) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes or the coroutine is cancelled, and these two
        // cases catch nothing, so their failures reach the caller.
        when (caseId) { 0 -> repository.eventos.collect(RouteHandler(session, 0))
                        1 -> repository.estado.collect(RouteHandler(session, 1))
            2 ->  try {
                session.prepararReconexion()
                // A false result is logged as a reconnect already in progress and skips
                // onReconexionCompleta; prepararReconexion has already run by then.
                val completa: Boolean = repository.reconectar(6)
                if (completa) {
                    Log.d("Reconexion", "Reconexión completa (Cliente)")
                    session.onReconexionCompleta()
                } else {
                    Log.d("Reconexion", "Reconexión ya en curso, se ignora (Cliente)")
                }
            } catch (e: Exception) {
                Log.w("Reconexion", "Error en reconexión (Cliente): ${e.message}")
            }
            3 -> try {
                // The cards are read only after prepararNuevaMano returns; each .value is a
                // snapshot taken at that moment.
                session.prepararNuevaMano()
                // Seats 0 and 1 are passed as the winners and seats 2 and 3 as the losers.
                val ganador1 = session.cartasJugador(0).value
                val ganador2 = session.cartasJugador(1).value
                val perdedor1 = session.cartasJugador(2).value
                val perdedor2 = session.cartasJugador(3).value
                val torneo = session.cartasMesa.value
                val modo = session.modo.value
                val objetivo = session.estadoPartida.value.numeroMano
                repository.iniciarNuevaMano(ganador1, ganador2, perdedor1, perdedor2, torneo, modo, objetivo)
            } catch (e: Exception) {
                Log.e(TAG, "Error al iniciar nueva mano: ${e.message}")
            }
            else -> try {
                // Any caseId outside 0 to 3 lands here, with the "(Host)" label.
                session.prepararReconexion()
                val completa: Boolean = repository.reconectar(6)
                if (completa) {
                    Log.d("Reconexion", "Reconexión completa (Host)")
                    session.onReconexionCompleta()
                } else {
                    Log.d("Reconexion", "Reconexión ya en curso, se ignora (Host)")
                }
            } catch (e: Exception) {
                Log.w("Reconexion", "Error en reconexión (Host): ${e.message}")
            }
        }
    }
}
