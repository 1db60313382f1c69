/*
 * Carries the settings of a scroll modifier into a ScrollableNode. create assigns each of the
 * seven properties on a fresh node, and update passes them all to updateParameters by name. equals
 * compares those same seven fields, so a change to any one of them lets Compose call update
 * instead of keeping the node as it is.
 */
package app.modifier2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement

internal class ScrollableElement(
    val overscrollEffect: RouteHandler?,
    val flingBehavior: FlingBehavior?,
    val orientation: Orientation,
    val state: ScrollState,
    val interactionSource: InteractionSource?,
    val enabled: Boolean,
    val reverseDirection: Boolean
) : ModifierNodeElement<ScrollableNode>() {

    override fun create(): ScrollableNode {
        // The node is built with no arguments, so each setting reaches it only through these
        // assignments.
        return ScrollableNode().also {
            it.state = state
            it.orientation = orientation
            it.enabled = enabled
            it.flingBehavior = flingBehavior
            it.interactionSource = interactionSource
            it.reverseDirection = reverseDirection
            it.overscrollEffect = overscrollEffect
        }
    }

    override fun update(node: ScrollableNode) {
        node.updateParameters(
            scrollableState = state,
            reverseDirection = reverseDirection,
            interactionSource = interactionSource,
            flingBehavior = flingBehavior,
            enabled = enabled,
            overscrollEffect = overscrollEffect,
            orientation = orientation
        )
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // This slot is the constant false. Like the fixed 0 slot below, it changes the hash value
        // but never separates two elements, so equal elements, which compare only the seven real
        // fields, still hash alike.
        result = 31 * result + false.hashCode()
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        // an always-absent slot, hashed as 0
        result = 31 * result + 0
        result = 31 * result + reverseDirection.hashCode()
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScrollableElement

        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (enabled != other.enabled) return false
        if (flingBehavior != other.flingBehavior) return false
        if (interactionSource != other.interactionSource) return false
        if (reverseDirection != other.reverseDirection) return false
        if (overscrollEffect != other.overscrollEffect) return false

        return true
    }
}
