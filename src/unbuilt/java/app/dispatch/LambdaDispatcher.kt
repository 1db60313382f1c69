/*
 * Runs one of twenty-one parameterless function bodies, chosen by the integer kind: twenty
 * numbered cases plus a fallback. Each call to invoke casts the captured target to the type its
 * branch expects. It then either returns a value read or built from that target, or performs side
 * effects and returns Unit. The kind is fixed at construction, so an instance always runs the same
 * branch. A target of the wrong type for its kind fails with a ClassCastException when invoke
 * runs, not when the object is built.
 */
package app.dispatch

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import app.dispatch.d_2
import app.dispatch.g_2

import bc.l_2
import bc.w_2

import ui.layout.elements.c0_2
import ui.layout.elements.m1_2

import i2.g0_2

import app.insets.e0_2

import j2.b2_2
import j2.o0

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.jvm.internal.Lambda

import l.f0_2

import m.o1_2

import n1.y_2

import n4.p_2

import nb.x_2
import nb.z_2

import v1.i0_2

import y2.b0_2

/**
 * Body shared by several parameterless lambdas; [kind] selects the body and [target] is the
 * value it captured.
 */
class LambdaDispatcher(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Wraps an arbitrary function as kind 15, whose branch runs it and expects a List back.
     */
    constructor(action: () -> Any?) : this(15, action)

    /**
     * Any kind outside 0 to 19 falls through to the last branch, so it must carry a b0_2 target.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val node = target as d_2

                val value = node.j as x_2
                return value
            }
            1 -> {
                val node = target as g_2

                val retval = node.E0()
                return retval
            }
            2 -> {
                val node = target as l_2

                // Kinds 2 and 3 only build error text from the target and return it; nothing is
                // thrown here.
                val retval = "Unexpected end of input: yet to parse ${node.b()}"
                return retval
            }
            3 -> {
                val node = target as w_2

                val token = node.a
                val retval = "Unexpected end of input: yet to parse '$token'"
                return retval
            }
            4 -> {
                val node = target as c0_2

                // node.c.l() runs only when g holds false; a null c makes this branch do nothing.
                if (!(node.g.getValue() as Boolean)) {
                    val fn = node.c
                    if (fn != null) {
                        fn.l()
                    }
                }
                val retval = Unit
                return retval
            }
            5 -> {
                val node = target as m1_2

                val d = node.a()
                val inner = d.f
                val set = ((inner.o() as e6.a_2).g as w0.b_2).h
                val since = d.s
                // The walk and the calls below run only when d.s differs from the h value reached
                // through inner.o(); when they are equal, the branch just returns Unit.
                if (since != set) {
                    val map = d.k

                    val ks = map.a
                    val vs = map.c
                    // With fewer than two control words, lastI is negative and the walk is
                    // skipped. With four words, lastI is 2, so words 0 to 2 are read and the loop
                    // stops at 2.
                    val lastI = ks.size - 2
                    if (lastI >= 0) {
                        // Walk the map's control bytes and flag the value of every occupied slot.
                        for (slot in ks.indices) {
                            val v = ks[slot]
                            // The mask keeps bit 7 of a byte only when that byte has bit 7 set and
                            // bit 0 clear. If all eight bytes match, no byte is below 128 and the
                            // whole group is skipped.
                            if (v.inv() shl 7 and v and -9187201950435737472L != -9187201950435737472L) {
                                // The probe is 8 for every word before lastI and 7 at lastI. For
                                // example, slot 0 with lastI 2 gives 0 - 2 = -2, whose inverse 1
                                // shifts to 0, so the probe is 8. At slot 2 the inverse of 0 is
                                // -1, which shifts to 1, so the probe is 7.
                                val probe = 8 - ((slot - lastI).inv() ushr 31)
                                var bits = v
                                for (shift in 0 until probe) {
                                    // Bytes are read low to high, one per shift of 8 bits; a value
                                    // under 128 marks an occupied slot.
                                    if (bits and 255L < 128L) {
                                        // Group 2 at byte offset 3 maps to value index 19.
                                        val slotIdx = (slot shl 3) + shift
                                        (vs[slotIdx] as c0_2).d = true
                                    }
                                    bits = bits shr 8
                                }
                                // Only the word at lastI has a short probe, so this ends the walk
                                // after its last byte.
                                if (probe != 8) {
                                    break
                                }
                            }
                            if (slot == lastI) {
                                break
                            }
                        }
                    }

                    // With n set, V runs unless inner.L.e is true; without n, X runs unless
                    // inner.q() is true.
                    if (inner.n != null) {
                        val budget = inner.L
                        if (!budget.e) {
                            g0_2.V(inner, false, 7)
                        }
                    } else if (!inner.q()) {
                        g0_2.X(inner, false, 7)
                    }
                }
                val retval = Unit
                return retval
            }
            6 -> {
                val node = target as g0_2

                val n = node.L
                n.p.E = true
                val hdr = n.q
                if (hdr != null) {
                    hdr.y = true
                }
                val retval = Unit
                return retval
            }
            7 -> {
                val node = target as e0_2
                val owner = e0_2.h(node)
                // True only when an owner exists, owner.D() holds and popupContentSize is
                // non-null.
                val v = (if (owner == null || !owner.D()) null else owner) != null && node.popupContentSize != null
                return v
            }
            8 -> {
                val node = target as o0

                z_2.g(node.h, null)
                val retval = Unit
                return retval
            }
            9 -> {
                val retval = Unit
                return retval
            }
            10 -> {
                val node = target as b2_2
                val store = (node.a.g as d1.c_2)
                // Initialize the store only once when it enters the composition.
                if (!store.g) {
                    // Reaching here means h was already set while g is still false. The error call
                    // is made, yet a() and the flag update below still run if it returns.
                    if (store.h) {
                        e1.a_2.a(
                            "ManagedValuesStore tried to enter composition twice. Did you attempt to " +
                                "install the same store multiple times or into two compositions?"
                        )
                    }
                    store.a()
                    // Setting h after a() makes any later entry without g set hit the error call
                    // above.
                    store.h = true
                }
                val retval = Unit
                return retval
            }
            11 -> {
                val outer = target as o1_2

                val n = outer.a
                val current = n.K0()
                val p = f0_2.PostExit
                // True only when both n.K0() and the state read from d equal PostExit.
                val exited = current == p && outer.d.getValue() == p
                val retval = exited
                return retval
            }
            12 -> {
                val node = target as y_2

                node.G0()
                val retval = Unit
                return retval
            }
            13 -> {
                val node = target as p_2

                val r = node.a()
                return r
            }
            14 -> {
                // Returns the captured list itself, with no copy.
                val node = target as List<*>

                return node
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val node = target as () -> Any?
                val retval = try {
                    node() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
                return retval
            }
            16 -> {
                val node = target as r2.b_2

                // g is cleared before a() runs, so a() sees it as null.
                node.g = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block ends the trace section even if a() throws, keeping begin and
                // end calls paired.
                try {
                    node.a()
                } finally {
                    Trace.endSection()
                }
                val retval = Unit
                return retval
            }
            17 -> {
                val node = target as t4.g_2

                val context = node.f
                val name = node.g
                val callback = t4.c_2()
                callback.a = null

                val delegate = node.h
                val helper: SQLiteOpenHelper = t4.f_2(context, name, callback, delegate)
                // The node's j flag decides whether write-ahead logging is enabled before the
                // helper is returned.
                helper.setWriteAheadLoggingEnabled(node.j)
                val retval = helper
                return retval
            }
            18 -> {
                val node = target as i0_2

                val state = node.h
                val v = Unit
                state.setValue(v)
                val retval = v
                return retval
            }
            19 -> {
                val node = target as b5.d_2
                val view = node.b as View
                // The manager is looked up through the context of the View held in node.b.
                val service = view.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE,
                ) as InputMethodManager
                return service
            }
            else -> {
                val node = target as b0_2
                val value = node.a_3
                // With false as the second argument, the connection is not a full editor.
                return BaseInputConnection(value, false)
            }
        }
    }
}
