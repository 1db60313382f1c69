/*
 * Holds the settings of a clickable modifier and hands them to a ClickableNode. create builds the
 * node and update refreshes it, each with the same seven values in the same order. Because equals
 * decides whether Compose keeps the node without an update, every field takes part in both equals
 * and hashCode.
 */
package app.modifier2

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.Role

internal class ClickableElement(
    val interactionSource: InteractionSource?,
    val indication: IndicationNodeFactory?,
    val enabled: Boolean,
    val focusable: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val onClick: VoidAction
) : ModifierNodeElement<ClickableNode>() {

    override fun create(): ClickableNode {
        return ClickableNode(interactionSource, indication, enabled, focusable, onClickLabel, role, onClick)
    }

    override fun update(node: ClickableNode) {
        node.updateFrom(interactionSource, indication, enabled, focusable, onClickLabel, role, onClick)
    }

    override fun hashCode(): Int {
        // Nullable fields hash as 0 when absent, and each step multiplies the running value by 31.
        // For example, with both leading nullables null, the first two steps leave result at 0
        // before enabled is mixed in.
        var result = interactionSource?.hashCode() ?: 0
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + (onClickLabel?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClickableElement

        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false
        if (enabled != other.enabled) return false
        if (focusable != other.focusable) return false
        if (onClickLabel != other.onClickLabel) return false
        if (role != other.role) return false
        // The lambda is compared by identity, so a new lambda instance makes two elements unequal
        // even if its body is the same.
        if (onClick !== other.onClick) return false

        return true
    }
}
