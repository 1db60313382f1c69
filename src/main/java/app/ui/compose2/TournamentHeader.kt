@file:JvmName("TournamentComposables")
@file:JvmMultifileClass

package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.TournamentSummary
import app.online2.ConfigTorneo

/**
 * The head of a tournament's rounds list (app/enrollment2/ContentLambda kind 0, the first item that
 * RondasListBuilder adds): its name and the rules its matches are played with.
 */
@Composable
fun drawTournamentItem(torneo: TournamentSummary, config: ConfigTorneo) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(torneo.name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Text(
            "${config.variante} · a ${config.puntosParaGanar} puntos · " + if (config.usaPozo) "Con pozo" else "Sin pozo",
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
