package callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Callbacks of one argument bound to three values, picked by kind. 5: the lobby's DisposableEffect on its lifecycle
 * owner: while the screen is resumed the flag is on, and each resume counts up the counter that keys the room list's
 * refresh (`BackgroundJob` kind 6); the observer goes when the effect leaves.
 */
class BoundLambda2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val owner = first as LifecycleOwner
        val resumed = second as MutableState<Boolean>
        val counter = third as MutableIntState
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    resumed.value = true
                    counter.intValue += 1
                }
                Lifecycle.Event.ON_PAUSE -> resumed.value = false
                else -> {}
            }
        }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = owner.lifecycle.removeObserver(observer)
        }
    }
}
