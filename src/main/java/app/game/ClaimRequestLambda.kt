/*
 * Runs one of two claim requests as a suspend block, chosen by caseIndex, and writes the outcome
 * into the owner's state flow. The network call runs on the IO dispatcher, and each state update
 * copies the current value so unrelated fields survive. Case 0 can also start the match, while any
 * other value handles a prize claim.
 */
package app.game

import android.util.Log
import app.online2.Ganado
import app.online2.MensajeRechazado
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClaimRequestLambda(private val caseIndex: Int, private val claimCode: String, private val owner: LobbyViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The secondary constructor only reorders the arguments; the continuation it receives is
     * ignored.
     */
    constructor(claimCode: String, owner: LobbyViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, claimCode, owner)
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
    suspend fun invokeSuspend() {
        when (caseIndex) { 0 -> {
                val resultado = withContext(Dispatchers.IO) { reclamarValija(claimCode) }
                if (!resultado.exito) {
                    owner.stateFlow.value = owner.stateFlow.value.copy(error = resultado.mensaje)
                } else {
                    owner.stateFlow.value = owner.stateFlow.value.copy(ready = true, bothReady = resultado.ambosListos)
                    // Setting launched before startMatch makes the host start at most once; the
                    // guest instead starts whenever the claim reports both players ready.
                    if (owner.stateFlow.value.isHost && !owner.launched) { owner.launched = true; owner.startMatch() }
                    if (!owner.stateFlow.value.isHost && resultado.ambosListos) owner.startMatch()
                }
            } else -> {
                val resultado = withContext(Dispatchers.IO) { reclamarGanancia(claimCode) }
                when (resultado) {
                    is Ganado -> {
                        Log.d("Antesala", "Reclamo aceptado: ${resultado.mensaje}")
                        // Both outcomes clear loading and claiming, but only a win also cancels
                        // the owner's jobs and sets claimWon.
                        owner.cancelJobs()
                        owner.stateFlow.value = owner.stateFlow.value.copy(
                            loading = false, claiming = false, claimWon = true, claimMessage = resultado.mensaje)
                    }
                    is MensajeRechazado -> {
                        val motivo = resultado.mensaje
                        Log.d("Antesala", "Reclamo rechazado: $motivo")
                        owner.stateFlow.value = owner.stateFlow.value.copy(
                            loading = false, claiming = false, claimMessage = motivo)
                    }
                }
            }
        }
    }
}
