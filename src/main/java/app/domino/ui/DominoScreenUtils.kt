@file:JvmName("DominoScreenUtils")

package app.domino.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.coins.GameOverScreen
import app.coins.GameViewModel
import app.coins.PracticeTable
import app.coins.RoundOverScreen
import app.coins.asStub
import app.domino.BoardRules
import app.model.GameConfig
import app.match.PlacementSpot
import app.model.Ficha
import app.model.FichaEnTablero

/** The free values at end 0 and end 1 of the chain, or null when the board is empty. */
fun getChainEnds(placed: List<FichaEnTablero>): Pair<Int, Int>? = BoardRules.chainEnds(placed)

/** True when one of [tiles] fits either end of the chain. */
fun hasTileMatchingEnds(tiles: List<Ficha>, ends: Pair<Int, Int>): Boolean = BoardRules.canPlayAny(tiles, ends)

/**
 * Where a human's tile goes: at [preferredSide] (the end the tile was dropped nearer to) when it fits
 * there, otherwise at the other end; null when it fits neither. The spot holds the tile turned for that
 * end and the value it leaves free.
 */
fun findPlacement(ficha: Ficha, ends: Pair<Int, Int>, preferredSide: Int): PlacementSpot? {
    for (side in listOf(preferredSide, 1 - preferredSide)) {
        val oriented = DominoRules.findMatchingSide(ficha, if (side == 0) ends.first else ends.second, side) ?: continue
        return PlacementSpot(oriented, side, if (side == 0) oriented.arriba else oriented.abajo)
    }
    return null
}

// ---- the start screen's version views (route verificando_sesion), as the first commit's ModeDispatchContent calls them ----

/** This version of the app is not among the allowed ones (versiones_permitidas): it can only be closed. */
@Composable
fun UpdateRequiredDialog(onCerrar: () -> Any?) {
    StartNotice("Actualización requerida", "Esta versión de TelriVel ya no está habilitada. Actualizá la app para seguir jugando.", "CERRAR", onCerrar)
}

/** The allowed versions could not be read: the check can be tried again. */
@Composable
fun VerificationErrorDialog(onReintentar: () -> Any?) {
    StartNotice("No se pudo verificar la versión", "Revisá tu conexión e intentá de nuevo.", "REINTENTAR", onReintentar)
}

@Composable
private fun StartNotice(titulo: String, mensaje: String, accion: String, onAccion: () -> Any?) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(titulo, color = colors.primary, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
        Text(mensaje, color = colors.onSurfaceVariant, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { onAccion() }) {
            Text(accion, color = colors.primary, style = MaterialTheme.typography.labelLarge)
        }
    }
}

// ---- the four-player practice tables (routes practica/4j_ind and practica/4j_eq), called by GameScreenBuilder ----

/**
 * The four-player practice table, each for himself or in two teams as [config] says (GameScreenBuilder builds it):
 * [onSalir] goes back to the lobby, [gameViewModel] is the CPU game (null: the route's own). The hand's and the
 * match's results are the first commit's RoundOverScreen and GameOverScreen, one row per team.
 */
@Composable
fun GameScreen(config: GameConfig, onSalir: () -> Any?, gameViewModel: GameViewModel?) {
    val equipos = config.teamPerPlayer.map { (it as Number).toInt() }
    val individual = equipos.distinct().size == config.playerCount
    PracticeTable(config, onSalir, gameViewModel) { game, s ->
        val manos = s.manos.map { it.asStub() }
        val ronda = remember(game, s) {
            RoundOverScreen(
                s.mano.asStub(), individual, config, equipos[0], equipos.distinct(), game, s.fin.asStub(),
                manos[0], manos[1], manos[2], manos[3], s.partida.asStub(),
            )
        }
        ronda.l(this, currentComposer, 0)
        val fin = remember(game, s) {
            GameOverScreen(
                s.fin.asStub(), individual, config, equipos[0], equipos.distinct(), onSalir as hc.a_2,
                manos[0], manos[1], manos[2], manos[3], s.mano.asStub(),
            )
        }
        fin.l(this, currentComposer, 0)
    }
}

/** What a result row shows of [jugador]: the tiles left in that seat's hand (one of the four hands' states). */
fun playerDetail(jugador0: Any?, jugador1: Any?, jugador2: Any?, jugador3: Any?, jugador: Int): Any? =
    (listOf(jugador0, jugador1, jugador2, jugador3).getOrNull(jugador) as State<*>?)?.value

// members ActionDispatcher calls: its name for the four-player table
/** The four-player practice table ([GameScreen]), as ActionDispatcher's kind 2 calls it. */
@Composable
fun DominoScreen(config: GameConfig, onSalir: () -> Any?, gameViewModel: GameViewModel?) = GameScreen(config, onSalir, gameViewModel)
