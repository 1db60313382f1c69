package app.lambdas

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The cleanup that a lifecycle DisposableEffect returns (DisposableEffectFactory, kinds 9 to 11; app/core's
 * ContinuationLambda, kind 3): the observer the effect added leaves the owner's lifecycle. Every kind does the same.
 */
class DisposeAction(
    @Suppress("unused") private val kind: Int,
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
