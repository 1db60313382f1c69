/*
 * A k_2 callback whose type picks one of three actions, all sharing state.f.
 */
package ui.navigation

import android.os.Bundle
import i2.a2_2
import lc.n_2
import r8.k_2
import s8.y_2
import w.a1_2
import w.g0_2

class LazyPrefetchLambda(
    val state: y_2,
    val type: Int
) : k_2 {

    override fun k(value: Any?): Any? {
        return when (type) {
            // True unless state.f is a Bundle containing the key; a null state.f also yields true.
            0 -> {
                val key = value as String
                (state.f as Bundle?)?.containsKey(key) != true
            }
            1 -> {
                state.f = value as n_2
                Unit
            }
            else -> {
                // Appends the node's t to the list in state.f, creating it on first call, then
                // skips this node's subtree.
                val node = (value as a1_2).t
                val nodes = state.f as MutableList<g0_2>?
                state.f = nodes?.apply { add(node) } ?: mutableListOf(node)
                a2_2.SkipSubtreeAndContinueTraversal
            }
        }
    }

}
