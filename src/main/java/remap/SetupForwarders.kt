/*
 * Passes calls to Kotlin standard library, Compose, Ktor, kotlinx.serialization and kotlinx.io
 * members on to those members, rearranging or dropping arguments whose shape differs from the
 * library's. Several functions take a trailing mask or kind argument, which they either ignore or
 * use to choose a default. Three functions reach library internals by reflection: the converter's
 * format field, Reflection's factory, and JsonBuilder's constructor. The functions keep no state
 * and need no call order, and the JvmName makes them visible to Java as static methods of
 * SetupForwarders.
 */
@file:JvmName("SetupForwarders")

package remap

import android.view.View
import android.view.autofill.AutofillId
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Style
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material.icons.rounded.WifiOff
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import io.ktor.serialization.WebsocketContentConvertException
import io.ktor.serialization.WebsocketConverterNotFoundException
import io.ktor.serialization.WebsocketDeserializeException
import io.ktor.serialization.kotlinx.KotlinxWebsocketSerializationConverter
import io.ktor.utils.io.charsets.decode
import io.ktor.websocket.Frame
import io.ktor.websocket.FrameType
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.ReflectionFactory
import kotlinx.io.Sink
import kotlinx.io.Source
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

// Forwarders for og/AppUtils.kt's library calls whose shape R8 changed (tools/remap/a-compose.map, its last section).

fun viewModelProvider(owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?, mask: Int) =
    if (mask and 2 != 0) androidx.lifecycle.ViewModelProvider.create(owner) else androidx.lifecycle.ViewModelProvider.create(owner, factory!!)

/**
 * A zero step throws IllegalArgumentException. The last element is aligned to the step, so first
 * 10, last 1, step -3 gives 10, 7, 4, 1.
 */
fun intProgression(first: Int, last: Int, step: Int): IntProgression = IntProgression.fromClosedRange(first, last, step)

/** `until`'s IntRange (R8 passed the step of 1 along). */
fun intRange(first: Int, last: Int, step: Int): IntRange = IntRange(first, last)

/**
 * EMPTY is the range 1..0, so iterating it yields no elements.
 */
fun emptyIntRange(): IntRange = IntRange.EMPTY

/** ClosedFloatingPointRange.lessThanOrEquals of a Double or Float range. */
fun lessThanOrEquals(a: Comparable<Any>, b: Comparable<Any>): Boolean = a <= b

/**
 * Uses the default indent of four spaces, so "a\nb" becomes "    a\n    b".
 */
fun prependIndent(text: String): String = text.prependIndent()

/**
 * Only the separator, prefix, postfix and transform reach the call, so limit and truncation keep
 * their defaults. A null transform formats each element with toString, so [1, 2] with ", ", "["
 * and "]" gives "[1, 2]".
 */
fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence, postfix: CharSequence, transform: ((Any?) -> CharSequence)?, mask: Int): String =
    items.joinToString(separator, prefix, postfix, transform = transform)

/**
 * The frame is built with fin set to true, so the bytes travel as one complete text message.
 */
fun textFrame(type: FrameType, data: ByteArray): Frame.Text = Frame.Text(true, data)

/**
 * The format field is private, so it is made accessible before the read. If the field is missing,
 * NoSuchFieldException propagates to the caller.
 */
fun converterFormat(converter: KotlinxWebsocketSerializationConverter): StringFormat =
    KotlinxWebsocketSerializationConverter::class.java.getDeclaredField("format").let { it.isAccessible = true; it.get(converter) as StringFormat }

/**
 * The cause is passed as null, so the exception carries only the message and the offending frame.
 */
fun deserializeException(message: String, frame: Frame): WebsocketContentConvertException = WebsocketDeserializeException(message, null, frame)

fun converterNotFound(message: String): WebsocketContentConvertException = WebsocketConverterNotFoundException(message)

fun utf8(): Charset = Charsets.UTF_8

/**
 * Writes the whole array, from offset 0 through bytes.size.
 */
fun writeFully(sink: Sink, bytes: ByteArray) = sink.write(bytes, 0, bytes.size)

/**
 * Ktor's decode extension reads the rest of the source through the given decoder.
 */
fun decode(decoder: CharsetDecoder, source: Source): String = decoder.decode(source)

fun jsonDefault(): Json = Json.Default

/**
 * Callers pass the text before the deserializer, while decodeFromString takes them in the opposite
 * order. Malformed input throws from this call.
 */
fun decodeFromString(json: Json, text: String, deserializer: DeserializationStrategy<Any?>): Any? = json.decodeFromString(deserializer, text)

/**
 * The factory field is static, so it is read with a null receiver after being made accessible.
 */
fun reflectionFactory(): ReflectionFactory = Reflection::class.java.getDeclaredField("factory").let { it.isAccessible = true; it.get(null) as ReflectionFactory }

/**
 * The constructor is not public, so it is invoked reflectively and handed Json.Default.
 */
fun jsonBuilder(): JsonBuilder = JsonBuilder::class.java.getDeclaredConstructor(Json::class.java).newInstance(Json.Default)

/** The rectangle that bringIntoView asks for: the caller's, else the whole node while attached. */
fun bringIntoViewRect(kind: Int, rect: (() -> Rect?)?, coordinates: LayoutCoordinates): () -> Rect? = {
    rect?.invoke() ?: coordinates.takeIf { it.isAttached }?.size?.toSize()?.toRect()
}

/**
 * View.getAutofillId exists from API level 26 on.
 */
fun autofillId(view: View): AutofillId? = view.autofillId

/**
 * flingBehavior and reverseScrolling keep their defaults.
 */
fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

/** tween(duration, easing) with the delay defaulted (mask 2) and the easing too (mask 4). */
fun tween(duration: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
    tween(duration, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

/**
 * mask is not read, and RepeatMode.Restart makes each iteration start again from the beginning.
 */
fun infiniteRepeatable(spec: DurationBasedAnimationSpec<Any?>, mask: Int): InfiniteRepeatableSpec<Any?> =
    infiniteRepeatable(spec, RepeatMode.Restart)

/**
 * Generic types are erased, so this cast checks nothing at run time.
 */
@Suppress("UNCHECKED_CAST")
fun fadeIn(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

@Suppress("UNCHECKED_CAST")
fun fadeOut(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)

/** slideInVertically's offset (kind 2): the Int that [offsetY] gives for the full height, as a vertical IntOffset. */
fun slideOffset(kind: Int, offsetY: (Int) -> Int): (IntSize) -> IntOffset = { IntOffset(0, offsetY(it.height)) }

/**
 * All of these use the Filled style except lockIcon, which uses Rounded.
 */
fun wifiOffIcon(): ImageVector = Icons.Filled.WifiOff
fun groupIcon(): ImageVector = Icons.Filled.Group
fun styleIcon(): ImageVector = Icons.Filled.Style
fun layersIcon(): ImageVector = Icons.Filled.Layers
fun emojiEventsIcon(): ImageVector = Icons.Filled.EmojiEvents
fun playArrowIcon(): ImageVector = Icons.Filled.PlayArrow
fun syncIcon(): ImageVector = Icons.Filled.Sync
fun lockIcon(): ImageVector = Icons.Rounded.Lock

/**
 * For an empty collection this is 0..-1, which has no elements.
 */
fun indices(collection: Collection<*>): IntProgression = collection.indices

/**
 * The Rounded variant, separate from the Filled icon that wifiOffIcon returns.
 */
fun wifiOffRoundedIcon(): ImageVector = Icons.Rounded.WifiOff
