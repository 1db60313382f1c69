/*
 * Registers under the name "composable" and pushes entries onto the shared navigator state. Before
 * each push, it records the entry, and the entry it lands on top of, as transitions in progress.
 * navigate clears the observable inProgress flag after pushing and popBackStack sets it again.
 * markEntryStarted marks an entry as transitioning and raises it to the STARTED lifecycle, but
 * only if the controller's back queue already holds that entry.
 */
package app.navigation.compose

import androidx.lifecycle.LifecycleState
import e8.CollectionsKt___CollectionsKt
import e8.SetsKt
import ui.navigation.Name
import ui.navigation.NavBackStackEntry
import ui.navigation.NavDestination
import ui.navigation.NavOptions
import ui.navigation.Navigator
import u0.RuntimeHelpers

@Name("composable")
public class ComposableNavigator : Navigator() {

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?
    ) {
        for (entry in entries) {
            val state = getState()
            val backStack = state.backStack
            val transitionsInProgress = state._transitionsInProgress

            // Skip entries that are already transitioning and already on the back stack.
            val isInitialEntryTransitionInProgress =
                (transitionsInProgress.value as Iterable<*>).any { it === entry } &&
                    (backStack.flow.value as Iterable<*>).any { it === entry }
            // Both checks compare by identity. An entry that is already pushed and still
            // transitioning is neither re-marked nor pushed a second time.
            if (isInitialEntryTransitionInProgress) {
                continue
            }
            // The top of the back stack is read before the push, so the outgoing entry is tracked
            // alongside the incoming one. On an empty stack lastOrNull gives null and only the new
            // entry is added to the set.
            val previousEntry =
                CollectionsKt___CollectionsKt.lastOrNull(backStack.flow.value as List<*>) as NavBackStackEntry?
            if (previousEntry != null) {
                transitionsInProgress.updateState(null, SetsKt.plus(transitionsInProgress.value as Set<*>, previousEntry))
            }
            transitionsInProgress.updateState(null, SetsKt.plus(transitionsInProgress.value as Set<*>, entry))
            state.push(entry)
        }

        // Cleared once after the whole list is handled, even when every entry was skipped or the
        // list was empty.
        inProgress.value = false
    }

    override fun popBackStack(entry: NavBackStackEntry, savePopState: Boolean) {
        getState().popWithTransition(entry, savePopState)
        inProgress.value = true
    }

    fun markEntryStarted(entry: NavBackStackEntry) {
        val state = getState()
        val transitionsInProgress = state._transitionsInProgress
        transitionsInProgress.updateState(null, SetsKt.plus(transitionsInProgress.value as Set<*>, entry))
        val controller = state.navController.impl
        // The entry has already been added to the transitions set at this point. An entry missing
        // from the controller's back queue makes error throw IllegalStateException, so its
        // lifecycle is never raised.
        if (!controller.backQueue.contains(entry)) {
            error("Cannot transition entry that is not in the back stack")
        }
        entry.setMaxLifecycle(LifecycleState.STARTED)
    }

    override fun createDestination(): NavDestination {
        return ComposeDestination(this, ComposeNavigatorSingletons.emptyContent)
    }

    /**
     * Held as Compose snapshot state, so composables reading it recompose when navigate writes
     * false or popBackStack writes true.
     */
    val inProgress = RuntimeHelpers.mutableStateOf(false)

}
