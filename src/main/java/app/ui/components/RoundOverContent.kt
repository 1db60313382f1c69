package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dialog.ScoreRow

/** The name under which the four-player round screen (RoundOverScreen) draws the hand's result card. */
object RoundOverContent {
    @JvmStatic
    @Composable
    fun render(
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
        ResultContent(titulo, mensaje, filas, ancho, icono, esperando, meta, onContinuar, modifier)
    }
}
