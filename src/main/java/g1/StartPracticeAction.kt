package g1

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * "INICIAR PARTIDA" of og.AppUtils.PracticeSetupScreen (kind 1): hands the form's choices to the start callback
 * (PracticeNavigation): player count, with pozo, each for himself (4 players), points to win, variant.
 */
class StartPracticeAction(
    private val onIniciarPartida: (Any?, Any?, Any?, Any?, Any?) -> Any?,
    private val playerCount: MutableIntState,
    private val potEnabled: MutableState<Any?>,
    private val individual: MutableState<Any?>,
    private val pointLimit: MutableIntState,
    private val variant: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        onIniciarPartida(playerCount.intValue, potEnabled.value, individual.value, pointLimit.intValue, variant.value)
}
