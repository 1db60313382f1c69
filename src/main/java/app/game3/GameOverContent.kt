@file:JvmName("GameOverContent")

package app.game3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ResultCard
import app.ui.dialog.ScoreRow

/** The name under which the four-player match screen (GameOverScreen) draws the match's result card. */
@Composable
fun render(
    titulo: String,
    filas: List<ScoreRow>,
    resultado: Any? = null,
    ancho: Float,
    color: Long = 0L,
    estilo: Any? = null,
    subtitulo: String? = null,
    textoBoton: String,
    onClick: () -> Any?,
    modifier: Modifier,
) {
    ResultCard(titulo, subtitulo, filas, ancho, null, textoBoton, null, onClick, modifier)
}
