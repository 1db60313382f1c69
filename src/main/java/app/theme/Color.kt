package app.theme

import androidx.compose.ui.graphics.Color

/** The colour that the first commit's RoomStatusRow imports for a waiting room with players (no file holds it). */
val Amber = Color(0xFFFFC107)
