/*
 * Registers under the name "navigation". Both factory methods return a new ComposeNavGraph bound
 * to this navigator, so either path yields the same graph type.
 */
package app.navigation.compose

import ui.navigation.Name
import ui.navigation.NavDestination
import ui.navigation.NavGraph
import ui.navigation.NavGraphNavigator
import ui.navigation.NavigatorProvider

@Name("navigation")
public class NavigationGraphNavigator(
    provider: NavigatorProvider
) : NavGraphNavigator(provider) {
     override fun createDestination() : NavDestination{
         return ComposeNavGraph(this)
     }

    override fun createDestinationAlt() : NavGraph {
        return ComposeNavGraph(this)
    }


}
