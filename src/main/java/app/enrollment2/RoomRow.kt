package app.enrollment2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.online2.Sala

/**
 * One room of the list to join (the first commit's `AnimatedListVisibility` and `ScreenContentLambda` draw it, under
 * R8's merged name `p0.b_2.h`): its creator, players, pozo, points and bet. [seleccionada] frames the room whose code
 * is being joined; [atenuada] dims the rooms that cannot be joined now. The click is the caller's (`ItemClickAction`).
 */
@Composable
fun RoomRow(sala: Sala, seleccionada: Boolean, atenuada: Boolean, onClick: () -> Any?) {
    Card(
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth().alpha(if (atenuada) 0.5f else 1f),
        border = if (seleccionada) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        Column(Modifier.padding(12.dp)) {
            Text("Sala de ${sala.creadorUsername}", fontWeight = FontWeight.Bold)
            Text(
                "${sala.jugadoresActuales}/${sala.numJugadores} jugadores \u00b7 " +
                    (if (sala.usaPozo) "Con pozo" else "Sin pozo") + " \u00b7 ${sala.puntosParaGanar} pts",
                style = MaterialTheme.typography.bodySmall,
            )
            Text("Apuesta: ${sala.apuesta} monedas", style = MaterialTheme.typography.bodySmall)
        }
    }
}
