/*
 * Describes a border modifier by width, brush and shape, creating a BorderModifierNode once and
 * later pushing changed values into it. Compose compares elements with equals and hashCode, which
 * cover the same three fields, to decide whether update must run.
 */
package app.modifier2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

class BorderModifierElement(
    val width: Dp,
    val brush: Brush,
    val shape: Shape,
) : ModifierNodeElement<BorderModifierNode>() {
    override fun create(): BorderModifierNode {
        return BorderModifierNode(width, brush, shape)
    }

    override fun update(node: BorderModifierNode) {
        // Each field is copied only when it differs, and every change clears the owner's draw
        // cache so the border is redrawn. A shape change also passes the node to one further call.
        if (node.width != width) {
            node.width = width
            node.owner.invalidateDrawCache()
        }

        if (node.brush != brush) {
            node.brush = brush
            node.owner.invalidateDrawCache()
        }

        if (node.shape != shape) {
            node.shape = shape
            node.owner.invalidateDrawCache()
            j2.j_2.l(node)
        }
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierElement) return false
        if (width != other.width) return false
        if (brush != other.brush) return false
        if (shape != other.shape) return false

        return true
    }

    override fun toString(): String {
        return "BorderModifierNodeElement(width=$width, brush=$brush, shape=$shape)"
    }
}
