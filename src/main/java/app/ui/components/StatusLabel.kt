@file:JvmName("GameScreenComponents")
@file:JvmMultifileClass

package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The status line that the first commit's `app/enrollment/SimpleContent` kind 3 shows: its text as a label. */
@Composable
fun showStatusLabel(texto: String) {
    Text(texto, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
}
