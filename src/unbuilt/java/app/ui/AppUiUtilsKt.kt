/*
 * Collects top-level helpers that serve several layers: reflective annotation walking and JVM type
 * mapping, cookie-style date parsing, host canonicalization with its own IPv6 parser, chunked
 * string encoding, small Bundle, HTTP header, WebSocket and settings helpers, and the Compose UI
 * of a three-seat online tile game. AppNavHost creates the shared view models once and hands them
 * to appGraph. It also layers a waiting-room pill and a host-left dialog over the navigation host.
 * OnlineGameScreen turns the game view model's flows into one call to OnlineGameTable. Two
 * process-wide caches live here: logoutIcon, filled by buildLogoutIcon, and the bitmap, canvas and
 * draw scope in l5.c0_2 that createHandleImage reuses for BoxWithClickable. Points travel as Longs
 * with x in the high 32 bits and y in the low 32, packed by packFloats and read back by
 * isPointInBounds and squaredDistance.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material.icons.rounded.Campaign
import androidx.compose.material.icons.rounded.Group
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import app.auth.AuthVM
import app.auth.SesionVM
import app.components.ConfirmDialog
import app.components.HostLeftDialog
import app.components.PrimaryButton
import app.data.EstadoSalaPrivada
import app.data.EstadoSalaPublica
import app.data.SalaPrivadaVM
import app.data.SalaPublicaVM
import app.online2.Usuario
import app.model.FichaEnTablero
import app.model.Promocion
import app.navigation.appGraph
import app.online.EstadoConexion
import app.online.GameResultDialog
import app.online.JuegoOnlineVM
import app.online.JugadorMesa
import app.online.LobbyVM
import app.online.MonederoVM
import app.online.ResumenApuesta
import app.table.Lado
import app.table.OnlineGameTable
import app.table.TileMetrics
import app.table.asientoRelativo
import app.table.boardEndPosition
import app.theme.Amber
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.core.writeFully
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import java.io.FileOutputStream
import java.net.IDN
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.io.Buffer

/**
 * Cache for buildLogoutIcon; null until the first call builds the vector, after which each call
 * returns this same instance.
 */
var logoutIcon: ImageVector? = null

/**
 * Chains steps from start to end and returns the row value for each hop. It returns an empty list
 * when start equals end, and null when a needed row is missing or has no key in range. Ascending,
 * keys come from the descending key set, so the largest key not past end wins; descending, keys
 * are tried in ascending order, so the smallest key not below end wins. Example: start 1, end 4,
 * row 1 holds keys 2 and 4: key 4 is taken at once and the list has one element.
 */
fun entriesBetween(container: dg.a0_2, start: Int, end: Int): List<Any>? {
    val migrations = container.a_3
    if (start == end) return emptyList()
    val ascending = end > start
    val path = ArrayList<Any>()
    var current = start

    // The loop condition flips with direction so current only moves toward end; each pass must
    // move it at least one step or the method returns null, so the loop cannot spin in place.
    while (if (ascending) current < end else current > end) {
        val nodes = if (ascending) {
            migrations[current]?.let { Pair(it, it.descendingKeySet()) }
        } else {
            migrations[current]?.let { Pair(it, it.keys) }
        } ?: return null

        val (row, keys) = nodes
        var found = false
        for (next in keys) {
            // Ascending accepts keys in current+1..end; descending accepts end..current-1. With
            // current 5 and end 2, keys 2, 3 and 4 qualify and key 2 is met first.
            val inRange = if (ascending) next in (current + 1)..end else next in end until current
            if (inRange) {
                // The !! relies on next coming from this same row's keys, so looking it up in that
                // row finds a value.
                path.add(row[next]!!)
                current = next
                found = true
                break
            }
        }
        if (!found) return null
    }

    return path
}

/**
 * Peels cg.m1_2 wrappers recursively through their a property until an ag.b_2 is reached and
 * returns its b; any other source, at any depth, yields null.
 */
fun unwrapSource(source: ag.g_2): oc.c_2? = when (source) {
    is ag.b_2 -> source.b
    is cg.m1_2 -> unwrapSource(source.a)
    else -> null
}

fun rangeAt(nameResolver: td.f_2, index: Int): wd.b_2 =
    p1.h.q(nameResolver.q(index), nameResolver.j(index))

/**
 * Looks up the platform class and method by reflection, so this compiles and runs on releases that
 * lack them. A missing class or method, a failed invocation or a failed cast all end inside
 * runCatching and produce an empty set.
 */
fun loadEmojiConsistencySet(): Set<*> =
    runCatching {
        val method = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
        // A null return from the static call is treated the same as having no data.
        val value = method.invoke(null) ?: return@runCatching emptySet<Any>()
        val set = value as Set<*>
        // Only return the set if every element is an IntArray
        if (set.all { it is IntArray }) return@runCatching set else return@runCatching emptySet<Any>()
    }.getOrElse { emptySet<Any>() }

/**
 * Builds the icon on first use and stores it in logoutIcon. The two paths are drawn on the 24-unit
 * material icon grid: a rounded bracket spanning x 3 to 12 and an arrow pointing right whose tip
 * sits near x 20.65, y 12. autoMirror flips the icon in right-to-left layouts.
 */
fun buildLogoutIcon(): ImageVector {
    logoutIcon?.let { return it }

    return materialIcon(name = "AutoMirrored.Rounded.Logout", autoMirror = true) {
        materialPath {
            moveTo(5.0f, 5.0f)
            horizontalLineToRelative(6.0f)
            curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            verticalLineToRelative(0.0f)
            curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            horizontalLineTo(5.0f)
            curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
            verticalLineToRelative(14.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(6.0f)
            curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            verticalLineToRelative(0.0f)
            curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            horizontalLineTo(5.0f)
            verticalLineTo(5.0f)
            close()
        }
        materialPath {
            moveTo(20.65f, 11.65f)
            lineToRelative(-2.79f, -2.79f)
            curveTo(17.54f, 8.54f, 17.0f, 8.76f, 17.0f, 9.21f)
            verticalLineTo(11.0f)
            horizontalLineToRelative(-7.0f)
            curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            verticalLineToRelative(0.0f)
            curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            horizontalLineToRelative(7.0f)
            verticalLineToRelative(1.79f)
            curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f)
            lineToRelative(2.79f, -2.79f)
            curveTo(20.84f, 12.16f, 20.84f, 11.84f, 20.65f, 11.65f)
            close()
        }
    }.also { logoutIcon = it }
}

fun readName(nameResolver: td.f_2, index: Int): wd.f_2 =
    wd.f_2.d(nameResolver.getString(index))

/**
 * Returns false straight away when fromVersion is above toVersion and configuration.l is set.
 * Otherwise it needs configuration.k, and fromVersion must be absent from configuration.m, where a
 * null m counts as absent. Example: k true and m holding 3: from 3 to 4 gives false, from 2 to 4
 * gives true.
 */
fun isAllowed(configuration: u4.e_2, fromVersion: Int, toVersion: Int): Boolean {
    if (fromVersion > toVersion && configuration.l) return false
    val notRequiredFrom = configuration.m
    return configuration.k && (notRequiredFrom == null || !notRequiredFrom.contains(fromVersion))
}

/**
 * Tests the start or end handle position against the bounds of the coordinates from manager.d,
 * inclusive on all four edges; when there are no coordinates the result is false.
 */
fun isPointInBounds(manager: m0.z0_2, isStartHandle: Boolean): Boolean {
    val coordinates = manager.d?.c() ?: return false
    val bounds = a.a_2.V(coordinates)
    val position = manager.l(isStartHandle)
    // Positions use the packFloats layout: the x float's bits are in the high 32 bits and y's in
    // the low 32, so shifting and masking recover each raw float.
    val x = Float.fromBits((position shr 32).toInt())
    // bounds.a and bounds.c bound x, and bounds.b and bounds.d bound y; y is decoded only after x
    // has passed.
    if (bounds.a <= x && x <= bounds.c) {
        val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
        if (bounds.b <= y && y <= bounds.d) return true
    }
    return false
}

/**
 * Wraps the executor, tracer, label, block and a fresh state object starting at 0 in an l5.z_2 and
 * hands it to a.a_2.D. The returned l5.j_2 is built from 0 and is not the tracer argument.
 */
fun launchOperation(tracer: l5.j_2, label: String, executor: Executor, block: () -> Unit): l5.j_2 {
    val state = androidx.lifecycle.a0_2(0)
    a.a_2.D(l5.z_2(executor, tracer, label, block, state))
    return l5.j_2(0)
}

/**
 * Maps the type of valueParameterDescriptor through od.s_2.C, either as written or after p1.j_2.B.
 * The first block covers a one-parameter function named remove whose own parameter maps to a
 * pd.j_2 of kind INT, where the overridden function lives in the container matching uc.n_2.K.i()
 * and takes a parameter mapped to java/lang/Object. In that case the B form is used. After it, the
 * B form is also chosen for a one-parameter function in an xc.e_2 container with non-null
 * uc.i_2.s, when the parameter's class shares the container's de.e_2.g value.
 */
fun mapRemoveReturnType(f: xc.t_2, valueParameterDescriptor: y0_2Alias): pd.k_2 {
    val isRemove = (f as ad.q_2).getName().b() == "remove"
    // de.e_2.k(f).q_3() must not be an id.c_2 and uc.i_2.y(f) must be false; otherwise the
    // function skips the remove case and goes straight to the general rules below.
    if (isRemove && f.A0().size == 1 && de.e_2.k(f).q_3() !is id.c_2 && !uc.i_2.y(f)) {
        val parameterType = (f.a_4().A0().single() as ad.z0_2).f()
        val mapped = od.s_2.C(parameterType, pd.r_2.k, we.c_2.f) as pd.k_2
        val primitive = mapped as? pd.j_2
        // The safe cast makes any mapping that is not a pd.j_2 fail this test, so only an INT
        // mapping goes on to the overridden function.
        if (primitive?.i == ee.c_2.INT) {
            val overridden = gd.e_2.a(f)
            // A null from gd.e_2.a(f) also falls through to the general rules.
            if (overridden != null) {
                val overriddenType = (overridden.a_4().A0().single() as ad.z0_2).f()
                val overriddenMapped = od.s_2.C(overriddenType, pd.r_2.k, we.c_2.f) as pd.k_2
                val container = overridden.q_3()
                if (de.e_2.h(container) == uc.n_2.K.i() && overriddenMapped is pd.i_2 &&
                    overriddenMapped.i == "java/lang/Object"
                ) {
                    val type = (valueParameterDescriptor as ad.z0_2).f()
                    return od.s_2.C(p1.j_2.B(type), pd.r_2.k, we.c_2.f) as pd.k_2
                }
            }
        }
    }

    // Functions with zero or several parameters always get the plain mapping of the descriptor's
    // type, since the first block needs exactly one.
    if (f.A0().size != 1) {
        return od.s_2.C((valueParameterDescriptor as ad.z0_2).f(), pd.r_2.k, we.c_2.f) as pd.k_2
    }
    val container = f.q_3() as? xc.e_2
        ?: return od.s_2.C((valueParameterDescriptor as ad.z0_2).f(), pd.r_2.k, we.c_2.f) as pd.k_2

    // Both the container and the parameter's class must be xc.e_2; a parameter whose type resolves
    // to anything else gets the plain mapping.
    val parameterClass = (f.A0().single() as ad.z0_2).f().F0().p() as? xc.e_2
    if (parameterClass == null || uc.i_2.s(container) == null ||
        de.e_2.g(container) != de.e_2.g(parameterClass)
    ) {
        return od.s_2.C((valueParameterDescriptor as ad.z0_2).f(), pd.r_2.k, we.c_2.f) as pd.k_2
    }
    val type = (valueParameterDescriptor as ad.z0_2).f()
    return od.s_2.C(p1.j_2.B(type), pd.r_2.k, we.c_2.f) as pd.k_2
}

private typealias y0_2Alias = ad.y0_2

/**
 * Parses a date from s[0, limit) by splitting it into runs of date characters and matching each
 * run against the patterns of gg.j_2 that fill hour, minute and second, day, month and year. A
 * missing or out-of-range field fails a require with IllegalArgumentException. The non-lenient
 * calendar rejects impossible combinations, such as day 31 in a 30-day month, when timeInMillis is
 * computed. Milliseconds are zeroed, so equal fields give equal results.
 */
fun parseDateMillis(s: String, limit: Int): Long {
    // Skips leading delimiters: with parseRelativeDate false, findInvalidCharIndex stops on the
    // first date character.
    var position = findInvalidCharIndex(0, limit, s, parseRelativeDate = false)

    var hour = -1
    var minute = -1
    var second = -1
    var dayOfMonth = -1
    var month = -1
    var year = -1
    // One matcher is reused for every token; usePattern swaps the pattern while region limits
    // matching to the current token.
    val matcher = gg.j_2.m.matcher(s)

    while (position < limit) {
        // The token ends at the first delimiter after position, so each token is a maximal run of
        // date characters.
        val end = findInvalidCharIndex(position + 1, limit, s, parseRelativeDate = true)
        matcher.region(position, end)

        // Patterns are tried in a fixed order and only for fields still at -1, so each token fills
        // at most one field and the first token that fits claims it. A later token matching an
        // already-filled pattern falls through to the next open field.
        when {
            hour == -1 && matcher.usePattern(gg.j_2.m).matches() -> {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            }
            dayOfMonth == -1 && matcher.usePattern(gg.j_2.l).matches() -> {
                dayOfMonth = matcher.group(1).toInt()
            }
            month == -1 && matcher.usePattern(gg.j_2.k).matches() -> {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // The month comes from the offset of the lowercased token within the month
                // pattern's source text, divided by four, so it depends on names sitting at a
                // four-character stride in that text.
                month = gg.j_2.k.pattern().indexOf(monthString) / 4
            }
            year == -1 && matcher.usePattern(gg.j_2.j).matches() -> {
                year = matcher.group(1).toInt()
            }
        }

        // end + 1 steps past the delimiter that ended the token before searching for the next date
        // character.
        position = findInvalidCharIndex(end + 1, limit, s, parseRelativeDate = false)
    }

    // Two-digit years: 70-99 are 19xx, 00-69 are 20xx.
    if (year in 70..99) year += 1900
    if (year in 0..69) year += 2000

    // Checked after the two-digit expansion: a three-digit year such as 150 is left unchanged and
    // fails here, while 05 has become 2005 and passes.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)

    val calendar = GregorianCalendar(hg.b_2.d)
    // With leniency off, an out-of-range combination throws when timeInMillis is read instead of
    // rolling over into the next month.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/**
 * Starts a visit for one annotation instance. visitor.e receives the annotation type's class id. A
 * null return means no arguments are wanted, so they are skipped.
 */
fun readAnnotation(visitor: pd.n_2, annotation: Annotation) {
    val annotationClass = annotation.annotationClass.java
    visitor.e(dd.c_2.a(annotationClass), cd.a_2(annotation))?.let {
        visitAnnotationArguments(it, annotation, annotationClass)
    }
}

/**
 * Walks each element of an annotation type by calling its accessor on the instance and reports the
 * value to visitor by kind: a class literal, a value in the cd.d_2.a set, an enum entry, a nested
 * annotation, or an array. Nested annotations and annotation arrays recurse with the visitor
 * returned for them, and each visitor opened here is closed with b once its values are reported.
 * Accessors throwing IllegalAccessException are skipped, other exceptions propagate, and an
 * unsupported kind throws UnsupportedOperationException.
 */
fun visitAnnotationArguments(visitor: pd.l_2, annotation: Annotation, annotationClass: Class<*>) {
    for (m in annotationClass.declaredMethods) {
        val value = try {
            // Annotation accessors take no arguments; the !! turns a null result into a
            // NullPointerException.
            m.invoke(annotation)!!
        } catch (e: IllegalAccessException) {
            // Skip properties whose value can't be read
            continue
        }

        val name = wd.f_2.e(m.name)
        var valueClass: Class<*> = value.javaClass
        when {
            // Class literals go through toClassId, which keeps any array dimensions of the
            // referenced class.
            valueClass == Class::class.java -> visitor.o(name, toClassId(value as Class<*>))
            cd.d_2.a.contains(valueClass) -> visitor.s(name, value)
            Enum::class.java.isAssignableFrom(valueClass) -> {
                // An enum constant with its own body is an instance of an anonymous subclass that
                // is not itself an enum class, so the enclosing class supplies the declared enum
                // type.
                if (!valueClass.isEnum) valueClass = valueClass.enclosingClass!!
                visitor.t(name, dd.c_2.a(valueClass), wd.f_2.e((value as Enum<*>).name))
            }
            Annotation::class.java.isAssignableFrom(valueClass) -> {
                // Annotation values are instances implementing their annotation interface;
                // single() picks that one interface and throws if there are none or several.
                val annotationType = valueClass.interfaces.single()
                // A null nested visitor skips this element entirely; nothing is reported or closed
                // for it.
                val nested = visitor.h(dd.c_2.a(annotationType), name) ?: continue
                visitAnnotationArguments(nested, value as Annotation, annotationType)
            }
            valueClass.isArray -> {
                // A null array visitor skips the element. Otherwise the component type selects one
                // of four element forms, and arrayVisitor.b ends the array after all elements,
                // even when the array is empty.
                val arrayVisitor = visitor.u(name) ?: continue
                val componentType = valueClass.componentType
                when {
                    componentType.isEnum -> {
                        val enumClassId = dd.c_2.a(componentType)
                        for (element in value as Array<*>) {
                            arrayVisitor.d(enumClassId, wd.f_2.e((element as Enum<*>).name))
                        }
                    }
                    componentType == Class::class.java -> {
                        for (element in value as Array<*>) {
                            arrayVisitor.g(toClassId(element as Class<*>))
                        }
                    }
                    Annotation::class.java.isAssignableFrom(componentType) -> {
                        for (element in value as Array<*>) {
                            // Here continue moves on to the next array element, not to the next
                            // accessor.
                            val elementVisitor = arrayVisitor.j(dd.c_2.a(componentType)) ?: continue
                            visitAnnotationArguments(elementVisitor, element as Annotation, componentType)
                        }
                    }
                    else -> {
                        for (element in value as Array<*>) {
                            // Remaining component types are handed to the array visitor element by
                            // element as raw values.
                            arrayVisitor.i(element)
                        }
                    }
                }
                arrayVisitor.b()
            }
            else -> throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
        }
    }
    // Closes this visitor after all accessors, so callers see the end only once every argument has
    // been reported.
    visitor.b()
}

/**
 * Stores an explicit null under k, which differs from the key being absent: containsKey(k) becomes
 * true.
 */
fun putNullString(k: String, b: Bundle) {
    b.putString(k, null)
}

fun putBundleValue(bundle: Bundle, k: String, v: Bundle) {
    bundle.putBundle(k, v)
}

fun putStringValue(bundle: Bundle, k: String, v: String) {
    bundle.putString(k, v)
}

fun putStringList(bundle: Bundle, k: String, v: List<String>) {
    // Bundle takes only an ArrayList here, so an ArrayList argument is stored as is and any other
    // list is copied into a new one.
    bundle.putStringArrayList(k, v as? ArrayList<String> ?: ArrayList(v))
}

/**
 * Decodes a close frame's payload. The first two bytes are the status code, read big-endian, and
 * the remaining bytes are read as text for the reason. A payload shorter than two bytes carries no
 * code and gives null. Example: bytes 0x03 0xE8 followed by bye give code 1000 and message bye.
 */
fun readCloseReason(frame: Frame.Close): CloseReason? {
    val data = frame.data
    if (data.size < 2) return null

    val packet = Buffer()
    packet.writeFully(data)
    val code = packet.readShort()
    val message = packet.readText()
    return CloseReason(code, message)
}

fun roundToInt(value: Float): Int {
    // NaN is rejected explicitly because Math.round would turn it into 0. Other values round half
    // up, so 2.5 gives 3 and -2.5 gives -2. Values beyond the Int range clamp to Int.MIN_VALUE or
    // Int.MAX_VALUE.
    require(!value.isNaN()) { "Cannot round NaN value." }
    return Math.round(value)
}

fun roundToLong(value: Double): Long {
    // Same rule for Double to Long: halves round up, and values outside the Long range clamp to
    // its limits.
    require(!value.isNaN()) { "Cannot round NaN value." }
    return Math.round(value)
}

/**
 * Runs block on the calling thread without dispatching, with receiver as its receiver and
 * coroutine as its completion. A thrown exception is wrapped in df.p_2 and goes through
 * coroutine.g0 like a normal result. COROUTINE_SUSPENDED is returned when the block suspends or
 * when g0 yields df.z_2.e. A df.p_2 state rethrows its a, and any other state is unwrapped by
 * df.z_2.G and returned.
 */
fun startUndispatchedOrReturn(coroutine: jf.q_2, receiver: jf.q_2, block: suspend jf.q_2.() -> Any?): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        df.p_2(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.g0(result)
    if (state === df.z_2.e) return COROUTINE_SUSPENDED
    if (state is df.p_2) throw state.a
    return df.z_2.G(state)
}

/**
 * Returns the canonical form of a host name or IP literal, or null when it cannot be one. Input
 * with a colon goes through parseIpv6, bracketed or bare. A 16-byte result is printed as lowercase
 * hex groups with the longest run of two or more zero groups shortened to ::, and a 4-byte result
 * is printed dotted. Any other host goes through IDN.toASCII, is lowercased, and must not contain
 * control, non-ASCII, space or URL-delimiter characters.
 */
fun canonicalHost(host: String): String? {
    // Start by testing for IPv6 since that's unambiguous.
    if (host.contains(":")) {
        val inetAddress =
            if (host.startsWith("[") && host.endsWith("]")) {
                parseIpv6(1, host.length - 1, host)
            } else {
                parseIpv6(0, host.length, host)
            } ?: return null
        val address = inetAddress.address
        if (address.size == 16) {
            // Find the longest run of zero groups (at least two groups) to compress as "::".
            var longestRunOffset = -1
            var longestRunLength = 0
            var offset = 0
            // Offsets move in two-byte steps, one group each. runLength counts bytes, so runLength
            // >= 4 means two or more zero groups, and a lone zero group is printed as 0. On a tie
            // the earliest run is kept because the test is strictly greater.
            while (offset < address.size) {
                var runEnd = offset
                while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                    runEnd += 2
                }
                val runLength = runEnd - offset
                if (runLength > longestRunLength && runLength >= 4) {
                    longestRunOffset = offset
                    longestRunLength = runLength
                }
                offset = runEnd + 2
            }

            val result = okio.Buffer()
            var i = 0
            // Example: groups 2001, db8, 0, 0, 0, 0, 0, 1 give a zero run at byte offset 4 of
            // length 10. The output is 2001:db8, then a colon for the run, then :1, which reads
            // 2001:db8::1.
            while (i < address.size) {
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    // A run reaching the last byte gets a second colon, so 1:0:0:0:0:0:0:0 prints
                    // as 1:: rather than 1:. A leading run prints a single colon and the next
                    // group adds its own separator, giving ::1.
                    if (i == 16) result.writeByte(':'.code)
                } else {
                    if (i > 0) result.writeByte(':'.code)
                    val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        if (address.size == 4) return inetAddress.hostAddress // An IPv4-mapped IPv6 address.

        throw AssertionError("Invalid IPv6 address: '$host'")
    }

    try {
        val result = IDN.toASCII(host).lowercase(Locale.US)
        if (result.isEmpty()) return null

        // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
        for (c in result) {
            // Rejects control characters, DEL and above, and the characters space, #, %, /, :, ?,
            // @, [, backslash and ]; any one of them invalidates the whole host.
            if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                return null
            }
        }
        return result
    } catch (_: IllegalArgumentException) {
        return null
    }
}

fun toCharArray(s: String): CharArray = s.toCharArray()

/**
 * Writes content to file in charset. A string under 16384 chars is encoded in one go. A longer one
 * goes through a single encoder in chunks of up to 8192 chars, so only bounded buffers are held.
 * Malformed or unmappable input is replaced rather than thrown, which matches what toByteArray
 * does.
 */
fun writeStringTo(file: FileOutputStream, content: String, charset: Charset) {
    val charBuffer = 1024 * 8
    if (content.length < 1024 * 16) {
        file.write(content.toByteArray(charset))
    } else {
        val encoder = charset.newEncoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE)

        val cb = CharBuffer.allocate(charBuffer)
        // Sized so that a full char buffer always fits once encoded: the UTF-8 encoder reports 3.0
        // as maxBytesPerChar, giving 24576 bytes.
        val bb = ByteBuffer.allocate(charBuffer * ceil(encoder.maxBytesPerChar().toDouble()).toInt())

        // Number of chars carried over from the previous chunk (an unfinished surrogate pair).
        var leftover = 0
        var charsCopied = 0
        while (charsCopied < content.length) {
            // Fills the rest of the char buffer after any carried char. Example: when nothing is
            // carried, 20000 chars take passes of 8192, 8192 and 3616.
            val toCopy = min(charBuffer - leftover, content.length - charsCopied)

            val end = charsCopied + toCopy
            // Copies straight into the backing array starting at leftover, so a carried char at
            // index 0 is kept.
            content.toCharArray(cb.array(), leftover, charsCopied, end)
            cb.limit(toCopy + leftover)
            charsCopied = end
            leftover = 1

            // endOfInput tells the encoder that no more chars follow, so a trailing lone surrogate
            // is replaced instead of being held back for a pair.
            val endOfInput = charsCopied == content.length

            val result = encoder.encode(cb, bb, endOfInput)

            // Underflow means the encoder stopped because it ran out of input, not because it ran
            // out of output room.
            check(result.isUnderflow) { "Check failed." }

            file.write(bb.array(), 0, bb.position())

            // A char the encoder did not consume is moved to the front of the buffer and counted
            // through leftover for the next pass; otherwise nothing carries over.
            if (cb.position() != cb.limit()) {
                cb.put(0, cb.get())
            } else {
                leftover = 0
            }

            // clear resets position and limit for the next fill without wiping contents, so the
            // char moved to index 0 survives.
            cb.clear()
            bb.clear()
        }
    }
}

/**
 * Shows msg centered in an error-container box with a faint error border, prefixed by a warning
 * sign.
 */
@Composable
fun WarningBanner(msg: String) {
    val colors = MaterialTheme.colorScheme
    val shape = MaterialTheme.shapes.medium
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.errorContainer, shape)
            .border(1.dp, colors.error.copy(alpha = 0.4f), shape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "⚠️ $msg",
            modifier = Modifier.padding(14.dp),
            color = colors.onErrorContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Single-line outlined field styled from the theme. Text is masked only when isPassword is true
 * and passwordVisible is false. The trailing toggle appears only when isPassword is true and
 * onTogglePassword is given, so a password field without a callback stays masked with no control
 * to reveal it.
 */
@Composable
fun MatchCard(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    icon: ImageVector,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    isPassword: Boolean,
    enabled: Boolean,
    passwordVisible: Boolean = false,
    onTogglePassword: (() -> Unit)? = null,
) {
    val visualTransformation =
        if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None
    val colors = MaterialTheme.colorScheme
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        leadingIcon = { Icon(icon, contentDescription = null) },
        trailingIcon = {
            if (isPassword && onTogglePassword != null) {
                IconButton(onClick = onTogglePassword) {
                    // The icon shows what a tap will do: VisibilityOff while the text is visible,
                    // Visibility while it is masked.
                    Icon(
                        if (passwordVisible) Icons.Rounded.VisibilityOff else Icons.Rounded.Visibility,
                        contentDescription = null,
                    )
                }
            }
        },
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        singleLine = true,
        shape = MaterialTheme.shapes.large,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = colors.primary,
            unfocusedBorderColor = colors.outline,
            focusedTextColor = colors.onSurface,
            unfocusedTextColor = colors.onSurface,
            focusedLabelColor = colors.primary,
            unfocusedLabelColor = colors.onSurfaceVariant,
            cursorColor = colors.primary,
            focusedContainerColor = colors.surface,
            unfocusedContainerColor = colors.surface,
        ),
    )
}

/**
 * Fills its parent, so the caller sets its size. The title is cut to one line and the description
 * to two.
 */
@Composable
fun InfoCard(r: Promocion) {
    val colors = MaterialTheme.colorScheme
    val shape = MaterialTheme.shapes.medium
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(shape)
            .background(colors.surface, shape)
            .border(1.dp, colors.outlineVariant, shape)
            .padding(horizontal = 18.dp, vertical = 14.dp),
    ) {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(colors.primaryContainer, CircleShape)
                    .border(1.dp, colors.primary.copy(alpha = 0.3f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Rounded.Campaign, contentDescription = null, modifier = Modifier.size(26.dp), tint = colors.primary)
            }
            Spacer(Modifier.width(14.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(r.titulo, color = colors.onSurface, maxLines = 1, style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(4.dp))
                Text(
                    r.descripcion,
                    color = colors.onSurfaceVariant,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Shows nothing for an empty list. With several promotions the index advances every 4000 ms and
 * wraps, so three items go 0, 1, 2, 0. The row of dots draws the current one larger and in the
 * primary color.
 */
@Composable
fun PromotionsPager(promociones: List<Promocion>, modifier: Modifier = Modifier) {
    if (promociones.isEmpty()) return

    val indice = remember { mutableIntStateOf(0) }
    // Rotates through the promotions while more than one is shown.
    LaunchedEffect(promociones.size) {
        while (promociones.size > 1) {
            delay(4000)
            indice.intValue = (indice.intValue + 1) % promociones.size
        }
    }

    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        AnimatedContent(
            targetState = indice.intValue,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "promoTransition",
        ) { index ->
            InfoCard(promociones[index % promociones.size])
        }
        if (promociones.size > 1) {
            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (i in 0 until promociones.size) {
                    val activo = i == indice.intValue
                    val color = if (activo) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                    Box(
                        Modifier
                            .size(if (activo) 8.dp else 6.dp)
                            .clip(CircleShape)
                            .background(color)
                    )
                }
            }
        }
    }
}

/**
 * Clickable pill showing occupied over capacity, a state word and a colored dot. The room counts
 * as waiting while yaInscrito is false and seats remain. Examples: 2/3 shows Esperando with an
 * Amber dot, 0/3 shows Esperando with a muted dot, and 3/3, or any count once yaInscrito is true,
 * shows Lista in the tertiary color. A tap anywhere calls onRestaurar.
 */
@Composable
fun RoomStatusRow(
    ocupadas: Int,
    capacidad: Int,
    yaInscrito: Boolean,
    onRestaurar: () -> Unit,
    modifier: Modifier,
) {
    val colors = MaterialTheme.colorScheme
    val esperando = !yaInscrito && ocupadas < capacidad
    val indicador = if (esperando) {
        if (ocupadas > 0) Amber else colors.onSurfaceVariant
    } else {
        colors.tertiary
    }
    val estado = if (esperando) "Esperando" else "Lista"

    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(colors.surface.copy(alpha = 0.92f), CircleShape)
            .border(1.dp, colors.outlineVariant, CircleShape)
            .clickable { onRestaurar() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.Group, contentDescription = null, modifier = Modifier.size(16.dp), tint = colors.secondary)
            Spacer(Modifier.width(6.dp))
            Text(
                "${ocupadas}/${capacidad}" + " · " + estado,
                color = colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(Modifier.width(6.dp))
            Box(Modifier.size(7.dp).clip(CircleShape).background(indicador, CircleShape))
            Spacer(Modifier.width(4.dp))
            Icon(
                Icons.Rounded.KeyboardArrowUp,
                contentDescription = "Restaurar sala",
                modifier = Modifier.size(16.dp),
                tint = colors.onSurfaceVariant,
            )
        }
    }
}

/**
 * Hosts content in a Popup placed by an m0.l_2 built from alignment and offsetProvider; remember
 * keeps the same provider until either input changes.
 */
@Composable
fun ModalSheet(offsetProvider: m0.m_2, alignment: Alignment, content: @Composable () -> Unit) {
    val positionProvider = remember(alignment, offsetProvider) { m0.l_2(alignment, offsetProvider) }
    Popup(
        popupPositionProvider = positionProvider,
        properties = j3.g0_2(false, SecureFlagPolicy.Inherit, false),
        content = content,
    )
}

/**
 * Back press dismisses the dialog and an outside tap does not; both the dismiss request and the
 * button go to onCerrar.
 */
@Composable
fun CloseDialog(onCerrar: () -> Unit) {
    Dialog(
        onDismissRequest = onCerrar,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false),
    ) {
        TextButton(onClick = onCerrar) { Text("Cerrar") }
    }
}

/**
 * Root of the app's navigation. It creates the shared view models at this level, passes the same
 * instances to appGraph, starts the lobby and keeps room connections alive while the user sits in
 * a room. Over the NavHost it draws the waiting-room pill and the dialog for a departed host or a
 * cancelled public room.
 */
@Composable
fun AppNavHost(navController: NavHostController) {
    // The cast throws when there is no hosting Activity, so this composable must run inside one.
    val activity = LocalActivity.current as Activity
    // Remembered so the close lambda keeps the same identity across recompositions while the
    // activity stays the same.
    val cerrarApp = remember(activity) { { activity.finish() } }

    // viewModel() resolves these from the ViewModelStoreOwner current at this point, so appGraph
    // receives one instance of each instead of separate copies.
    val juegoOnlineVM: JuegoOnlineVM = viewModel()
    val salaVM: SalaPublicaVM = viewModel()
    val salaPrivadaVM: SalaPrivadaVM = viewModel()
    val sesionVM: SesionVM = viewModel()
    val monederoVM: MonederoVM = viewModel()
    val lobbyVM: LobbyVM = viewModel()

    // Keyed on Unit, so the lobby starts once, with the room and game view models it coordinates,
    // for as long as AppNavHost stays in the composition.
    LaunchedEffect(Unit) {
        lobbyVM.iniciar(salaVM, salaPrivadaVM, juegoOnlineVM)
    }

    val estadoSala = salaVM.estado.collectAsState()
    val estadoPrivada = salaPrivadaVM.estado.collectAsState()
    val haySesion = sesionVM.usuario.value != null
    // Collected with a null start, so rutaActual is null until the first back stack entry arrives.
    // The route checks below treat that as being on no particular screen.
    val backStackEntry = navController.currentBackStackEntryFlow.collectAsState(initial = null).value
    val rutaActual = backStackEntry?.destination?.route

    // Runs on entry and whenever the session flag flips. With no user it clears the public room
    // state, including on a first launch without a session.
    LaunchedEffect(haySesion) {
        if (!haySesion) salaVM.limpiar()
    }

    val enTablero = rutaActual == "tablero"
    val enPractica = rutaActual != null && rutaActual.startsWith("practica/")

    // Pops back to inicio without removing it; the trailing Unit makes the lambda return Unit
    // instead of the Boolean from popBackStack.
    val irAInicio = remember(navController) { { navController.popBackStack("inicio", inclusive = false); Unit } }
    val volverAlMenu = remember(navController, irAInicio) {
        {
            // popBackStack returns false when nothing could be popped, and the user is then sent
            // home instead.
            if (!navController.popBackStack()) irAInicio()
        }
    }

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // A room counts only while it exists and the user is not leaving it; a private room also stops
    // counting once it is finished.
    val enSalaPublica = estadoSala.value.sala != null && !estadoSala.value.saliendo
    val enSalaPrivada = estadoPrivada.value.sala != null && !estadoPrivada.value.saliendo &&
        !estadoPrivada.value.finalizada

    // Set to false on ON_STOP and back to true on any other lifecycle event the observer receives.
    val enPrimerPlano = remember { mutableStateOf(true) }

    // Keyed on both room flags, so the observer is replaced when they change. Each observer
    // captures the flags of its own composition and forwards events only to rooms the user is in
    // at that moment. onDispose removes the old observer before the new one is added.
    DisposableEffect(lifecycleOwner, enSalaPublica, enSalaPrivada) {
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            enPrimerPlano.value = event != androidx.lifecycle.Lifecycle.Event.ON_STOP
            if (enSalaPublica) salaVM.onLifecycleEvent(event)
            if (enSalaPrivada) salaPrivadaVM.onLifecycleEvent(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Restarted whenever either flag changes, with the previous run cancelled, so mantenerConexion
    // is called for whichever rooms are active now.
    LaunchedEffect(enSalaPublica, enSalaPrivada) {
        if (enSalaPublica) salaVM.mantenerConexion(context)
        if (enSalaPrivada) salaPrivadaVM.mantenerConexion(context)
    }

    // Either room can ask for a return, but only the board route is popped. The effect reruns when
    // the route changes, so a request made elsewhere applies once the board is reached.
    val debeVolver = estadoSala.value.debeVolver || estadoPrivada.value.debeVolver
    LaunchedEffect(debeVolver, rutaActual) {
        if (debeVolver && rutaActual == "tablero") navController.popBackStack()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Every transition is a plain fade, both forward and on pop.
        NavHost(
            navController = navController,
            startDestination = "inicio",
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() },
        ) {
            appGraph(
                navController, sesionVM, cerrarApp, monederoVM, salaVM, salaPrivadaVM,
                lobbyVM, juegoOnlineVM, volverAlMenu, irAInicio,
            )
        }

        // The pill needs a session, a room in its waiting state and a route other than the board.
        // A public wait takes precedence over a private one when both hold.
        val esperaPublica = estadoSala.value.enEspera && estadoSala.value.sala != null
        val esperaPrivada = estadoPrivada.value.enEspera && estadoPrivada.value.sala != null
        val mostrarEstado = esperaPublica || esperaPrivada

        if (haySesion && mostrarEstado && !enTablero) {
            // Public rooms report a connected-player count and a capacity. Private rooms count
            // joined players and fall back to capacity 2 when no room is present.
            val ocupadas = if (esperaPublica) estadoSala.value.jugadoresConectados else estadoPrivada.value.jugadores.size
            val capacidad = if (esperaPublica) {
                estadoSala.value.capacidad
            } else {
                estadoPrivada.value.sala?.capacidad ?: 2
            }
            // Only a public room passes a started flag. It reaches RoomStatusRow as yaInscrito, so
            // a started public match shows Lista whatever the count.
            val iniciada = if (esperaPublica) estadoSala.value.partidaIniciada else false
            // Restores the room whose wait is shown, then opens the sala route.
            val onRestaurar = remember(esperaPublica, salaVM, salaPrivadaVM, navController) {
                {
                    if (esperaPublica) salaVM.restaurar() else salaPrivadaVM.restaurar()
                    navController.navigate("sala")
                }
            }
            // Anchored at the bottom start and raised to 140 dp on practica routes and to 88 dp
            // elsewhere.
            RoomStatusRow(
                ocupadas,
                capacidad,
                iniciada,
                onRestaurar,
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 12.dp, bottom = if (enPractica) 140.dp else 88.dp),
            )
        }

        // Reads as: room present, not leaving, and either anfitrionSalio or finalizada together
        // with mostrarAviso, because && binds tighter than ||.
        val anfitrionSalio = estadoPrivada.value.sala != null && !estadoPrivada.value.saliendo &&
            (estadoPrivada.value.anfitrionSalio || estadoPrivada.value.finalizada && estadoPrivada.value.mostrarAviso)
        val salaPublicaCancelada = estadoSala.value.sala != null && estadoSala.value.salaCancelada

        // Groups as (anfitrionSalio && esperaPrivada) || salaPublicaCancelada. The private case
        // needs a waiting private room, while a cancelled public room shows the dialog on its own.
        if (anfitrionSalio && esperaPrivada || salaPublicaCancelada) {
            // A null host name falls back to a generic label.
            val anfitrion = estadoPrivada.value.nombreAnfitrion ?: "El anfitrión"
            // Leaves the public room when it was cancelled and otherwise the private one, then
            // returns to the menu only when the board is showing.
            val onAceptar = remember(salaPublicaCancelada, salaVM, salaPrivadaVM, rutaActual, volverAlMenu) {
                {
                    if (salaPublicaCancelada) salaVM.salir() else salaPrivadaVM.salir()
                    if (rutaActual == "tablero") volverAlMenu()
                }
            }
            HostLeftDialog(anfitrion, onAceptar)
        }
    }
}

/**
 * Game table for the local player in a public or private room. It collects the game view model's
 * flows as state and derives from them the seat labels, the table players, the bet summary and
 * whether a pass is offered. Table gestures go back to the game view model. Room-level steps go to
 * whichever room view model applies: keeping the connection, reporting the finished match, leaving
 * and abandoning.
 */
@Composable
fun OnlineGameScreen(
    salaVM: SalaPublicaVM,
    salaPrivadaVM: SalaPrivadaVM,
    juegoOnlineVM: JuegoOnlineVM,
    monederoVM: MonederoVM,
    onVolver: () -> Unit,
) {
    val densidad = LocalDensity.current.density
    val estadoSala = salaVM.estado.collectAsState()
    val estadoPrivada = salaPrivadaVM.estado.collectAsState()
    val esSalaPublica = estadoSala.value.sala != null
    // A public room is active when its state holds a room, and then the local player is always
    // seat 0; a private room supplies the seat from its state.
    val miAsiento = if (esSalaPublica) 0 else estadoPrivada.value.miAsiento
    // Seats are computed for three players, with the left and right seats taken relative to
    // miAsiento.
    val asientoIzquierda = asientoRelativo(Lado.IZQUIERDA, miAsiento, 3)
    val asientoDerecha = asientoRelativo(Lado.DERECHA, miAsiento, 3)
    val estadosConexion = juegoOnlineVM.estadosConexion.collectAsState()

    val nombres: Map<Int, String> =
        if (esSalaPublica) salaVM.nombresJugadores.toMap() else estadoPrivada.value.jugadores

    // Builds one label per seat. The local seat gets Tú, and other seats get the known name or
    // Jugador n. Other seats also get a mark when their connection state has ordinal 1 or 2, with
    // absent entries counted as CONECTADO. Example: local seat 1 with a name known only for seat 0
    // gives seat 0's name, then Tú, then Jugador 3.
    val etiquetas = (0 until 3).map { asiento ->
        if (asiento < 0) {
            "Jugador ?"
        } else {
            var nombre = if (asiento == miAsiento) "Tú" else nombres[asiento] ?: "Jugador ${asiento + 1}"
            if (asiento != miAsiento) {
                val conexion = estadosConexion.value[asiento] ?: EstadoConexion.CONECTADO
                when (conexion.ordinal) {
                    1 -> nombre = "$nombre ⏳"
                    2 -> nombre = "$nombre ❌"
                }
            }
            nombre
        }
    }

    val fichasEnTablero = juegoOnlineVM.fichasEnTablero.collectAsState()
    val marcador = juegoOnlineVM.marcador.collectAsState()
    val resultadoRonda = juegoOnlineVM.resultadoRonda.collectAsState()
    val resultadoPartida = juegoOnlineVM.resultadoPartida.collectAsState()
    val turnoActual = juegoOnlineVM.turnoActual.collectAsState()
    val miMano = juegoOnlineVM.manoDe(miAsiento).collectAsState()
    val manoIzquierda = juegoOnlineVM.manoDe(asientoIzquierda).collectAsState()
    val manoDerecha = juegoOnlineVM.manoDe(asientoDerecha).collectAsState()
    val jugadasRecientes = juegoOnlineVM.jugadasRecientes.collectAsState()
    val mostrarJugadas = juegoOnlineVM.mostrarJugadas.collectAsState()
    val mostrarPaso = juegoOnlineVM.mostrarPaso.collectAsState()
    val jugadorQuePaso = juegoOnlineVM.jugadorQuePaso.collectAsState()
    val mostrarRobo = juegoOnlineVM.mostrarRobo.collectAsState()
    val jugadorQueRobo = juegoOnlineVM.jugadorQueRobo.collectAsState()
    val segundosRestantes = juegoOnlineVM.segundosRestantes.collectAsState()
    val procesandoJugada = juegoOnlineVM.procesandoJugada.collectAsState()
    val esperandoRival = juegoOnlineVM.esperandoRival.collectAsState()
    val mensajesChat = juegoOnlineVM.mensajesChat.collectAsState()
    val chatAbierto = juegoOnlineVM.chatAbierto.collectAsState()
    val repartiendo = juegoOnlineVM.repartiendo.collectAsState()
    val hayMensajesNuevos = juegoOnlineVM.hayMensajesNuevos.collectAsState()
    val resultadosFinales = juegoOnlineVM.resultadosFinales.collectAsState()
    val hayRevancha = juegoOnlineVM.hayRevancha.collectAsState()
    val monedero = monederoVM.saldo.collectAsState()

    val sala = if (esSalaPublica) estadoSala.value.sala else estadoPrivada.value.sala
    // With no room present, the wallet's coin count is used as the bet.
    val apuesta = sala?.apuesta ?: monedero.value.monedas

    val esMiTurno = turnoActual.value == miAsiento

    // The winner takes the pot of three bets minus a 20% commission on the opponents' bets.
    val resumenApuesta = resultadoPartida.value?.let { resultado ->
        if (resultado.ganador == miAsiento) {
            // Example: a bet of 100 makes a pot of 300; the fee is 20 percent of the rivals' 200,
            // which is 40, so the prize is 260 and the net gain 160. Integer division truncates: a
            // bet of 7 gives a pot of 21, a fee of 280 / 100 = 2, a prize of 19 and a net of 12. A
            // loss records the whole bet as negative.
            val pozo = apuesta * 3
            val premio = pozo - (pozo - apuesta) * 20 / 100
            ResumenApuesta(premio - apuesta, apuesta, premio)
        } else {
            ResumenApuesta(-apuesta, apuesta, 0)
        }
    }

    // Reruns whenever the turn, the board or either result changes. It asks the view model to
    // check the turn only on the local player's turn with no round or match result showing.
    LaunchedEffect(turnoActual.value, fichasEnTablero.value, resultadoRonda.value, resultadoPartida.value) {
        if (esMiTurno && resultadoRonda.value == null && resultadoPartida.value == null) {
            juegoOnlineVM.verificarTurno(fichasEnTablero.value, miMano.value)
        }
    }

    // Starts the game once, when the screen enters the composition.
    LaunchedEffect(Unit) {
        juegoOnlineVM.iniciar()
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards each lifecycle event of the current owner to the game view model, and unregisters
    // when the owner changes or the screen leaves.
    DisposableEffect(lifecycleOwner) {
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            juegoOnlineVM.onLifecycleEvent(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val context = LocalContext.current
    // Keyed on Unit, so the room type seen on first composition keeps the connection for the whole
    // screen.
    LaunchedEffect(Unit) {
        if (esSalaPublica) salaVM.mantenerConexion(context) else salaPrivadaVM.mantenerConexion(context)
    }

    val bloqueado = juegoOnlineVM.estaBloqueado()
    val esperandoServidor = juegoOnlineVM.esperandoServidor()
    val hayResultado = resultadoRonda.value != null || resultadoPartida.value != null
    val accionPasar: @Composable () -> Unit = {
        TextButton(onClick = { juegoOnlineVM.pasar() }) { Text("Pasar") }
    }

    val finPartida = juegoOnlineVM.finPartida.collectAsState()
    // Tells the room view model the match ended each time finPartida changes to a non-null value.
    LaunchedEffect(finPartida.value) {
        if (finPartida.value != null) {
            if (esSalaPublica) salaVM.partidaTerminada() else salaPrivadaVM.partidaTerminada()
        }
    }

    if (finPartida.value != null) {
        val fin = finPartida.value!!
        // Closing the result dialog leaves the room before running onVolver.
        val onCerrar = remember(esSalaPublica, salaVM, salaPrivadaVM, onVolver) {
            {
                if (esSalaPublica) salaVM.salir() else salaPrivadaVM.salir()
                onVolver()
            }
        }
        GameResultDialog(resultadosFinales.value, fin.gane, hayRevancha.value, apuesta, onCerrar)
    }

    val confirmarSalida = remember { mutableStateOf(false) }
    // Intercepts back so the player confirms before abandoning a running match instead of leaving
    // at once.
    BackHandler(onBack = { confirmarSalida.value = true })

    if (confirmarSalida.value) {
        val perdida = "• Perdés tu apuesta de " + apuesta + " monedas\n"
        val mensaje = "Si salís ahora:\n\n" + perdida +
            "• La partida se cancela para todos\n• No vas a poder volver a esta partida\n• Tus rivales recuperan su apuesta"
        // Hides the dialog, abandons the room, then navigates back, in that order.
        val onAbandonar = remember(esSalaPublica, salaVM, salaPrivadaVM, onVolver) {
            {
                confirmarSalida.value = false
                if (esSalaPublica) salaVM.abandonar() else salaPrivadaVM.abandonar()
                onVolver()
            }
        }
        ConfirmDialog(
            "¿Abandonar la partida?",
            mensaje,
            "Sí, abandonar",
            "Seguir jugando",
            onAbandonar,
            { confirmarSalida.value = false },
        )
    }

    // Table positions 0, 1 and 2 are the local, left and right seats. An out-of-range seat gets
    // the label Jugador and 0 points, so a short points list cannot throw.
    val jugadoresMesa = (0 until 3).map { posicion ->
        val asiento = when (posicion) {
            0 -> miAsiento
            1 -> asientoIzquierda
            else -> asientoDerecha
        }
        val nombre = if (asiento >= 0 && asiento < etiquetas.size) etiquetas[asiento] else "Jugador"
        val puntos = marcador.value.puntos
        val puntaje = if (asiento >= 0 && asiento < puntos.size) puntos[asiento] else 0
        JugadorMesa(puntaje, asiento, nombre)
    }

    // puedeJugar only gates tile play; the pass button below needs a stricter set of conditions.
    val puedeJugar = esMiTurno && !procesandoJugada.value && juegoOnlineVM.jugadaPendiente() == null
    // Pass is offered only on the local turn, with nothing blocked, pending, awaited from the
    // server or being dealt, no result or match end showing, and tiles both on the board and in
    // hand. So it never appears before the first tile is down.
    val accion = if (esMiTurno && !bloqueado && juegoOnlineVM.jugadaPendiente() == null && !esperandoServidor &&
        !hayResultado && finPartida.value == null && fichasEnTablero.value.isNotEmpty() &&
        miMano.value.isNotEmpty() && !repartiendo.value
    ) {
        accionPasar
    } else {
        null
    }

    val contenidoRonda: @Composable () -> Unit = {
        juegoOnlineVM.ResultadoRondaContent(
            resultadoRonda.value, miAsiento, etiquetas, esSalaPublica, salaVM, resultadoPartida.value,
            asientoIzquierda, asientoDerecha, miMano.value, manoIzquierda.value, manoDerecha.value, marcador.value,
        )
    }
    val contenidoFinal: @Composable () -> Unit = {
        juegoOnlineVM.ResultadoPartidaContent(
            resultadoPartida.value, miAsiento, etiquetas, resumenApuesta, esSalaPublica, salaVM, salaPrivadaVM,
            onVolver, asientoIzquierda, asientoDerecha, miMano.value, manoIzquierda.value, manoDerecha.value,
            resultadoRonda.value,
        )
    }

    // Playing and previewing check esMiTurno as captured in this composition, while dropping and
    // selecting are forwarded on any turn. One callback opens the same exit confirmation as the
    // system back gesture.
    OnlineGameTable(
        fichasEnTablero.value,
        juegoOnlineVM.jugadaPendiente(),
        miMano.value,
        manoIzquierda.value,
        emptyList(),
        manoDerecha.value,
        etiquetas,
        marcador.value.b,
        marcador.value.c,
        jugadoresMesa,
        resultadoRonda.value,
        resultadoPartida.value,
        esMiTurno,
        turnoActual.value,
        miAsiento,
        jugadasRecientes.value,
        mostrarJugadas.value,
        puedeJugar,
        esperandoRival.value,
        { ficha, posicion -> juegoOnlineVM.soltarFicha(ficha, posicion, densidad) },
        { ficha, extremo -> if (esMiTurno) juegoOnlineVM.jugarFicha(ficha, extremo) },
        { ficha, extremo, posicion -> if (esMiTurno) juegoOnlineVM.previsualizar(ficha, extremo, posicion) },
        { ficha -> juegoOnlineVM.seleccionarFicha(ficha) },
        { juegoOnlineVM.robar() },
        accion,
        mostrarPaso.value,
        jugadorQuePaso.value,
        mostrarRobo.value,
        jugadorQueRobo.value,
        chatAbierto.value,
        null,
        { confirmarSalida.value = true },
        contenidoRonda,
        contenidoFinal,
        mensajesChat.value,
        juegoOnlineVM.codigoPartida,
        { mensaje -> juegoOnlineVM.enviarMensaje(mensaje) },
        hayMensajesNuevos.value,
        { abierto -> juegoOnlineVM.cambiarChat(abierto) },
        { reaccion -> juegoOnlineVM.enviarReaccion(reaccion) },
        segundosRestantes.value,
        finPartida.value != null,
        { juegoOnlineVM.pedirRevancha() },
        { },
        null,
    )
}

/**
 * Login form whose user name, password, error, loading and reveal flags are held in remembered
 * state. authVM reports progress through estadoLogin. Each new value is handed, together with
 * those state holders and onLoginExitoso, to procesarEstado.
 */
@Composable
fun LoginScreen(
    onIrARegistro: () -> Unit,
    onLoginExitoso: (Usuario) -> Unit,
    authVM: AuthVM = viewModel(),
) {
    val usuario = remember { mutableStateOf("") }
    val contrasena = remember { mutableStateOf("") }
    val mostrarError = remember { mutableStateOf(false) }
    val mensajeError = remember { mutableStateOf("") }
    val cargando = remember { mutableStateOf(false) }
    val verContrasena = remember { mutableStateOf(false) }

    val estadoLogin = authVM.estadoLogin.value
    // Keyed on the login state, so procesarEstado runs once per distinct value.
    LaunchedEffect(estadoLogin) {
        authVM.procesarEstado(estadoLogin, onLoginExitoso, cargando, mostrarError, mensajeError)
    }

    val colors = MaterialTheme.colorScheme
    Box(modifier = Modifier.fillMaxSize().background(colors.background)) {
        Column(
            modifier = Modifier.fillMaxSize().imePadding().padding(horizontal = 28.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "INICIAR SESIÓN",
                color = colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayMedium,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "Ingresá con tu usuario y contraseña",
                color = colors.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(40.dp))
            MatchCard(
                usuario.value,
                { usuario.value = it; mostrarError.value = false },
                "Nombre de usuario",
                Icons.Rounded.Person,
                KeyboardType.Text,
                ImeAction.Next,
                false,
                !cargando.value,
            )
            Spacer(Modifier.height(16.dp))
            MatchCard(
                contrasena.value,
                { contrasena.value = it; mostrarError.value = false },
                "Contraseña",
                Icons.Rounded.Lock,
                KeyboardType.Password,
                ImeAction.Done,
                true,
                !cargando.value,
                verContrasena.value,
                { verContrasena.value = !verContrasena.value },
            )
            // The banner needs both the flag and a non-empty message.
            if (mostrarError.value && mensajeError.value.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))
                WarningBanner(mensajeError.value)
            }
            Spacer(Modifier.height(28.dp))
            // Remembered per authVM, yet the lambda reads usuario.value and contrasena.value at
            // tap time, so the latest text is sent.
            val onIniciar = remember(authVM) {
                {
                    authVM.iniciarSesion(usuario.value, contrasena.value, mostrarError, mensajeError, cargando)
                }
            }
            // Inputs and buttons are disabled while cargando is true; the primary button also
            // receives cargando as its second flag.
            PrimaryButton(
                "INICIAR SESIÓN",
                onIniciar,
                Modifier.fillMaxWidth(),
                !cargando.value,
                cargando.value,
            )
            Spacer(Modifier.height(24.dp))
            TextButton(onClick = onIrARegistro, enabled = !cargando.value) {
                Text("Crear cuenta")
            }
        }
    }
}

/**
 * Shows a title above body text in which spans wrapped in double asterisks become bold in the
 * onSurface color; the rest keeps the body color.
 */
@Composable
fun BoldMarkupText(title: String, text: String) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
        val colors = MaterialTheme.colorScheme
        Text(
            title,
            color = colors.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        val boldColor = colors.onSurface
        // Text wrapped in "**" is rendered bold.
        val annotated = buildAnnotatedString {
            var i = 0
            while (i < text.length) {
                val next = i + 1
                // An opening pair with no closing pair gets no special treatment: end is -1, so
                // the asterisks are appended one at a time as ordinary characters. Example: a
                // **b** c gives a, a space, bold b, a space and c; x **y stays as written; ****
                // yields an empty bold span.
                if (next < text.length && text[i] == '*' && text[next] == '*') {
                    val start = i + 2
                    val end = text.indexOf("**", start)
                    if (end > 0) {
                        withStyle(SpanStyle(color = boldColor, fontWeight = FontWeight.Bold)) {
                            append(text.substring(start, end))
                        }
                        i = end + 2
                        continue
                    }
                }
                append(text[i])
                i = next
            }
        }
        Text(
            annotated,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Places a selection handle in a popup at offsetProvider's point. A start handle counts as left in
 * LTR text with uncrossed handles or in RTL text with crossed ones; an end handle counts as left
 * in the opposite cases. Example: in LTR with uncrossed handles, the start handle is left and
 * aligns TopRight, and the end handle aligns TopLeft. The box is at least the given touch target,
 * or the platform minimum when none is given.
 */
@Composable
fun DirectionalSlide(
    offsetProvider: m0.m_2,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: DpSize = DpSize.Unspecified,
    lineHeight: Float,
    modifier: Modifier,
) {
    val isLeft = if (isStartHandle) {
        direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
            direction == ResolvedTextDirection.Rtl && handlesCrossed
    } else {
        !(direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
            direction == ResolvedTextDirection.Rtl && handlesCrossed)
    }
    val alignment = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
    val semanticsModifier = modifier.semantics(mergeDescendants = false, properties = m0.b_2(offsetProvider, isStartHandle, isLeft))
    val viewConfiguration = LocalViewConfiguration.current
    ModalSheet(offsetProvider, alignment) {
        val touchSize = if (minTouchTargetSize.isSpecified) minTouchTargetSize else viewConfiguration.minimumTouchTargetSize
        Box(semanticsModifier.requiredSizeIn(minWidth = touchSize.width, minHeight = touchSize.height)) {
            // The icon-visibility lambda here always returns true.
            BoxWithClickable(Modifier, { true }, isLeft)
        }
    }
}

/**
 * Draws a handle image over its content, tinted with the current text-selection handle color. With
 * isLeft the image is mirrored horizontally about the center. drawWithCache rebuilds the image
 * when the size changes, while iconVisible is read on every draw, so showing or hiding the icon
 * needs no new cache.
 */
@Composable
fun BoxWithClickable(
    modifier: Modifier,
    iconVisible: () -> Boolean,
    isLeft: Boolean,
) {
    Spacer(
        modifier
            .size(Dp(m0.j0_2.a), Dp(m0.j0_2.b))
            .composed {
                val handleColor = LocalTextSelectionColors.current.handleColor
                drawWithCache {
                    // The radius is half the width, so the handle image spans the full width.
                    val handleImage = createHandleImage(this, size.width / 2f)
                    val colorFilter = ColorFilter.tint(handleColor)
                    onDrawWithContent {
                        drawContent()
                        if (iconVisible()) {
                            if (isLeft) {
                                scale(scaleX = -1f, scaleY = 1f) { drawImage(handleImage, colorFilter = colorFilter) }
                            } else {
                                drawImage(handleImage, colorFilter = colorFilter)
                            }
                        }
                    }
                }
            }
    )
}

/**
 * Packs two floats into one Long, the first in the high 32 bits and the second in the low 32,
 * using raw bits so NaN payloads are kept.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val i1 = java.lang.Float.floatToRawIntBits(val1).toLong()
    val i2 = java.lang.Float.floatToRawIntBits(val2).toLong()
    // The mask stops a negative second value's sign extension from overwriting the first. Example:
    // 1f and -1f give 0x3F800000 in the high half and 0xBF800000 in the low half.
    return i1 shl 32 or (i2 and 0xFFFFFFFFL)
}

/**
 * Chooses the board end for a dragged tile: 1 on an empty board, and otherwise 0 or 1 from the
 * drop position in draggedOffset, with y in the low 32 bits.
 */
fun choosePlacementSide(
    extremoIzquierdo: Float,
    draggedOffset: Long,
    fichasEnTablero: List<FichaEnTablero>,
): Int {
    if (fichasEnTablero.isEmpty()) return 1

    val primera = fichasEnTablero.first()
    if (fichasEnTablero.size == 1 && primera.ficha.esDoble()) {
        // With a single double on the board, the side depends on the vertical position of the drop.
        val limite = TileMetrics.LARGO * extremoIzquierdo / 2.0f + primera.posicionY
        // A y equal to or greater than limite, or a NaN y, gives 1; only a y strictly below limite
        // gives 0. Example: if TileMetrics.LARGO * extremoIzquierdo / 2 is 30 and the double sits
        // at posicionY 100, limite is 130, so y 120 gives 0 and y 140 gives 1.
        if (!(Float.fromBits((draggedOffset and 0xFFFFFFFFL).toInt()) < limite)) return 1
    } else {
        val izquierda = boardEndPosition(0)
        val derecha = boardEndPosition(1)
        // Otherwise the nearer of the two end positions wins by squared distance, and a tie goes
        // to end 0.
        if (!(squaredDistance(draggedOffset, izquierda) <= squaredDistance(draggedOffset, derecha))) return 1
    }

    return 0
}

/**
 * Turns a Java class into a be.f_2 holding a class id and an array dimension count. Array layers
 * are stripped and counted. Void and non-array primitives keep the full count. A primitive array
 * uses the name from primitiveType.i with one dimension fewer, so int[] gives that name with 0 and
 * int[][] with 1. Other classes use the id stored in wc.d_2.h_2 under the Java id's a().i(), and
 * fall back to the Java id.
 */
fun toClassId(c: Class<*>): be.f_2 {
    var currentClass = c
    var dimensions = 0
    while (currentClass.isArray) {
        dimensions++
        currentClass = currentClass.componentType
    }

    if (currentClass.isPrimitive) {
        if (currentClass == Void.TYPE) {
            val fqName = uc.n_2.d.g()
            return be.f_2(wd.b_2(fqName.e(), fqName.f()), dimensions)
        }

        val primitiveType = ee.c_2.b(currentClass.name).d()
        if (dimensions > 0) {
            val fqName = primitiveType.i.value as wd.c_2
            return be.f_2(wd.b_2(fqName.e(), fqName.f()), dimensions - 1)
        }

        val fqName = primitiveType.h_2.value as wd.c_2
        return be.f_2(wd.b_2(fqName.e(), fqName.f()), dimensions)
    }

    val javaClassId = dd.c_2.a(currentClass)
    val kotlinClassId = wc.d_2.h_2[javaClassId.a().i()] as wd.b_2?
    return be.f_2(kotlinClassId ?: javaClassId, dimensions)
}

/**
 * Returns null when the header is absent; a present value is parsed with ContentType.parse.
 */
fun getContentType(w: HttpMessageBuilder): ContentType? =
    w.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) }

fun setContentType(w: HttpMessageBuilder, v: ContentType) {
    // Replaces any existing Content-Type value with the string form of v.
    w.headers[HttpHeaders.ContentType] = v.toString()
}

// Resolves the default storage provider for the platform.
fun createDefaultSettings(): SharedPreferencesSettings {
    return try {
        // og.l_2.a must be set before this runs; a null there, like any other failure, becomes the
        // IllegalStateException below. The file name packageName_preferences is the platform's
        // default shared preferences name, so values written through the default preferences API
        // are read here too.
        val context = og.l_2.a!!
        val preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        SharedPreferencesSettings(preferences!!)
    } catch (e: Exception) {
        error(
            "Failed to create default settings for SettingsSessionManager. " +
                "You might have to provide a custom settings instance or a custom session manager. " +
                "Learn more at https://github.com/supabase-community/supabase-kt/wiki/Session-Saving"
        )
    }
}

/**
 * Builds the storage key from the project URL: a trailing slash is removed and the remaining
 * slashes and dots become hyphens, so a.b/c/ gives sb-a-b-c.
 */
fun sessionStorageKey(supabaseUrl: String) =
    "sb-${supabaseUrl.removeSuffix("/").replace('/', '-').replace('.', '-')}"

/**
 * Draws an alpha-only mask of a teardrop handle: a circle of the given radius plus a filled square
 * in its top-left quadrant, which gives a sharp corner at the origin. The bitmap, canvas and draw
 * scope are shared through l5.c0_2 and redrawn on each call. The returned bitmap may therefore be
 * a reused one larger than the edge.
 */
fun createHandleImage(scope: CacheDrawScope, radius: Float): ImageBitmap {
    // Example: radius 10.4 rounds up to 11, giving an edge of 22 pixels.
    val edge = ceil(radius).toInt() * 2

    var imageBitmap = l5.c0_2.b
    var canvas = l5.c0_2.c
    var drawScope = l5.c0_2.d_3

    // Reuse the cached bitmap while it is large enough.
    if (imageBitmap == null || canvas == null || edge > imageBitmap.width || edge > imageBitmap.height) {
        // Alpha8 holds only coverage; the color comes later from the tint filter in
        // BoxWithClickable.
        imageBitmap = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
        l5.c0_2.b = imageBitmap
        canvas = Canvas(imageBitmap)
        l5.c0_2.c = canvas
    }
    if (drawScope == null) {
        drawScope = CanvasDrawScope()
        l5.c0_2.d_3 = drawScope
    }

    val drawParams = drawScope.drawParams
    val layoutDirection = scope.layoutDirection
    val size = Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())

    // The shared draw scope's parameters are saved here and restored after drawing, so the scope
    // is left as it was found.
    val previousDensity = drawParams.density
    val previousLayoutDirection = drawParams.layoutDirection
    val previousCanvas = drawParams.canvas
    val previousSize = drawParams.size

    drawParams.density = scope
    drawParams.layoutDirection = layoutDirection
    drawParams.canvas = canvas
    drawParams.size = size

    canvas.save()
    // Clears the whole bitmap first, since a reused one still holds the previous drawing.
    drawScope.drawRect(color = Color.Black, size = drawScope.size, blendMode = BlendMode.Clear)
    drawScope.drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
    drawScope.drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
    canvas.restore()

    drawParams.density = previousDensity
    drawParams.layoutDirection = previousLayoutDirection
    drawParams.canvas = previousCanvas
    drawParams.size = previousSize

    return imageBitmap
}

/**
 * Registers graph, composable and dialog navigators on a new controller; without them NavHost
 * finds no navigator for those destination types and navigation fails.
 */
fun createNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    navController.navigatorProvider.addNavigator(ComposeNavGraphNavigator(navController.navigatorProvider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

/**
 * Returns the first index in [start, end) of the requested kind, or end if there is none. Date
 * characters are digits, ASCII letters, colon, control characters other than tab, and DEL and
 * above. With parseRelativeDate false it finds the next date character, and with true the next
 * delimiter. Example: in Wed, 09 Jun, a delimiter search from 1 stops at the comma at 3, and a
 * date search from 4 stops at the 0 at 5.
 */
fun findInvalidCharIndex(start: Int, end: Int, string: String, parseRelativeDate: Boolean): Int {
    for (i in start until end) {
        val c = string[i]
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
            c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'

        if (dateCharacter == !parseRelativeDate) return i
    }

    return end
}

/**
 * Parses host[pos, limit) as an IPv6 address into 16 bytes, or returns null. b counts the bytes
 * written, compress holds the byte offset just after a ::, and groupOffset remembers where the
 * last hex group began so that a trailing dotted part can be reread in decimal. Example: 1::2
 * writes 0x0001, reserves two bytes at ::, writes 0x0002, then moves that last group to bytes 14
 * and 15 and zeros bytes 4 to 13.
 */
fun parseIpv6(pos: Int, limit: Int, host: String): InetAddress? {
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1

    var i = pos
    while (i < limit) {
        if (b == address.size) return null // Too many groups.

        // Read a delimiter.
        if (i + 2 <= limit && host.startsWith("::", i)) {
            // Compression "::" delimiter, which is anywhere in the input, including its prefix.
            if (compress != -1) return null // Multiple "::" delimiters.
            i += 2
            // The :: itself accounts for at least one zero group, so b moves on by two before
            // compress is recorded.
            b += 2
            compress = b
            if (i == limit) break
        } else if (b != 0) {
            // Group separator ":" delimiter.
            if (host.startsWith(":", i)) {
                i++
            } else if (host.startsWith(".", i)) {
                // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                val addressOffset = b - 2
                var target = addressOffset
                var p = groupOffset
                while (p < limit) {
                    if (target == address.size) return null // Too many groups.

                    // Read a delimiter.
                    if (target != addressOffset) {
                        if (host[p] != '.') return null // Wrong delimiter.
                        p++
                    }

                    // Read 1 or more decimal digits for a value in 0..255.
                    var value = 0
                    val groupStart = p
                    while (p < limit) {
                        val c = host[p]
                        if (c < '0' || c > '9') break
                        if (value == 0 && groupStart != p) return null // Reject unnecessary leading '0's.
                        value = value * 10 + c.code - '0'.code
                        if (value > 255) return null // Value out of range.
                        p++
                    }
                    val groupLength = p - groupStart
                    if (groupLength == 0) return null // No digits.

                    address[target++] = value.toByte()
                }
                // Exactly four dotted parts are required, and they must run to the end of the
                // input.
                if (target != addressOffset + 4) return null // Too few groups.
                b += 2 // We rewound two bytes and then added four.
                break
            } else {
                return null // Wrong delimiter.
            }
        }

        // Read a group, one to four hex digits.
        var value = 0
        groupOffset = i
        while (i < limit) {
            val hexDigit = hg.b_2.r(host[i])
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

        // We've successfully read a group. Assign its value to our byte array.
        address[b++] = (value ushr 8 and 0xff).toByte()
        address[b++] = (value and 0xff).toByte()
    }

    // Fewer than 16 bytes is legal only with a ::. The bytes read after it move to the end and the
    // gap they leave is zeroed.
    if (b != address.size) {
        if (compress == -1) return null // Address didn't have compression or enough groups.

        // Shift the suffix forward.
        val groupsAfterCompression = b - compress
        System.arraycopy(
            address,
            compress,
            address,
            address.size - groupsAfterCompression,
            groupsAfterCompression
        )
        // Zero-fill the left of that suffix, up to size.
        java.util.Arrays.fill(address, compress, address.size - b + compress, 0.toByte())
    }
    // getByAddress returns an Inet4Address for an IPv4-mapped address, which is why canonicalHost
    // handles a 4-byte result.
    return InetAddress.getByAddress(address)
}

// Squared distance between two packed (x, y) float pairs.
fun squaredDistance(address: Long, offset: Long): Float {
    // Both points use the packFloats layout. The square root is skipped because the distances are
    // only compared and ordering is unchanged. Example: (3, 4) against (0, 0) gives 25.
    val dx: Float = Float.fromBits((address shr 32).toInt()) - Float.fromBits((offset shr 32).toInt())
    val dy: Float = Float.fromBits((address and 0xFFFFFFFFL).toInt()) - Float.fromBits((offset and 0xFFFFFFFFL).toInt())

    return dy * dy + dx * dx
}

/**
 * Returns whether a Java method and the function it overrides map some value parameter differently,
 * one to a JVM primitive type and the other not.
 */
fun hasConflictingParameters(superDescriptor: xc.b_2, subDescriptor: xc.b_2): Boolean {
    // Only an id.e_2 subDescriptor against an xc.t_2 superDescriptor is compared; every other
    // pairing returns false.
    if (subDescriptor is id.e_2 && superDescriptor is xc.t_2) {
        subDescriptor.A0().size
        superDescriptor.A0().size

        // The sub side takes parameters from T0_2() and the super side from a_4(); each parameter
        // is then mapped with its own function through mapRemoveReturnType.
        val subParameters = subDescriptor.T0_2().A0()
        val superParameters = superDescriptor.a_4().A0()

        // zip stops at the shorter list, so extra parameters on either side are not compared. The
        // first pair whose mappings differ in being a pd.j_2 returns true.
        for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
            val isSubPrimitive = mapRemoveReturnType(subDescriptor as xc.t_2, subParameter) is pd.j_2
            if (isSubPrimitive != mapRemoveReturnType(superDescriptor, superParameter) is pd.j_2) {
                return true
            }
        }
    }
    return false
}
