package app.help

import androidx.compose.runtime.MutableState
import app.online2.ServerMessage

/**
 * The report's text field: a new text of at most 2000 characters replaces [texto] and clears the last
 * [resultado]; a longer one is dropped (family B's match/ui/TextLimitHandler, mode 0, the older copy). Kind 0 is
 * the only one the first commit builds.
 */
class MessageSender(
    private val texto: MutableState<String>,
    private val resultado: MutableState<ServerMessage?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (String) -> Any? {
    override fun invoke(nuevo: String): Any? {
        if (nuevo.length <= 2000) {
            texto.value = nuevo
            resultado.value = null
        }
        return Unit
    }
}
