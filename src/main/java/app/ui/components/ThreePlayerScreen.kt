@file:JvmName("ThreePlayerScreen")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.coins.GameViewModel
import app.coins.PracticeTable
import app.coins.TwoCpuMatchEndScreenContent
import app.coins.TwoCpuRoundScreenContent
import app.coins.asStub
import app.model.GameConfig

/**
 * The three-player practice table (route practica/3j, as the first commit's GameScreenBuilder calls it): [onSalir]
 * goes back to the lobby, [gameViewModel] is the CPU game (null: the route's own). The hand's and the match's
 * results are the first commit's TwoCpuRoundScreenContent and TwoCpuMatchEndScreenContent.
 */
@Composable
fun GameScreen(config: GameConfig, onSalir: () -> Any?, gameViewModel: GameViewModel?) {
    PracticeTable(config, onSalir, gameViewModel) { game, s ->
        val ronda = remember(game, s) {
            TwoCpuRoundScreenContent(
                s.mano.asStub(), config, game, s.fin.asStub(), s.partida.asStub(),
                s.manos[0].asStub(), s.manos[1].asStub(), s.manos[2].asStub(),
            )
        }
        ronda.l(this, currentComposer, 0)
        val fin = remember(game, s) {
            TwoCpuMatchEndScreenContent(s.fin.asStub(), config, onSalir as hc.a_2, s.manos[0].asStub(), s.manos[1].asStub(), s.manos[2].asStub())
        }
        fin.l(this, currentComposer, 0)
    }
}
