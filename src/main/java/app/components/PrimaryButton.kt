/*
 * Two variants of the screens' main action button, both 52 dp tall with the theme's large shape.
 * Each swaps its bold label for a 22 dp spinner tinted onPrimary while cargando is true. The
 * second variant adds an optional icon before the label and accepts a callback that returns any
 * value.
 */
package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The screens' main action; while loading it shows a spinner in place of its text. */
@Composable
fun PrimaryButton(texto: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, cargando: Boolean = false) {
    Button(onClick = onClick, modifier = modifier.height(52.dp), enabled = enabled, shape = MaterialTheme.shapes.large) {
        // cargando does not disable the button, so clicks still reach onClick while the spinner
        // shows unless enabled is false.
        if (cargando) {
            CircularProgressIndicator(modifier = Modifier.size(22.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
        } else {
            Text(texto, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
        }
    }
}

/**
 * The same button with an icon before its text (og.AppUtils.PracticeSetupScreen's "INICIAR PARTIDA"); also
 * `app.ui.compose2.PrimaryButtonKt.PrimaryButton`, which app/help/TopBarContent calls (its Java callback is typed
 * `() -> Any?`).
 */
@Composable
fun PrimaryButton(texto: String, onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true, cargando: Boolean = false, icono: ImageVector?) {
    // The lambda discards onClick's result, so a Java callback typed () -> Any? fits the
    // Unit-returning click that Button expects.
    Button(onClick = { onClick() }, modifier = modifier.height(52.dp), enabled = enabled, shape = MaterialTheme.shapes.large) {
        if (cargando) {
            CircularProgressIndicator(modifier = Modifier.size(22.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
        } else {
            // With a null icono the content is only the text, the same as the first overload.
            if (icono != null) {
                Icon(icono, contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(texto, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
        }
    }
}
