/*
 * Modifier element that builds a DrawNode on a fresh CanvasNode. On update, it swaps in the new
 * draw block and invalidates drawing.
 */
package app.modifier

import app.modifier2.ModifierNodeElement
import functions.OneArgAction

/**
 * Element that creates a [DrawNode] and redraws it when updated.
 */
internal class DrawElement(private val value: OneArgAction) : ModifierNodeElement<DrawNode>() {
    override fun create() = DrawNode(CanvasNode(), value)

    override fun update(node: DrawNode) {
        node.drawBlock = value
        node.invalidateDraw()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Two elements are equal only when they hold the very same action instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DrawElement) return false

        val otherModifier = other as DrawElement

        return value === otherModifier.value
    }


}
