package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.enrollment2.TournamentTextLambdas
import app.model.TournamentSummary

/**
 * A tournament in the list (the first commit's `LogoutDialogContent`, its list item, hands in the three actions):
 * the card opens the tournament (onAbrir); the sign-up button (while `puedo_inscribirme`) runs onOcultar and the
 * invitation's (while `puedo_aceptar`) onMostrar: `StateSetterLambda` kinds 0 and 1, which choose the tournament
 * for the confirmation, as a sign-up or as an invitation.
 */
object TournamentCard {
    @JvmStatic
    @Composable
    fun Show(torneo: TournamentSummary, onAbrir: () -> Any?, onOcultar: () -> Any?, onMostrar: () -> Any?) {
        Card(modifier = Modifier.fillMaxWidth().clickable { onAbrir() }) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(torneo.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Text("${torneo.enrolled}/${torneo.seats} · ${torneo.entryCoins} monedas",
                    style = MaterialTheme.typography.bodyMedium)
                TournamentButtons(torneo, onOcultar, onMostrar)
            }
        }
    }

    /** The sign-up button while the user may sign up, "Aceptar invitación" while an invitation waits. */
    @Composable
    fun TournamentButtons(torneo: TournamentSummary, onInscribirse: () -> Any?, onAceptar: () -> Any?) {
        if (torneo.canAccept) {
            Button(onClick = { onAceptar() }) { Text("Aceptar invitación") }
        } else if (torneo.canEnroll) {
            Button(onClick = { onInscribirse() }) { TournamentTextLambdas.JOIN_BUTTON.m(currentComposer, 0) }
        }
    }
}
