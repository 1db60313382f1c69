/*
 * Modifier element that hands its action to an ActionLambda node through nodeCreate, both on
 * creation and on each update. It requests neither a redraw nor a remeasure.
 */
package app.modifier

import app.modifier2.ModifierNodeElement
import functions.OneArgAction

internal class ValueElement(
    private val nodeCreate: OneArgAction
) : ModifierNodeElement<ActionLambda>() {


    override fun create() = ActionLambda().also {
        it.nodeCreate = nodeCreate
    }

    override fun update(node: ActionLambda) {
        node.nodeCreate = nodeCreate
    }

    override fun hashCode(): Int {
        return nodeCreate.hashCode()
    }

    /**
     * Two elements are equal only when both hold the same action instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ValueElement) return false

        val otherModifier = other as ValueElement

        return nodeCreate === otherModifier.nodeCreate
    }


}
