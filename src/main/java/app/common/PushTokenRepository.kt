/*
 * Two shared Compose pieces without state of their own: a confirmation dialog with two answers,
 * and one chat message bubble. ConfirmDialog sends every way out of the dialog to one of its two
 * callbacks. ChatBubble takes its side, colors, corners and author line from the esPropio flag
 * alone. Java callers reach both functions through the class named in the JvmName annotation.
 */
@file:JvmName("PushTokenRepository")

package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.enrollment.MessageText
import app.model.MensajeChat

/** A question with two answers. Dismissing it (back key, a tap outside) counts as cancelling. */
@Composable
fun ConfirmDialog(
    titulo: String,
    mensaje: String,
    textoConfirmar: String,
    textoCancelar: String,
    onConfirmar: () -> Any?,
    onCancelar: () -> Any?,
) {
    // Only the confirm label takes the theme's error color; the cancel label keeps the button's
    // default color.
    AlertDialog(
        onDismissRequest = { onCancelar() },
        title = { Text(titulo, style = MaterialTheme.typography.titleLarge) },
        text = MessageText(mensaje, 0) as Any as @Composable () -> Unit, // the first commit's dialog text
        confirmButton = {
            TextButton(onClick = { onConfirmar() }) { Text(textoConfirmar, color = MaterialTheme.colorScheme.error) }
        },
        dismissButton = {
            TextButton(onClick = { onCancelar() }) { Text(textoCancelar) }
        },
    )
}

/** One chat message: the user's own on the right, the others' on the left under their author's name. */
@Composable
fun ChatBubble(mensaje: MensajeChat, esPropio: Boolean, hora: String) {
    val colors = MaterialTheme.colorScheme
    // The bottom corner on the sender's side is 2.dp and the other three are 14.dp. For an own
    // message bottomEnd is 2.dp and the bubble sits at the right edge.
    val shape = RoundedCornerShape(
        topStart = 14.dp,
        topEnd = 14.dp,
        bottomStart = if (esPropio) 14.dp else 2.dp,
        bottomEnd = if (esPropio) 2.dp else 14.dp,
    )
    // The box fills the row's width so that contentAlignment can push the bubble to either edge.
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 3.dp),
        contentAlignment = if (esPropio) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        // The modifier order matters: widthIn caps the bubble at 260.dp so long text wraps, then
        // background paints that whole area, then padding insets the text inside the color.
        Column(
            modifier = Modifier
                .widthIn(max = 260.dp)
                .background(if (esPropio) colors.primaryContainer else colors.surfaceVariant, shape)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Others' messages show their author; the user's own do not.
            if (!esPropio) {
                Text(mensaje.username, color = colors.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
            }
            Text(
                mensaje.texto,
                color = if (esPropio) colors.onPrimaryContainer else colors.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(2.dp))
            // The time always sits at the bubble's end edge, whichever side the bubble is on.
            Text(
                hora,
                modifier = Modifier.align(Alignment.End),
                color = colors.onSurfaceVariant.copy(alpha = 0.7f),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
