@file:JvmName("TournamentComposables")
@file:JvmMultifileClass

package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.model.TournamentMatchup

/**
 * One match of a round (app/enrollment2/ItemListLambda, the rows of the tournament's detail): its place in the
 * bracket, the two players and its state, the user's own in bold; while the user can play it (`puedo_jugar`), a tap
 * runs [onAction], the detail's play action.
 */
@Composable
fun drawMatchupRow(cruce: TournamentMatchup, onAction: () -> Any?) {
    Text(
        "${cruce.round}.${cruce.order} ${cruce.player1 ?: "—"} - ${cruce.player2 ?: "—"} · ${cruce.status}",
        modifier = Modifier.fillMaxWidth().clickable(enabled = cruce.canPlay) { onAction() },
        fontWeight = if (cruce.isMyMatch) FontWeight.Bold else null,
    )
}
