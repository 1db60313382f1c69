package app.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.match.RoundScore
import app.model.EstadoMano
import app.model.Ficha
import app.model.GameConfig

/*
 * Scoring of a CPU hand. A hand is worth the pips left in every hand on the table (the winner's is
 * empty after a domino); they go to the winner's team. Teams are the seats' entries of
 * config.teamPerPlayer: [0, 1, 0, 1] pairs seats 0 and 2 against 1 and 3, [0, 1, 2, 3] is everyone
 * for themselves.
 */

/** A hand won by [winner] dropping their last tile. */
fun dropPlayerRound(winner: Int, config: GameConfig, hands: List<List<Ficha>>): EstadoMano {
    val pips = hands.map(::pipCount)
    return EstadoMano(winner, teamOf(config, winner), pips.sum(), pips, false)
}

/**
 * A blocked hand (tranque): the team holding the fewest pips wins them all; its seat with the fewest
 * pips is named the winner. A tie is settled by playing order from [starter], the seat that opened
 * the hand: the first tied seat in that order wins.
 */
fun computeRoundResult(starter: Int, config: GameConfig, hands: List<List<Ficha>>): RoundScore {
    val pips = hands.map(::pipCount)
    val seats = hands.indices.map { (starter + it).mod(hands.size) }
    val teamPips = seats.groupBy { teamOf(config, it) }.mapValues { (_, members) -> members.sumOf { pips[it] } }
    val fewest = teamPips.values.minOrNull() ?: return RoundScore(-1, -1, 0, pips)
    val team = seats.map { teamOf(config, it) }.first { teamPips[it] == fewest }
    val winner = seats.filter { teamOf(config, it) == team }.minBy { pips[it] }
    return RoundScore(winner, team, pips.sum(), pips)
}

private fun pipCount(hand: List<Ficha>) = hand.sumOf { it.arriba + it.abajo }

private fun teamOf(config: GameConfig, seat: Int): Int = (config.teamPerPlayer.getOrNull(seat) as? Number)?.toInt() ?: seat

/** A bar with a back button, the fifth view that the first commit's ModeDispatchContent hands its action to. */
@Composable
fun renderTopBar(onVolver: () -> Any?) {
    Row(modifier = Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onVolver() }) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Volver", tint = MaterialTheme.colorScheme.onSurface)
        }
    }
}
