@file:JvmName("ResultScaffold")

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.Ficha
import app.ui.dialog.ScoreRow

/**
 * The card at the end of a hand (the CPU game's round screens): [titulo] ("RONDA TERMINADA" or "¡TRANQUE!"), who
 * won it, one row per side with the hand's points and the match total, the points target ([meta]) and the button
 * that deals the next hand. [ancho] is the card's width in dp (0: the screen's), [esperando] a line shown instead of
 * the button while someone else has to continue; [icono] is not drawn.
 */
@Composable
fun ResultContent(
    titulo: String,
    mensaje: String,
    filas: List<ScoreRow>,
    ancho: Float = 0f,
    icono: Any? = null,
    esperando: String? = null,
    meta: String,
    onContinuar: () -> Any?,
    modifier: Modifier,
) {
    ResultCard(titulo, mensaje, filas, ancho, meta, if (esperando == null) "CONTINUAR" else null, esperando, onContinuar, modifier)
}

/** The result card that the round and match screens share. */
@Composable
fun ResultCard(
    titulo: String,
    mensaje: String?,
    filas: List<ScoreRow>,
    ancho: Float,
    pie: String?,
    boton: String?,
    aviso: String?,
    onBoton: () -> Any?,
    modifier: Modifier,
) {
    val colors = MaterialTheme.colorScheme
    Card(modifier = (if (ancho > 0f) modifier.width(ancho.dp) else modifier.fillMaxWidth()).padding(24.dp)) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(titulo, color = colors.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
            if (mensaje != null) Text(mensaje, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            for (fila in filas) ScoreLine(fila)
            if (pie != null) Text(pie, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            if (aviso != null) Text(aviso, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            if (boton != null) Button(onClick = { onBoton() }) { Text(boton) }
        }
    }
}

/** One side: its players with the pips left in their hands, the hand's points ("+n") and the match total. */
@Composable
private fun ScoreLine(fila: ScoreRow) {
    val nombres = fila.players.map { it.toString() }
    val restos = fila.chipsPerPlayer.map { mano -> (mano as? List<*>)?.filterIsInstance<Ficha>()?.sumOf { it.arriba + it.abajo } }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            for ((i, nombre) in nombres.withIndex()) {
                val resto = restos.getOrNull(i)
                Text(if (resto == null) nombre else "$nombre · $resto en mano", style = MaterialTheme.typography.bodyMedium)
            }
        }
        if (fila.handPoints > 0) Text("+${fila.handPoints}", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
        Text("  ${fila.totalPoints} pts", fontWeight = FontWeight.Bold)
    }
}
