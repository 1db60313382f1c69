/*
 * Modifier element that puts its action into an OffsetNode's nodeCreate field when the node is
 * created. Each update rewrites that field, with no invalidation.
 */
package app.modifier

import app.modifier2.ModifierNodeElement
import functions.OneArgAction

internal class OffsetElement(
    private val nodeCreate: OneArgAction
) : ModifierNodeElement<OffsetNode>() {


    override fun create() = OffsetNode().also { it.nodeCreate = nodeCreate }

    override fun update(node: OffsetNode) {
        node.nodeCreate = nodeCreate
    }

    override fun hashCode(): Int {
        return nodeCreate.hashCode()
    }

    /**
     * Two elements are equal only for the same action instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OffsetElement) return false

        val otherModifier = other as OffsetElement

        return nodeCreate === otherModifier.nodeCreate
    }


}
