package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.help.InsufficientCoinsScreen

/** The facade app.ui.components.ScreenComponents that app/help/InsufficientCoinsScreen calls. */
object ScreenComponents {
    /**
     * A label and its value on one row, the value at the end in [color] (a packed Color, as the Java caller passes
     * it): family G's `InfoRow` of app/ui/UiSupport.kt, the same row.
     */
    @JvmStatic
    @Composable
    fun InfoRow(label: String, value: String, color: Long) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(8.dp))
            Text(value, color = Color(color.toULong()), style = MaterialTheme.typography.titleMedium)
        }
    }

    // members BalanceScreen calls
    /**
     * The card that the balance does not cover [bet] (the first commit's InsufficientCoinsScreen, with its dismiss
     * button): app/help/BalanceScreen is its restart lambda.
     */
    @JvmStatic
    @Composable
    fun BalanceContent(balance: Int?, bet: Int, onDismiss: () -> Any?) {
        @Suppress("UNCHECKED_CAST")
        (InsufficientCoinsScreen(onDismiss as hc.a_2, balance, bet) as Any as @Composable () -> Unit)()
    }
}
