/*
 * Draws a compact status display: a circular avatar with a name's first letter, the name, and a
 * pill reading "value/total". drawStatusChip resolves a colour, then hands off by labelKind to
 * drawStatusRow (side by side) or drawStatusBadge (stacked and centred). Both layouts reuse
 * drawInitialAvatar and drawFraction. The top-level size and tints are shared across all of them.
 * The resolved colour tints only the name text, never the avatar or the pill.
 */
package app.coins

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

val iconSize = 32.dp
/**
 * Default name colour in drawStatusChip when no containerColor is given.
 */
val lightTint = Color(0xFFF5F0E8);
/**
 * Fill for both the avatar circle and the fraction pill.
 */
val darkTint = Color(0xFF0A2A5E);

@Composable
fun drawInitialAvatar(name : String) {
    // Trimming stops leading spaces from becoming the initial, e.g. "  anna" gives "A"; an empty
    // or blank name falls back to "?".
    val initial = name.trim().firstOrNull()?.toString()?.uppercase() ?: "?"

    // The alpha comes before the other modifiers, so it fades the whole box at 65%, including the
    // white border and the letter.
    Box(
        modifier = Modifier
            .size(iconSize)
            .alpha(0.65f)
            .clip(CircleShape)
            .background(darkTint, CircleShape)
            .border(1.dp, Color.White.copy(alpha = 0.25f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = initial,
            color = Color.White,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
@JvmName("drawStatusRow")
fun drawStatusRow(name: String, value: Int, total: Int, color: Color) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        drawInitialAvatar(
            name,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The Column holds a single Row, so the name and the pill sit on one line beside the
        // avatar.
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = name,
                    color = color.copy(alpha = 0.65f),
                    style = MaterialTheme.typography.labelLarge
                )
                Spacer(modifier = Modifier.width(6.dp))
                drawFraction(value, total)
            }
        }
    }
}

@Composable
fun drawStatusChip(
    nombre: String,
    value: Int,
    total: Int,
    labelKind: LabelKind,
    modifier: Modifier = Modifier,
    lightTint : Boolean = false,
    containerColor: Color? = null,
) {

    // The Boolean parameter shadows the top-level colour, hence the qualified name
    val finalContainerColor = containerColor ?: app.coins.lightTint

    // The caller's modifier goes on this wrapper, so both layouts receive it the same way.
    Box(
        modifier = modifier,
    ) {
        // Row puts the avatar beside the name and pill; Chip stacks them, centred, under the
        // avatar.
        when(labelKind) {
            LabelKind.Row -> drawStatusRow(nombre, value, total, finalContainerColor)
            LabelKind.Chip -> drawStatusBadge(nombre, value, total, finalContainerColor)
        }
    }
}

@Composable
@JvmName("drawStatusBadge")
fun drawStatusBadge(name: String, value: Int, total: Int, containerColor: Color) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        drawInitialAvatar(
            name,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // TextAlign.Center matters only when the name wraps to several lines, because the column
        // already centres each child.
        Text(
            text = name,
            style = MaterialTheme.typography.labelLarge,
            color = containerColor.copy(alpha = 0.65f),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(2.dp))

        drawFraction(value, total)
    }
}

@Composable
fun drawFraction(value: Int, total: Int) {
    // Percent 50 rounds the ends fully at any width, and clip and background share the shape so
    // the pill edge matches.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(percent = 50))
            .background(
                darkTint.copy(alpha = 0.65f),
                shape = RoundedCornerShape(percent = 50)
            )
            .padding(horizontal = 6.dp, vertical = 1.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // With 3 and 10 this shows "3" at 0.85 alpha and then a dimmer "/10" at 0.55.
            Text(
                text = "${value}",
                color = Color.White.copy(alpha = 0.85f),
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                text = "/${total}",
                color = Color.White.copy(alpha = 0.55f),
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
