package app.room

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.online2.ServerMessage
import app.online2.enviarReporte
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutines that the first commit's actions launch under this name. Kind 11 (SubmitAction2, the report's
 * ENVIAR REPORTE) sends the report's text (read only: the caller hands it in as a State) for the player
 * [username]; the answer goes to [resultado] and [enviando] is cleared.
 * The Continuation argument is the unused slot of the compiled lambda (always null). Kind 10 (LifecycleDispatcher,
 * the lobby's claim) comes with the lobby.
 */
class GameRoomContinuation(
    private val username: String,
    private val texto: State<String>,
    private val resultado: MutableState<ServerMessage?>,
    private val enviando: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val respuesta = enviarReporte(texto.value, username)
        resultado.value = respuesta
        enviando.value = false
    }
}
