package app.game3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.coins.GameViewModel
import app.coins.OneCpuMatchEndScreenContent
import app.coins.OneCpuRoundScreenContent
import app.coins.PracticeTable
import app.coins.asStub
import app.match.RoundResult
import app.ui.components.ResultCard
import app.ui.dialog.ScoreRow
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

    // ---- the practice table against one CPU (route practica/2j), called by the first commit's GameScreenBuilder ----
    /**
     * The two-player practice table ([config] as GameScreenBuilder builds it): [onSalir] goes back to the lobby,
     * [gameViewModel] is the CPU game (null: the route's own). The hand's and the match's results are the first
     * commit's OneCpuRoundScreenContent and OneCpuMatchEndScreenContent.
     */
    @JvmStatic
    @Composable
    fun GameScreen(config: GameConfig, onSalir: () -> Any?, gameViewModel: GameViewModel?) {
        PracticeTable(config, onSalir, gameViewModel) { game, s ->
            val ronda = remember(game, s) {
                OneCpuRoundScreenContent(s.mano.asStub(), config, game, s.fin.asStub(), s.partida.asStub(), s.manos[0].asStub(), s.manos[1].asStub())
            }
            ronda.l(this, currentComposer, 0)
            val fin = remember(game, s) {
                OneCpuMatchEndScreenContent(s.fin.asStub(), config, onSalir as hc.a_2, s.manos[0].asStub(), s.manos[1].asStub())
            }
            fin.l(this, currentComposer, 0)
        }
    }

    /**
     * The match's result card (the CPU games' match-end screens): [titulo] names the winner, one row per side with
     * its total, and the button [textoBoton] ("Salir al lobby"). [ancho] is the card's width in dp; [subtitulo] a
     * line under the title; [resultado] (the coins won online), [color] and [estilo] are not drawn here. The Java
     * callers pass their composer as for a composable of ten parameters with one `changed` int (an object's
     * composable would take two), so the call goes on, with that composer, to the card's composable of the same
     * shape (GameOverContent.render).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GameOverContent(
        titulo: String,
        filas: List<ScoreRow>,
        resultado: Any?,
        ancho: Float,
        color: Long,
        estilo: Any?,
        subtitulo: String?,
        textoBoton: String,
        onClick: () -> Any?,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        remap.ComposeForwarders.gameOverContent(titulo, filas, resultado, ancho, color, estilo, subtitulo, textoBoton, onClick, modifier, composer, changed, defaults)
    }
}
