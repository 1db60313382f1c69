/*
 * Wraps a k_2 block as an x0_2 element whose y0_2 node also gets u set to a packed pair marker,
 * both on creation and on every update.
 */
package ui.layout.elements

import ui.layout.elements.y0_2
import i1.p_2
import i2.x0_2
import r8.k_2

class UnspecifiedSizeNodeElement(
    val block: k_2
) : x0_2() {

    override fun e() =
        y0_2().apply {
            this.t = this@UnspecifiedSizeNodeElement.block
            // Int.MIN_VALUE in both 32-bit halves
            val minValue = Int.MIN_VALUE.toLong()
            // Traced: minValue as Long is 0xFFFFFFFF80000000, the mask leaves 0x80000000, shl 32
            // gives 0x8000000000000000, and OR yields 0x8000000080000000.
            u = (minValue and 0xffffffffL) or (minValue shl 32)
        }

    override fun f(node: p_2) {
        // u is reset on every update too, so any value the node stored in u is overwritten.
        val sizeNode = node as y0_2
        sizeNode.t = block
        // Int.MIN_VALUE in both 32-bit halves
        val minValue = Int.MIN_VALUE.toLong()
        sizeNode.u = (minValue and 0xffffffffL) or (minValue shl 32)
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnspecifiedSizeNodeElement) return false

        if (block !== other.block) return false

        return true
    }
}
