/*
 * Groups unrelated top-level helpers. The UI functions (drawLabeledIcon, drawTextButton,
 * drawSectionHeader, drawCreateTableScreen, observeWindowInsets) all follow one pattern. Each
 * builds "dirty" bit flags from its arguments and skips its body when the composer allows it.
 * Otherwise it emits nested box, column and row nodes, and finally stores an object built from its
 * own arguments in the scope returned by composer.t(). drawCreateTableScreen combines section
 * cards, dialogs and a create button, keeping its settings in slot-stored state objects. The other
 * helpers cover type constructor, argument and bound walking, serializer lookup, reflection, UTF-8
 * decoding, XOR over buffer segments, float packing, and two vector icons cached in top-level
 * vars.
 */
package app.ui.compose2

import app.core.k0_2
import android.app.Activity
import android.content.Context
import android.os.UserManager
import android.view.View
import android.view.Window
import cg.d1_2
import app.model.g0_2
import app.coins.s_2
import app.coins.v_2
import je.u_2
import ne.a0_2
import ne.f0_2
import ne.l0_2
import ne.p_2
import ne.v0_2
import ne.w_2
import ne.x0_2
import ne.y0_2
import app.ui.components.i0_2
import app.ui.components.x_2
import app.ui.compose2.b_2
import app.ui.compose2.f_2
import app.ui.compose2.h
import rc.z1_2
import s0.a2_2
import s0.e0_2
import s0.m2
import s0.n2_2
import s0.v3_2
import sb.n_2
import u.h1_2
import u.z0_2
import v0.c1_2
import v0.m_2
import v0.r_2
import w.k_2
import xc.n0
import xc.r0_2
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Proxy

@JvmField
var cachedIconOne: w1.f_2? = null

@JvmField
var cachedIconTwo: w1.f_2? = null

@JvmField
var cachedIconThree: w1.f_2? = null

/**
 * Filled by refreshIcon on its first call. Once it is non-null, every later call returns this same
 * instance instead of rebuilding the path.
 */
@JvmField
var refreshIconCache: w1.f_2? = null

/**
 * Filled by visibilityOffIcon on its first call and returned unchanged after that, the same
 * pattern as refreshIconCache.
 */
@JvmField
var visibilityOffIconCache: w1.f_2? = null

/**
 * Accepts a char if either JDK test does. isSpaceChar also accepts no-break spaces, which
 * isWhitespace rejects, so the union is wider than either test alone.
 */
fun Char.isSpaceLike(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

fun w_2.makeNullable(): x0_2 = v0_2.g(this, true)

/**
 * When both the receiver's annotations and the new set are empty, the receiver itself is returned
 * and no new type object is made. Otherwise the new annotations are merged through ne.c_2.r with
 * the receiver's p0() value and attached to I0().
 */
fun w_2.withAnnotations(newAnnotations: yc.h): w_2 {
    if (this.getAnnotations().isEmpty() && newAnnotations.isEmpty()) return this
    return this.I0().L0(ne.c_2.r(this.p0(), newAnnotations))
}

/**
 * Works on I0() of the receiver. It handles the two-bound p_2 shape and the single a0_2 shape, and
 * any other shape throws c8.i_2.
 */
fun w_2.expandFlexibleType(): x0_2 {
    val cleanType = this.I0()
    val expandedBase: x0_2
    // Each bound is rebuilt separately, and only when its constructor has parameters (r()
    // non-empty) and a non-null classifier p(). A bound failing either test is kept as it is. The
    // two results are then rejoined by ne.c_2.e.
    if (cleanType is p_2) {
        var lowerBound: a0_2 = cleanType.g
        if (lowerBound.F0().r().isNotEmpty() && lowerBound.F0().p() != null) {
            lowerBound = ne.c_2.q(lowerBound, lowerBound.F0().r().map { parameter -> f0_2(parameter) }, null, 2)
        }
        var upperBound: a0_2 = cleanType.h_2
        if (upperBound.F0().r().isNotEmpty() && upperBound.F0().p() != null) {
            upperBound = ne.c_2.q(upperBound, upperBound.F0().r().map { parameter -> f0_2(parameter) }, null, 2)
        }
        expandedBase = ne.c_2.e(lowerBound, upperBound)
    } else {
        // Any cleaned type that is neither p_2 nor a0_2 ends here with an exception, so callers
        // must pass only those two shapes.
        if (cleanType !is a0_2) {
            throw c8.i_2(0)
        }
        // Same rebuild rule as for each bound above. One f0_2 projection is made per constructor
        // parameter, in declaration order, and passed to ne.c_2.q.
        expandedBase = if (cleanType.F0().r().isNotEmpty() && cleanType.F0().p() != null) {
            ne.c_2.q(cleanType, cleanType.F0().r().map { parameter -> f0_2(parameter) }, null, 2)
        } else {
            cleanType
        }
    }
    // Combines the rebuilt base with the original cleaned type, so both the rebuilt and the
    // untouched form reach ne.c_2.h.
    return ne.c_2.h(expandedBase, cleanType)
}

/**
 * Resolves in two phases. First one of four caches is tried; which one depends on whether the type
 * is nullable and whether it has type arguments. On a miss a serializer is built, and a nullable
 * type gets it wrapped by p0.b_2.u. The flag failOnMissing is used only when resolving the
 * argument serializers through h.E.
 */
fun findSerializerForType(module: t5.f_2, type: x_2, failOnMissing: Boolean): yf.a_2? {
    val typeClass = d1_2.h(type)
    val isNullable = type.b()
    // Every argument projection must carry a type. A projection whose b is null aborts the whole
    // lookup with IllegalArgumentException before any cache is read.
    val typeArguments = type.a().map { projection ->
        val argumentType = projection.b
        if (argumentType == null) {
            throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $argumentType")
        }
        argumentType
    }
    val cached: yf.a_2?
    if (typeArguments.isEmpty()) {
        // When d1_2.g accepts the class, the module is handed the class through t5.f_2.c before
        // the cache read.
        if (d1_2.g(typeClass)) {
            t5.f_2.c(module, typeClass)
        }
        // Caches a and b are keyed by class alone, because no arguments exist on this branch.
        // Cache c or d is used below when arguments must also match.
        cached = if (!isNullable) yf.j_2.a.a(typeClass) else yf.j_2.b.a(typeClass)
    } else {
        val resolution: Any? = if (!isNullable) {
            yf.j_2.c.c(typeClass, typeArguments)
        } else {
            yf.j_2.d.c(typeClass, typeArguments)
        }
        // A failed cached lookup is treated as a miss.
        cached = (if (resolution is n_2) null else resolution) as yf.a_2?
    }
    // A cache hit is returned as is; the nullable wrapping further down is applied only to
    // serializers built on this call.
    if (cached != null) {
        return cached
    }
    val serializer: yf.a_2?
    if (typeArguments.isEmpty()) {
        // h.C is tried first. Only when it yields null is the module notified and yf.d_2 used as
        // the fallback, and only for classes that d1_2.g accepts; any other class gives null.
        var found: yf.a_2? = h.C(typeClass)
        if (found == null) {
            t5.f_2.c(module, typeClass)
            found = if (d1_2.g(typeClass)) yf.d_2(typeClass) else null
        }
        serializer = found
    } else {
        // If any argument serializer cannot be resolved, h.E gives null and the whole function
        // returns null at once, without trying h.A or the yf.d_2 fallback.
        val argumentSerializers = h.E(module, typeArguments, failOnMissing) ?: return null
        var found: yf.a_2? = h.A(typeClass, argumentSerializers, k0_2(1, typeArguments))
        if (found == null) {
            found = if (d1_2.g(typeClass)) yf.d_2(typeClass) else null
        }
        serializer = found
    }
    if (serializer != null) {
        // Example: for a nullable type whose serializer is built here, the caller receives
        // p0.b_2.u(serializer); for a non-null type it receives the serializer unchanged.
        return if (isNullable) p0.b_2.u(serializer) else serializer
    }
    return null
}

/**
 * Strips a dotted prefix from the receiver's name. Example: "a.b.c" relative to "a.b" gives "c",
 * while "a.bc" relative to "a.b" is returned unchanged, because the char after the prefix is 'c',
 * not '.'.
 */
fun wd.c_2.relativeTo(prefix: wd.c_2): wd.c_2 {
    if (this != prefix && !prefix.d()) {
        val name = this.b()
        val prefixName = prefix.b()
        // The prefix must match a whole leading segment: it must be followed by a dot, not merely
        // be a string prefix.
        if (!name.startsWith(prefixName) || name[prefixName.length] != '.') {
            return this
        }
    }
    // When prefix.d() is true, no stripping happens and the receiver is returned unchanged.
    if (!prefix.d()) {
        if (this == prefix) {
            // A name relative to itself becomes the shared wd.c_2.c value, not an empty-string
            // instance.
            return wd.c_2.c
        }
        // The +1 skips the separating dot. Example: with prefix "a.b", the substring starts at
        // index 4 of "a.b.c", giving "c".
        val rest = this.b().substring(prefix.b().length + 1)
        return wd.c_2(rest)
    }
    return this
}

// Applies the repeating key to every segment the cursor walks over.
fun xorBuffer(cursor: ug.g_2, key: ByteArray) {
    val keySize = key.size
    // keyIndex is kept across segments, so the key continues where the previous segment stopped.
    // Example: with a 3-byte key and a 5-byte first segment, key bytes 0,1,2,0,1 are used and the
    // next segment starts at key byte 2. An empty key makes the modulo throw ArithmeticException
    // as soon as any byte is present.
    var keyIndex = 0
    do {
        val array = cursor.j
        var index = cursor.k
        val end = cursor.l
        if (array != null) {
            while (index < end) {
                // current stays within 0 until keySize, and keyIndex is set to current + 1, so it
                // never grows past keySize no matter how many bytes are processed.
                val current = keyIndex % keySize
                array[index] = (array[index].toInt() xor key[current].toInt()).toByte()
                index++
                keyIndex = current + 1
            }
        }
        val offset = cursor.i
        val buffer = cursor.f!!
        // Checked before each advance: if the cursor's offset already equals the buffer's size g,
        // the walk throws instead of asking for another segment.
        if (offset == buffer.g) {
            throw IllegalStateException("no more bytes")
        }
        // The next segment starts where this one ended, at offset plus the segment length l - k;
        // an offset of -1 restarts at 0. The loop stops when cursor.c returns -1.
        val currentOffset = cursor.i
    } while (cursor.c(if (currentOffset == -1L) 0L else currentOffset + (cursor.l - cursor.k)) != -1)
}

/**
 * Averages the k values of the w.l_2 items in the receiver's list and then adds q. Integer
 * division truncates first. Example: items 3 and 4 with q = 1 give 7 / 2 = 3, then 4. An empty
 * list returns 0 without adding q.
 */
fun k_2.averageOf(): Int {
    val items = this.k as List<*>
    if (items.isEmpty()) {
        return 0
    }
    var total = 0
    for (index in 0 until items.size) {
        total += (items[index] as w.l_2).k
    }
    return total / items.size + this.q
}

/**
 * Draws a clickable bordered chip. A box holds a centered column, and the column holds a row with
 * an optional 18-unit icon, a 6-unit spacer and the text. Fill, border, icon tint and text color
 * all switch on selected.
 */
fun drawLabeledIcon(
    changed: Int,
    defaults: Int,
    onClick: hc.a_2,
    modifier: j1.q_2,
    texto: String,
    composer: v0.q_2,
    icon: w1.f_2?,
    selected: Boolean,
) {
    composer.c0(381027092)
    // One bit per checked input: composer.g(selected) adds 32 when true and 16 when false, and
    // composer.f(modifier) adds 256 or 128. 0xc00 then sets the group for the text
    // unconditionally.
    val dirty = changed or (if (composer.g(selected)) 32 else 16) or (if (composer.f(modifier)) 256 else 128)
    val dirtyWithText = dirty or 0xc00
    // When bit 0x10 of defaults is set, the icon argument is ignored and shownIcon becomes null.
    // Its group is then filled by 0x6c00 instead of being checked with composer.f.
    val iconDefaulted = defaults and 0x10
    val dirtyAll = if (iconDefaulted != 0) {
        dirty or 0x6c00
    } else {
        (if (composer.f(icon)) 16384 else 8192) or dirtyWithText
    }
    val shownIcon: w1.f_2?
    if ((0x12493 and dirtyAll) == 74898 && composer.E()) {
        composer.V()
        shownIcon = icon
    } else {
        shownIcon = if (iconDefaulted != 0) null else icon
        // The modifier chain starts with a 60-unit size from h1_2.f and is clipped to the theme
        // shape b. The later background and border reuse that same shape, so all three outlines
        // match.
        val clipped = n1.g_2.b(h1_2.f(modifier, 60f), a2_2.i(composer).b)
        val background: Long
        if (selected) {
            composer.b0(-1169246901)
            background = a2_2.h(composer).h
            composer.p(false)
        } else {
            composer.b0(-1169244160)
            background = a2_2.h(composer).p
            composer.p(false)
        }
        // Selected chips take background h and border f; unselected ones take p and B. The border
        // is also wider when selected: 1.5 against 1.
        val withBackground = p.n_2.e(clipped, background, a2_2.i(composer).b)
        val borderWidth = if (selected) 1.5f else 1f
        val borderColor: Long
        if (selected) {
            composer.b0(-1169236382)
            borderColor = a2_2.h(composer).f
            composer.p(false)
        } else {
            composer.b0(-1169233913)
            borderColor = a2_2.h(composer).B
            composer.p(false)
        }
        val bordered = p.n_2.g(withBackground, borderWidth, borderColor, a2_2.i(composer).b)
        composer.b0(-1169230586)
        // The click wrapper is created only once, while the slot still holds the m_2.a marker.
        // Later calls reuse the stored g6.l_2 even if a different onClick is passed, because no
        // changed flag is checked here.
        var clickSlot = composer.P()
        if (clickSlot == m_2.a) {
            clickSlot = g6.l_2(16, onClick)
            composer.l0(clickSlot)
        }
        val clickAction = clickSlot as hc.a_2
        composer.p(false)
        // The click handling is attached after clip, background and border, so the whole bordered
        // area responds to clicks.
        val clickable = p.n_2.j(bordered, false, null, clickAction, 15)
        val boxPolicy = u.m_2.d(j1.c_2.j, false)
        val boxHash = java.lang.Long.hashCode(composer.T)
        val boxLocals = composer.l()
        val boxModifier = j1.a_2.c(clickable, composer)
        val nodeFactory = j2.e_2.b
        // Opens the box node: composer.k creates a new node when composer.S is true, otherwise o0
        // reuses the existing one. Each e0 here is closed later by one of the p(true) calls.
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = j2.e_2.e
        r_2.G(setMeasurePolicy, boxPolicy, composer)
        val setLocals = j2.e_2.d
        r_2.G(setLocals, boxLocals, composer)
        val setHash = j2.e_2.f
        r_2.y(composer, boxHash, setHash)
        val setHashIfNeeded = j2.e_2.g
        r_2.C(composer, setHashIfNeeded)
        val setModifier = j2.e_2.c
        r_2.G(setModifier, boxModifier, composer)
        // The column and row repeat the box's setup sequence (policy, locals, hash, modifier)
        // through l5.c_2.s, each time on the empty modifier j1.n_2.a.
        val columnPolicy = u.r_2.a(u.i_2.d, j1.c_2.s, composer, 54)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val emptyModifier = j1.n_2.a
        val columnModifier = j1.a_2.c(emptyModifier, composer)
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        r_2.G(setMeasurePolicy, columnPolicy, composer)
        r_2.G(setLocals, columnLocals, composer)
        l5.c_2.s(columnHash, composer, setHash, composer, setHashIfNeeded)
        r_2.G(setModifier, columnModifier, composer)
        val rowPolicy = u.d1_2.a(u.i_2.a, j1.c_2.p, composer, 48)
        val rowHash = java.lang.Long.hashCode(composer.T)
        val rowLocals = composer.l()
        val rowModifier = j1.a_2.c(emptyModifier, composer)
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        r_2.G(setMeasurePolicy, rowPolicy, composer)
        r_2.G(setLocals, rowLocals, composer)
        l5.c_2.s(rowHash, composer, setHash, composer, setHashIfNeeded)
        r_2.G(setModifier, rowModifier, composer)
        composer.b0(264840661)
        // The icon and its 6-unit spacer are emitted only when shownIcon is non-null. Being
        // wrapped in a b0/p(false) group keeps the slots of the following text in the same place
        // whether or not the icon shows.
        if (shownIcon != null) {
            val iconTint: Long
            if (selected) {
                composer.b0(264848682)
                iconTint = a2_2.h(composer).i
                composer.p(false)
            } else {
                composer.b0(264852006)
                iconTint = a2_2.h(composer).s
                composer.p(false)
            }
            // Moves the icon's flag group (bits 13 to 15) down to bits 1 to 3 with shr 12 and 0xe,
            // so the icon call receives this chip's flags for it. 0x1b0 is added to them.
            s0.x0_2.b(shownIcon, null, h1_2.j(emptyModifier, 18f), iconTint, composer, ((dirtyAll shr 12) and 0xe) or 0x1b0, 0)
            u.c_2.d(h1_2.m(emptyModifier, 6f), composer)
        }
        composer.p(false)
        val textStyle = a2_2.j(composer).j
        val textColor: Long
        if (selected) {
            composer.b0(264864490)
            textColor = a2_2.h(composer).i
            composer.p(false)
        } else {
            composer.b0(264867551)
            textColor = a2_2.h(composer).q
            composer.p(false)
        }
        v3_2.b(texto, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066)
        // The three p(true) calls close row, column and box in that order, the reverse of opening.
        // The empty b0/p(false) group sits between the row's close and the column's close.
        composer.p(true)
        composer.b0(-1887424545)
        composer.p(false)
        composer.p(true)
        composer.p(true)
    }
    // On both the skip and the draw path, the scope gets an s_2 built from this call's arguments,
    // including changed and defaults, so whatever runs it later sees the same inputs.
    val scope = composer.t()
    if (scope != null) {
        scope.d = s_2(texto, selected, modifier, shownIcon, onClick, changed, defaults, 1)
    }
}

/**
 * Draws an outlined button 56 units tall with 8 units of horizontal padding and no vertical
 * padding. Its content is the d1.m_2.c lambda holding shownIcon and texto. Colors and a half-alpha
 * border come from the color scheme read through composer.j.
 */
fun drawTextButton(
    changed: Int,
    defaults: Int,
    onClick: hc.a_2,
    modifier: j1.q_2,
    texto: String,
    composer: v0.q_2,
    icon: w1.f_2?,
    enabled: Boolean,
) {
    composer.c0(956043131)
    // texto adds 4 or 2 and onClick adds 32 or 16 from composer.h. modifier is compared only when
    // the caller's 0x180 bits are zero; otherwise the caller's bits for it are used directly.
    var dirty = (if (composer.f(texto)) 4 else 2) or changed or (if (composer.h(onClick)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    val dirtyWithEnabled = dirty or 0xc00
    val iconDefaulted = defaults and 0x10
    val dirtyAll = if (iconDefaulted != 0) {
        dirty or 0x6c00
    } else {
        (if (composer.f(icon)) 16384 else 8192) or dirtyWithEnabled
    }
    val shownIcon: w1.f_2?
    var isEnabled = enabled
    // 0x2493 masks the low four groups and 9362 is 0x2492. The body is skipped only when each of
    // those groups carries its second bit and composer.E() returns true.
    if ((dirtyAll and 0x2493) == 9362 && composer.E()) {
        composer.V()
        shownIcon = icon
    } else {
        shownIcon = if (iconDefaulted != 0) null else icon
        val height = 56f
        // h1_2.a receives NaN for the first value and 56 for the second, and h1_2.f then applies
        // 56 again, so the height is fixed at 56 whatever the modifier held.
        val sized = h1_2.f(h1_2.a(modifier, Float.NaN, height), height)
        val horizontalPadding = 8f
        val verticalPadding = 0f
        // The order is left, top, right, bottom: 8 on the sides and 0 above and below.
        val contentPadding = z0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val shape = (composer.j(n2_2.a) as m2).d
        val colorScheme = s0.f0_2.a
        val colors = s0.m_2.a(
            (composer.j(colorScheme) as e0_2).p,
            (composer.j(colorScheme) as e0_2).f,
            (composer.j(colorScheme) as e0_2).r,
            (composer.j(colorScheme) as e0_2).s,
            composer,
            0,
        )
        // The border reuses color f of the scheme at 0.5 alpha and is 1.5 units wide.
        val borderColor = q1.t_2.c(0.5f, (composer.j(colorScheme) as e0_2).f)
        val border = p.w_2(1.5f, q1.r0_2(borderColor))
        // The flags passed on take the onClick group (bits 4 to 5) and shift it to bits 1 to 2,
        // then add the constant 0x30c00180; 256 is passed as the last argument.
        a2_2.b(
            onClick, sized, true, shape, colors, s0.m_2.b(verticalPadding, 1f, verticalPadding, 12f), border, contentPadding,
            d1.m_2.c(-1906001045, p6.m_2(2, shownIcon, texto), composer), composer,
            ((dirtyAll shr 3) and 0xe) or 0x30c00180, 256,
        )
        isEnabled = true
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = w6.b_2(texto, onClick, modifier, isEnabled, shownIcon, changed, defaults)
    }
}

/**
 * Reads the view from composer.j(k2.k0_2.f) and, when its context is an Activity with a window,
 * registers an effect built from that window and view through r_2.k. Nothing else is drawn.
 */
fun observeWindowInsets(changed: Int, composer: v0.q_2) {
    composer.c0(-1637247731)
    // Skipping happens only when changed is 0 and composer.E() returns true; a non-zero changed
    // always runs the body.
    if (changed != 0 || !composer.E()) {
        val view = composer.j(k2.k0_2.f) as View
        val context = view.context
        val activity = context as? Activity
        val window: Window? = activity?.window
        // Without an Activity window the function stores u2.z_2(changed, 11) and returns before
        // opening any group. This keeps the open and close calls balanced, and the scope is set
        // only once on this path.
        if (window == null) {
            val scope = composer.t()
            if (scope != null) {
                scope.d = u2.z_2(changed, 11)
            }
            return
        }
        composer.b0(2062716751)
        // The effect object is rebuilt whenever composer.h flags either the window or the view,
        // not only when the slot is empty. A new window therefore never reaches r_2.k with a stale
        // captured window.
        val invalid = composer.h(window) or composer.h(view)
        var effectSlot = composer.P()
        if (invalid || effectSlot == m_2.a) {
            effectSlot = p6.f0_2(7, window, view)
            composer.l0(effectSlot)
        }
        val effect = effectSlot as hc.a_2
        composer.p(false)
        r_2.k(effect, composer)
    } else {
        composer.V()
    }
    // Reached on the skip path and after the effect is registered. Both store u2.z_2(changed, 12),
    // so a later run differs from the early-return path only in that second argument.
    val scope = composer.t()
    if (scope != null) {
        scope.d = u2.z_2(changed, 12)
    }
}

/**
 * Draws a full-width card padded by 16. A column holds a header row (icon, 8-unit spacer, title),
 * then a 12-unit spacer, then the caller's content. Content is always placed below the header
 * inside the same card.
 */
fun drawSectionHeader(title: String, icon: w1.f_2, content: d1.g_2, composer: v0.q_2, changed: Int) {
    composer.c0(-221139067)
    val dirty = changed or (if (composer.f(icon)) 32 else 16)
    // Only the icon is compared here; title and content depend on the caller's bits. Example:
    // drawCreateTableScreen passes 390 (0x186), which sets bits 1 and 7, so with the icon
    // unchanged (adding 16) the masked value is 0x92 = 146 and the body may be skipped.
    if ((dirty and 0x93) == 146 && composer.E()) {
        composer.V()
    } else {
        val emptyModifier = j1.n_2.a
        // Chain order: full width, clip to shape c, background p, 1-unit border in color B, then
        // padding 16 inside the border.
        val cardModifier = u.c_2.o(
            p.n_2.g(
                p.n_2.e(n1.g_2.b(h1_2.d(emptyModifier, 1.0f), a2_2.i(composer).c), a2_2.h(composer).p, a2_2.i(composer).c),
                1f, a2_2.h(composer).B, a2_2.i(composer).c,
            ),
            16f,
        )
        val boxPolicy = u.m_2.d(j1.c_2.f, false)
        val boxHash = java.lang.Long.hashCode(composer.T)
        val boxLocals = composer.l()
        val boxModifier = j1.a_2.c(cardModifier, composer)
        val nodeFactory = j2.e_2.b
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = j2.e_2.e
        r_2.G(setMeasurePolicy, boxPolicy, composer)
        val setLocals = j2.e_2.d
        r_2.G(setLocals, boxLocals, composer)
        val setHash = j2.e_2.f
        r_2.y(composer, boxHash, setHash)
        val setHashIfNeeded = j2.e_2.g
        r_2.C(composer, setHashIfNeeded)
        val setModifier = j2.e_2.c
        r_2.G(setModifier, boxModifier, composer)
        // This column uses alignment u.i_2.c and flag 0, unlike the 54 used for the chip's column,
        // so its children keep the column's own start alignment.
        val columnPolicy = u.r_2.a(u.i_2.c, j1.c_2.r, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnModifier = j1.a_2.c(emptyModifier, composer)
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        r_2.G(setMeasurePolicy, columnPolicy, composer)
        r_2.G(setLocals, columnLocals, composer)
        l5.c_2.s(columnHash, composer, setHash, composer, setHashIfNeeded)
        r_2.G(setModifier, columnModifier, composer)
        val rowPolicy = u.d1_2.a(u.i_2.a, j1.c_2.p, composer, 48)
        val rowHash = java.lang.Long.hashCode(composer.T)
        val rowLocals = composer.l()
        val rowModifier = j1.a_2.c(emptyModifier, composer)
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        r_2.G(setMeasurePolicy, rowPolicy, composer)
        r_2.G(setLocals, rowLocals, composer)
        l5.c_2.s(rowHash, composer, setHash, composer, setHashIfNeeded)
        r_2.G(setModifier, rowModifier, composer)
        val iconTint = a2_2.h(composer).f
        // The icon's flag group (bits 4 to 6) is shifted into bits 1 to 3. Icon and title share
        // color f.
        s0.x0_2.b(icon, null, h1_2.j(emptyModifier, 18f), iconTint, composer, ((dirty shr 3) and 0xe) or 0x1b0, 0)
        u.c_2.d(h1_2.m(emptyModifier, 8f), composer)
        val titleStyle = a2_2.j(composer).i
        v3_2.b(title, null, a2_2.h(composer).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066)
        // Closes only the row, so the spacer and content that follow are placed in the column
        // below the header row.
        composer.p(true)
        u.c_2.d(h1_2.f(emptyModifier, 12f), composer)
        // Content runs inside the open column with flag 6. The two p(true) calls after it close
        // the column and then the box.
        content.m(composer, 6)
        composer.p(true)
        composer.p(true)
    }
    // The scope gets g6.r_2 built from title, icon, content and the original changed value.
    val scope = composer.t()
    if (scope != null) {
        scope.d = g6.r_2(title, icon, content, changed, 1)
    }
}

/**
 * Builds the create-table screen. Slot-stored state holds every setting, the dialog flags and a
 * creating flag. A scrolling column shows titles, an optional active-room notice, one
 * drawSectionHeader card per setting, an optional error box and the create button. Only the
 * button's action reads all the settings together.
 */
fun drawCreateTableScreen(
    onCrearMesa: hc.s_2,
    isLoading: Boolean,
    errorMessage: String?,
    balance: Int?,
    hasActiveRoom: Boolean,
    composer: v0.q_2,
    changed: Int,
) {
    val centerAlignment = j1.c_2.f
    composer.c0(-828084312)
    // Flags per input, in order: onCrearMesa 4 or 2, isLoading 32 or 16, errorMessage 256 or 128,
    // balance 2048 or 1024, hasActiveRoom 16384 or 8192. The skip test at 537 needs every group to
    // carry its second bit.
    val dirty = changed or (if (composer.h(onCrearMesa)) 4 else 2) or (if (composer.g(isLoading)) 32 else 16) or
        (if (composer.f(errorMessage)) 256 else 128) or (if (composer.f(balance)) 2048 else 1024) or
        (if (composer.g(hasActiveRoom)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.E()) {
        composer.V()
    } else {
        composer.b0(-1528218932)
        // Each state object is created only while its slot holds the m_2.a marker, then reused on
        // every later call. Initial values: 2 players, team mode off, pool on, 100 points,
        // DOBLE_SEIS, public room, bet 40, and all dialog flags off.
        var playerCountSlot = composer.P()
        val empty = m_2.a
        if (playerCountSlot == empty) {
            playerCountSlot = c1_2(2)
            composer.l0(playerCountSlot)
        }
        val playerCount = playerCountSlot as c1_2
        // From here on each slot read goes through b2.a_2.f with its own key. Every piece of state
        // therefore sits in a separately keyed group and keeps its value on later calls.
        var teamModeSlot = b2.a_2.f(-1528217075, composer, false)
        if (teamModeSlot == empty) {
            teamModeSlot = r_2.A(false)
            composer.l0(teamModeSlot)
        }
        val teamMode = teamModeSlot as v0.v0_2
        var poolSlot = b2.a_2.f(-1528215220, composer, false)
        if (poolSlot == empty) {
            poolSlot = r_2.A(true)
            composer.l0(poolSlot)
        }
        val poolEnabled = poolSlot as v0.v0_2
        var pointLimitSlot = b2.a_2.f(-1528213266, composer, false)
        if (pointLimitSlot == empty) {
            pointLimitSlot = c1_2(100)
            composer.l0(pointLimitSlot)
        }
        val pointLimit = pointLimitSlot as c1_2
        var variantSlot = b2.a_2.f(-1528209406, composer, false)
        if (variantSlot == empty) {
            variantSlot = r_2.A(g0_2.DOBLE_SEIS)
            composer.l0(variantSlot)
        }
        val variant = variantSlot as v0.v0_2
        var privateRoomSlot = b2.a_2.f(-1528206963, composer, false)
        if (privateRoomSlot == empty) {
            privateRoomSlot = r_2.A(false)
            composer.l0(privateRoomSlot)
        }
        val privateRoom = privateRoomSlot as v0.v0_2
        var betSlot = b2.a_2.f(-1528204851, composer, false)
        if (betSlot == empty) {
            betSlot = c1_2(40)
            composer.l0(betSlot)
        }
        val betAmount = betSlot as c1_2
        var balanceDialogSlot = b2.a_2.f(-1528200659, composer, false)
        if (balanceDialogSlot == empty) {
            balanceDialogSlot = r_2.A(false)
            composer.l0(balanceDialogSlot)
        }
        val showBalanceDialog = balanceDialogSlot as v0.v0_2
        var warningDialogSlot = b2.a_2.f(-1528198515, composer, false)
        if (warningDialogSlot == empty) {
            warningDialogSlot = r_2.A(false)
            composer.l0(warningDialogSlot)
        }
        val showWarningDialog = warningDialogSlot as v0.v0_2
        var noticeDialogSlot = b2.a_2.f(-1528196371, composer, false)
        if (noticeDialogSlot == empty) {
            noticeDialogSlot = r_2.A(false)
            composer.l0(noticeDialogSlot)
        }
        val showNoticeDialog = noticeDialogSlot as v0.v0_2
        var creatingSlot = b2.a_2.f(-1528192403, composer, false)
        if (creatingSlot == empty) {
            creatingSlot = r_2.A(false)
            composer.l0(creatingSlot)
        }
        val isCreating = creatingSlot as v0.v0_2
        var secondNoticeDialogSlot = b2.a_2.f(-1528190163, composer, false)
        if (secondNoticeDialogSlot == empty) {
            secondNoticeDialogSlot = r_2.A(false)
            composer.l0(secondNoticeDialogSlot)
        }
        val showSecondNoticeDialog = secondNoticeDialogSlot as v0.v0_2
        composer.p(false)
        // The coroutine scope from r_2.r is stored once and handed to the create action, so it
        // stays the same object across calls.
        var coroutineScopeSlot = composer.P()
        if (coroutineScopeSlot == empty) {
            coroutineScopeSlot = r_2.r(composer)
            composer.l0(coroutineScopeSlot)
        }
        val coroutineScope = coroutineScopeSlot as df.w_2
        composer.b0(-1528185237)
        // Each dialog shows only while its flag is true. Its dismiss callback is built once per
        // flag through k6.j_2 with a distinct second argument (19 to 22), so it clears the
        // matching flag.
        if (showBalanceDialog.value as Boolean) {
            val bet = betAmount.f()
            composer.b0(-1528178712)
            var dismissSlot = composer.P()
            if (dismissSlot == empty) {
                dismissSlot = k6.j_2(showBalanceDialog, 19)
                composer.l0(dismissSlot)
            }
            val onDismiss = dismissSlot as hc.a_2
            composer.p(false)
            // The balance dialog receives the balance argument and the bet read at this moment.
            // Its flags take the balance group (bits 10 to 12) shifted down to bits 1 to 3, plus
            // 0x180.
            i0_2.P(balance, bet, onDismiss, composer, ((dirty shr 9) and 0xe) or 0x180)
        }
        composer.p(false)
        composer.b0(-1528175024)
        if (showWarningDialog.value as Boolean) {
            composer.b0(-1528172374)
            var dismissSlot = composer.P()
            if (dismissSlot == empty) {
                dismissSlot = k6.j_2(showWarningDialog, 20)
                composer.l0(dismissSlot)
            }
            val onDismiss = dismissSlot as hc.a_2
            composer.p(false)
            og.d_2.L(onDismiss, composer, 6)
        }
        composer.p(false)
        composer.b0(-1528168603)
        if (showNoticeDialog.value as Boolean) {
            composer.b0(-1528166325)
            var dismissSlot = composer.P()
            if (dismissSlot == empty) {
                dismissSlot = k6.j_2(showNoticeDialog, 21)
                composer.l0(dismissSlot)
            }
            val onDismiss = dismissSlot as hc.a_2
            composer.p(false)
            og.d_2.K(onDismiss, composer, 6)
        }
        composer.p(false)
        composer.b0(-1528162517)
        if (showSecondNoticeDialog.value as Boolean) {
            composer.b0(-1528160146)
            var dismissSlot = composer.P()
            if (dismissSlot == empty) {
                dismissSlot = k6.j_2(showSecondNoticeDialog, 22)
                composer.l0(dismissSlot)
            }
            val onDismiss = dismissSlot as hc.a_2
            composer.p(false)
            og.d_2.K(onDismiss, composer, 6)
        }
        composer.p(false)
        // The column scrolls, is padded by 20 and 24, and spaces its children by 20 units, so the
        // later spacers add gaps on top of that spacing.
        val scrollModifier = p.n_2.p(h1_2.c, p.n_2.o(composer), true)
        val spacing = 20f
        val paddedModifier = u.c_2.p(scrollModifier, spacing, 24f)
        val columnPolicy = u.r_2.a(u.i_2.g(spacing), j1.c_2.s, composer, 54)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnModifier = j1.a_2.c(paddedModifier, composer)
        val nodeFactory = j2.e_2.b
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = j2.e_2.e
        r_2.G(setMeasurePolicy, columnPolicy, composer)
        val setLocals = j2.e_2.d
        r_2.G(setLocals, columnLocals, composer)
        val setHash = j2.e_2.f
        r_2.y(composer, columnHash, setHash)
        val setHashIfNeeded = j2.e_2.g
        r_2.C(composer, setHashIfNeeded)
        val setModifier = j2.e_2.c
        r_2.G(setModifier, columnModifier, composer)
        val titleStyle = a2_2.j(composer).b
        v3_2.b(
            "NUEVA MESA", null, a2_2.h(composer).a, 0L, null, 0L, f3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
            130042,
        )
        val subtitleStyle = a2_2.j(composer).k
        v3_2.b(
            "Configur\u00e1 tu partida", null, a2_2.h(composer).s, 0L, null, 0L, f3.k_2(3), 0L, 0, false, 0, 0, subtitleStyle,
            composer, 6, 0, 130042,
        )
        val emptyModifier = j1.n_2.a
        u.c_2.d(h1_2.f(emptyModifier, 2f), composer)
        composer.b0(1045112942)
        // The notice box appears only while hasActiveRoom is true, with background h and a border
        // of color f at 0.4 alpha.
        if (hasActiveRoom) {
            val noticeModifier = u.c_2.o(
                p.n_2.g(
                    p.n_2.e(n1.g_2.b(h1_2.d(emptyModifier, 1.0f), a2_2.i(composer).c), a2_2.h(composer).h, a2_2.i(composer).c),
                    1f, q1.t_2.c(0.4f, a2_2.h(composer).f), a2_2.i(composer).c,
                ),
                14f,
            )
            val noticePolicy = u.m_2.d(centerAlignment, false)
            val noticeHash = java.lang.Long.hashCode(composer.T)
            val noticeLocals = composer.l()
            val noticeNodeModifier = j1.a_2.c(noticeModifier, composer)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            r_2.G(setMeasurePolicy, noticePolicy, composer)
            r_2.G(setLocals, noticeLocals, composer)
            l5.c_2.s(noticeHash, composer, setHash, composer, setHashIfNeeded)
            r_2.G(setModifier, noticeNodeModifier, composer)
            val noticeStyle = a2_2.j(composer).l
            val noticeColor = a2_2.h(composer).i
            v3_2.b(
                "\u2139\ufe0f Ya ten\u00e9s una sala de espera activa. Cerr\u00e1la para crear otra.",
                h1_2.d(emptyModifier, 1.0f), noticeColor, 0L, null, 0L, f3.k_2(3), 0L, 0, false, 0, 0, noticeStyle, composer, 54,
                0, 130040,
            )
            composer.p(true)
        }
        composer.p(false)
        // Each card passes 390 as its flags and wraps its content in d1.m_2.c around the state it
        // edits, so each card changes one setting.
        drawSectionHeader("APUESTA", p0.a_2.x(), d1.m_2.c(374618409, v_2(betAmount, 2), composer), composer, 390)
        u.c_2.d(h1_2.f(emptyModifier, 4f), composer)
        drawSectionHeader("VARIANTE", od.s_2.w(), d1.m_2.c(-374028704, g6.t_2(variant, 3), composer), composer, 390)
        drawSectionHeader("CANTIDAD DE JUGADORES", b_2.s(), d1.m_2.c(911033825, v_2(playerCount, 3), composer), composer, 390)
        composer.b0(1045291219)
        // The team-mode card is emitted only when the player count is exactly 4. With the default
        // of 2 it stays hidden, although teamMode keeps its stored value.
        if (playerCount.f() == 4) {
            drawSectionHeader("MODO DE EQUIPO", p0.a_2.s(), d1.m_2.c(-186353925, g6.t_2(teamMode, 4), composer), composer, 390)
        }
        composer.p(false)
        drawSectionHeader("POZO", oc.z_2.D(), d1.m_2.c(-2098870942, g6.t_2(poolEnabled, 5), composer), composer, 390)
        drawSectionHeader("PUNTOS L\u00cdMITE", oc.z_2.C(), d1.m_2.c(-813808413, v_2(pointLimit, 4), composer), composer, 390)
        drawSectionHeader("TIPO DE SALA", od.s_2.z(), d1.m_2.c(471254116, g6.t_2(privateRoom, 6), composer), composer, 390)
        composer.b0(1045417269)
        // The error box is added only for a non-null errorMessage. An empty string still produces
        // the box, showing just the prefix.
        if (errorMessage != null) {
            u.c_2.d(h1_2.f(emptyModifier, 8f), composer)
            val errorModifier = p.n_2.g(
                p.n_2.e(n1.g_2.b(h1_2.d(emptyModifier, 1.0f), a2_2.i(composer).c), a2_2.h(composer).y, a2_2.i(composer).c),
                1f, q1.t_2.c(0.4f, a2_2.h(composer).w), a2_2.i(composer).c,
            )
            val errorPolicy = u.m_2.d(centerAlignment, false)
            val errorHash = java.lang.Long.hashCode(composer.T)
            val errorLocals = composer.l()
            val errorNodeModifier = j1.a_2.c(errorModifier, composer)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            r_2.G(setMeasurePolicy, errorPolicy, composer)
            r_2.G(setLocals, errorLocals, composer)
            l5.c_2.s(errorHash, composer, setHash, composer, setHashIfNeeded)
            r_2.G(setModifier, errorNodeModifier, composer)
            val errorText = "\u26a0\ufe0f " + errorMessage
            val errorStyle = a2_2.j(composer).l
            val errorColor = a2_2.h(composer).z
            v3_2.b(
                errorText, u.c_2.o(emptyModifier, 14f), errorColor, 0L, null, 0L, f3.k_2(3), 0L, 0, false, 0, 0, errorStyle,
                composer, 48, 0, 130040,
            )
            composer.p(true)
        }
        composer.p(false)
        u.c_2.d(h1_2.f(emptyModifier, 12f), composer)
        val buttonText = if (hasActiveRoom) "SALA ACTIVA" else "CREAR MESA"
        // Example: isLoading false with hasActiveRoom true gives the text "SALA ACTIVA" and a
        // disabled button; with both false the button reads "CREAR MESA" and is enabled.
        val buttonEnabled = !isLoading && !hasActiveRoom
        // The button shows as loading while either the caller reports isLoading or the local
        // creating flag is set.
        val buttonLoading = isLoading || (isCreating.value as Boolean)
        val buttonIcon = f_2.r()
        val buttonModifier = h1_2.d(emptyModifier, 1.0f)
        composer.b0(1045457222)
        // (dirty and 0xe000) == 16384 picks the case where composer.g(hasActiveRoom) returned
        // true, and (dirty and 0xe) == 4 the case where composer.f(onCrearMesa) did. Either case,
        // or a flagged coroutine scope, rebuilds the action.
        val activeRoomChanged = (dirty and 0xe000) == 16384
        val invalid = composer.h(coroutineScope) or activeRoomChanged or ((dirty and 0xe) == 4)
        var createSlot = composer.P()
        if (invalid || createSlot == empty) {
            // The action captures the state objects themselves, not their current values, so a
            // reused action still reads the latest settings when clicked. Only hasActiveRoom, the
            // scope and onCrearMesa are captured by value.
            val createAction = p6.q_2(
                hasActiveRoom, coroutineScope, onCrearMesa, isCreating, betAmount, playerCount, teamMode, poolEnabled,
                pointLimit, variant, privateRoom, showWarningDialog, showBalanceDialog, showSecondNoticeDialog,
            )
            composer.l0(createAction)
            createSlot = createAction
        }
        val onCreate = createSlot as hc.a_2
        composer.p(false)
        h.a(buttonText, onCreate, buttonModifier, buttonEnabled, buttonLoading, buttonIcon, composer, 384, 0)
        u.c_2.d(h1_2.f(emptyModifier, 8f), composer)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        // The scope gets p6.r_2 built from every caller argument and the original changed value.
        scope.d = p6.r_2(onCrearMesa, isLoading, errorMessage, balance, hasActiveRoom, changed)
    }
}

fun w_2.toTypeProjection(): f0_2 = f0_2(this)

fun checkRadix(radix: Int) {
    // Accepts 2 to 36 inclusive: 37 and above, and anything below 2, throw
    // IllegalArgumentException, and the range 2..36 is included in the message.
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException(
            b2.a_2.l("radix ", radix, " was not in valid range ").append(nc.g_2(2, 36, 1)).toString()
        )
    }
}

// Malformed or truncated sequences decode to U+FFFD.
fun decodeUtf8(bytes: ByteArray, beginIndex: Int, endIndex: Int): String {
    // The range is checked before decoding, so a bad range throws IndexOutOfBoundsException naming
    // the array size and both indexes instead of failing partway through.
    if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
        val builder = StringBuilder("size=")
        l5.c_2.x(builder, bytes.size, " beginIndex=", beginIndex, " endIndex=")
        val message = builder.append(endIndex).toString()
        throw IndexOutOfBoundsException(message)
    }
    // One char per input byte is enough room: ASCII uses one byte per char, multi-byte forms yield
    // at most one char each, and the four-byte form gives two chars for four bytes. The result is
    // cut to the used length.
    val chars = CharArray(endIndex - beginIndex)
    var index = beginIndex
    var length = 0
    while (index < endIndex) {
        val first = bytes[index].toInt()
        // Bytes are signed, so ASCII bytes are non-negative. The inner loop copies a run of them
        // without retesting the lead-byte cases.
        if (first >= 0) {
            chars[length++] = first.toChar()
            index++
            while (index < endIndex) {
                val next = bytes[index].toInt()
                if (next < 0) {
                    break
                }
                index++
                chars[length++] = next.toChar()
            }
        } else if (first shr 5 == -2) {
            // first shr 5 == -2 picks sign-extended lead bytes of the form 110xxxxx (0xC0 to
            // 0xDF). A missing or non-continuation second byte consumes only the lead byte, so the
            // next byte is decoded fresh.
            val consumed: Int
            if (endIndex <= index + 1) {
                chars[length++] = '\ufffd'
                consumed = 1
            } else {
                val second = bytes[index + 1].toInt()
                if ((second and 0xc0) != 0x80) {
                    chars[length++] = '\ufffd'
                    consumed = 1
                } else {
                    // The xor with 0xf80 strips the sign extension and the marker bits. Example:
                    // C3 A9 gives 0xFFFFF0C0 xor 0xFFFFF029 = 0xE9, that is é. Results below 0x80
                    // come from overlong forms and become U+FFFD.
                    val codePoint = (first shl 6) xor (second xor 0xf80)
                    chars[length++] = if (codePoint < 0x80) '\ufffd' else codePoint.toChar()
                    consumed = 2
                }
            }
            index += consumed
        } else if (first shr 4 == -2) {
            val consumed: Int
            if (endIndex <= index + 2) {
                chars[length++] = '\ufffd'
                // When the input ends early, one U+FFFD covers the lead byte plus the second byte
                // when that byte is a valid continuation; the count consumed is 2 then and 1
                // otherwise.
                consumed = if (endIndex <= index + 1 || (bytes[index + 1].toInt() and 0xc0) != 0x80) 1 else 2
            } else {
                val second = bytes[index + 1].toInt()
                if ((second and 0xc0) != 0x80) {
                    chars[length++] = '\ufffd'
                    consumed = 1
                } else {
                    val third = bytes[index + 2].toInt()
                    if ((third and 0xc0) == 0x80) {
                        // Values below 0x800 (overlong) and the surrogate range D800 to DFFF give
                        // U+FFFD; the three bytes are consumed either way.
                        val codePoint = (first shl 12) xor (third xor 0xfffe1f80.toInt() xor (second shl 6))
                        chars[length++] = if (codePoint < 0x800) {
                            '\ufffd'
                        } else if (codePoint in 0xd800 until 0xe000) {
                            '\ufffd'
                        } else {
                            codePoint.toChar()
                        }
                        consumed = 3
                    } else {
                        chars[length++] = '\ufffd'
                        // A bad third byte consumes only two bytes, so the third is read again as
                        // a possible new lead byte.
                        consumed = 2
                    }
                }
            }
            index += consumed
        } else if (first shr 3 == -2) {
            val consumed: Int
            if (endIndex <= index + 3) {
                chars[length++] = '\ufffd'
                // Counts how many leading bytes are valid before the input ends, so one U+FFFD
                // replaces exactly the bytes that belong to the cut-off sequence.
                consumed = if (endIndex <= index + 1 || (bytes[index + 1].toInt() and 0xc0) != 0x80) {
                    1
                } else if (endIndex <= index + 2 || (bytes[index + 2].toInt() and 0xc0) != 0x80) {
                    2
                } else {
                    3
                }
            } else {
                val second = bytes[index + 1].toInt()
                if ((second and 0xc0) != 0x80) {
                    chars[length++] = '\ufffd'
                    consumed = 1
                } else {
                    val third = bytes[index + 2].toInt()
                    if ((third and 0xc0) != 0x80) {
                        chars[length++] = '\ufffd'
                        consumed = 2
                    } else {
                        val fourth = bytes[index + 3].toInt()
                        if ((fourth and 0xc0) == 0x80) {
                            val codePoint = (first shl 18) xor (fourth xor 0x381f80 xor (third shl 6) xor (second shl 12))
                            // Results above U+10FFFF, in the surrogate range or below 0x10000
                            // (overlong) all become a single U+FFFD.
                            if (codePoint > 0x10ffff) {
                                chars[length++] = '\ufffd'
                            } else if (codePoint in 0xd800 until 0xe000) {
                                chars[length++] = '\ufffd'
                            } else if (codePoint < 0x10000) {
                                chars[length++] = '\ufffd'
                            } else if (codePoint != 0xfffd) {
                                // Splits the value into a surrogate pair. Example: U+1F600 gives
                                // (0x7D + 0xD7C0) = 0xD83D and (0x200 + 0xDC00) = 0xDE00.
                                chars[length++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                                chars[length++] = ((codePoint and 0x3ff) + 0xdc00).toChar()
                            } else {
                                chars[length++] = '\ufffd'
                            }
                            consumed = 4
                        } else {
                            chars[length++] = '\ufffd'
                            consumed = 3
                        }
                    }
                }
            }
            index += consumed
        } else {
            // Continuation bytes met on their own, and leads 0xF8 to 0xFF, each become one U+FFFD
            // and consume one byte.
            chars[length++] = '\ufffd'
            index++
        }
    }
    // Only the filled part of the array becomes the string; the unused tail left by multi-byte
    // sequences is dropped.
    return chars.concatToString(0, length)
}

/**
 * Recursive search: true when the type's constructor is the given one, otherwise true when any
 * argument's type depends on it. Arguments are matched by index to the classifier's parameters,
 * and only xc.i_2 classifiers supply them.
 */
fun dependsOnTypeParameter(type: w_2, constructor: l0_2, visited: Set<r0_2>?): Boolean {
    if (type.F0() == constructor) {
        return true
    }
    val classifier = type.F0().p() as? xc.i_2
    val parameters = classifier?.v()
    return type.j0().withIndex().any { (index, projection) ->
        val parameter = parameters?.getOrNull(index)
        // An argument is skipped when its matching parameter is in visited or when projection.c()
        // is true. With visited null only the c() test applies.
        if (parameter != null && visited != null && visited.contains(parameter) || projection.c()) {
            false
        } else {
            dependsOnTypeParameter(projection.b(), constructor, visited)
        }
    }
}

/**
 * Builds a java.lang.reflect.Proxy that implements annotationClass, using that class's loader.
 * Every method call on the result goes to the sc.d_2 handler, which gets the class, the values
 * map, both b_2.z results and the method list.
 */
fun createAnnotationInstance(annotationClass: Class<*>, values: Map<String, Any>, methods: List<Method>): Any {
    val lazyFromValues = b_2.z(ad.e_2(27, values))
    val lazyFromClassAndValues = b_2.z(ad.j_2(16, annotationClass, values, false))
    val instance = Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf(annotationClass),
        sc.d_2(annotationClass, values, lazyFromClassAndValues, lazyFromValues, methods),
    )
    return instance
}

fun createTypeProjection(type: w_2, variance: y0_2, parameter: r0_2?): f0_2 {
    // Example: a parameter declared with variance OUT and a requested OUT give INVARIANT, so the
    // declared variance is not repeated; a different variance or a null parameter keeps the
    // requested one.
    return f0_2(type, if (parameter?.e0() == variance) y0_2.INVARIANT else variance)
}

fun writeTo(output: pf.c_2, value: pf.z0_2) {
    // Wraps the value first in pf.y_2 and then in rf.c_2 before handing it to output.n.
    output.n(rf.c_2(pf.y_2(value)))
}

/**
 * Equal chars match at once, and with ignoreCase false nothing else does. Otherwise uppercase
 * forms are compared, then the lowercase of those uppercase forms, which catches pairs whose
 * uppercase forms differ but fold to the same lowercase char.
 */
fun equalsIgnoringCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) return true
    if (!ignoreCase) return false
    val firstUpper = Character.toUpperCase(first)
    val secondUpper = Character.toUpperCase(second)
    return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
}

/**
 * Adds type parameters reachable from type into result. The LinkedHashSet drops duplicates and
 * keeps first-seen order. Nothing is returned.
 */
fun collectTypeParameters(type: w_2, baseType: a0_2, result: LinkedHashSet<r0_2>, visited: Set<r0_2>?) {
    val descriptor = type.F0().p()
    if (descriptor is r0_2) {
        // A type parameter of a different constructor than baseType's is recorded and not
        // descended into; one with baseType's constructor is explored through its upper bounds
        // instead.
        if (type.F0() != baseType.F0()) {
            result.add(descriptor)
            return
        }
        for (bound in descriptor.getUpperBounds()) {
            collectTypeParameters(bound, baseType, result, visited)
        }
    } else {
        val classifier = type.F0().p() as? xc.i_2
        val parameters = classifier?.v()
        var index = 0
        for (projection in type.j0()) {
            val parameter = parameters?.getOrNull(index)
            // An argument is skipped when its parameter was visited, when projection.c() is true,
            // when its classifier is already in result, or when it has baseType's constructor.
            // This is the only guard against repeating work, besides visited.
            if ((parameter == null || visited == null || !visited.contains(parameter)) && !projection.c() &&
                !result.contains(projection.b().F0().p()) && projection.b().F0() != baseType.F0()
            ) {
                collectTypeParameters(projection.b(), baseType, result, visited)
            }
            index++
        }
    }
}

/**
 * Depth-first walk over the ids returned by a(). Example: a(id) = [x, y] and a(y) = [z] give [y,
 * z, x], because the last pending id is taken first. Cycles end because ids already collected are
 * not expanded again. id itself appears only if it is reachable from itself.
 */
fun t5.c_2.collectTransitive(id: String): List<String> {
    val collected = LinkedHashSet<String>()
    val pending = this.a(id).toMutableList()
    while (pending.isNotEmpty()) {
        val next = pending.removeLast()
        // add returns false for an id already collected, so its neighbours are pushed only on its
        // first visit.
        if (collected.add(next)) {
            pending.addAll(this.a(next))
        }
    }
    return collected.toList()
}

fun w_2.builtIns(): uc.i_2 = this.F0().n()

/**
 * The high and low 32 bits each hold a float's raw bits; both are halved and packed back. Example:
 * high 4.0 and low 10.0 become 2.0 and 5.0. NaN stays NaN.
 */
fun divideByTwo(packed: Long): Long {
    val first = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) / 2.0f
    val second = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()) / 2.0f
    // Masking the low half with 0xFFFFFFFF stops a negative float's sign extension from
    // overwriting the high half.
    return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL) or
        (java.lang.Float.floatToRawIntBits(first).toLong() shl 32)
}

/**
 * Returns null when z1_2.c finds nothing for this property; otherwise the value held in its m
 * field, cast to Field.
 */
fun oc.w_2.getBackingField(): Field? {
    val property = z1_2.c(this)
    if (property != null) {
        return (property.m as sb.i_2).value as Field?
    }
    return null
}

/**
 * Returns null at any missing step, and also when the member is not a Method, for example a
 * Constructor.
 */
fun oc.f_2.getJavaMethod(): Method? {
    val function = z1_2.a(this)
    val caller = function?.g()
    val member: Member? = caller?.u()
    return member as? Method
}

/**
 * The path is built on the first call and then stored in refreshIconCache. Later calls skip path
 * construction and return that stored object.
 */
fun refreshIcon(): w1.f_2 {
    val cached = refreshIconCache
    if (cached != null) {
        return cached
    }
    // A 24 by 24 viewport, filled with the solid color from q1.t_2.b.
    val builder = w1.e_2("Rounded.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = q1.r0_2(q1.t_2.b)
    val path = l5.c_2.f(17.65f, 6.35f)
    path.h(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f)
    path.h(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f)
    path.g(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f)
    path.h(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f)
    path.h(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f)
    path.h(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f)
    path.h(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f)
    path.h(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f)
    path.g(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f)
    path.h(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
    path.l(-1.51f, 1.51f)
    path.h(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f)
    path.i(19.0f)
    path.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.r(6.41f)
    path.h(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f)
    path.l(-0.64f, 0.65f)
    path.f()
    // The finished path is added to the builder with the fill, and builder.b() gives the icon that
    // is cached.
    w1.e_2.a(builder, path.a, fill)
    val icon = builder.b()
    refreshIconCache = icon
    return icon
}

/**
 * Picks the first upper bound whose classifier is an xc.e_2 of a kind other than INTERFACE or
 * ANNOTATION_CLASS.
 */
fun r0_2.getFirstClassBound(): w_2 {
    val upperBounds = this.getUpperBounds()
    val classBound = upperBounds.firstOrNull { bound ->
        val classDescriptor = bound.F0().p() as? xc.e_2
        classDescriptor != null && classDescriptor.g() != xc.f_2.INTERFACE &&
            classDescriptor.g() != xc.f_2.ANNOTATION_CLASS
    }
    // With no such bound the first bound is returned. If the list is empty, first() throws
    // NoSuchElementException.
    return classBound ?: upperBounds.first()
}

/**
 * Tries, in order: a DefaultImpls lookup for properties of interfaces, the facade class for const
 * properties, the outer class for companion fields, and the package source's class. The first
 * applicable case decides, even when it yields null.
 */
fun findClassForProperty(
    container: je.v_2,
    forProperty: Boolean,
    forField: Boolean,
    isConst: Boolean?,
    includeInterfaceCompanions: Boolean,
    finder: cd.b_2,
    metadataVersion: vd.f_2,
): cd.c_2? {
    val source = container.d as n0
    val interfaceKind = rd.i_2.INTERFACE
    if (forProperty) {
        // Properties must state isConst; a null isConst throws before any lookup.
        if (isConst == null) {
            throw IllegalStateException("isConst should not be null for property (container=$container)")
        }
        if (container is je.t_2 && container.h == interfaceKind) {
            // Properties declared in an interface are looked up in its nested "DefaultImpls"
            // class, whatever isConst is.
            return p0.a_2.n(finder, container.g.d(wd.f_2.e("DefaultImpls")), metadataVersion)
        }
        if (isConst && container is u_2) {
            val packageSource = source as? pd.g_2
            val facadeName = packageSource?.g
            if (facadeName != null) {
                val internalName = facadeName.d()
                // Converts the internal name's slashes to dots and splits it into package and
                // short name. Example: "a/b/C" becomes package "a.b" and class "C".
                val fqName = wd.c_2(internalName.replace('/', '.'))
                val parent = fqName.e()
                val shortName = fqName.f()
                return p0.a_2.n(finder, wd.b_2(parent, shortName), metadataVersion)
            }
        }
    }
    // Applies to fields of a companion object whose outer container has a CLASS or ENUM_CLASS
    // kind; INTERFACE or ANNOTATION_CLASS qualify only when includeInterfaceCompanions is true.
    if (forField && container is je.t_2 && container.h == rd.i_2.COMPANION_OBJECT) {
        val outer = container.f
        if (outer != null) {
            val kind = outer.h
            if (kind == rd.i_2.CLASS || kind == rd.i_2.ENUM_CLASS ||
                includeInterfaceCompanions && (kind == interfaceKind || kind == rd.i_2.ANNOTATION_CLASS)
            ) {
                val outerSource = outer.d as n0
                val kotlinSource = outerSource as? pd.o_2
                // Returns the outer source's f when that source is a pd.o_2, and null otherwise.
                // This case never falls through to the later package lookup.
                return kotlinSource?.f
            }
        }
    }
    if (container is u_2 && source is pd.g_2) {
        val knownClass = source.h
        // A class already known from source h is preferred; otherwise it is looked up through the
        // finder by source.a().
        return knownClass ?: p0.a_2.n(finder, source.a(), metadataVersion)
    }
    return null
}

/**
 * Same caching as refreshIcon, with visibilityOffIconCache. The path has four subpaths, each ended
 * by f() before the next m() starts.
 */
fun visibilityOffIcon(): w1.f_2 {
    val cached = visibilityOffIconCache
    if (cached != null) {
        return cached
    }
    val builder = w1.e_2("Rounded.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = q1.r0_2(q1.t_2.b)
    val path = l5.c_2.f(12.0f, 6.5f)
    path.h(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
    path.h(0.0f, 0.51f, -0.1f, 1.0f, -0.24f, 1.46f)
    path.l(3.06f, 3.06f)
    path.h(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f)
    path.g(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f)
    path.h(-1.27f, 0.0f, -2.49f, 0.2f, -3.64f, 0.57f)
    path.l(2.17f, 2.17f)
    path.h(0.47f, -0.14f, 0.96f, -0.24f, 1.47f, -0.24f)
    path.f()
    path.m(2.71f, 3.16f)
    path.h(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
    path.l(1.97f, 1.97f)
    path.g(3.06f, 7.83f, 1.77f, 9.53f, 1.0f, 11.5f)
    path.g(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f)
    path.h(1.52f, 0.0f, 2.97f, -0.3f, 4.31f, -0.82f)
    path.l(2.72f, 2.72f)
    path.h(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
    path.h(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
    path.k(4.13f, 3.16f)
    path.h(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f)
    path.f()
    path.m(12.0f, 16.5f)
    path.h(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
    path.h(0.0f, -0.77f, 0.18f, -1.5f, 0.49f, -2.14f)
    path.l(1.57f, 1.57f)
    path.h(-0.03f, 0.18f, -0.06f, 0.37f, -0.06f, 0.57f)
    path.h(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
    path.h(0.2f, 0.0f, 0.38f, -0.03f, 0.57f, -0.07f)
    path.k(14.14f, 16.0f)
    path.h(-0.65f, 0.32f, -1.37f, 0.5f, -2.14f, 0.5f)
    path.f()
    path.m(14.97f, 11.17f)
    path.h(-0.15f, -1.4f, -1.25f, -2.49f, -2.64f, -2.64f)
    path.l(2.64f, 2.64f)
    path.f()
    w1.e_2.a(builder, path.a, fill)
    val icon = builder.b()
    visibilityOffIconCache = icon
    return icon
}

/**
 * True when some upper bound depends on the parameter's own type constructor, k().F0(). When
 * constructor is non-null, that bound's constructor must also equal it.
 */
fun hasSelfReferencingBound(typeParameter: r0_2, constructor: l0_2?, visited: Set<r0_2>?): Boolean {
    val upperBounds = typeParameter.getUpperBounds()
    return upperBounds.any { bound ->
        dependsOnTypeParameter(bound, typeParameter.k().F0(), visited) && (constructor == null || bound.F0() == constructor)
    }
}

fun hasSelfReferencingBoundWithDefaults(typeParameter: r0_2, constructor: l0_2?, mask: Int): Boolean {
    // Bit 2 of mask drops the constructor filter, and visited is always null, so no parameter is
    // skipped during the search.
    return hasSelfReferencingBound(typeParameter, if ((mask and 2) != 0) null else constructor, null)
}

fun isUserUnlocked(context: Context): Boolean {
    // Asks the platform UserManager whether the current user is unlocked.
    return context.getSystemService(UserManager::class.java).isUserUnlocked
}
