package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dialog.ScoreRow

/** The name under which the online two-player round screen (app/game/ui/RoundResultScreen) draws the hand's result card. */
object RoundDialogs {
    @JvmStatic
    @Composable
    fun RoundSummary(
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
