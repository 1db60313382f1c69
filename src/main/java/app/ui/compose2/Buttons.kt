package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The screens' main button under the name the first commit's CanceledMatchScreen calls: [AppButton.primary]. */
object Buttons {
    @JvmStatic
    @Composable
    fun LabeledButton(
        texto: String,
        onClick: () -> Any?,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        cargando: Boolean = false,
        icono: ImageVector? = null,
    ) = AppButton.primary(texto, onClick, modifier, enabled, cargando, icono)
}
