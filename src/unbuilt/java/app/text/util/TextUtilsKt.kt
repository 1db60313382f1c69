/*
 * Groups standalone helpers that share no state and act only on their arguments: text-builder and
 * event extensions, a map whose entries hold one value or a merged group of values, charset
 * encoding, an access-token lookup, window-inset setup, an undispatched coroutine start, two
 * composable functions, a call runner tied to its caller's job, declaration-context helpers,
 * text-selection slicing and a cache for a database wrapper. The two composables read and write
 * remembered values through the composer in a fixed order on each pass. The file ends with an
 * abstract class that builds two-step boundary lookups from two single-step searches.
 */
package app.text.util

import a.a_2
import app.core.y1_2
import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.view.View
import android.view.Window
import j.k0_2
import j.l0_2
import j2.m1_2
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import kotlin.coroutines.coroutineContext
import nb.g1_2
import nb.j0_2
import nb.u_2
import nb.x_2
import nb.z_2
import p1.y_2
import q.i1_2
import r0.u0_2
import r8.k_2
import r8.n_2
import sb.p_2
import t.b1_2
import u0.o1_2
import u0.p2_2
import u0.t0_2
import u0.z0_2
import v.j_2
import w.m_2
import w.y0_2
import y5.q_2
import y8.f0_2
import y8.r_2
import zb.o_2
import zb.t_2

fun xb.w_2.appendText(text: String, block: k_2) {
    // The receiver must be an xb.b_2; any other implementation fails at once with an
    // IllegalStateException.
    val builder = (this as? xb.b_2) ?: error("impossible")
    builder.i(text, block)
}

fun xb.w_2.replaceRanges(array: Array<k_2>, block: k_2) {
    val localScopeSpans = (this as? xb.b_2) ?: error("impossible")
    // The array is copied before it is passed on, so q receives a separate array from the
    // caller's.
    val spansCopy = array.copyOf()
    localScopeSpans.q(spansCopy, block)
}

fun emitEvent(collector: xb.c_2, event: xb.y0_2) {
    collector.h(zb.c_2(xb.x_2(event)))
}

fun getterToPropertyName(propName: ga.f_2, prefix: String, suffix: String? = null, capitalize: Boolean = true): ga.f_2? {
    // Returns null when g is set on the name, or when the string from c() does not start with
    // prefix or is exactly prefix.
    if (!propName.g) {
        val identifier = propName.c()
        if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
            val thirdCharacter = identifier[prefix.length]
            // Despite its name, this is the character just after the prefix, whatever the prefix
            // length. For prefix "get", "getfoo" yields null here because 'f' is lower case.
            if (thirdCharacter in 'a'..'z') return null
            // With a suffix, the part after the prefix is joined to it. For prefix "get" and
            // suffix "set", "getName" becomes "setName". With capitalize false, the original name
            // is returned unchanged.
            return if (suffix != null) ga.f_2.e(suffix + identifier.substring(prefix.length))
            else if (!capitalize) propName
            else {
                var propertyName = identifier.substring(prefix.length)
                fun String.decapitalizeSmart(asciiOnly: Boolean)
                        = when {
                    isEmpty() -> this
                    // Because asciiOnly is true at the only call, this case and the next one mean
                    // that when the third case runs, positions 0 and 1 both pass U.
                    asciiOnly && !wc.l_2.U(this, 0) -> this
                    length != 1 && wc.l_2.U(this, 1) -> {
                        val index = (0 until length).firstOrNull { !wc.l_2.U(this, it) }
                        // Index is therefore at least 2, so index - 1 is positive. Everything
                        // before index - 1 goes through o0, and the rest is kept. If no position
                        // fails U, the whole string goes through o0.
                        if (index != null) wc.l_2.o0(substring(0, index - 1)) + substring(index - 1)
                        else wc.l_2.o0(this)
                    }
                    else -> if (this[0] in 'A'..'Z') this[0].lowercaseChar() + substring(1) else this
                }
                propertyName = propertyName.decapitalizeSmart(asciiOnly = true)
                // The decapitalized text becomes a name only if ga.f_2.f accepts it; otherwise the
                // result is null.
                if (ga.f_2.f(propertyName)) {
                    ga.f_2.e(propertyName)
                } else {
                    null
                }
            }
        }
    }
    return null
}

fun k0_2.removeByValue(valueToRemove: Any) {
    // Each long in a holds eight one-byte markers. A marker below 128 marks a filled slot, whose
    // value sits in c at group * 8 + position.
    val metadata = this.a
    val lastIndex = metadata.size - 2

    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slots = metadata[i]
            // Only groups that contain at least one full slot are visited
            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // For every group before the last, i - lastIndex is negative, so its inverse
                // shifted right by 31 is 0 and all 8 slots are read. For i == lastIndex, the
                // inverse is -1, the shift gives 1 and only 7 slots are read.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (k in 0 until slotCount) {
                    if ((slots and 0xffL) < 128L) {
                        val index = (i shl 3) + k
                        val value = this.c[index]
                        // A group value (l0_2) gets l(valueToRemove), and its slot is cleared only
                        // if g() then returns true. A plain value is cleared only if it is the
                        // same instance as valueToRemove.
                        val remove = if (value is l0_2) {
                            value.l(valueToRemove)
                            value.g()
                        } else {
                            value === valueToRemove
                        }
                        if (remove) {
                            this.l(index)
                        }
                    }
                    // Shifts the next slot's marker into the low byte.
                    slots = slots shr 8
                }
                // Only the shortened last group has fewer than 8 slots, so reaching it ends the
                // scan.
                if (slotCount != 8) {
                    return
                }
            }
            if (i == lastIndex) return
            i++
        }
    }
}

fun k0_2.removeIfEquals(key: Any, value: Any): Boolean {
    // A missing key returns false without changing the map.
    val existing = this.g(key) ?: return false
    if (existing is l0_2) {
        // For a group value, the result of l(value) is returned. The key itself is dropped with k
        // only when that result is true and g() also returns true.
        val result = existing.l(value)
        if (result && existing.g()) {
            this.k(key)
        }
        return result
    }
    // A plain value is compared with equals, unlike removeByValue, which compares by identity.
    if (existing == value) {
        this.k(key)
        return true
    }
    return false
}

fun k0_2.putOrMerge(key: Any, value: Any) {
    // A negative index means the key is absent, and its inverse is the free slot to fill. For
    // example, -4 means slot 3.
    val index = this.f(key)
    val missing = index < 0
    val maybeInList = if (missing) null else this.c[index]
    // With no entry, the value is stored as it is. An existing group gets the value passed to its
    // a. The same instance stays unchanged. A different single value is replaced by a new l0_2
    // given the old value first, then the new one.
    val result = when {
        maybeInList == null -> value
        maybeInList is l0_2 -> maybeInList.apply { a(value) }
        maybeInList === value -> maybeInList
        else -> l0_2().apply {
            a(maybeInList)
            a(value)
        }
    }

    if (missing) {
        this.b[index.inv()] = key
        this.c[index.inv()] = result
    } else {
        this.c[index] = result
    }
}

fun newScopeMap(): k0_2 = k0_2()

fun xb.w_2.appendChar(char: Char) {
    c(char.toString())
}

fun Charset.getCharsetName(): String = name()

fun CharsetEncoder.encodeToBytes(input: CharSequence, startIndex: Int, endIndex: Int): ByteArray {
    // A whole String is encoded directly, and a String range is encoded from its substring. For
    // example, "hello" with range 1 to 3 encodes "el".
    if (input is String && startIndex == 0 && endIndex == input.length) return input.toByteArray(charset())
    if (input is String) return input.substring(startIndex, endIndex).toByteArray(charset())
    // Other CharSequences are wrapped without copying before encoding.
    val byteBuffer = encode(java.nio.CharBuffer.wrap(input, startIndex, endIndex))
    // The buffer's backing array is returned only if it starts at offset 0 and its size equals the
    // remaining byte count. Otherwise the remaining bytes are copied into an array of exact size.
    val bb_array = if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) byteBuffer.array() else null
    return bb_array?.takeIf { it.size == byteBuffer.remaining() } ?: ByteArray(byteBuffer.remaining()).also { byteBuffer.get(it) }
}

fun dc.a_2.writeBytes(buffer: ByteArray) {
    l(buffer.size, buffer)
}

suspend fun x5.b_2.getAccessToken(isPublishable: Boolean): String? {
    // When isPublishable is false there is no fallback, so the result is null unless an auth token
    // is found.
    val fallbackKey = if (isPublishable) "YOUR_SUPABASE_PUBLISHABLE_KEY" else null
    // The session token of the installed "auth" plugin wins over the fallback key
    val auth = (this as x5.d_2).g.a["auth"] as? y5.c_2
    // If h() returns null, or the auth plugin is absent or of another type, the fallback key is
    // used.
    val accessToken = if (auth != null) (auth as q_2).h()?.a else null
    return accessToken ?: fallbackKey
}

fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    // API 35 and up use e, and API 30 to 34 use d on m2.b_2. Each returns before the older path
    // below.
    if (sdk >= 35) {
        m2.b_2.e(window, decorFitsSystemWindows)
        return
    }
    if (sdk >= 30) {
        m2.b_2.d(window, decorFitsSystemWindows)
        return
    }
    val decorView = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // On older APIs, the bits in 0x700 are cleared when the decor should fit the system windows
    // and set otherwise. Other visibility bits are left as they are.
    decorView.systemUiVisibility =
        if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
}

fun startScopeUndispatched(coroutine: p_2, receiver: p_2, block: n_2): Any? {
    val result = try {
        // The block runs directly on the calling thread. A thrown exception is wrapped in nb.p_2
        // instead of escaping.
        block.j(receiver, coroutine)
    } catch (e: Throwable) {
        nb.p_2(e, false)
    }
    val suspended = i8.a_2.COROUTINE_SUSPENDED
    // If the block suspends, the suspension marker is passed through untouched.
    if (result === suspended) return suspended
    // Any other result is handed to h0. The returned state decides whether to suspend (z_2.e),
    // rethrow the wrapped exception or return the unwrapped value from z_2.C.
    val state = coroutine.h0(result)
    if (state === z_2.e) return suspended
    if (state is nb.p_2) throw state.a
    return z_2.C(state)
}

fun LazyVerticalList(
    changed: Int,
    changed1: Int,
    horizontalAlignment: i1.f_2,
    modifier: i1.q_2,
    overscrollEffect: o.g_2,
    flingBehavior: q.k_2,
    content: k_2,
    verticalArrangement: t.i_2,
    contentPadding: b1_2,
    composer: u0.p_2,
    state: v.p_2,
    userScrollEnabled: Boolean
) {
    // Opens a group with this fixed key; the matching close comes through t() at the end.
    composer.b0(924924659)
    // Each parameter takes a three-bit slot in changed. A zero slot means the caller gave no
    // information, so the composer is asked via f, g or h. The slot then gets 4 for a true answer
    // and 2 for false. For example, modifier's slot (0x6) becomes 4 when f(modifier) returns true.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(true)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.f(overscrollEffect)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        // This slot is always marked 0x2000000, without asking the composer.
        dirty = dirty or 0x2000000
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.f(horizontalAlignment)) 536870912 else 268435456)
    }
    // Or-ing 0x1b0 sets both low bits of the second and third slots of dirty1 unconditionally.
    var dirty1 = (if ((changed1 and 6) == 0) changed1 or (if (composer.f(verticalArrangement)) 4 else 2) else changed1) or 0x1b0
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.h(content)) 2048 else 1024)
    }
    // The second argument is false only when the masked bits of dirty equal 0x12492492 and those
    // of dirty1 equal 1170. That is the case where the body may be skipped and V() runs instead.
    if (composer.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        composer.X()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
        }
        val flags = dirty and 0x0e000000.inv()
        composer.q()
        val shifted3 = flags shr 3
        val stateBits = shifted3 and 0xe
        val providerBits = stateBits or ((dirty1 shr 6) and 0x70)
        val contentState: t0_2 = u0.q_2.B(content, composer)
        // The item provider is rebuilt when the state's slot is flagged changed (4), or when it is
        // unknown and f(state) returns true.
        val providerInvalid = ((((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4)
        val empty = u0.l_2.a
        // Each cached value is read with P() and stored with k0. The empty sentinel from u0.l_2.a
        // means nothing is stored yet. The reads follow a fixed sequence: provider, semantics,
        // scope, policy, then bounds only while scrolling is enabled.
        var cachedProvider = composer.P()
        if (providerInvalid || cachedProvider === empty) {
            val intervals = v.c_2()
            // Both interval fields start at Int.MAX_VALUE.
            intervals.a = z0_2(Int.MAX_VALUE)
            intervals.b = z0_2(Int.MAX_VALUE)
            val policy = u0.e_2.j
            val latestContent = p5.k_2(contentState, 1)
            val contentHolder = u0.c0_2(latestContent, policy)
            val providerFactory = c1.b_2(contentHolder, state, intervals, 5)
            val providerHolder = u0.c0_2(providerFactory, policy)
            // Wraps providerHolder in a reference to its getValue() getter, so the provider is
            // read through the holder.
            cachedProvider = u0_2(0, 3, p2_2::class.java, providerHolder, "value", "getValue()Ljava/lang/Object;")
            composer.k0(cachedProvider)
        }
        val itemProvider = cachedProvider as r_2
        val shifted9 = flags shr 9
        val semanticsBits = stateBits or (shifted9 and 0x70)
        val stateChanged = ((((semanticsBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsBits and 6) == 4)
        val semanticsInvalid =
            ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(true)) || (semanticsBits and 0x30) == 32) or stateChanged
        var cachedSemantics = composer.P()
        if (semanticsInvalid || cachedSemantics === empty) {
            cachedSemantics = v.d_2(state)
            composer.k0(cachedSemantics)
        }
        val semantics = cachedSemantics as v.d_2
        var cachedScope = composer.P()
        // The coroutine scope is created once and never rebuilt on later passes.
        if (cachedScope === empty) {
            cachedScope = u0.q_2.n(composer)
            composer.k0(cachedScope)
        }
        val coroutineScope = cachedScope as x_2
        val graphicsContext = composer.j(m1_2.g) as y_2
        // Sticky headers use y0_2.a only when the m1_2.v local is false; otherwise they are null.
        val stickyHeaders: w.h_2? = if (!(composer.j(m1_2.v) as Boolean)) y0_2.a else null
        val shifted18 = dirty1 shl 18
        // Moves the slots of dirty1 and parts of flags into one word. This lets one check per
        // parameter decide whether the measure policy must be rebuilt.
        val policyBits = (flags and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
                (shifted18 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
        val policyInvalid = (
            ((((policyBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (policyBits and 0x30) == 32) or
            ((((policyBits and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (policyBits and 0x180) == 256) or
            ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.g(false)) || (policyBits and 0xc00) == 2048) or
            ((((policyBits and 0xe000) xor 0x6000) > 16384 && composer.g(true)) || (policyBits and 0x6000) == 16384) or
            composer.d(0) or
            ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlignment)) || (policyBits and 0x180000) == 1048576) or
            ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(null))) or
            ((((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composer.f(null))) or
            ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composer.f(verticalArrangement)) || (policyBits and 0x30000000) == 536870912) or
            composer.f(graphicsContext) or
            composer.f(stickyHeaders)
        )
        var cachedPolicy = composer.P()
        if (policyInvalid || cachedPolicy === empty) {
            cachedPolicy = j_2(state, contentPadding, itemProvider, verticalArrangement, coroutineScope, graphicsContext, stickyHeaders, horizontalAlignment)
            composer.k0(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as j_2
        val orientation = i1_2.Vertical
        val scrollModifier: i1.q_2
        if (userScrollEnabled) {
            // Each branch opens its own group with a distinct key and closes it with p(false).
            composer.a0(-2077147368)
            val boundsInvalid =
                ((((shifted3 and 0xe) xor 6) > 4 && composer.f(state)) || (shifted3 and 6) == 4) or composer.d(0)
            var cachedBounds = composer.P()
            if (boundsInvalid || cachedBounds === empty) {
                cachedBounds = v.e_2(state)
                composer.k0(cachedBounds)
            }
            // The bounds object is kept across passes unless the state changed or d(0) reports a
            // change.
            scrollModifier = m_2.g(cachedBounds as v.e_2, state.o, orientation)
            composer.p(false)
        } else {
            composer.a0(-2076718545)
            composer.p(false)
            // With scrolling disabled, the plain modifier i1.n_2.a is used, so no scroll behavior
            // is attached.
            scrollModifier = i1.n_2.a
        }
        m_2.a(
            itemProvider,
            o.l_2.p(
                m_2.h(modifier.c(state.l).c(state.m_3), itemProvider, semantics, orientation, userScrollEnabled)
                    .c(scrollModifier).c(state.n.i),
                state, orientation, overscrollEffect, userScrollEnabled, flingBehavior, state.g
            ),
            state.p, measurePolicy, composer, 0
        )
    } else {
        composer.V()
    }
    // Registers a block that calls the function again with the same arguments and change flags.
    composer.t()?.let {
        it.d = v.b_2(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect, horizontalAlignment, verticalArrangement, content, changed, changed1)
    }
}

fun SystemBarsEffect(changed: Int, composer: u0.p_2) {
    composer.b0(-1637247731)
    // The body runs when changed is nonzero or E() returns false; otherwise V() runs.
    if (changed != 0 || !composer.E()) {
        val view = composer.j(j2.m0.f) as View
        val activity = view.context as? Activity
        val window = activity?.window
        // Without a window from an Activity context, a restart block is registered and the
        // function returns before any effect is remembered.
        if (window == null) {
            composer.t()?.let { it.d = t2.y_2(changed, 10) }
            return
        }
        composer.a0(2062692143)
        // The effect is rebuilt only when h reports that the window or the view changed.
        val invalid = composer.h(window) or composer.h(view)
        var cachedEffect = composer.P()
        if (invalid || cachedEffect === u0.l_2.a) {
            cachedEffect = o1_2(2, window, view)
            composer.k0(cachedEffect)
        }
        val effect = cachedEffect as r8.a_2
        composer.p(false)
        u0.q_2.h(effect, composer)
    } else {
        composer.V()
    }
    // The restart tags 10 and 11 tell the early-exit path apart from the normal path.
    composer.t()?.let { it.d = t2.y_2(changed, 11) }
}

suspend fun executeWithinCallContext(engine: y6.b_2, requestData: i7.d_2): Any? {
    // The call job is created with requestData.e, and the context adds it to the engine's context
    // together with y6.g_2.a.
    val callJob: g1_2 = nb.b1_2(requestData.e)
    val callContext = engine.b().U(callJob).U(y6.g_2.a)
    // Cancelling the caller's job cancels the call job as well
    val parentJob = coroutineContext.P(u_2.g) as nb.z0_2?
    if (parentJob != null) {
        // Registers a handler on the parent job that reaches callJob. When callJob completes, it
        // gets y1_2(27, …) built around the returned handle.
        val onParentCancelling: j0_2 = parentJob.D(true, true, y1_2(28, callJob))
        callJob.p(y1_2(27, onParentCancelling))
    }
    val context = callContext.U(y6.h_2(callContext))
    // The deferred is started with DEFAULT, runs the q6.a0_2 block in the combined context, and
    // the value from its C() is returned.
    val deferred = nb.c0_2(z_2.w(engine, context), true, true, 0)
    deferred.w0(nb.y_2.DEFAULT, deferred, q6.a0_2(engine, requestData, null, 18))
    return deferred.C()
}

fun v7.a_2.firstTypeArgument(): v7.a_2 {
    // Both b and the first argument's b must be non-null, or a NullPointerException is thrown. B
    // is called on the argument type before the result is built.
    val type = b!!
    val argumentType = (type.a()[0] as y8.y_2).b!!
    val classifier = argumentType.c() as y8.c_2
    f0_2.B(argumentType)
    return v7.a_2(classifier, argumentType)
}

fun collectDirectives(result: f8.c_2, structure: zb.k_2) {
    // Walks the structure recursively: a zb.c_2 leaf adds its a, and a zb.h_2 adds nothing.
    if (structure is zb.c_2) {
        result.add(structure.a)
        return
    }
    if (structure is zb.f_2) {
        for (element in structure.a) {
            collectDirectives(result, element as o_2)
        }
    } else if (structure !is zb.h_2) {
        if (structure is t_2) {
            collectDirectives(result, structure.a)
            return
        }
        // Both the main branch a and every alternative in b are collected, in that order. Types
        // not listed here add nothing.
        if (structure is zb.b_2) {
            collectDirectives(result, structure.a)
            for (alternative in structure.b) {
                collectDirectives(result, alternative)
            }
        } else if (structure is zb.q_2) {
            collectDirectives(result, structure.b)
        }
    }
}

fun String.toTextValue(): r7.d_2 = r7.d_2(this)

fun c1.d_2.childForDeclaration(container: h9.g_2, typeParameterOwner: n9.o_2? = null): c1.d_2 {
    val annotations = a_2.s0(d8.j_2.NONE, b9.k0_2(11, this, container))
    val components = this.h as t9.a_2
    // A typeParameterOwner gets a new j4.l_2 resolver; without one, the receiver's resolver i is
    // reused.
    val resolver: t9.e_2 = if (typeParameterOwner != null) j4.l_2(this, container, typeParameterOwner, 0) else this.i as t9.e_2
    return c1.d_2(components, resolver, annotations)
}

fun c1.d_2.withAdditionalAnnotations(additionalAnnotations: i9.i_2): c1.d_2 {
    // An empty set returns the receiver itself, so no new context is created.
    if (additionalAnnotations.isEmpty()) {
        return this
    }
    return c1.d_2(this.h as t9.a_2, this.i as t9.e_2, a_2.s0(d8.j_2.NONE, b9.k0_2(12, this, additionalAnnotations)))
}

fun m9.b_2.findKotlinClass(classId: ga.b_2, jvmMetadataVersion: fa.f_2): m9.c_2? {
    // Returns null when a finds nothing or its g is null.
    return a(classId, jvmMetadataVersion)?.g as m9.c_2?
}

fun typefaceStyle(fontStyle: Int, fontWeight: x2.r_2): Int {
    // Weights that compare at or above x2.r_2.i count as bold. For example, fontStyle 1 with such
    // a weight returns 3.
    val isBold = fontWeight.a(x2.r_2.i) >= 0
    val isItalic = fontStyle == 1
    if (isItalic && isBold) return 3
    if (isBold) return 1
    if (isItalic) return 2
    return 0
}

fun getContributedDescriptors(scope: qa.q_2, kindFilter: qa.f_2 = qa.f_2.m): Collection<*> {
    return scope.a(kindFilter, qa.l_2.g)
}

fun selectedText(value: y2.y_2): t2.g_2 {
    val selection = value.b
    // The slice runs from f(selection) to e(selection) of the text.
    return value.a.subSequence(t2.m0.f(selection), t2.m0.e(selection))
}

fun textAfterSelection(value: y2.y_2, maxChars: Int): t2.g_2 {
    val text = value.a
    val selectionEnd = t2.m0.e(value.b)
    val end = selectionEnd + maxChars
    // An overflowing end is replaced by the text length
    val limit = if (((maxChars xor end) and (selectionEnd xor end)) < 0) text.g.length else end
    return text.subSequence(selectionEnd, minOf(limit, text.g.length))
}

fun textBeforeSelection(value: y2.y_2, maxChars: Int): t2.g_2 {
    val selectionStart = t2.m0.f(value.b)
    val start = selectionStart - maxChars
    // An overflowing start is replaced by 0
    val clamped = if (((selectionStart xor start) and (maxChars xor selectionStart)) < 0) 0 else start
    return value.a.subSequence(maxOf(0, clamped), selectionStart)
}

fun getFrameworkDatabase(refHolder: t4.c_2, database: SQLiteDatabase): t4.b_2 {
    val cached = refHolder.a
    // Only one wrapper is cached. A different database replaces it, and the next call with the old
    // database builds a new wrapper.
    if (cached != null && cached.f == database) {
        return cached
    }
    return t4.b_2(database).also { refHolder.a = it }
}

/** Builds the two-step boundary lookups out of single-step boundary searches; -1 means none. */
abstract class BoundaryStepFinder : v2.d_2 {
    override fun l(offset: Int): Int = boundaryAfter(offset)

    override fun m(offset: Int): Int = boundaryBefore(offset)

    /**
     * Needs a boundary before offset and another before that one. If boundaryBefore gives 7 for 9
     * and 3 for 7, the result is 7; with no boundary before 7, it is -1.
     */
    override fun s(offset: Int): Int {
        val boundary = boundaryBefore(offset)
        if (boundary == -1) return -1
        if (boundaryBefore(boundary) == -1) return -1
        return boundary
    }

    /**
     * Mirrors s forward: the first boundary after offset is returned only if another boundary
     * follows it.
     */
    override fun u(offset: Int): Int {
        val boundary = boundaryAfter(offset)
        if (boundary == -1) return -1
        if (boundaryAfter(boundary) == -1) return -1
        return boundary
    }

    abstract fun boundaryBefore(offset: Int): Int

    abstract fun boundaryAfter(offset: Int): Int
}
