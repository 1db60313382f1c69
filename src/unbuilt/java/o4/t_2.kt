/*
 * Selects a navigation transition from one of two factories, depending on two boolean flags.
 * Variant 0 reads the entry through scope.c(); any other variant reads it through scope.b(). Both
 * paths walk the destination's hierarchy before calling the chosen factory with the same scope.
 */
package o4

import m.r0_2
import m.s0_2
import v0.v0_2

/**
 * Chooses between two transition factories for a navigation entry.
 * Variant 0 uses the initial entry and yields an [r0_2]; any other variant uses the
 * target entry and yields an [s0_2].
 */
class t_2(
    @JvmField val owner: i_2,
    @JvmField val alternateTransition: hc.k_2,
    @JvmField val defaultTransition: hc.k_2,
    @JvmField val forceAlternate: v0_2,
    @JvmField val variant: Int,
) : hc.k_2 {

    /**
     * The input must be an m.t_2, and the entry it yields must have a destination of type h, or a
     * cast throws.
     */
    override fun o(input: Any?): Any? {
        val scope = input as m.t_2
        when (variant) {
            0 -> {
                val destination = (scope.c() as n4.j_2).g as h
                val transition: r0_2
                // The default factory is used only when owner.c and forceAlternate are both false;
                // if either is true, the alternate is used, for example false and true gives the
                // alternate.
                if (!(owner.c.value as Boolean) && !(forceAlternate.value as Boolean)) {
                    // Walks the destination hierarchy without using its elements
                    val iterator = n4.i_2.b(destination).iterator()
                    while (iterator.hasNext()) {
                        // Any hierarchy element that is not an n4.t_2 throws here, before a
                        // transition is produced.
                        iterator.next() as n4.t_2
                    }
                    // The factory's result must be an r0_2 in this branch; the other variant
                    // requires an s0_2.
                    transition = defaultTransition.o(scope) as r0_2
                } else {
                    val iterator = n4.i_2.b(destination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as n4.t_2
                    }
                    transition = alternateTransition.o(scope) as r0_2
                }
                return transition
            }
            else -> {
                val destination = (scope.b() as n4.j_2).g as h
                val transition: s0_2
                if (!(owner.c.value as Boolean) && !(forceAlternate.value as Boolean)) {
                    val iterator = n4.i_2.b(destination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as n4.t_2
                    }
                    transition = defaultTransition.o(scope) as s0_2
                } else {
                    val iterator = n4.i_2.b(destination).iterator()
                    while (iterator.hasNext()) {
                        iterator.next() as n4.t_2
                    }
                    transition = alternateTransition.o(scope) as s0_2
                }
                return transition
            }
        }
    }
}
