/*
 * Implements one-argument callbacks whose behaviour is chosen by the constructor's id, so each id
 * acts as a separate function. The branches format name/value pairs and map entries and compute
 * distance pairs from the offset packed in a q0's range. Others split styled ranges, detect night
 * mode, list PROCESS_TEXT handlers, find the Activity behind a composition context, register Json
 * serializer names and build navigation options and slide/fade transitions. Ids 22 and 25–28 build
 * further ClaimController instances (ids 24, 18, 23, 21, 19) as nested callbacks, so the numbering
 * must stay stable. Any id outside 0–28 falls to the last branch.
 */
package app.core

import app.core.s_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import app.navigation.PopUpToActions
import app.lambdas.j1_2
import app.lambdas.r2_2
import m.a1_2
import m.c1_2
import m.r0_2
import m.s0_2
import app.game2.q0
import v0.k1_2

/**
 * The id is fixed at construction; each branch casts its argument to the type it expects, so
 * passing anything else throws ClassCastException.
 */
class ClaimController(val id: Int) : (Any?) -> Any? {

    override fun invoke(any: Any?): Any? {
        return when (id) {
            0 -> {
                val pair = any as Pair<*, *>
                val name = pair.first as String
                val value = pair.second
                // A null second element drops the "=" part: Pair("a", 1) gives "a=1", Pair("a",
                // null) gives "a".
                if (value != null) "$name=$value" else name
            }

            1 -> {
                any as u2.l0_2
                b0.p_2.a
                Unit
            }

            2 -> {
                any as z2.y_2
                Unit
            }

            3 -> {
                val selection = any as q0
                val text = selection.g.g
                val range = selection.f
                u2.n0.c
                // Only the low 32 bits of the packed Long are used as the offset; for example
                // 0x0000000500000009 gives 9.
                val end = (range and 0xffffffffL).toInt()
                val previous: Int
                // At offset 0 there is nothing before it, so previous stays -1 and the branch
                // returns null.
                if (end > 0) {
                    val breaker = j1_2.s()
                    if (breaker == null) {
                        // Without a breaker the step is one code point back, so a surrogate pair
                        // counts as one: in "a😀" with end 3 the result is 1.
                        previous = if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        // The breaker is asked about end - 1, and a negative answer falls back to
                        // the code-point step.
                        val offset = breaker.b(text, end - 1)
                        previous = if (offset < 0) {
                            if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        } else {
                            offset
                        }
                    }
                } else {
                    previous = -1
                }
                var result: z2.e_2? = null
                if (previous != -1) {
                    // The distance goes in the first slot: offset 3 with previous 1 gives e_2(2,
                    // 0).
                    val distance = (selection.f and 0xffffffffL).toInt() - previous
                    result = z2.e_2(distance, 0)
                }
                result
            }

            4 -> {
                val selection = any as q0
                val text = selection.g.g
                val range = selection.f
                u2.n0.c
                val following = j1_2.o(text, (range and 0xffffffffL).toInt())
                var result: z2.e_2? = null
                // A result of -1 from j1_2.o yields null instead of a pair.
                if (following != -1) {
                    // Here the distance goes in the second slot: offset 4 with following 7 gives
                    // e_2(0, 3).
                    val distance = following - (selection.f and 0xffffffffL).toInt()
                    result = z2.e_2(0, distance)
                }
                result
            }

            5 -> {
                val selection = any as q0
                val previous = selection.e()
                var result: z2.e_2? = null
                // Cases 5 and 7 put (offset − returned position) in the first slot; a null from
                // the q0 call yields null.
                if (previous != null) {
                    val offset = previous.toInt()
                    val range = selection.f
                    u2.n0.c
                    result = z2.e_2((range and 0xffffffffL).toInt() - offset, 0)
                }
                result
            }

            6 -> {
                val selection = any as q0
                val next = selection.d()
                var result: z2.e_2? = null
                // Cases 6 and 8 put (returned position − offset) in the second slot, mirroring
                // cases 5 and 7.
                if (next != null) {
                    val offset = next.toInt()
                    val range = selection.f
                    u2.n0.c
                    result = z2.e_2(0, offset - (range and 0xffffffffL).toInt())
                }
                result
            }

            7 -> {
                val selection = any as q0
                val previous = selection.c()
                var result: z2.e_2? = null
                if (previous != null) {
                    val offset = previous.toInt()
                    val range = selection.f
                    u2.n0.c
                    result = z2.e_2((range and 0xffffffffL).toInt() - offset, 0)
                }
                result
            }

            8 -> {
                val selection = any as q0
                val next = selection.b()
                var result: z2.e_2? = null
                if (next != null) {
                    val offset = next.toInt()
                    val range = selection.f
                    u2.n0.c
                    result = z2.e_2(0, offset - (range and 0xffffffffL).toInt())
                }
                result
            }

            9 -> {
                val list = any as List<*>
                r2_2.g
                // The list must hold at least two items: index 1 is a Boolean selecting Vertical
                // or Horizontal, and index 0 is the Float offset.
                val orientation = if (list[1] as Boolean) r.j1_2.Vertical else r.j1_2.Horizontal
                val offset = list[0] as Float
                r2_2(orientation, offset)
            }

            10 -> {
                val range = any as u2.e_2
                val item = range.a
                if (item is u2.m_2) {
                    val styles = item.a()
                    // A styled copy is added only when at least one of the four style fields is
                    // non-null.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val link = range.a as u2.m_2
                        // a link without its own style falls back to an empty span style
                        val style = link.a()?.a
                            ?: u2.g0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        // The original range comes first, followed by a copy with the same b and c
                        // bounds that carries the style.
                        return arrayOf(range, u2.e_2(range.b, range.c, style)).asList()
                    }
                }
                // Otherwise the range is returned alone in a one-element list.
                arrayOf(range).asList()
            }

            11 -> {
                (any as r2.x_2).b(r2.t_2.A, Unit)
                Unit
            }

            12 -> {
                val resources = any as Resources
                // night mode is on
                (resources.configuration.uiMode and 0x30) == 32
            }

            13 -> {
                val context = any as Context
                val activities = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0
                )
                // Capacity is preset to the query size, and the query's order is kept.
                val destination = ArrayList<ResolveInfo>(activities.size)
                val count = activities.size
                // keep this app's own handlers and the exported ones it is allowed to start
                for (index in 0 until count) {
                    val info = activities[index]
                    // Entries from this app's own package skip both the exported and the
                    // permission checks.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // checkSelfPermission returns 0 when granted, so any other value drops the
                        // handler.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    destination.add(info)
                }
                destination
            }

            14 -> {
                val composer = any as k1_2
                val key = k2.k0_2.b
                var activity: Activity? = null
                var context = v0.r_2.B(composer, key) as Context
                // Unwraps through baseContext until an Activity is found; if the chain reaches a
                // context that is not a ContextWrapper, the result is null.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                activity
            }

            // The outer cast throws on a wrong type, while the safe cast returns null when the
            // value is not a df.s_2.
            15 -> (any as wb.f_2) as? df.s_2

            16 -> {
                val builder = any as ag.a_2
                // Registers five names, each paired with an s_2 callback for ids 11 through 15.
                builder.a("JsonPrimitive", dg.q_2(s_2(11)))
                builder.a("JsonNull", dg.q_2(s_2(12)))
                builder.a("JsonLiteral", dg.q_2(s_2(13)))
                builder.a("JsonObject", dg.q_2(s_2(14)))
                builder.a("JsonArray", dg.q_2(s_2(15)))
                Unit
            }

            17 -> {
                val entry = any as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as dg.n_2?
                val builder = StringBuilder()
                // eg.m0_2.a writes the key into the builder before the colon; a null value is
                // appended as "null".
                eg.m0_2.a(key, builder)
                builder.append(':').append(value).toString()
            }

            // Integer division truncates toward zero: 100 gives 6 and -100 gives -6.
            18 -> (any as Int) / 16
            19 -> (any as Int) / 16

            20 -> {
                val options = any as n4.c0_2
                options.b = true
                Unit
            }

            // The value is negated, then divided: 320 gives -10 and 31 gives 0.
            21 -> -(any as Int) / 32

            22 -> {
                val options = any as n4.c0_2
                // Registers the id-24 callback, which sets a to true on the n4.h0_2 it receives.
                options.a(0, ClaimController(24))
                options.b = true
                Unit
            }

            23 -> -(any as Int) / 32

            24 -> {
                val popUpTo = any as n4.h0_2
                popUpTo.a = true
                Unit
            }

            // fade in and slide in from the right, 250 ms
            25 -> {
                val easing = n.x_2.a
                val fade = m.m0_2.b(n.d_2.o(250, 2, easing), 2)
                // An identical spec (250, 2, same easing) is built twice, once for the fade and
                // once for the slide.
                val spec = n.d_2.o(250, 2, easing)
                // The slide offset callback is id 18, which maps 1080 to 67.
                val offset = ClaimController(18)
                val slideOffset = m.l0_2(2, offset)
                r0_2.b
                val slide = a1_2(slideOffset, spec)
                val data = c1_2(null, slide, null, null, null, 125)
                fade.a(r0_2(data))
            }

            // fade out and slide out to the left, 250 ms
            26 -> {
                val easing = n.x_2.a
                val fade = m.m0_2.c(n.d_2.o(250, 2, easing), 2)
                val spec = n.d_2.o(250, 2, easing)
                // Id 23 maps 1080 to -33.
                val offset = ClaimController(23)
                val slideOffset = m.l0_2(4, offset)
                s0_2.b
                val slide = a1_2(slideOffset, spec)
                val data = c1_2(null, slide, null, null, null, 125)
                fade.a(s0_2(data))
            }

            // fade in and slide in from the left, 250 ms
            27 -> {
                val easing = n.x_2.a
                val fade = m.m0_2.b(n.d_2.o(250, 2, easing), 2)
                val spec = n.d_2.o(250, 2, easing)
                // Id 21 matches id 23, giving the negated 1/32 offset.
                val offset = ClaimController(21)
                val slideOffset = m.l0_2(2, offset)
                r0_2.b
                val slide = a1_2(slideOffset, spec)
                val data = c1_2(null, slide, null, null, null, 125)
                fade.a(r0_2(data))
            }

            // fade out and slide out to the right, 250 ms
            28 -> {
                val easing = n.x_2.a
                val fade = m.m0_2.c(n.d_2.o(250, 2, easing), 2)
                val spec = n.d_2.o(250, 2, easing)
                // Id 19 divides by 16, as id 18 does.
                val offset = ClaimController(19)
                val slideOffset = m.l0_2(4, offset)
                s0_2.b
                val slide = a1_2(slideOffset, spec)
                val data = c1_2(null, slide, null, null, null, 125)
                fade.a(s0_2(data))
            }

            else -> {
                (any as n4.c0_2).b("sala_espera", PopUpToActions(0))
                Unit
            }
        }
    }
}
