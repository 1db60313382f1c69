/*
 * Wraps an o_2 block as an x0_2 element: e() makes a fresh a0_2 holding it, f() updates an
 * existing a0_2.
 */
package ui.layout.elements

import ui.layout.elements.a0_2
import i1.p_2
import i2.x0_2
import r8.o_2

class ObjectNodeElement(
    val block: o_2
) : x0_2() {

    override fun e() = a0_2().apply { this.t = this@ObjectNodeElement.block }

    override fun f(node: p_2) {
        (node as a0_2).t = block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectNodeElement) return false

        // Reference comparison: a new block instance always makes the element unequal, even if it
        // behaves the same.
        if (block !== other.block) return false

        return true
    }
}
