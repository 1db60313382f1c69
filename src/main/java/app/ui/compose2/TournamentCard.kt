package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.TournamentSummary

/**
 * A tournament in the list. The card opens the tournament (onAbrir); the other two actions (the list hands in
 * its dialog setters) come with the tournament screens' own issue, as does the rest of the card.
 */
object TournamentCard {
    @JvmStatic
    @Composable
    fun Show(torneo: TournamentSummary, onAbrir: () -> Any?, onOcultar: () -> Any?, onMostrar: () -> Any?) {
        Card(modifier = Modifier.fillMaxWidth().clickable { onAbrir() }) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(torneo.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
