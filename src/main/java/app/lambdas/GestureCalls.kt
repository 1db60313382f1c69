package app.lambdas

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

// The suspend library calls of GameSuspendLambda.kt's gesture helpers under the names it calls them by (a stub cannot
// declare a suspend member): the interaction source's emit, the press job's join and the context menu provider's
// showTextContextMenu.

internal suspend fun s.i_2.a(interaction: Interaction) = emit(interaction)

internal suspend fun df.a1_2.x() = join()

internal suspend fun i0.f_2.a(datos: TextContextMenuDataProvider) = showTextContextMenu(datos)
