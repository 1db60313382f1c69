/*
 * Registers under the name "dialog" and pushes each navigated entry directly onto the shared
 * state. On pop, it pops the entry with a transition and then marks complete the in-progress
 * transitions of every entry listed after it.
 */
package app.navigation.compose

import e8.CollectionsKt___CollectionsKt
import ui.navigation.Name
import ui.navigation.NavBackStackEntry
import ui.navigation.NavDestination
import ui.navigation.NavOptions
import ui.navigation.Navigator

@Name("dialog")
public class DialogNavigator : Navigator() {

    override fun createDestination(): NavDestination {
        val content = DialogNavigatorSingletons.emptyContent
        return DialogDestination(this)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?
    ) {
        entries.forEach { entry ->
            getState().push(entry)
        }
    }


    override fun popBackStack(entry: NavBackStackEntry, savePopState: Boolean) {
        getState().popWithTransition(entry, savePopState)
        val backStackEntries = getState().transitionsInProgress.flow
        // indexOf gives -1 when the entry is not in the transitions list, and then every listed
        // entry is marked complete. For example, with the entry at index 1 of [a, entry, b, c],
        // only b and c are completed.
        val entryIndex = CollectionsKt___CollectionsKt.indexOf(backStackEntries.value as Iterable<*>, entry)
        (backStackEntries.value as Iterable<*>).forEachIndexed { index, popupEntry ->
            if (index > entryIndex) {
                getState().markTransitionComplete(popupEntry as NavBackStackEntry)
            }
        }
    }


}
