/*
 * Packs many unrelated one-argument actions behind a single function type, with the integer `kind`
 * picking the branch. Kinds 2 to 7 measure how far a selection's end lies from a text boundary and
 * wrap that distance in `y2.e_2`, using the first argument for backward moves and the second for
 * forward ones. Other kinds restore a `ScrollerPosition`, test night mode, list PROCESS_TEXT
 * activities, walk wrappers to an Activity, or install handlers on `c7.b_2` builders. Kinds 25 and
 * 26 register a route whose options lambda is again a `MultiLambda` (28 or 27). Kinds 0 and 1 do
 * nothing and return Unit.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import app.navigation.PopUpToLambda
import java.nio.charset.Charset
import kotlin.math.roundToInt

class MultiLambda(val kind: Int) : (Any?) -> Any? {
    constructor(config: v6.d_2) : this(13)

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> {
                val selection = obj as l0.q0_2
                val text = selection.g.g
                // The selection end sits in the low 32 bits of the packed range.
                val end = (selection.f and 0xffffffffL).toInt()
                // When `end` is 5 and the finder returns 3, the result is `y2.e_2(2, 0)`. A
                // missing finder or a negative offset falls back to one code point back, so a
                // surrogate pair counts as 2. When `end` is 0, the branch gives -1 and the result
                // is null.
                val precedingBreak = if (end > 0) {
                    val offset = StringBreaks.breakFinder()?.b(text, end - 1) ?: -1
                    if (offset < 0) Character.offsetByCodePoints(text, end, -1) else offset
                } else {
                    -1
                }
                if (precedingBreak != -1) {
                    y2.e_2((selection.f and 0xffffffffL).toInt() - precedingBreak, 0)
                } else {
                    null
                }
            }
            3 -> {
                val selection = obj as l0.q0_2
                val text = selection.g.g
                // A result of -1 means no following break, and the branch then returns null.
                val followingBreak = StringBreaks.findFollowingBreak(text, (selection.f and 0xffffffffL).toInt())
                if (followingBreak != -1) {
                    y2.e_2(0, followingBreak - (selection.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            4 -> {
                val selection = obj as l0.q0_2
                // Kinds 4 to 7 use the selection's own boundary lookups instead. A null boundary
                // yields null.
                selection.e()?.let { y2.e_2((selection.f and 0xffffffffL).toInt() - it.toInt(), 0) }
            }
            5 -> {
                val selection = obj as l0.q0_2
                selection.d()?.let { y2.e_2(0, it.toInt() - (selection.f and 0xffffffffL).toInt()) }
            }
            6 -> {
                val selection = obj as l0.q0_2
                selection.c()?.let { y2.e_2((selection.f and 0xffffffffL).toInt() - it.toInt(), 0) }
            }
            7 -> {
                val selection = obj as l0.q0_2
                selection.b()?.let { y2.e_2(0, it.toInt() - (selection.f and 0xffffffffL).toInt()) }
            }
            8 -> {
                obj as List<*>
                // Expects the saved list in the order [offset as Float, vertical flag as Boolean].
                val orientation = if (obj[1] as Boolean) q.i1_2.Vertical else q.i1_2.Horizontal
                val offset = obj[0] as Float
                ScrollerPosition(orientation, offset)
            }
            9 -> {
                val builder = obj as lc.i_2
                builder.b = true
                builder.a = true
                Unit
            }
            // 0x30 masks the night-mode bits of `uiMode`, and 32 (0x20) is UI_MODE_NIGHT_YES.
            10 -> ((obj as Resources).configuration.uiMode and 0x30) == 32
            11 -> {
                obj as Context
                val resolveInfoList = obj.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"),
                    0,
                )
                // Own activities are always kept; others must be exported and permitted.
                resolveInfoList.filter { resolveInfo ->
                    val activityInfo = resolveInfo.activityInfo
                    val permission = activityInfo.permission
                    // A `checkSelfPermission` result of 0 is PERMISSION_GRANTED.
                    obj.packageName == activityInfo.packageName ||
                        (
                            activityInfo.exported &&
                                (permission == null || obj.checkSelfPermission(permission) == 0)
                            )
                }
            }
            12 -> {
                val builder = obj as c7.b_2
                builder.a(b7.b_2.h, b7.d_2(3, null))
                builder.a(b7.b_2.g, b7.e_2(2, null, 0))
                Unit
            }
            13 -> {
                val config = obj as b7.w_2
                config.c = false
                config.a.add(b7.l_2(2, null))
                Unit
            }
            14 -> {
                val builder = obj as c7.b_2
                builder.a.m.g(j7.b_2.g, b7.p_2(3, null, 2))
                Unit
            }
            15 -> {
                val builder = obj as c7.b_2
                val config = builder.b as b7.w_2
                // `toList` copies the lists now, so handlers installed below do not see later
                // changes to `config`.
                val validators = config.a.toList()
                val handlers = config.b.toList()
                val flag = config.c
                builder.a(c7.g_2.h, b7.z_2(flag, null))
                builder.a(c7.g_2.g, b7.a_2(validators, null, 1))
                builder.a(b7.b_2.k, b7.a0_2(handlers, null, 0))
                builder.a(b7.b_2.i, b7.a0_2(handlers, null, 1))
                Unit
            }
            16 -> {
                val builder = obj as c7.b_2
                val config = builder.b as b7.h0_2
                // `config.b` maps a charset to its quality. Charsets in `config.a` without an
                // entry there go to the unweighted group.
                val withQuality = config.b.toList().sortedWith(b7.l0_2(1))
                val fallbackCharset = config.c
                val withoutQuality = config.a.filter { charset -> !config.b.containsKey(charset) }
                    .sortedWith(b7.l0_2(0))
                val header = StringBuilder()
                for (charset in withoutQuality) {
                    if (header.length > 0) {
                        header.append(",")
                    }
                    header.append(q7.i_2.v(charset))
                }
                // With one unweighted charset A and a weighted pair (B, 0.456f), the header
                // becomes "v(A),v(B);q=0.46": 45.6 rounds to 46, then is divided by 100.
                for ((charset, quality) in withQuality) {
                    if (header.length > 0) {
                        header.append(",")
                    }
                    val qualityValue = quality.toDouble()
                    // A quality outside 0..1 throws IllegalStateException, and nothing is
                    // installed on the builder.
                    check(0.0 <= qualityValue && qualityValue <= 1.0)
                    // Quality is kept to two decimals.
                    val truncatedQuality = (100 * quality).roundToInt() / 100.0
                    header.append(q7.i_2.v(charset) + ";q=" + truncatedQuality)
                }
                // When both groups are empty, the header carries only the fallback charset.
                if (header.length == 0) {
                    header.append(q7.i_2.v(fallbackCharset))
                }
                val headerValue = header.toString()
                // Prefers the first unweighted charset after sorting, then the first weighted one,
                // and otherwise UTF-8.
                val requestCharset: Charset = withoutQuality.firstOrNull()
                    ?: withQuality.firstOrNull()?.first
                    ?: Charsets.UTF_8
                builder.a(b7.b_2.j, b7.j0_2(headerValue, requestCharset, null))
                builder.a(c7.g_2.j, b7.k0_2(fallbackCharset, null))
                Unit
            }
            17 -> {
                val builder = obj as c7.b_2
                builder.a(c7.g_2.g, b7.a_2(builder, null, 2))
                Unit
            }
            18 -> {
                val builder = obj as c7.b_2
                builder.a(b7.b_2.l, b7.a_2(builder, null, 3))
                Unit
            }
            19 -> {
                val builder = obj as c7.b_2
                val config = builder.b as b7.z0_2
                builder.a(c7.g_2.g, b7.r_2(config.a, config.b, config.c, null))
                Unit
            }
            20 -> {
                // Unwraps the current context until an Activity is found.
                var context = u0.q_2.y(obj as u0.h1_2, j2.m0.b) as Context
                var activity: Activity? = null
                // The loop stops at the first context that is not a wrapper and returns null if no
                // Activity was met. Activity is itself a ContextWrapper, so it is checked inside
                // the loop.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                activity
            }
            21 -> (obj as d7.b_2).a.toString()
            22 -> {
                val builder = obj as c7.b_2
                val config = builder.b as d7.c_2
                val entries = config.b
                val keys = config.a
                builder.a(c7.g_2.i, d7.e_2(builder, null, entries, keys))
                builder.a(c7.g_2.j, d7.f_2(builder, null, entries, keys))
                Unit
            }
            23 -> f1.d_2(obj as Map<*, *>)
            24 -> obj
            25 -> {
                (obj as g4.d0_2).b("verificando_sesion", MultiLambda(28))
                Unit
            }
            26 -> {
                (obj as g4.d0_2).b("verificando_sesion", MultiLambda(27))
                Unit
            }
            27 -> {
                (obj as g4.i0_2).a = true
                Unit
            }
            28 -> {
                (obj as g4.i0_2).a = true
                Unit
            }
            else -> {
                (obj as g4.d0_2).b("lobby", PopUpToLambda(0))
                Unit
            }
        }
    }
}
