/*
 * Navigator registered under "activity" that finds the Activity behind its context and can finish
 * it.
 */
package ui.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import ui.navigation.a_2
import ui.navigation.f0_2
import ui.navigation.g0_2
import ui.navigation.t_2

@f0_2("activity")
open class ActivityNavigator(context: Context) :
    g0_2<a_2>() {


    /**
     * Walks baseContext from context through ContextWrapper layers until an Activity appears; null
     * if none does.
     */
    val activity: Activity? = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        ?.firstOrNull { it is Activity } as? Activity


    final override fun a(): a_2 {
        return a_2(this)
    }


    /**
     * Always throws, naming the destination.
     */
    final override fun c(destination: a_2): t_2 {
        error("Destination ${destination.g.a} does not have an Intent set.")
    }

    /**
     * Finishes the found activity and returns true; false when none was found.
     */
    final override fun f(): Boolean {
        if (activity != null) {
            activity.finish()
            return true
        }
        return false
    }


}
