package app.game3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.match.RoundResult
import app.model.Ficha
import app.model.GameConfig
import app.online2.Usuario
import app.ui.compose.computeRoundResult

/** How the CPU game decides that a hand is over; also the registration screen, as NavGraphContent names it. */
object AppUtils {
    /** After [seat] placed a tile: a domino when their hand is now empty, otherwise null (play goes on). */
    @JvmStatic
    fun checkRoundEnd(seat: Int, config: GameConfig, hands: List<List<Ficha>>): RoundResult? =
        if (hands.getOrNull(seat)?.isEmpty() == true) RoundResult(RoundResult.Kind.DOMINO, seat) else null

    /** The hand is blocked (every seat passed with the pozo empty): a tranque, won as computeRoundResult says. */
    @JvmStatic
    fun buildTranqueMessage(starter: Int, config: GameConfig, hands: List<List<Ficha>>): RoundResult =
        RoundResult(RoundResult.Kind.TRANQUE, computeRoundResult(starter, config, hands).winnerIndex)

    // ---- the registration route (registro), called by the first commit's NavGraphContent ----
    /**
     * The registration route (registro): onIrALogin goes back to the login, onRegistrado takes the new user, the
     * third argument is the screen's view model. Until the registration's own issue it shows only its title.
     */
    @JvmStatic
    @Composable
    fun RegisterScreen(onIrALogin: () -> Any?, onRegistrado: (Usuario) -> Any?, registroViewModel: Any?) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("CREAR CUENTA", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.headlineMedium)
        }
    }
}
