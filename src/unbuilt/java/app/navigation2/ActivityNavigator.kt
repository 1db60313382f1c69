/*
 * Navigator that finds the Activity behind a context by scanning the sequence generated from it,
 * and finishes that Activity on request. navigate always throws, naming the destination's id.
 */
package app.navigation2

import android.app.Activity
import android.content.Context
import sequences.Sequences
import support.LambdaSwitch

@NavigatorName("activity")public open class ActivityNavigator(
    context: Context
) : Navigator<Destination>() {

    /**
     * This is null when no element of the sequence is an Activity, and in that case finish returns
     * false.
     */
    val activity: Activity? = Sequences.generate(context, LambdaSwitch(18))
        .firstOrNull { it is Activity } as Activity?

    override fun createDestination(): Destination {
        return Destination(this)
    }

    override fun navigate(destination: Destination): NavDestination? {
        throw IllegalStateException(
            "Destination ${destination.info.id} does not have an Intent set."
        )
    }

    override fun finish(): Boolean {
        val finished = activity?.let { activity ->
            activity.finish()
            true
        } ?: false

        return finished
    }
}
