package o4

import app.navigation2.b0_2
import app.navigation2.e0_2
import app.navigation2.f0_2

/**
 * Navigator registered under the name "dialog"; its destinations are [o_2].
 */
@e0_2("dialog")
class p_2 : f0_2() {

    override fun a(): n4.t_2 {
        val defaultContent: d1.g_2 = e_2.a
        return o_2(this)
    }

    /**
     * Each entry is handed to the state in list order.
     */
    override fun d(list: List<n4.j_2>, options: b0_2?) {
        for (entry in list) {
            b().f(entry)
        }
    }

    override fun e(entry: n4.j_2, saveState: Boolean) {
        b().e(entry, saveState)
        // The index is read after e() has run. If the entry is no longer in the list, indexOf
        // gives -1 and every remaining entry reaches c().
        val index = (b().f.f.value as Iterable<*>).indexOf(entry)
        // Every entry that comes after the popped one is passed to the state's c()
        (b().f.f.value as Iterable<*>).forEachIndexed { i, item ->
            val backStackEntry = item as n4.j_2
            if (i > index) {
                b().c(backStackEntry)
            }
        }
    }
}
