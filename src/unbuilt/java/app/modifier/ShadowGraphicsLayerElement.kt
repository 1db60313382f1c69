/*
 * Modifier element describing a shadow layer by elevation, shape, clip flag, and ambient and spot
 * colors held as Long values. create and update each build a fresh BlockLambda(17, this) around
 * the element to serve as the layer block. update also installs that block on the node and, when
 * the node is attached, passes it to the wrapped coordinator. Equality compares elevation and
 * colors through the Dp and Color helpers, and toString formats them the same way.
 */
package app.modifier

import app.modifier2.DelegatableNodes
import app.modifier2.ModifierNodeElement
import app.ui.compose2.ComposeUtils
import graphics.Color
import graphics.GraphicsLayerNode
import graphics.GraphicsShape
import lambdas.BlockLambda
import shape.Shape

class ShadowGraphicsLayerElement(
    val elevation: Float,
    shape: Shape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : ModifierNodeElement<GraphicsLayerNode>() {
    val shape: GraphicsShape = shape

    override fun create() = GraphicsLayerNode(
        BlockLambda(17, this)
    )

    override fun update(node: GraphicsLayerNode) {
        val layerBlock = BlockLambda(17, this)
        node.layerBlock = layerBlock
        // A detached node only keeps the new block; the coordinator is not updated until the node
        // is attached.
        if (node.node.isAttached) {
            // 2 selects the layout coordinator of the node
            val wrapped = DelegatableNodes.requireCoordinator(node, 2).wrapped
            wrapped?.updateLayerBlock(layerBlock, true)
        }
    }

    override fun hashCode(): Int {
        var result = elevation.hashCode()
        // Hashing uses the same five values that equals compares.
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false

        return ComposeUtils.dpEquals(elevation, other.elevation) &&
            shape == other.shape &&
            clip == other.clip &&
            Color.colorEquals(ambientColor, other.ambientColor) &&
            Color.colorEquals(spotColor, other.spotColor)
    }

    override fun toString(): String {
        return "ShadowGraphicsLayerElement(" +
            "elevation=${ComposeUtils.dpToString(
                elevation
            )}, " +
            "shape=$shape, " +
            "clip=$clip, " +
            "ambientColor=${Color.colorToString(ambientColor)}, " +
            "spotColor=${Color.colorToString(spotColor)}" +
            ")"
    }
}
