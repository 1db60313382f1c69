/*
 * Implements one Function1 whose behavior is picked by the integer kind given at construction, so
 * one class covers many small lambda bodies. invoke casts the captured value and the argument to
 * the types its branch expects, then runs that branch. Branches include placing children,
 * appending bytes to a string with space written as %20, building a cached border drawing,
 * tracking scroll remainders, shutting down a recomposer and formatting edit commands. Most
 * branches return Unit. Others return a computed Boolean, Float, String or draw result. Any kind
 * outside 0 to 23 closes the captured resource.
 */
package app.compose.text

import android.graphics.Path
import android.graphics.RectF
import d8.Unit
import i2.b2_2
import o.r1_2
import q.g2_2
import q.n1_2
import r8.Function1
import r8.Function2
import u0.p1_2
import u0.s1_2

/**
 * Runs one of several lambda bodies, chosen by [kind], on the value held in [captured].
 */
class FunctionDispatch(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function1<Any?, Any?> {

    // The third argument is accepted but not used.
    constructor(kind: Int, captured: Any?, extra: Any?) : this(kind, captured)

    /**
     * Each branch casts captured without checking, so a kind paired with the wrong captured type
     * fails with ClassCastException at its first cast.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Places every element of the captured list at offset (0, 0) in the argument's scope, in
        // list order.
        0 -> {
            val placeables = captured as ArrayList<*>
            val scope = arg as g2.b1_2
            val size = placeables.size
            for (i in 0 until size) {
                g2.b1_2.g(scope, placeables[i] as g2.c1_2, 0, 0)
            }
            Unit
        }
        1 -> {
            val content = captured as Function2<Any?, Any?, Any?>
            val spec = m.d_2.j
            val state = arg as m.h_2
            // Calls the captured two-argument function with the state's current e value and with
            // spec.b.k applied to state.f. Its return value is discarded.
            content.invoke(state.e.value, spec.b.k(state.f))
            Unit
        }
        2 -> {
            val builder = captured as StringBuilder
            val boxed = arg as Byte
            val byteValue: Byte = boxed
            // Byte 32 (ASCII space) becomes the three characters %20. A byte in neither m7.a_2.a
            // nor m7.a_2.c goes through m7.a_2.h, and a byte in either set is appended as the char
            // of its numeric value.
            if (byteValue.toInt() == 32) {
                builder.append("%20")
            } else if (!m7.a_2.a.contains(boxed) && !m7.a_2.c.contains(boxed)) {
                builder.append(m7.a_2.h(byteValue))
            } else {
                builder.append(byteValue.toInt().toChar())
            }
            Unit
        }
        3 -> {
            val writer = captured as mc.w_2
            val node = arg as lc.n_2
            writer.M(e8.n_2.b1(writer.a) as String, node)
            Unit
        }
        4 -> {
            val holder = captured as q5.c_2
            val value = arg as o5.b_2
            val state = holder.b
            // Assigns only when the new value is a different instance, so writing back the same
            // object leaves the state untouched.
            if (state.value as o5.b_2 !== value) {
                state.value = value
            }
            Unit
        }
        // Builds a border draw result for the node's outline. It first derives a stroke width,
        // then takes one of three routes by outline type: p1.g0_2 (which carries a path), p1.i0_2
        // (which carries a rounded rectangle) or p1.h0_2. Each route returns what cache.a gives
        // for the object it builds.
        5 -> {
            val node = captured as o.r_2
            val cache = arg as m1.c_2
            val width = node.w
            val result: a0.g1_2
            // Border work runs only when cache.b() * width is non-negative and o1.e_2.b of the
            // size is positive. Otherwise the result comes from nb.r_2(1).
            if (cache.b() * width >= 0.0f && o1.e_2.b(cache.f.c()) > 0.0f) {
                // Stroke is 1 when f3.f_2.c(node.w, 0f) holds, else ceil(cache.b() * w), then
                // capped at ceil(minDimension / 2). Example: b() = 2, w = 1.5 and a minimum side
                // of 3 give ceil(3) = 3, capped to ceil(1.5) = 2, so the stroke is 2 and the half
                // stroke is 1.
                val strokeWidth = if (f3.f_2.c(node.w, 0.0f)) {
                    1.0f
                } else {
                    Math.ceil((cache.b() * node.w).toDouble()).toFloat()
                }
                val minDimension = o1.e_2.b(cache.f.c())
                val stroke = Math.min(strokeWidth, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                val halfStroke = stroke / 2f
                // Two floats packed into one long: high bits x, low bits y
                val halfOffset = (halfStroke.toRawBits().toLong() shl 32) or
                    (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // The size is unpacked from cache.f.c(): the high 32 bits hold the width's float
                // bits and the low 32 bits hold the height's. insetSize repacks each value reduced
                // by the full stroke, so 100 x 40 with stroke 2 becomes 98 x 38.
                val insetWidth = Float.fromBits((cache.f.c() shr 32).toInt()) - stroke
                val insetHeight = Float.fromBits((cache.f.c() and 0xffffffffL).toInt()) - stroke
                val insetSize = (insetWidth.toRawBits().toLong() shl 32) or
                    (insetHeight.toRawBits().toLong() and 0xffffffffL)
                val doubledStroke = stroke * 2f
                // fillArea is true when two strokes exceed the smallest side, for example stroke 2
                // on a side of 3. In that case the branches below skip cutting out the interior.
                val fillArea = doubledStroke > o1.e_2.b(cache.f.c())
                val outline = node.y.a(cache.f.c(), cache.f.layoutDirection, cache)
                if (outline is p1.g0_2) {
                    val brush = node.x
                    val path = outline.f
                    // When fillArea is true, the outline and brush go straight into a0.v_2(17,
                    // ...) with no bitmap work.
                    if (fillArea) {
                        result = cache.a(a0.v_2(17, outline, brush))
                    } else {
                        val bitmapConfig: Int
                        val colorFilter: p1.m_2?
                        if (brush != null) {
                            // A brush yields a tint colour filter and bitmap config 1. Without a
                            // brush the filter is null and the config is 0.
                            val tint = p1.t_2.c(1.0f, brush.a)
                            colorFilter = p1.m_2(5, tint)
                            bitmapConfig = 1
                        } else {
                            colorFilter = null
                            bitmapConfig = 0
                        }
                        // The bitmap covers the path's bounds. left and top are kept so drawing
                        // can be translated until the bounds' corner lands at the bitmap origin.
                        val bounds = path.c()
                        val top = bounds.b
                        val left = bounds.a
                        // node.v is created lazily and then reused across invocations, together
                        // with the clip path, bitmap, canvas and draw scope it holds.
                        if (node.v == null) {
                            node.v = o.n_2()
                        }
                        val borderCache = node.v!!
                        var clipPath = borderCache.d
                        if (clipPath == null) {
                            clipPath = p1.l_2.a()
                            borderCache.d = clipPath
                        }
                        // The reused clip path is reset, then rebuilt as the bounds rectangle
                        // combined with the outline path through clipPath.d using op 0.
                        clipPath.e()
                        val rectLeft = bounds.a
                        val rectBottom = bounds.d
                        val rectRight = bounds.c
                        val rectTop = bounds.b
                        // A NaN in any bound is reported through p1.l_2.b before the rectangle is
                        // set.
                        if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                            p1.l_2.b("Invalid rectangle, make sure no value is NaN")
                        }
                        if (clipPath.b == null) {
                            clipPath.b = RectF()
                        }
                        val rect = clipPath.b!!
                        rect.set(rectLeft, rectTop, rectRight, rectBottom)
                        val androidPath = clipPath.a
                        androidPath.addRect(clipPath.b!!, Path.Direction.CCW)
                        clipPath.d(clipPath, path, 0)
                        val bitmapRef = s8.y_2<Any?>()
                        // pathSize packs ceil(width) into the high 32 bits and ceil(height) into
                        // the low bits, as integers rather than float bits. Bounds 10.2 wide and 5
                        // tall give (11 shl 32) or 5.
                        val pathSize = (Math.ceil((bounds.c - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                            (Math.ceil((bounds.d - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                        val bitmapCache = node.v!!
                        val cachedBitmap = bitmapCache.a
                        val cachedCanvas = bitmapCache.b
                        val currentConfig: p1.c0_2? = if (cachedBitmap != null) {
                            p1.c0_2(p1.h_2.d(cachedBitmap.a.config!!))
                        } else {
                            null
                        }
                        val configMatches: Boolean
                        // configMatches is true when the cached bitmap's config value is 0.
                        // Otherwise it requires a cached bitmap whose config value equals
                        // bitmapConfig, so having no cached bitmap gives false.
                        if (currentConfig == null || currentConfig.a != 0) {
                            val sameConfig: p1.c0_2? = if (cachedBitmap != null) {
                                p1.c0_2(p1.h_2.d(cachedBitmap.a.config!!))
                            } else {
                                null
                            }
                            configMatches = sameConfig != null && bitmapConfig == sameConfig.a
                        } else {
                            configMatches = true
                        }
                        val bitmap: p1.g_2
                        val bitmapCanvas: p1.c_2
                        // Reuse the cached bitmap only if it is large enough and has a usable config
                        if (cachedBitmap != null && cachedCanvas != null &&
                            !(Float.fromBits((cache.f.c() shr 32).toInt()) > cachedBitmap.a.width) &&
                            !(Float.fromBits((cache.f.c() and 0xffffffffL).toInt()) > cachedBitmap.a.height) &&
                            configMatches
                        ) {
                            bitmap = cachedBitmap
                            bitmapCanvas = cachedCanvas
                        } else {
                            // A new bitmap sized from pathSize replaces the cached one, and a
                            // fresh canvas over it is cached as well.
                            bitmap = p1.a0_2.f((pathSize shr 32).toInt(), (pathSize and 0xffffffffL).toInt(), bitmapConfig, 24)
                            bitmapCache.a = bitmap
                            bitmapCanvas = p1.a0_2.a(bitmap)
                            bitmapCache.b = bitmapCanvas
                        }
                        var drawScope = bitmapCache.c
                        if (drawScope == null) {
                            drawScope = r1.b_2()
                            bitmapCache.c = drawScope
                        }
                        val drawContext = drawScope.g
                        val drawParams = drawScope.f
                        val canvasSize = a.a_2.J0(pathSize)
                        val layoutDirection = cache.f.layoutDirection
                        val scope: r1.d_2 = drawScope
                        // The scope's a to d parameters are saved, then set to the cache, the
                        // layout direction, the bitmap canvas and the canvas size. They are
                        // restored after drawing, so the cached draw scope returns to its earlier
                        // target.
                        val previousDensity = drawParams.a
                        val previousLayoutDirection = drawParams.b
                        val previousCanvas = drawParams.c
                        val previousSize = drawParams.d
                        drawParams.a = cache
                        drawParams.b = layoutDirection
                        drawParams.c = bitmapCanvas
                        drawParams.d = canvasSize
                        bitmapCanvas.l()
                        // Draws p1.t_2.b over the full canvas size before the outline is drawn.
                        r1.d_2.X(scope, p1.t_2.b, canvasSize, 58)
                        // Translating by -left and -top maps the path bounds onto the bitmap. The
                        // finally block undoes the translation even if drawing throws.
                        val translateX = -left
                        val translateY = -top
                        (drawContext.f as m6.b_2).N(translateX, translateY)
                        try {
                            // The outline is stroked at twice the stroke width. The clip path is
                            // then drawn scaled by (w + 1) / w and (h + 1) / h about the centre,
                            // which for a 10 x 5 scope is 1.1 and 1.2.
                            r1.d_2.T(scope, outline.f, brush, 0.0f, r1.h_2(doubledStroke, 0.0f, 0, 0, 30), 52)
                            val scopeWidth = Float.fromBits((scope.c() shr 32).toInt())
                            val scaleX = (scopeWidth + 1f) / Float.fromBits((scope.c() shr 32).toInt())
                            val scaleY = (Float.fromBits((scope.c() and 0xffffffffL).toInt()) + 1f) /
                                Float.fromBits((scope.c() and 0xffffffffL).toInt())
                            val center = scope.R()
                            // The saved size and the nested save and restore on drawContext.d()
                            // keep the scaling confined to the clip-path draw.
                            val savedSize = drawContext.e()
                            drawContext.d().l()
                            try {
                                (drawContext.f as m6.b_2).K(scaleX, scaleY, center)
                                r1.d_2.T(scope, clipPath, brush, 0.0f, null, 28)
                            } finally {
                                drawContext.d().j()
                                drawContext.m(savedSize)
                            }
                        } finally {
                            (drawContext.f as m6.b_2).N(-translateX, -translateY)
                        }
                        bitmapCanvas.j()
                        drawParams.a = previousDensity
                        drawParams.b = previousLayoutDirection
                        drawParams.c = previousCanvas
                        drawParams.d = previousSize
                        bitmap.a.prepareToDraw()
                        // bitmapRef holds the finished bitmap for the o.q_2 result, which also
                        // receives the bounds, pathSize and the colour filter.
                        bitmapRef.f = bitmap
                        result = cache.a(o.q_2(bounds, bitmapRef, pathSize, colorFilter))
                    }
                } else if (outline is p1.i0_2) {
                    val brush = node.x
                    val roundRect = outline.f
                    // When k4.f_2.J holds for the rounded rectangle, no path is built. Instead,
                    // o.p_2 gets the top-left corner radius together with the stroke values, the
                    // offsets and the inset size.
                    if (k4.f_2.J(roundRect)) {
                        val cornerRadius = roundRect.e
                        val strokeStyle = r1.h_2(stroke, 0.0f, 0, 0, 30)
                        result = cache.a(o.p_2(fillArea, brush, cornerRadius, halfStroke, stroke, halfOffset, insetSize, strokeStyle))
                    } else {
                        if (node.v == null) {
                            node.v = o.n_2()
                        }
                        val borderCache = node.v!!
                        var clipPath = borderCache.d
                        if (clipPath == null) {
                            clipPath = p1.l_2.a()
                            borderCache.d = clipPath
                        }
                        clipPath.e()
                        // Otherwise the clip path is the rounded rectangle. Unless fillArea is
                        // set, an inner rounded rectangle from (stroke, stroke) to b() - stroke
                        // and a() - stroke, with corners from o.l_2.q, is combined into it through
                        // op 0.
                        p1.j_2.b(clipPath, roundRect)
                        if (!fillArea) {
                            val innerPath = p1.l_2.a()
                            val innerRight = roundRect.b() - stroke
                            val innerBottom = roundRect.a() - stroke
                            val topLeft = o.l_2.q(stroke, roundRect.e)
                            val topRight = o.l_2.q(stroke, roundRect.f)
                            val bottomLeft = o.l_2.q(stroke, roundRect.h)
                            val bottomRight = o.l_2.q(stroke, roundRect.g)
                            p1.j_2.b(innerPath, o1.d_2(stroke, stroke, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft))
                            clipPath.d(clipPath, innerPath, 0)
                        }
                        result = cache.a(a0.v_2(16, clipPath, brush))
                    }
                } else {
                    // Any outline other than the three handled types throws d8.g_2.
                    if (outline !is p1.h0_2) {
                        throw d8.g_2(0)
                    }
                    val brush = node.x
                    // With fillArea it draws at offset 0 with the full size and style r1.g_2.a.
                    // Otherwise it draws at the half-stroke offset with the inset size and a
                    // stroke style. Example: size 100 x 40 with stroke 2 draws from (1, 1) at 98 x
                    // 38.
                    val topLeft = if (fillArea) 0L else halfOffset
                    val size = if (fillArea) cache.f.c() else insetSize
                    val style: r1.e_2 = if (fillArea) r1.g_2.a else r1.h_2(stroke, 0.0f, 0, 0, 30)
                    result = cache.a(o.o_2(brush, topLeft, size, style))
                }
            } else {
                result = cache.a(nb.r_2(1))
            }
            result
        }
        6 -> {
            val found = captured as s8.u_2
            val node = arg as b2_2
            val stop: Boolean
            // Once found.f is true it stays true; otherwise it takes the node's t flag. The branch
            // returns the negation, so it returns true until a node with t set has been seen and
            // false from then on.
            if (!found.f) {
                stop = (node as n1_2).t
            } else {
                stop = true
            }
            found.f = stop
            !stop
        }
        7 -> {
            val state = captured as r1_2
            val delta = arg as Float
            val value = state.a
            // Adds the delta plus the fractional remainder kept in state.f, clamps to the range 0
            // to state.e.h(), moves the integer value by the rounded amount and keeps the leftover
            // fraction. Example: value 10, delta 2.3 and remainder 0.4 give target 12.7, consumed
            // 2.7, value 13 and remainder -0.3.
            val target = value.h() + delta + state.f
            val clamped = q9.i_2.j(target, 0.0f, state.e.h().toFloat())
            val withinBounds = target == clamped
            val consumed = clamped - value.h()
            val rounded = Math.round(consumed)
            value.i(value.h() + rounded)
            state.f = consumed - rounded
            // Returns the full delta when the target stayed in range, or only the consumed part
            // when it was clamped.
            if (!withinBounds) consumed else delta
        }
        8 -> {
            val items = captured as List<*>
            val scope = arg as v.f_2
            // Registers items.size entries with key, content-type and content lambdas, each
            // capturing the captured list.
            val keyFactory = nb.r_2(7)
            val size = items.size
            val key = a0.v0_2(6, keyFactory, items)
            val contentType = j5.h_2(1, items)
            val itemContent = i5.b_2(1, items)
            scope.a(size, key, contentType, c1.h_2(itemContent, true, 802480018))
            Unit
        }
        9 -> {
            val scroll = captured as g2_2
            val offset = arg as o1.b_2
            // Wraps the value from scroll.c(scroll.k, offset.a, scroll.j) in a new o1.b_2.
            val position = scroll.c(scroll.k, offset.a, scroll.j)
            o1.b_2(position)
        }
        10 -> {
            val target = captured as pb.t_2
            val value = arg as q6.l_2
            (target as pb.j_2).v(value)
            Unit
        }
        11 -> {
            captured as s8.f0_2
            val projection = arg as y8.y_2
            val variance = projection.a
            val type = projection.b
            val text: String
            // A null variance prints *. Otherwise the text is the type's name, taken from d(true)
            // when it is an s8.f0_2 and from toString otherwise. The switch-map case then gives no
            // prefix, in or out, and any other case throws d8.g_2.
            if (variance == null) {
                text = "*"
            } else {
                val reference = type as? s8.f0_2
                var name = reference?.d(true)
                if (name == null) {
                    name = type.toString()
                }
                text = when (s8.e0_2.`$SwitchMap$y8$z_2`[variance.ordinal]) {
                    1 -> name
                    2 -> "in " + name
                    3 -> "out " + name
                    else -> throw d8.g_2(0)
                }
            }
            text
        }
        12 -> {
            (captured as u0.w_2).z(arg)
            Unit
        }
        13 -> {
            val recomposer = captured as s1_2
            val cause = arg as Throwable?
            val cancellation = nb.z_2.a("Recomposer effect job completed", cause)
            // Runs under recomposer.c's lock. With a job present, the state becomes ShuttingDown,
            // the job is cancelled with the new exception, r is cleared and t.t0_2(5, ...) is
            // attached to the job. With no job, the exception is stored in e and the state goes
            // straight to ShutDown.
            synchronized(recomposer.c) {
                val job = recomposer.d
                if (job != null) {
                    recomposer.u.i(null, p1_2.ShuttingDown)
                    job.e(cancellation)
                    recomposer.r = null
                    job.p(t.t0_2(5, recomposer, cause))
                } else {
                    recomposer.e = cancellation
                    recomposer.u.i(null, p1_2.ShutDown)
                }
            }
            Unit
        }
        14 -> {
            val consumer = captured as j.l0_2
            // An argument of type g1.a0_2 has g(4) called on it before it reaches the consumer.
            // Other arguments pass through unchanged.
            if (arg is g1.a0_2) {
                arg.g(4)
            }
            consumer.a(arg)
            Unit
        }
        15 -> {
            val state = captured as v.p_2
            // The delta is negated on entry and the result negated on return, so the caller sees
            // consumption in its own sign. A negative delta proceeds only if state.d() holds and a
            // positive one only if state.a() holds; otherwise zero is returned.
            var delta = -(arg as Float)
            var consumed = 0.0f
            if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.a())) {
                // Pending scroll in state.h is expected to be within 0.5 on entry. A larger value
                // is reported through s.b_2.c.
                if (!(Math.abs(state.h) <= 0.5f)) {
                    s.b_2.c("entered drag with non-zero pending scroll")
                }
                state.d = true
                state.h += delta
                // Once the pending amount exceeds 0.5, the current measure result is asked to
                // shift by the rounded amount. The shift is used only if it succeeds and, when
                // state.c exists, only if state.c also shifts.
                if (Math.abs(state.h) > 0.5f) {
                    val pending = state.h
                    val rounded = Math.round(pending)
                    var measureResult: v.k_2? = null
                    val shifted = (state.f.value as v.k_2).f(rounded, !state.b)
                    if (shifted != null) {
                        val approach = state.c
                        if (approach != null) {
                            val shiftedApproach = approach.f(rounded, true)
                            if (shiftedApproach != null) {
                                state.c = shiftedApproach
                                measureResult = shifted
                            }
                        } else {
                            measureResult = shifted
                        }
                    } else {
                        measureResult = shifted
                    }
                    // A usable shift is applied directly. Otherwise a remeasure is requested
                    // through state.k, when state.k is present.
                    if (measureResult != null) {
                        state.f(measureResult, state.b, true)
                        state.v_3.value = Unit
                        state.h(pending - state.h, measureResult)
                    } else {
                        val remeasurement = state.k
                        remeasurement?.k()
                        state.h(pending - state.h, state.g())
                    }
                }
                // Any remainder still above 0.5 is subtracted from the consumed delta and dropped,
                // so at most half a unit stays pending.
                if (!(Math.abs(state.h) <= 0.5f)) {
                    delta -= state.h
                    state.h = 0.0f
                }
                consumed = delta
            }
            -consumed
        }
        16 -> {
            val handler = captured as b7.f0_2
            val scope = arg as v6.c_2
            val store = scope.n.a(b7.g0_2.a, o.f1_2(18)) as r7.e_2
            // The factory is looked up by handler.key and must exist, because !! throws otherwise.
            // The created value is passed to handler.b with the scope and then stored under the
            // same key.
            val factory = scope.p.b.get(handler.key)!!
            val value = handler.c(factory as Function1<Any?, Any?>)
            handler.b(value, scope)
            store.e(handler.key, value)
            Unit
        }
        17 -> {
            (captured as z6.f_2).close()
            Unit
        }
        18 -> {
            (captured as vb.c_2).f(null)
            Unit
        }
        19 -> {
            val state = captured as w.u_2
            a0.n0(6, state)
        }
        20 -> {
            val state = captured as w.b0_2
            a0.n0(8, state)
        }
        21 -> {
            // A null predicate accepts every argument.
            val predicate = captured as f1.e_2?
            if (predicate != null) predicate.c(arg) else true
        }
        22 -> {
            val resolver = captured as x2.j_2
            val request = arg as x2.b0_2
            // Resolves a copy of the request whose first field is null and returns the result's
            // value.
            resolver.a(x2.b0_2(null, request.b, request.c, request.d, request.e)).value
        }
        23 -> {
            val current = captured as y2.g_2
            val command = arg as y2.g_2
            // The current command is marked with " > ", and every other command gets three spaces
            // of the same width, so the lines align.
            val prefix = if (current === command) " > " else "   "
            val builder = StringBuilder().append(prefix)
            val description: String
            // y2.a_2 and y2.w_2 commands print only the text length and cursor position, not the
            // text itself. A command class with no simple name prints a fixed anonymous label.
            if (command is y2.a_2) {
                val text = StringBuilder("CommitTextCommand(text.length=")
                text.append(command.a.g.length)
                text.append(", newCursorPosition=")
                description = q2.v_2.e(text, command.b, ')')
            } else if (command !is y2.w_2) {
                description = if (command is y2.v_2) {
                    command.toString()
                } else if (command is y2.e_2) {
                    command.toString()
                } else if (command is y2.f_2) {
                    command.toString()
                } else if (command is y2.x_2) {
                    command.toString()
                } else if (command is y2.i_2) {
                    "FinishComposingTextCommand()"
                } else if (command is y2.d_2) {
                    "DeleteAllCommand()"
                } else {
                    val simpleName = command::class.simpleName
                    "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                }
            } else {
                val text = StringBuilder("SetComposingTextCommand(text.length=")
                text.append(command.a.g.length)
                text.append(", newCursorPosition=")
                description = q2.v_2.e(text, command.b, ')')
            }
            builder.append(description).toString()
        }
        else -> {
            // Every kind not matched above, including negative ones, closes the captured resource
            // if it is non-null.
            val resource = captured as oc.x_2?
            resource?.close()
            Unit
        }
    }
}
