/*
 * Holds a glow color and a draw padding, both fixed in init, and gives the class value semantics:
 * equals, hashCode and toString are all built from these two fields.
 */
package app.coroutines

class OverscrollConfiguration() {

    val glowColor: Long
    val drawPadding: t.b1_2

    init {
        this.glowColor = p1.a0_2.d(4284900966L)
        this.drawPadding = t.d_2.a(0.0f, 3)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this !== other -> {
                if (other?.javaClass == OverscrollConfiguration::class.java) {
                    other as OverscrollConfiguration
                    // Two instances are equal only when both fields match, with the color compared
                    // through p1.t_2.d rather than ==.
                    if (p1.t_2.d(this.glowColor, other.glowColor) && this.drawPadding == other.drawPadding) {
                        return true
                    }
                }
                false
            }
            else -> true
        }
    }

    override fun hashCode(): Int {
        val color = p1.t_2.i
        // The hash is the glowColor hash times 31 plus the drawPadding hash, built from the same
        // fields that equals compares.
        return this.glowColor.hashCode() * 31 + this.drawPadding.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        a2.a_2.v(this.glowColor, builder, ", drawPadding=")
        builder.append(this.drawPadding)
        builder.append(')')
        return builder.toString()
    }
}
