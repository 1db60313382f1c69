/*
 * Modifier element that carries a painter, with its alignment, content scale, alpha and color
 * filter, into a PainterNode. create copies these into a new node and turns sizeToIntrinsics on.
 * update copies them into an existing node and always requests a redraw. It requests a new measure
 * only when the intrinsic size may have changed. sizeToIntrinsics is not a constructor value, so
 * it appears as the constant true in hashCode and toString and is left out of equals.
 */
package app.modifier

import app.modifier2.DelegatableNodes
import app.modifier2.ModifierNodeElement
import common.Sizes
import graphics.ColorFilter
import layout.ContentScale
import painter.Painter
import ui.Alignment

internal class PainterElement(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) : ModifierNodeElement<PainterNode>() {

    override fun create() = PainterNode().also {
        it.painter = painter
        it.sizeToIntrinsics = true
        it.alignment = alignment
        it.contentScale = contentScale
        it.alpha = alpha
        it.colorFilter = colorFilter
    }

    override fun update(node: PainterNode) {
        // Re-measure unless intrinsic sizing was already on and the intrinsic size is unchanged.
        val shouldInvalidateMeasure = !(node.sizeToIntrinsics &&
            Sizes.sizeEquals(node.painter.intrinsicSize, painter.intrinsicSize))
        // node.painter is replaced only after shouldInvalidateMeasure has read the old intrinsic
        // size; doing this first would compare the new painter with itself. For example, a node
        // already sizing to intrinsics that moves between two painters of equal intrinsic size
        // gets only a redraw.
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        if (shouldInvalidateMeasure) {
            DelegatableNodes.invalidateMeasurement(node)
        }

        DelegatableNodes.invalidateDraw(node)
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PainterElement) return false

        // Alpha is compared with compareTo, so NaN equals NaN and 0.0f differs from -0.0f, in line
        // with Float.hashCode.
        return painter == other.painter &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 &&
            colorFilter == other.colorFilter
    }

    override fun toString(): String {
        return "PainterElement(" +
            "painter=$painter, " +
            "sizeToIntrinsics=${true}, " +
            "alignment=$alignment, " +
            "contentScale=$contentScale, " +
            "alpha=$alpha, " +
            "colorFilter=$colorFilter)"
    }
}
