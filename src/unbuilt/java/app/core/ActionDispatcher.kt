/*
 * Maps a fixed integer id to one no-argument action over a single stored argument, so one class
 * can stand in for many small lambdas. Each call to invoke runs the chosen branch again, and that
 * branch first casts arg0 to the type it expects, so a mismatched argument fails with
 * ClassCastException. Branches that only have side effects yield Unit, and the others return a
 * value, which may be null. Ids 0 to 28 each have their own branch, and every other id falls to
 * the final branch.
 */
package app.core

import android.app.Activity
import android.app.RemoteAction
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.lobby.HostState
import app.lobby.LobbyViewModel

// Zero-argument action whose behaviour is picked by id.
class ActionDispatcher(private val id: Int, private val arg0: Any?) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        0 -> OffsetState(arg0 as q.i1_2, 0.0f)
        1 -> (arg0 as ValueSource).invoke()
        2 -> androidx.lifecycle.j0_2.f(arg0 as androidx.lifecycle.u0_2)
        3 -> b.c0_2(arg0 as b.e0_2)
        // Side-effect branches return Unit explicitly so the caller always gets a non-null result
        // from them.
        4 -> {
            (arg0 as nb.b1_2).u0()
            Unit
        }
        5 -> (arg0 as e7.b_2).a()
        6 -> {
            val arg = arg0 as d3.b_2
            val size = arg.h
            // 9205357640488583168 packs two NaN floats and marks an unspecified value
            if ((size.value as o1.e_2).a == 9205357640488583168L || o1.e_2.c((size.value as o1.e_2).a)) null
            else arg.f.b((size.value as o1.e_2).a)
        }
        7 -> s8.k_2.a(arg0 as Array<Any?>)
        8 -> (arg0 as Iterable<*>).iterator()
        9 -> (arg0 as h0.e_2).m0()
        10 -> {
            (arg0 as d0.g_2).close()
            Unit
        }
        11 -> {
            f0.x_2.b(arg0 as RemoteAction)
            Unit
        }
        12 -> {
            val arg = arg0 as f1.b_2
            val handler = arg.f
            // The handler is never called with a null value; an uninitialized value throws before
            // p runs.
            val value = arg.i ?: throw IllegalArgumentException("Value should be initialized")
            handler.p(arg, value)
        }
        13 -> {
            val owner = (arg0 as f1.h_2).h
            if (owner != null) {
                val bundle = k4.k_2.y(*arrayOf<d8.l_2>())
                owner.C0(bundle)
                // The bundle is handed to owner to fill, and an empty bundle is reported as null,
                // so callers only see state that was actually written.
                if (!bundle.isEmpty()) bundle else null
            } else null
        }
        14 -> {
            (arg0 as Activity?)?.finish()
            Unit
        }
        15 -> {
            val flow = (arg0 as LobbyViewModel).state
            // The current state is copied with new field values and written back through i,
            // replacing the whole value.
            flow.i(null, HostState.copyOf(flow.value as HostState, false, null, 0, 0, false, null, null, false, null, false, 16255))
            Unit
        }
        16 -> {
            val node = arg0 as g0.j_2
            // s_3 picks between a value computed from node and a fixed fallback.
            if (node.s_3) g0.h_2.b(node) else d0.c_2.b
        }
        17 -> {
            val observer = arg0 as g1.w_2
            do {
                // Holding the lock on g while the flag c is set means a nested call on the same
                // thread finds c true and skips the pass instead of walking the sets again.
                synchronized(observer.g) {
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val maps = observer.f
                            val content = maps.f
                            val count = maps.h
                            for (i in 0 until count) {
                                val map = content[i] as g1.v_2
                                val set = map.g
                                val callback = map.a
                                val elements = set.b
                                val metadata = set.a
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    // walk the occupied slots, eight per metadata word
                                    while (true) {
                                        var word = metadata[group]
                                        // This test is false only when every byte of the word has
                                        // its high bit set and its lowest bit clear, so groups
                                        // with no such mix are skipped without a per-slot scan.
                                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // For a group before lastIndex the shift yields 0,
                                            // giving 8 slots; for group equal to lastIndex, say 3,
                                            // (0).inv() is -1, which shifts to 1, giving 7 slots.
                                            val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (slot in 0 until slots) {
                                                // A control byte below 128 has its high bit clear,
                                                // which is how this loop tells an occupied slot.
                                                if ((word and 0xffL) < 128L) {
                                                    // Element index is group times eight plus slot, so
                                                    // group 2, slot 3 reads element 19.
                                                    callback(elements[(group shl 3) + slot])
                                                }
                                                word = word shr 8
                                            }
                                            if (slots != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                set.b()
                            }
                        } finally {
                            // Clearing c in finally lets the next pass run even if a callback
                            // throws.
                            observer.c = false
                        }
                    }
                }
            } while (observer.b())
            Unit
        }
        18 -> {
            val entry = (arg0 as g4.j_2).m
            // Access requires the entry to be added and not yet destroyed, and the checks run in
            // that order.
            if (!entry.i) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
            }
            if (entry.j.c == androidx.lifecycle.p_2.DESTROYED) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            }
            (ua.d_2.g(entry.a_3, entry.m.value as androidx.lifecycle.q0_2, 4)
                .a(s8.z_2.a.b(j4.b_2::class.java)) as j4.b_2).b
        }
        19 -> {
            val arg = arg0 as gc.d_2
            // The descriptor is built with a BuilderAction bound to arg and is then combined with
            // arg.a_3.
            val descriptor = a.a_2.Y("kotlinx.serialization.Polymorphic", ic.c_2.b, arrayOf<ic.g_2>(), BuilderAction(14, arg))
            val context = arg.a_3
            ic.b_2(descriptor, context)
        }
        20 -> {
            val arg = arg0 as gc.f_2
            a.a_2.Y("io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider.Config", ic.c_2.c,
                arrayOf<ic.g_2>(), gc.e_2(arg, 1))
        }
        21 -> arg0
        22 -> {
            val arg = arg0 as ic.h_2
            kc.c1_2.e(arg, arg.k)
        }
        23 -> {
            val systemService = ((arg0 as j0.n_2).g as View).context.getSystemService("input_method")
            systemService as InputMethodManager
        }
        // The second argument false makes this a BaseInputConnection that is not a full editor.
        24 -> BaseInputConnection((arg0 as j0.u_2).a_3, false)
        25 -> g4.r_2(arg0 as String)
        26 -> {
            val arg = arg0 as k0.h_2
            // D is cleared before the three i2.j_2 calls run on arg, and the branch always reports
            // true.
            arg.D = null
            i2.j_2.l(arg)
            i2.j_2.k(arg)
            i2.j_2.j(arg)
            true
        }
        27 -> a.a_2.Y("kotlin.Unit", ic.k_2.e, arrayOf<ic.g_2>(), BuilderAction(26, arg0 as kc.z0_2))
        28 -> m.d_2.j((arg0 as nb.x_2).b())
        else -> {
            val arg = arg0 as m.w0_2
            val source = arg.j
            // With no source, k falls back to 0; otherwise the value in source.l is converted to
            // Long.
            arg.k = if (source != null) (source.l.value as Number).toLong() else 0L
            Unit
        }
    }
}
