/*
 * Wraps a k_2 block as an x0_2 element: e() builds a new w0_2 holding it, f() points an existing
 * w0_2 at it.
 */
package ui.layout.elements

import ui.layout.elements.w0_2
import i1.p_2
import i2.x0_2
import r8.k_2

class LambdaNodeElement(
    val block: k_2
) : x0_2() {

    override fun e() = w0_2().apply { this.t = this@LambdaNodeElement.block }

    override fun f(node: p_2) {
        (node as w0_2).t = block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaNodeElement) return false

        // Blocks are compared by reference, so two separate but equal blocks make unequal
        // elements.
        if (block !== other.block) return false

        return true
    }
}
