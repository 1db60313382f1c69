/*
 * Bundles three suspend animation jobs into one callable, chosen by which constructor set kind:
 * seeking or snapping a seekable navigation transition, driving a transition frame by frame, or
 * animating a held Float Animatable. Each constructor fills target, fraction and argument with the
 * objects its branch later casts back, so these fields mean different things for each kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.navigation.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.monotonicFrameClock
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import motion.AnimatableHolder

class AnimateFloatLambda : suspend (CoroutineScope) -> Unit {
    /**
     * Only the constructors set this. The seekable-state constructor gives 0, the Transition
     * constructor gives 1 and the holder constructor gives 2, so the else branch always handles
     * kind 2.
     */
    val kind: Int
    val fraction: Float
    val target: Any?
    val argument: Any?

    constructor(
        fraction: Float,
        transitionState: SeekableTransitionState<NavBackStackEntry>,
        entry: NavBackStackEntry
    ) {
        kind = 0
        this.fraction = fraction
        target = transitionState
        argument = entry
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // a positive fraction seeks, a zero fraction snaps to the entry
                val transitionState = target as SeekableTransitionState<NavBackStackEntry>
                // A negative fraction matches neither check, so the call then does nothing.
                if (fraction > 0.0f) {
                    // Passing the current targetState keeps the target fixed and moves only the
                    // progress toward it.
                    transitionState.seekTo(fraction, transitionState.targetState)
                }
                if (fraction == 0.0f) {
                    transitionState.snapTo(argument as NavBackStackEntry)
                }
            }
            1 -> {
                // advances the transition once per frame while the scope is active
                val durationScale = scope.coroutineContext.durationScale
                while (scope.isActive) {
                    val transition = argument as Transition<*>
                    // Each pass suspends until the next frame and hands its timestamp and the
                    // scale to onFrame. The loop ends only once the scope is no longer active.
                    coroutineContext.monotonicFrameClock.withFrameNanos { frameTimeNanos ->
                        transition.onFrame(frameTimeNanos, durationScale)
                    }
                }
            }
            else -> {
                // The cast assumes that the holder's animatable animates a single Float.
                val animatable = (target as AnimatableHolder).animatable as Animatable<Float, AnimationVector1D>
                animatable.animateTo(fraction, argument as AnimationSpec<Float>)
            }
        }
    }

    constructor(holder: AnimatableHolder, fraction: Float, animationSpec: AnimationSpec<Float>) {
        kind = 2
        target = holder
        this.fraction = fraction
        argument = animationSpec
    }

    constructor(transition: Transition<*>) {
        kind = 1
        // Kind 1 never reads fraction, so zero just fills it.
        fraction = 0.0f
        target = null
        argument = transition
    }
}
