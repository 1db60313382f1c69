@file:JvmName("ComponentsHelpers")

package app.ui.components

import androidx.compose.runtime.Composable
import app.coins.GameViewModel
import app.model.Ficha
import app.model.GameConfig

/**
 * Who opens the first hand of a match: the holder of the highest double; when nobody holds a double,
 * the holder of the heaviest tile (the lower seat on equal weight).
 */
fun findStartingSeat(hands: List<List<Ficha>>): Int {
    val seats = hands.indices
    val double = seats.maxByOrNull { seat -> hands[seat].filter { it.esDoble() }.maxOfOrNull { it.arriba } ?: -1 }
    if (double != null && hands[double].any { it.esDoble() }) return double
    return seats.maxByOrNull { seat -> hands[seat].maxOfOrNull { it.arriba + it.abajo } ?: -1 } ?: 0
}

// members ActionDispatcher calls: its name for the three-player table
/** The three-player practice table (ThreePlayerScreen's GameScreen), as ActionDispatcher's kind 1 calls it. */
@Composable
fun LocalGameScreen(config: GameConfig, onSalir: () -> Any?, gameViewModel: GameViewModel?) = GameScreen(config, onSalir, gameViewModel)
