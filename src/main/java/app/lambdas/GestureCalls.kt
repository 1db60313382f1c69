package app.lambdas

import androidx.compose.foundation.interaction.Interaction

// The suspend library calls of GameSuspendLambda.kt's gesture helpers under the names it calls them by (a stub cannot
// declare a suspend member): the interaction source's emit and the press job's join.

internal suspend fun s.i_2.a(interaction: Interaction) = emit(interaction)

internal suspend fun df.a1_2.x() = join()
