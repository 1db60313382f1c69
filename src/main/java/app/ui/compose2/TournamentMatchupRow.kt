@file:JvmName("TournamentComposables")
@file:JvmMultifileClass

package app.ui.compose2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.model.TournamentMatchup

/**
 * One match of a round (app/enrollment2/ItemListLambda, the rows RondasListBuilder adds under each round): its
 * place in the bracket, the two players and its state, the user's own in bold; while the user can play it
 * (`puedo_jugar`), "Jugar mi partida" runs [onAction].
 */
@Composable
fun drawMatchupRow(cruce: TournamentMatchup, onAction: () -> Any?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            "${cruce.round}.${cruce.order} ${cruce.player1 ?: "—"} - ${cruce.player2 ?: "—"} · ${cruce.status}",
            modifier = Modifier.weight(1f),
            fontWeight = if (cruce.isMyMatch) FontWeight.Bold else null,
        )
        if (cruce.canPlay) TextButton(onClick = { onAction() }) { Text("Jugar mi partida") }
    }
}
