/*
 * Packs many unrelated one-argument functions into one class, where invoke casts its argument to
 * the type the chosen variant expects and returns a result, Unit for the side-effect branches, or
 * null. Variant 19 builds enter and exit transitions from two nested instances, variants 20 and
 * 21, which supply the slide offsets. The secondary constructor fixes variant 17. Passing a wrong
 * argument type for a variant throws ClassCastException at the cast.
 */
package app.navigation

import android.content.Context
import android.content.ContextWrapper

// Several small function objects share this class; [variant] selects the one that runs.
class SwitchLambda(val variant: Int) : (Any?) -> Any? {

    /**
     * Every branch returns, so the when block alone decides the result, and any variant above 28
     * falls into the else branch.
     */
    override fun invoke(p1: Any?): Any? {

        when (variant) {
            0 -> {
                (p1 as g4.i0_2).a = true
                return Unit
            }
            1 -> {
                // Each element of g1.o_2.i is called in list order with the same argument while
                // the lock on g1.o_2.c is held for the whole loop.
                synchronized(g1.o_2.c) {
                    val observers = g1.o_2.i as List<*>
                    for (i in 0 until observers.size) {
                        @Suppress("UNCHECKED_CAST")
                        (observers[i] as (Any?) -> Any?).invoke(p1)
                    }
                }
                return Unit
            }
            2 -> {
                g1.o_2.a
                return Unit
            }
            3 -> {
                val context = p1 as Context
                // Unwraps one layer only: a ContextWrapper yields its base context and any other
                // context yields null, so repeating the call walks down a wrapper chain until
                // null.
                return if (context is ContextWrapper) context.baseContext else null
            }
            4 -> {
                val context = p1 as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            5 -> return g4.m_2()
            6 -> return (p1 as g4.t_2).h
            7 -> {
                val destination = p1 as g4.t_2
                if (destination is g4.v_2) {
                    val nodes = destination.k
                    return nodes.b(nodes.a)
                }
                return null
            }
            8 -> {
                (p1 as g4.d0_2).b = true
                return Unit
            }
            // Integer division truncates toward zero: 10 gives -2, 7 gives -1, 3 gives 0.
            9 -> return -(p1 as Int) / 4
            10 -> {
                val kClass = p1 as y8.c_2
                // The first lookup wins; gc.d_2 is built only when that lookup is null and
                // kc.c1_2.g accepts the class, otherwise the result is null.
                return a.a_2.G0(kClass) ?: if (kc.c1_2.g(kClass)) gc.d_2(kClass) else null
            }
            11 -> {
                val kClass = p1 as y8.c_2
                // Same lookup as variant 10; a non-null result is passed through u8.a_2.h0 and
                // null stays null.
                val serializer: gc.a_2? = a.a_2.G0(kClass) ?: if (kc.c1_2.g(kClass)) gc.d_2(kClass) else null
                return if (serializer != null) u8.a_2.h0(serializer) else null
            }
            12 -> return h4.a_2(androidx.lifecycle.j0_2.b(p1 as d4.b_2))
            13 -> return l.m0.b(m.d_2.n(700, 6, null), 2)
            14 -> {
                val destination = ((p1 as l.t_2).c() as g4.j_2).g as h4.h_2
                g4.t_2.j
                val iterator = g4.i_2.b(destination).iterator()
                while (iterator.hasNext()) {
                    iterator.next() as g4.t_2
                }
                return null
            }
            15 -> return l.m0.c(m.d_2.n(700, 6, null), 2)
            16 -> return (p1 as g4.j_2).k
            17 -> {
                val builder = p1 as b7.h_2
                i7.e_2.a
                val headers = builder.a
                // The apikey header is added only when jb.l_2.R0 rejects the key string, while the
                // client-info header and the 443 value on builder.b are set on every call.
                if (!jb.l_2.R0("YOUR_SUPABASE_PUBLISHABLE_KEY")) {
                    headers.m0("apikey", "YOUR_SUPABASE_PUBLISHABLE_KEY")
                }
                headers.m0("X-Client-Info", "supabase-kt/3.0.0")
                builder.b.g(443)
                return Unit
            }
            18 -> {
                val config = p1 as d7.c_2
                val json = x5.e_2.a
                q7.b_2.a
                val contentType = m7.b_2.a
                val converter = p7.h_2(json)
                val matcher: m7.e_2 = if (contentType == contentType) d7.k_2.f else a0.g1_2(6, contentType)
                config.b.add(d7.b_2(converter, contentType, matcher))
                return Unit
            }
            19 -> {
                // Each side joins a slide on its own 350 spec with a second 350 spec effect
                // through .a, and l.k_2.c pairs enter with exit.
                val enterSpec = m.d_2.n(350, 6, null)
                val enterOffset = SwitchLambda(20)
                val enterSlide = l.c_2(enterOffset)
                l.m0.a
                val enter = l.r0_2(l.c1_2(null, l.a1_2(enterSlide, enterSpec), null, null, null, 125))
                    .a(l.m0.b(m.d_2.n(350, 6, null), 2))
                val exitSpec = m.d_2.n(350, 6, null)
                val exitOffset = SwitchLambda(21)
                val exitSlide = c2.m0(13, exitOffset)
                return l.k_2.c(
                    enter,
                    l.s0_2(l.c1_2(null, l.a1_2(exitSlide, exitSpec), null, null, null, 125))
                        .a(l.m0.c(m.d_2.n(350, 6, null), 2))
                )
            }
            // Offsets for variant 19: 20 returns its Int unchanged and 21 negates it, so 300 gives
            // 300 and -300 and the two slides get opposite signs.
            20 -> return p1 as Int
            21 -> return -(p1 as Int)
            22 -> return (p1 as ib.i_2).iterator()
            // Returns true only for a null argument.
            23 -> return p1 == null
            24 -> return Unit
            25 -> return Unit
            26 -> return j4.b_2(androidx.lifecycle.j0_2.b(p1 as d4.b_2))
            27 -> {
                (p1 as g4.d0_2).c = true
                return Unit
            }
            28 -> {
                val destination = p1 as g4.t_2
                val parent = destination.h
                // Returns the parent only when parent.k.a equals destination.g.a; a missing parent
                // or a mismatch gives null.
                return if (parent != null && parent.k.a == destination.g.a) parent else null
            }
            else -> {
                val destination = p1 as g4.t_2
                val parent = destination.h
                return if (parent != null && parent.k.a == destination.g.a) parent else null
            }
        }
    }

    /**
     * The client argument is not used; such an instance always runs variant 17.
     */
    constructor(client: h6.b_2) : this(17)
}
