@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

// Kind 0 yields the exit transition of the initial entry, any other kind the enter transition of the target entry.
class TransitionChooser(
    val state: ComposeNavigator,
    val alternateTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    val defaultTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    val skipAnimation: MutableState<Boolean>,
    val kind: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {

    /**
     * Kind 0 reads the initial entry and casts the result to ExitTransition; other kinds read the
     * target entry and cast to EnterTransition.
     */
    override operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? =
        when (kind) {
            0 -> {
                // Throws ClassCastException if the initial destination does not belong to
                // ComposeNavigator.
                val destination = scope.initialState.destination as ComposeNavigator.Destination
                // The default transition applies only to a forward navigation with animation
                // allowed; a pop or a set skip flag selects the alternate one.
                if (!state.isPop.value && !skipAnimation.value) {
                    for (parent in destination.hierarchy) {
                        // the parent destinations are walked but not used
                    }
                    // Each supplied lambda must return a transition of the matching type, or this
                    // cast throws.
                    defaultTransition(scope) as ExitTransition
                } else {
                    for (parent in destination.hierarchy) {
                        // the parent destinations are walked but not used
                    }
                    alternateTransition(scope) as ExitTransition
                }
            }
            else -> {
                // Throws ClassCastException if the target destination does not belong to
                // ComposeNavigator.
                val destination = scope.targetState.destination as ComposeNavigator.Destination
                if (!state.isPop.value && !skipAnimation.value) {
                    for (parent in destination.hierarchy) {
                        // the parent destinations are walked but not used
                    }
                    defaultTransition(scope) as EnterTransition
                } else {
                    for (parent in destination.hierarchy) {
                        // the parent destinations are walked but not used
                    }
                    alternateTransition(scope) as EnterTransition
                }
            }
        }
}
