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
import app.domino.BoardRules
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
