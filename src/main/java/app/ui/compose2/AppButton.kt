package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The dialogs' buttons and the report's icon, under the names the first commit's dialogs (help/ReportScreen,
 * help/InsufficientCoinsScreen) call. Icons are typed by the caller: the Java files hold them under their own name
 * for ImageVector.
 */
object AppButton {
    /** The bug report's icon. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ImageVector> reportIcon(): T = Icons.Rounded.BugReport as T

    /** The main action: its text (with the icon before it, if any), or a spinner while [cargando]. */
    @JvmStatic
    @Composable
    fun primary(
        texto: String,
        onClick: () -> Any?,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        cargando: Boolean = false,
        icono: ImageVector? = null,
    ) {
        Button(onClick = { onClick() }, modifier = modifier.height(52.dp), enabled = enabled, shape = MaterialTheme.shapes.large) {
            if (cargando) {
                CircularProgressIndicator(modifier = Modifier.size(22.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (icono != null) Icon(icono, contentDescription = null, modifier = Modifier.size(20.dp))
                    Text(texto, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
                }
            }
        }
    }
}
