/*
 * Runs one of 29 small actions chosen by an integer kind that is fixed when the adapter is built,
 * so each instance always takes the same branch of k. Each branch casts its argument to the type
 * it expects and then returns a value taken from it, changes it in place, or returns Unit. Any
 * other kind falls to a last branch that tests the argument's type.
 */
package app.dispatch3

import android.content.Context
import android.content.pm.PackageManager
import i2.b2_2

/**
 * A plain as cast that does not match the argument throws ClassCastException, so callers must pass
 * the type that their kind expects.
 */
class LambdaAdapter(@JvmField val kind: Int) : r8.k_2<Any?, Any?> {
    override fun k(p1: Any?): Any? = when (kind) {
        // The as? cast returns null rather than throwing when the argument is some other type.
        0 -> p1 as? t_2
        1 -> {
            (p1 as i2.i0_2).a()
            Unit
        }
        // Kinds 2, 3, 13, 17 and 25 ignore the argument.
        2 -> Unit
        3 -> Unit
        4 -> {
            val scope = p1 as u0.h1_2
            val context = u0.q_2.y(scope, j2.m0.b) as Context
            val density = u0.q_2.y(scope, j2.m1_2.h) as f3.c_2
            val config = u0.q_2.y(scope, o.g1_2.a) as o.e1_2?
            config?.let {
                // Returns null when the third lookup yields null.
                o.h_2(context, density, it.a, it.b)
            }
        }
        5 -> {
            (p1 as q2.y_2).a(q2.t_2.c, q2.g_2.d)
            Unit
        }
        6 -> o.r1_2(p1 as Int)
        7 -> (p1 as e5.c0_2).a
        // Integer division truncates toward zero: 7 gives 1 and -7 gives -1.
        8 -> (p1 as Int).div(4)
        9 -> {
            val scope = p1 as u0.h1_2
            if ((u0.q_2.y(scope, j2.m0.b) as Context).packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) q.f_2.b else q.c_2.c
        }
        10 -> true
        // A null argument, or a null a, is unequal to 2 and so gives true.
        11 -> (p1 as c2.d0_2?)?.a != 2
        12 -> {
            (p1 as ic.a_2).apply {
                a("phx_ref", kc.q1_2.b)
                a("state", lc.z_2.Companion.serializer().a())
            }
            Unit
        }
        13 -> Unit
        14 -> {
            (p1 as lc.i_2).apply {
                a = true
                c = true
                d = true
                e = true
            }
            Unit
        }
        15 -> {
            // Kinds 15 and 16 make the same call and differ only in the 0 or 1 passed.
            q2.w_2.b(p1 as q2.y_2, 0)
            Unit
        }
        16 -> {
            q2.w_2.b(p1 as q2.y_2, 1)
            Unit
        }
        17 -> Unit
        18 -> {
            (p1 as m.f0_2).apply {
                // Values 90, 180, 270 and 360 are each added twice, at a start time and then an
                // end time, for example 90 at 300 and at 1500, ending at 6000. That last time
                // equals a.
                a = 6000
                a(90f, 300).b = t0.k_2.a
                a(90f, 1500)
                a(180f, 1800)
                a(180f, 3000)
                a(270f, 3300)
                a(270f, 4500)
                a(360f, 4800)
                a(360f, 6000)
            }
            Unit
        }
        19 -> {
            (p1 as q2.y_2).a(q2.t_2.l, true)
            Unit
        }
        20 -> {
            (p1 as y5.d_2).apply {
                e = b5.d_2(null, 7)
                c = true
                b = true
            }
            Unit
        }
        21 -> {
            val entry = p1 as Map.Entry<*, *>
            // Kinds 23 and 24 apply the same key conversions as 21 and 22, but to a bare key.
            j.t_2(1, (entry.key as r7.d_2).a, entry.value)
        }
        22 -> {
            val entry = p1 as Map.Entry<*, *>
            j.t_2(1, q7.i_2.h(entry.key as String), entry.value)
        }
        23 -> (p1 as r7.d_2).a
        24 -> q7.i_2.h(p1 as String)
        25 -> Unit
        // The cast to the parent semantics node can never succeed here
        26 -> {
            // A null argument throws NullPointerException with this message, so this branch never
            // returns.
            if ((p1 as b2_2?) == null) throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
            throw ClassCastException()
        }
        27 -> {
            if ((p1 as b2_2?) == null) throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
            throw ClassCastException()
        }
        // Any kind not listed, including a negative one, returns true unless the argument is a
        // t2.t_2.
        28 -> (p1 as t.s1_2).c
        else -> p1 !is t2.t_2
    }
}
