/*
 * Wraps a layout id as an x0_2 element: e() creates a y_2 carrying it, f() writes it into an
 * existing y_2.
 */
package ui.layout.elements

import ui.layout.elements.y_2
import i1.p_2
import i2.x0_2

class LayoutIdElement(
    val layoutId: Any
) : x0_2() {

    override fun e() = y_2().apply { this.t = this@LayoutIdElement.layoutId }

    override fun f(node: p_2) {
        (node as y_2).t = layoutId
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false

        // Uses structural equality, unlike the reference checks on blocks, so equal ids held by
        // different objects still match; hashCode agrees with this.
        if (layoutId != other.layoutId) return false

        return true
    }

    override fun toString() = "LayoutIdElement(layoutId=$layoutId)"
}
