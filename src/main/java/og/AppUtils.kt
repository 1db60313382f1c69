/*
 * Gathers standalone static helpers in the companion of an abstract class. They cover integer
 * progression and range math, clamping, packed float-pair offsets, text spans and text-unit
 * conversion, reading a stream into growing buffers, WebSocket frame encoding and decoding through
 * a format converter, moving database files, closing resources, and several composable screens.
 * The composables all follow one pattern: begin with composer.c0, build nested box, row and column
 * nodes by calling the j2.e_2 setters in a fixed order, close every level with composer.p, then
 * store a restart object holding the arguments. readAllBytes hands its buffers to combineBuffers,
 * and PracticeSetupScreen calls SettingSection for each option block. The only state is the
 * appContext field, which no helper here reads.
 */
package og

import android.content.Context
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.autofill.AutofillId
import androidx.lifecycle.s0_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.y0_2
import app.model.GameVariant
import app.room.SocketPayload
import fb.SlideOffset
import ff.x_2
import ff.y_2
import g0.PracticeSetupRestart
import g1.StartPracticeAction
import app.coins.AnimatedOptionsContent
import app.coins.ClickForwarder
import app.coins.CountOptionsContent
import app.coins.OptionChipRestart
import app.coins.SettingSectionRestart
import app.coins.StateOptionsContent
import h2.o0
import app.round.ModifierComposableRestart
import app.round.TileDimens
import ic.a0_2
import io.ktor.websocket.o_2
import io.ktor.websocket.q_2
import j2.b1_2
import j2.z_2
import app.ui.dialog.RotationLayer
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import app.ui.compose.u_2
import m.a1_2
import m.m0_2
import m.r0_2
import app.game3.p_2
import app.game3.v_2
import app.tagged.d0_2
import app.tagged.f0_2
import app.tagged.w1_2
import q1.t_2
import s0.a2_2
import s0.e0_2
import s0.v3_2
import tb.b0_2
import u.d1_2
import u.e1_2
import u.h1_2
import u2.k0_2
import u2.l0_2
import v0.c1_2
import v0.k1_2
import v0.p1_2
import v0.r_2
import v0.u2_2
import v0.v0_2

/**
 * Declares abstract link, thread, consume and compare-and-set operations over node, entry and
 * value objects; the companion helpers below take no instance and never call them, so their
 * meaning comes entirely from subclasses.
 */
abstract class AppUtils {

    abstract fun setNextNode(node: k3.f_2?, next: k3.f_2?)

    abstract fun setNodeThread(node: k3.f_2?, thread: Thread?)

    abstract fun consume(item: ug.p_2?)

    abstract fun compareAndSetEntry(future: k3.g_2?, expected: k3.c_2?, update: k3.c_2?): Boolean

    abstract fun compareAndSetValue(future: k3.g_2?, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetNode(future: k3.g_2?, expected: k3.f_2?, update: k3.f_2?): Boolean

    abstract fun longValue(): Long

    abstract fun objectValue(): gg.q_2?

    companion object {

        // Process-wide context slot that starts as null and is neither read nor written in this
        // file, so any reader must handle null.
        @JvmField
        var appContext: Context? = null

        /** Last element of the progression from [start] to [end] with the given [step]. */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            // For a positive step the last element is end minus the gap, modulo step, between
            // end's residue and start's residue; e.g. start 1, end 10, step 4: 10 % 4 = 2, 1 % 4 =
            // 1, gap 1, so the result is 9 (1, 5, 9).
            if (step > 0) {
                if (start < end) {
                    val endMod = end % step
                    // Kotlin's % keeps the dividend's sign, so a negative remainder is shifted up
                    // by step to land in 0 until step before the residues are compared; e.g. -3 %
                    // 4 = -3 becomes 1.
                    val endPositive = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                // Reached with a zero or negative step; zero cannot form a progression and throws,
                // negative falls through to the mirrored case.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // Negative steps mirror the positive case from the end side; e.g. start 10, end 1,
                // step -4: negatedStep 4, 10 % 4 = 2, 1 % 4 = 1, gap 1, result 1 + 1 = 2 (10, 6,
                // 2).
                if (start > end) {
                    val negatedStep = -step
                    val startMod = start % negatedStep
                    val startPositive = if (startMod < 0) startMod + negatedStep else startMod
                    val endMod = end % negatedStep
                    val diff = (startPositive - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
                    return (if (diff < 0) diff + negatedStep else diff) + end
                }
            }
            // Returned when the progression is empty or holds one element in its direction (start
            // <= end for a negative step, start >= end for a positive one), so end comes back
            // unchanged.
            return end
        }

        @JvmStatic
        fun textDirectionAt(layoutResult: l0_2, offset: Int): f3.j_2 {
            // input and multiParagraph are pulled from the layout result once so the text length
            // and per-offset line lookups below use the same layout.
            val input: k0_2 = layoutResult.a
            val multiParagraph: u2.n_2 = layoutResult.b
            // Empty text has no line to compare, so it skips straight to layoutResult.g(offset).
            if (input.a.g.length != 0) {
                // line is the line of offset as given by multiParagraph.d; the offsets just before
                // and just after are tested against it, with guards so neither goes below 0 nor
                // past the text length.
                val line = multiParagraph.d(offset)
                // At a line boundary the paragraph direction decides, otherwise the bidi run does.
                if (offset != 0 && line == multiParagraph.d(offset - 1) ||
                    offset != input.a.g.length && line == multiParagraph.d(offset + 1)
                ) {
                    return layoutResult.a(offset)
                }
            }
            // Reached for empty text or when neither neighbouring offset shares the line of
            // offset, e.g. a one-character line.
            return layoutResult.g(offset)
        }

        @JvmStatic
        fun lacksValue(item: xc.k0_2): Boolean {
            // True only when item.b() returns null; any non-null result, whatever its content,
            // counts as present.
            return item.b() == null
        }

        /** True when [value] is not a UTF-8 continuation byte. */
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean {
            // Bytes are signed, so 0x80..0xBF map to -128..-65; anything above -65 is ASCII or a
            // lead byte, e.g. 0x41 is 65 and 0xC3 is -61, both true, while 0xBF is -65 and false.
            return value > -65
        }

        @JvmStatic
        fun migrateDatabase(context: Context) {
            // Runs only while the database file is still in the default database directory, so a
            // call after a complete move does nothing.
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                u_2.e().a(p_2.a, "Migrating WorkDatabase to the no-backup directory")
                val sourcePath = context.getDatabasePath("androidx.work.workdb")
                // The target keeps the same file name but sits under noBackupFilesDir.
                val targetPath = File(context.noBackupFilesDir, "androidx.work.workdb")
                // Each suffix in p_2.b is appended to both the source and target paths, pairing
                // every sidecar file with its new location; the map capacity comes from b0_2.I and
                // is raised to at least 16.
                val suffixes = p_2.b
                val capacity = b0_2.I(suffixes.size)
                val sidecarPaths: MutableMap<File, File> = LinkedHashMap(if (capacity < 16) 16 else capacity)
                for (suffix in suffixes) {
                    sidecarPaths[File(b2.a_2.j(sourcePath.path, suffix))] = File(b2.a_2.j(targetPath.path, suffix))
                }
                val databasePair = sb.l_2(sourcePath, targetPath)
                val paths: Map<*, *>
                // With no suffixes only the main pair from b0_2.J is moved; otherwise the main
                // file is inserted after the sidecars into a LinkedHashMap, so iteration moves the
                // sidecars first and the main database last.
                if (sidecarPaths.isEmpty()) {
                    paths = b0_2.J(databasePair)
                } else {
                    val allPaths = LinkedHashMap(sidecarPaths)
                    paths = allPaths
                    allPaths[sourcePath] = targetPath
                }
                for (entry in paths.entries) {
                    val source = entry.key as File
                    val target = entry.value as File
                    // Missing source files are skipped without a log line, so a rerun after a
                    // partial move only handles what is left.
                    if (source.exists()) {
                        // An existing target is only logged as a warning before renameTo runs; the
                        // rename outcome only picks the logged message and nothing is thrown, so a
                        // failed move leaves the source in place.
                        if (target.exists()) {
                            u_2.e().h(p_2.a, "Over-writing contents of $target")
                        }
                        val message = if (source.renameTo(target)) "Migrated " + source + "to " + target
                        else "Renaming $source to $target failed"
                        u_2.e().a(p_2.a, message)
                    }
                }
            }
        }

        @JvmStatic
        fun randomIn(range: nc.g_2): Int {
            // first and last are read from the range's f and g fields and used as inclusive
            // bounds; an empty range throws before any random call.
            var first = range.f
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            var last = range.g
            // The generator call receives a bound one past last, so last stays reachable; e.g.
            // range 1..6 calls e(1, 7). This is only done when last + 1 cannot overflow.
            if (last < Int.MAX_VALUE) {
                last++
                return lc.d_2.f.e(first, last)
            }
            // When last is Int.MAX_VALUE the shift goes the other way: first is lowered and 1 is
            // added to the result, e.g. 5..MAX_VALUE calls e(4, MAX_VALUE) and adds 1.
            if (first > Int.MIN_VALUE) {
                first--
                return lc.d_2.f.e(first, last) + 1
            }
            // Only the full Int range reaches this point, where neither bound can be shifted, so
            // the boundless d() call is used.
            return lc.d_2.f.d()
        }

        @JvmStatic
        fun addIntOffset(offset: Long, intOffset: Long): Long {
            // offset carries two Float bit patterns (x in the high 32 bits, y in the low 32),
            // while intOffset carries two plain Ints in the same layout; each Int is added to its
            // float, e.g. x 1.5f plus 2 gives 3.5f.
            val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
            val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
            // Masking y's bits to 32 stops a negative y's sign extension from overwriting x in the
            // high half.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        suspend fun receiveDeserialized(
            session: io.ktor.websocket.u_2,
            typeInfo: jb.a_2,
            converter: db.i_2,
            charset: Charset
        ): Any? {
            // One frame is taken from the channel returned by session.q() and cast to o_2, so an
            // object of any other type fails with a ClassCastException.
            val channel: x_2 = session.q()
            val frame = channel.i() as o_2
            // Only n_2 and j_2 frames pass this first gate; anything else throws cb.g_2 naming the
            // frame type.
            val isText = frame is io.ktor.websocket.n_2
            val isSupported = isText || frame is io.ktor.websocket.j_2
            val frameType: q_2 = frame.a
            if (!isSupported) {
                throw cb.g_2("Converter doesn't support frame type " + frameType.name, frame)
            }
            val format: yf.k_2 = converter.a
            if (!isText && frame !is io.ktor.websocket.j_2) {
                throw cb.g_2("Unsupported frame " + frameType.name)
            }
            // The serializer is looked up from the format's b field for typeInfo before any format
            // check, and format is cast to dg.d_2, so a converter holding another format type
            // fails at this cast.
            val serializer: yf.a_2 = a6.f_2.O((format as dg.d_2).b, typeInfo)
            if (format !is yf.k_2) {
                throw IllegalStateException("Unsupported format $format")
            }
            // j_2 frames pass the earlier checks but are rejected here, so only n_2 frames ever
            // reach decoding.
            if (!isText) {
                throw cb.g_2("Unsupported format " + format + " for " + frameType.name, frame)
            }
            val textFrame: o_2 = frame as io.ktor.websocket.n_2
            // The frame's b bytes are copied into a fresh packet by v_2.c0 and decoded to a String
            // by SharedUtils.i0, using a decoder from ze.a_2.a rather than the charset argument.
            val decoder: CharsetDecoder = ze.a_2.a.newDecoder()
            val packet = vf.a_2()
            v_2.c0(packet, textFrame.b)
            val text = SharedUtils.i0(decoder, packet)
            val result = (format as dg.d_2).b(text, serializer)
            // typeInfo.a.o(result) decides acceptance; a rejected non-null result throws with both
            // the expected and actual type names.
            if (typeInfo.a.o(result)) {
                return result
            }
            if (result != null) {
                val expectedType = typeInfo.a.p()
                throw cb.g_2(
                    "Can't deserialize value: expected value of type " + expectedType + ", got " +
                        a0_2.a.b(result.javaClass).p(),
                    frame
                )
            }
            // A null result is returned only when typeInfo.b exists and its b() is true; otherwise
            // null content throws.
            val kotlinType: oc.x_2? = typeInfo.b
            if (kotlinType == null || !kotlinType.b()) {
                throw cb.g_2("Frame has null content", frame)
            }
            return null
        }

        @JvmStatic
        suspend fun resolveAuthToken(client: l9.b_2, useKeyAsFallback: Boolean): String? {
            // With useKeyAsFallback the fixed key string is the result whenever no session token
            // is found; without it the result is null.
            val fallbackKey: String? = if (useKeyAsFallback) "YOUR_SUPABASE_PUBLISHABLE_KEY" else null
            var token: String? = null
            // The client is cast to l9.d_2 without a check, then the plugin map is read under
            // "auth"; a missing entry or one that is not m9.c_2 leaves token null.
            val plugins = (client as l9.d_2).g.a_3
            val auth = plugins.get("auth") as? m9.c_2
            if (auth != null) {
                // The plugin is cast again to m9.p_2 and h() gives the current session; a null
                // session, or a session whose a field is null, both leave token null.
                val session: r9.l_2? = (auth as m9.p_2).h()
                if (session != null) {
                    token = session.a
                }
            }
            // Any path that found no token ends here, so callers receive either a session token or
            // the fallback, never an empty string created here.
            if (token == null) {
                return fallbackKey
            }
            return token
        }

        @JvmStatic
        fun textUnitToPx(textUnit: Long, fontSize: Float, density: g3.c_2): Float {
            // unitType is taken from the packed textUnit and compared with g3.p_2.a against two
            // fixed type values; any other type returns Float.NaN.
            val unitType = g3.o_2.b(textUnit)
            val scale: Float
            // For the first type, density.l() up to 1.05 uses the plain e0 conversion; above it
            // textUnit is scaled against fontSize passed through j0, e.g. value 14 against a
            // converted value of 28 gives 0.5, and with fontSize 40 the result is 20.
            if (g3.p_2.a(unitType, 4294967296L)) {
                if (!(density.l().toDouble() > 1.05)) {
                    return density.e0(textUnit)
                }
                val fontSizeUnit = density.j0(fontSize)
                scale = g3.o_2.c(textUnit) / g3.o_2.c(fontSizeUnit)
            } else {
                // The second type is a plain multiplier of fontSize: value 1.5 with fontSize 20
                // returns 30.
                if (!g3.p_2.a(unitType, 8589934592L)) {
                    return Float.NaN
                }
                scale = g3.o_2.c(textUnit)
            }
            return scale * fontSize
        }

        @JvmStatic
        fun roundOffset(offset: Long): Long {
            // Each packed float half is rounded with Math.round and repacked as an Int, x high and
            // y low; e.g. (2.5f, -1.4f) becomes (3, -1), with -1 masked so it fills only the low
            // 32 bits.
            val x = Math.round(Float.fromBits((offset shr 32).toInt()))
            return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (x.toLong() shl 32)
        }

        @JvmStatic
        suspend fun sendSerialized(
            session: io.ktor.websocket.u_2,
            data: SocketPayload,
            typeInfo: jb.a_2,
            converter: db.i_2
        ) {
            val format: yf.k_2 = converter.a
            // Lookup by typeInfo is tried first; if it throws yf.h the serializer is derived from
            // the runtime data through a6.f_2.F, so payload subtypes still encode.
            val serializer: yf.a_2 = try {
                a6.f_2.O((format as dg.d_2).b, typeInfo)
            } catch (e: yf.h) {
                a6.f_2.F(data, (format as dg.d_2).b)
            }
            if (format !is yf.k_2) {
                throw IllegalStateException("Unsupported format $format")
            }
            // The payload is encoded to a String by the format's d, turned into bytes with
            // ze.a_2.a and always sent as one TEXT frame, which matches receiveDeserialized
            // accepting only n_2 frames for decoding.
            val bytes = SharedUtils.C0((format as dg.d_2).d(serializer, data), ze.a_2.a)
            val frameType = q_2.TEXT
            val frame: o_2 = io.ktor.websocket.n_2(frameType, bytes)
            val outgoing: y_2 = session.f0()
            outgoing.d(frame)
        }

        @JvmStatic
        fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // 16 marks an unspecified color.
            if (color != 16L) {
                // q1.a0_2.B turns the Long color into the Int that ForegroundColorSpan takes; flag
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                // range does not take the color.
                spannable.setSpan(ForegroundColorSpan(q1.a0_2.B(color)), start, end, 33)
            }
        }

        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: g3.c_2, start: Int, end: Int) {
            val unitType = g3.o_2.b(fontSize)
            // The first unit type is converted to pixels by density.e0, rounded through kc.a_2.S,
            // and set as an absolute size with dip false, so the number is read as pixels.
            if (g3.p_2.a(unitType, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(kc.a_2.S(density.e0(fontSize)), false), start, end, 33)
                return
            }
            // The second unit type becomes a RelativeSizeSpan of the raw value, e.g. 1.5 makes the
            // text 1.5 times its size; any other type adds no span.
            if (g3.p_2.a(unitType, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(g3.o_2.c(fontSize)), start, end, 33)
            }
        }

        @JvmStatic
        fun setLocaleListSpan(spannable: Spannable, localeList: b3.b_2?, start: Int, end: Int) {
            // A null list adds no span at all, leaving the text's locale unchanged.
            if (localeList != null) {
                // The list is presized from tb.o_2.X with 10 as its fallback, and each wrapper's a
                // field supplies the platform Locale in the original order.
                val locales = ArrayList<Locale>(tb.o_2.X(localeList, 10))
                for (locale in localeList.f as List<b3.a_2>) {
                    locales.add(locale.a)
                }
                val localeArray = locales.toTypedArray()
                // The array is copied before being spread into LocaleList; order is kept, so the
                // first entry stays the primary locale.
                val localeCopy = Arrays.copyOf(localeArray, localeArray.size)
                val list = LocaleList(*localeCopy)
                spannable.setSpan(LocaleSpan(list), start, end, 33)
            }
        }

        @JvmStatic
        fun withStep(range: nc.g_2, step: Int): nc.e_2 {
            // Only a positive step is accepted; its sign is then taken from the range's own h
            // field, so a range with h <= 0 and step 3 gets -3, and one with h 1 gets 3.
            val isPositive = step > 0
            if (!isPositive) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val first = range.f
            val last = range.g
            // first and last are passed through unchanged, so e.g. a range 1..10 with h 1 and step
            // 3 becomes e_2(1, 10, 3).
            val signedStep = if (range.h <= 0) -step else step
            return nc.e_2(first, last, signedStep)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(input: f9.d_2): ByteArray {
            // Chunks are kept in order in a deque with capacity 20 and joined by combineBuffers
            // only once the stream ends or the limit is hit.
            val buffers = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first buffer is max(128, 0) = 128 bytes, capped at
            // 8192.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            // 2147483639 is Int.MAX_VALUE minus 8 and is the cap on total bytes; reading stops
            // once that many are held.
            while (totalRead < 2147483639) {
                // The final chunk is trimmed so the running total never passes the cap.
                val chunkSize = Math.min(bufferSize, 2147483639 - totalRead)
                val buffer = ByteArray(chunkSize)
                buffers.add(buffer)
                var offset = 0
                while (offset < chunkSize) {
                    val read = input.read(buffer, offset, chunkSize - offset)
                    // End of stream returns at once with exactly totalRead bytes; the last buffer
                    // may be only partly filled, which combineBuffers handles by copying only the
                    // counted bytes.
                    if (read == -1) {
                        return combineBuffers(buffers, totalRead)
                    }
                    offset += read
                    totalRead += read
                }
                // Grow the next buffer, saturating at the int range.
                val grown = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                if (grown > 2147483647L) {
                    bufferSize = Int.MAX_VALUE
                    continue
                }
                if (grown < -2147483648L) {
                    bufferSize = Int.MIN_VALUE
                    continue
                }
                bufferSize = grown.toInt()
            }
            // After exactly the cap has been read, one more byte means the data cannot fit any
            // array, reported as OutOfMemoryError instead of being truncated.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return combineBuffers(buffers, 2147483639)
        }

        @JvmStatic
        fun exclusiveRange(from: Int, to: Int): nc.g_2 {
            // An exclusive end of Int.MIN_VALUE cannot be lowered by one, so the shared nc.g_2.i
            // constant is returned in place of an overflowing to - 1.
            if (to <= Int.MIN_VALUE) {
                return nc.g_2.i
            }
            // e.g. from 2, to 5 gives 2..4 with step 1; when from >= to, first ends up above last.
            return nc.g_2(from, to - 1, 1)
        }

        @JvmStatic
        fun createViewModel(
            modelClass: oc.c_2,
            owner: y0_2,
            factory: k4.d_2?,
            extras: k4.c_2,
            composer: v0.q_2
        ): s0_2 {
            // An explicit factory wins; otherwise an owner of type androidx.lifecycle.k_2 supplies
            // its own factory through d(), and any other owner goes to ke.d_2.d with null and 6.
            // Either way the result comes from provider.a(modelClass).
            val provider: w0_2
            if (factory != null) {
                val store: x0_2 = owner.f()
                provider = w0_2(store, factory, extras)
            } else if (owner is androidx.lifecycle.k_2) {
                val store: x0_2 = owner.f()
                val defaultFactory: u0_2 = owner.d()
                provider = w0_2(store, defaultFactory, extras)
            } else {
                provider = ke.d_2.d(owner, null, 6)
            }
            return provider.a(modelClass)
        }

        @JvmStatic
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            // Only the first count slots are checked; a count above the array size throws
            // ArrayIndexOutOfBoundsException before any message is built.
            for (index in 0 until count) {
                if (elements[index] == null) {
                    // "at index " is 9 characters, so capacity is 9 plus the digit count and the
                    // builder never grows; e.g. index 12 needs 11.
                    val capacity = index.toString().length + 9
                    val message = StringBuilder(capacity).append("at index ").append(index).toString()
                    throw NullPointerException(message)
                }
            }
        }

        @JvmStatic
        fun OptionChip(
            changed: Int,
            defaults: Int,
            onClick: hc.a_2,
            modifier: j1.q_2,
            label: String,
            composer: v0.q_2,
            icon: w1.f_2?,
            selected: Boolean
        ) {
            // Each b0 below is followed by p(false) and each e0 by a later p(true); keep that
            // pairing when editing, since the two final p(true) calls close the row and the box.
            composer.c0(793925904)
            // dirty adds one bit pair per argument: selected gives 32 or 16, modifier 256 or 128,
            // and icon 2048 or 1024, based on the composer.g and composer.f results.
            val baseDirty = changed or (if (composer.g(selected)) 32 else 16) or (if (composer.f(modifier)) 256 else 128)
            val iconDefault = defaults and 8
            val dirty: Int
            if (iconDefault != 0) {
                // Bit 8 of defaults sets both icon bits (0xc00) without asking the composer about
                // icon.
                dirty = baseDirty or 0xc00
            } else {
                dirty = baseDirty or (if (composer.f(icon)) 2048 else 1024)
            }
            // The skip test needs the low two bits to equal 2 and bits 16, 128, 1024 and 8192 all
            // set, with composer.E() true; e.g. selected giving 32 instead of 16 clears bit 16 and
            // the body always runs. On skip the icon stays as passed.
            val finalIcon: w1.f_2?
            if ((dirty and 0x2493) == 9362 && composer.E()) {
                composer.V()
                finalIcon = icon
            } else {
                // When bit 8 of defaults is set the icon becomes null, so neither the icon nor its
                // spacer is drawn.
                finalIcon = if (iconDefault != 0) null else icon
                // The modifier chain wraps in order: h1_2.f with 60, clip to shape b of a2_2.i,
                // background, border, then click; each step wraps the one before, so reordering
                // changes what is clipped and what receives clicks.
                val clipped = n1.g_2.b(h1_2.f(modifier, 60f), a2_2.i(composer).b)
                val background: Long
                // Selected chips read fields h, f and i of a2_2.h(composer) with a 1.5 border,
                // unselected ones read p, B, s and q with a 1 border; each branch has its own b0
                // key.
                if (selected) {
                    composer.b0(851050395)
                    background = a2_2.h(composer).h
                    composer.p(false)
                } else {
                    composer.b0(851053136)
                    background = a2_2.h(composer).p
                    composer.p(false)
                }
                val withBackground = p.n_2.e(clipped, background, a2_2.i(composer).b)
                val borderWidth = if (selected) 1.5f else 1f
                val borderColor: Long
                if (selected) {
                    composer.b0(851060914)
                    borderColor = a2_2.h(composer).f
                    composer.p(false)
                } else {
                    composer.b0(851063383)
                    borderColor = a2_2.h(composer).B
                    composer.p(false)
                }
                val withBorder = p.n_2.g(withBackground, borderWidth, borderColor, a2_2.i(composer).b)
                composer.b0(851066710)
                // The ClickForwarder is built only when composer.P() returns the v0.m_2.a marker,
                // then stored through composer.l0 and reused on later passes.
                var clickValue = composer.P()
                if (clickValue === v0.m_2.a) {
                    clickValue = ClickForwarder(3, onClick)
                    composer.l0(clickValue)
                }
                val clickAction = clickValue as hc.a_2
                composer.p(false)
                val clickable = p.n_2.j(withBorder, false, null, clickAction, 15)
                // Box and row nodes are emitted the same way: hash and locals are taken, e0 is
                // called, then k(constructor) when composer.S is true or o0() otherwise, and
                // measure policy, locals, hash, defaults and modifier are written through the
                // j2.e_2 setters in that fixed order.
                val boxPolicy: o0 = u.m_2.d(j1.c_2.j, false)
                val boxHash = composer.T.hashCode()
                val boxLocals: k1_2 = composer.l()
                val boxModifier = j1.a_2.c(clickable, composer)
                val constructor: z_2 = j2.e_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy: j2.d_2 = j2.e_2.e
                r_2.G(setMeasurePolicy, boxPolicy, composer)
                val setLocals: j2.d_2 = j2.e_2.d
                r_2.G(setLocals, boxLocals, composer)
                val setHash: j2.d_2 = j2.e_2.f
                r_2.y(composer, boxHash, setHash)
                val applyDefaults: j2.c_2 = j2.e_2.g
                r_2.C(composer, applyDefaults)
                val setModifier: j2.d_2 = j2.e_2.c
                r_2.G(setModifier, boxModifier, composer)
                val centerVertically: j1.g_2 = j1.c_2.p
                // The row centers its children with j1.c_2.p and starts with the optional icon,
                // then the label.
                val rowPolicy: e1_2 = d1_2.a(u.i_2.a, centerVertically, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals: k1_2 = composer.l()
                val empty: j1.n_2 = j1.n_2.a
                val rowModifier = j1.a_2.c(empty, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                r_2.G(setMeasurePolicy, rowPolicy, composer)
                r_2.G(setLocals, rowLocals, composer)
                l5.c_2.s(rowHash, composer, setHash, composer, applyDefaults)
                r_2.G(setModifier, rowModifier, composer)
                // This group stays open whether or not there is an icon, so the p(false) after the
                // icon block always has a partner.
                composer.b0(-1395628710)
                if (finalIcon != null) {
                    val tint: Long
                    if (selected) {
                        composer.b0(-1395621285)
                        tint = a2_2.h(composer).i
                        composer.p(false)
                    } else {
                        composer.b0(-1395618217)
                        tint = a2_2.h(composer).s
                        composer.p(false)
                    }
                    // ((dirty shr 9) and 0xe) moves dirty bits 10 to 12 down to bits 1 to 3 and
                    // combines them with 0x1b0; the icon is 18 in size and followed by a 6 spacer.
                    s0.x0_2.b(finalIcon, null, h1_2.j(empty, 18f), tint, composer, ((dirty shr 9) and 0xe) or 0x1b0, 0)
                    u.c_2.d(h1_2.m(empty, 6f), composer)
                }
                composer.p(false)
                val textStyle: u2.o0 = a2_2.j(composer).j
                val textColor: Long
                if (selected) {
                    composer.b0(-1395606885)
                    textColor = a2_2.h(composer).i
                    composer.p(false)
                } else {
                    composer.b0(-1395604080)
                    textColor = a2_2.h(composer).q
                    composer.p(false)
                }
                v3_2.b(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066)
                // The two p(true) calls close the row and then the box, in reverse order of
                // opening.
                composer.p(true)
                composer.p(true)
            }
            // composer.t() may return null; when present its d receives an OptionChipRestart
            // holding every argument plus the original changed and defaults.
            val scope: p1_2? = composer.t()
            if (scope != null) {
                scope.d = OptionChipRestart(label, selected, modifier, finalIcon, onClick, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun SyncIndicator(modifier: j1.q_2, composer: v0.q_2, changed: Int) {
            composer.c0(-1892432018)
            // The composer.f(modifier) result adds 4 or 2 to changed; skipping needs the low bits
            // to be 2, so e.g. 4 with changed 0 gives 4 and 3 = 0 and the body runs.
            if ((((if (composer.f(modifier)) 4 else 2) or changed) and 3) == 2 && composer.E()) {
                composer.V()
            } else {
                // The angle runs between 0 and 360 on a spec built from 2000, 2 and n.x_2.b and
                // wrapped by n.d_2.l with 4; the string labels are only names passed to the
                // animation calls.
                val transition: f0_2 = n.d_2.m("rotacionResync", composer, 0)
                val rotationSpec: w1_2 = n.d_2.o(2000, 2, n.x_2.b)
                val angle: d0_2 = n.d_2.e(
                    transition, 0.0f, 360.0f, n.d_2.l(rotationSpec, 4), "anguloResync", composer, 29112, 0
                )
                // Container chain: h1_2.j with 56, n1.g_2.a with 0.8, circle clip, background from
                // t_2.c(0.75f) on scheme field p, and a 1 border from t_2.c(0.5f) on field B, all
                // sharing the same circle shape.
                val sized = n1.g_2.a(h1_2.j(modifier, 56f), 0.8f)
                val circle: a0.d_2 = a0.e_2.a
                val clipped = n1.g_2.b(sized, circle)
                val colorSchemeLocal: u2_2 = s0.f0_2.a
                val decorated = p.n_2.g(
                    p.n_2.e(clipped, t_2.c(0.75f, (composer.j(colorSchemeLocal) as e0_2).p), circle), 1f,
                    t_2.c(0.5f, (composer.j(colorSchemeLocal) as e0_2).B), circle
                )
                val boxPolicy: o0 = u.m_2.d(j1.c_2.j, false)
                val boxHash = composer.T.hashCode()
                val boxLocals: k1_2 = composer.l()
                val boxModifier = j1.a_2.c(decorated, composer)
                val constructor: z_2 = j2.e_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                r_2.G(j2.e_2.e, boxPolicy, composer)
                r_2.G(j2.e_2.d, boxLocals, composer)
                r_2.y(composer, boxHash, j2.e_2.f)
                r_2.C(composer, j2.e_2.g)
                r_2.G(j2.e_2.c, boxModifier, composer)
                val syncIcon: w1.f_2 = p1.j_2.t()
                val tint = (composer.j(colorSchemeLocal) as e0_2).f
                val iconModifier = h1_2.j(j1.n_2.a, 28f)
                // RotationLayer is rebuilt whenever composer.f(angle) reports a difference or
                // nothing is stored, so the rotation never keeps an older angle object.
                composer.b0(1621015734)
                val angleChanged = composer.f(angle)
                var rotationValue = composer.P()
                if (angleChanged || rotationValue === v0.m_2.a) {
                    rotationValue = RotationLayer(angle, 0)
                    composer.l0(rotationValue)
                }
                val rotation = rotationValue as hc.k_2
                composer.p(false)
                s0.x0_2.b(syncIcon, "Sincronizando", q1.a0_2.p(iconModifier, rotation), tint, composer, 48, 0)
                composer.p(true)
            }
            val scope: p1_2? = composer.t()
            if (scope != null) {
                // TileOutline stores the same restart class with 0 as its last argument; this one
                // uses 1.
                scope.d = ModifierComposableRestart(modifier, changed, 1)
            }
        }

        @JvmStatic
        fun TileOutline(modifier: j1.q_2, composer: v0.q_2, changed: Int) {
            composer.c0(-701130011)
            // Only the low bits of changed are tested; unlike SyncIndicator, modifier is never
            // checked through composer.f here.
            if ((changed and 3) == 2 && composer.E()) {
                composer.V()
            } else {
                // Corner radius is 15% of TileDimens.size and the border width 2%; e.g. size 48
                // gives radius 7.2 and border 0.96.
                val tileSize = TileDimens.size
                val cornerRadius = 0.15f * tileSize
                u.m_2.a(
                    p.n_2.g(
                        p.n_2.e(modifier, t_2.d, a0.e_2.b(cornerRadius)), tileSize * 0.02f,
                        t_2.c(0.25f, t_2.b), a0.e_2.b(cornerRadius)
                    ),
                    composer, 0
                )
            }
            val scope: p1_2? = composer.t()
            if (scope != null) {
                scope.d = ModifierComposableRestart(modifier, changed, 0)
            }
        }

        @JvmStatic
        fun buildJson(builderAction: hc.k_2): dg.s_2 {
            // Starts from the dg.d_2.d defaults and copies five of their fields onto the builder
            // for builderAction to change; the rest are read straight from the defaults and reused
            // as they are, together with the default module.
            val defaults: dg.d_2 = dg.d_2.d
            val builder = dg.i_2()
            val configuration: dg.k_2 = defaults.a
            builder.a = configuration.a
            val inheritedFlag = configuration.e
            builder.b = configuration.b
            builder.c = configuration.c
            val indent = configuration.f
            val configName = configuration.g
            val configMode: dg.a_2 = configuration.j
            val inheritedOption = configuration.i
            builder.d = configuration.h
            builder.e = configuration.d
            val module: t5.f_2 = defaults.b
            builderAction.o(builder)
            // indent is read from the defaults, not from the builder, so this check passes only
            // while the default indent is four spaces, whatever builderAction does.
            if (indent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            val merged = dg.k_2(
                builder.a, builder.b, builder.c, builder.e, inheritedFlag, indent, configName, builder.d,
                inheritedOption, configMode
            )
            return dg.s_2(merged, module)
        }

        @JvmStatic
        fun PracticeSetupScreen(onIniciarPartida: hc.q_2, modifier: j1.q_2?, composer: v0.q_2, changed: Int) {
            composer.c0(317749349)
            // 0x30 is always added, so bit 16 is set and the skip test of 0x13 against 18 only
            // depends on the low two bits; e.g. changed 0 with composer.h giving 2 yields 0x32,
            // masked to 18.
            val dirty = changed or (if (composer.h(onIniciarPartida)) 4 else 2) or 0x30
            // On skip finalModifier keeps the passed modifier; the running path later sets it to
            // the empty modifier.
            val finalModifier: j1.q_2?
            if ((dirty and 0x13) == 18 && composer.E()) {
                composer.V()
                finalModifier = modifier
            } else {
                composer.b0(-1113249851)
                // Five holders are created once each: player count 4, two false flags, point limit
                // 100 and variant DOBLE_SEIS; each later one is read through b2.a_2.f with its own
                // key and stored through l0 only when the marker comes back.
                var playerCountValue = composer.P()
                val noValue: v0.f_2 = v0.m_2.a
                if (playerCountValue === noValue) {
                    playerCountValue = c1_2(4)
                    composer.l0(playerCountValue)
                }
                val playerCount = playerCountValue as c1_2
                var fourPlayerOptionValue = b2.a_2.f(-1113247898, composer, false)
                if (fourPlayerOptionValue === noValue) {
                    fourPlayerOptionValue = r_2.A(false)
                    composer.l0(fourPlayerOptionValue)
                }
                val fourPlayerOption = fourPlayerOptionValue as v0_2
                var potEnabledValue = b2.a_2.f(-1113245146, composer, false)
                if (potEnabledValue === noValue) {
                    potEnabledValue = r_2.A(false)
                    composer.l0(potEnabledValue)
                }
                val potEnabled = potEnabledValue as v0_2
                var pointLimitValue = b2.a_2.f(-1113242489, composer, false)
                if (pointLimitValue === noValue) {
                    pointLimitValue = c1_2(100)
                    composer.l0(pointLimitValue)
                }
                val pointLimit = pointLimitValue as c1_2
                var variantValue = b2.a_2.f(-1113238629, composer, false)
                if (variantValue === noValue) {
                    variantValue = r_2.A(GameVariant.DOBLE_SEIS)
                    composer.l0(variantValue)
                }
                val variant = variantValue as v0_2
                composer.p(false)
                // The column scrolls over h1_2.c, is padded 20 and 24 by u.c_2.p, spaces children
                // by 20 and centers them horizontally.
                val scrollable = p.n_2.p(h1_2.c, p.n_2.o(composer), true)
                val sectionSpacing = 20f
                val padded = u.c_2.p(scrollable, sectionSpacing, 24f)
                val centerHorizontally: j1.f_2 = j1.c_2.s
                val columnPolicy: u.t_2 = u.r_2.a(u.i_2.g(sectionSpacing), centerHorizontally, composer, 54)
                val columnHash = composer.T.hashCode()
                val columnLocals: k1_2 = composer.l()
                val columnModifier = j1.a_2.c(padded, composer)
                val constructor: z_2 = j2.e_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy: j2.d_2 = j2.e_2.e
                r_2.G(setMeasurePolicy, columnPolicy, composer)
                val setLocals: j2.d_2 = j2.e_2.d
                r_2.G(setLocals, columnLocals, composer)
                val setHash: j2.d_2 = j2.e_2.f
                r_2.y(composer, columnHash, setHash)
                val applyDefaults: j2.c_2 = j2.e_2.g
                r_2.C(composer, applyDefaults)
                val setModifier: j2.d_2 = j2.e_2.c
                r_2.G(setModifier, columnModifier, composer)
                val titleStyle: u2.o0 = a2_2.j(composer).b
                v3_2.b(
                    "PRACTICA", null, a2_2.h(composer).a, 0L, null, 0L, f3.k_2(3), 0L, 0, false, 0, 0, titleStyle,
                    composer, 6, 0, 130042
                )
                val subtitleStyle: u2.o0 = a2_2.j(composer).k
                val subtitleColor = a2_2.h(composer).s
                val empty: j1.n_2 = j1.n_2.a
                v3_2.b(
                    "Desafi\u00e1 a la CPU y afin\u00e1 tu estrategia antes de la mesa real.",
                    u.c_2.q(empty, 16f, 0.0f, 2), subtitleColor, 0L, null, 0L, f3.k_2(3), 0L, 0, false, 0, 0,
                    subtitleStyle, composer, 54, 0, 130040
                )
                val smallGap = 4f
                u.c_2.d(h1_2.f(empty, smallGap), composer)
                // The banner clips and fills with shape b and color h of the theme and borders
                // with field f at 0.3 through t_2.c, then pads 18 and 8.
                val bannerModifier = p.n_2.g(
                    p.n_2.e(n1.g_2.b(empty, a2_2.i(composer).b), a2_2.h(composer).h, a2_2.i(composer).b), 1f,
                    t_2.c(0.3f, a2_2.h(composer).f), a2_2.i(composer).b
                )
                val bannerHorizontal = 18f
                val bannerVertical = 8f
                val bannerPadded = u.c_2.p(bannerModifier, bannerHorizontal, bannerVertical)
                val bannerPolicy: o0 = u.m_2.d(j1.c_2.j, false)
                val bannerHash = composer.T.hashCode()
                val bannerLocals: k1_2 = composer.l()
                val bannerBoxModifier = j1.a_2.c(bannerPadded, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                r_2.G(setMeasurePolicy, bannerPolicy, composer)
                r_2.G(setLocals, bannerLocals, composer)
                l5.c_2.s(bannerHash, composer, setHash, composer, applyDefaults)
                r_2.G(setModifier, bannerBoxModifier, composer)
                val centerVertically: j1.g_2 = j1.c_2.p
                val rowPolicy: e1_2 = d1_2.a(u.i_2.g(6f), centerVertically, composer, 54)
                val rowHash = composer.T.hashCode()
                val rowLocals: k1_2 = composer.l()
                val rowModifier = j1.a_2.c(empty, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                r_2.G(setMeasurePolicy, rowPolicy, composer)
                r_2.G(setLocals, rowLocals, composer)
                l5.c_2.s(rowHash, composer, setHash, composer, applyDefaults)
                r_2.G(setModifier, rowModifier, composer)
                // bannerHorizontal 18 also sizes the offline icon, and bannerVertical 8 sizes the
                // closing spacer, so changing the banner padding changes both.
                val offlineIcon: w1.f_2 = p1.b_2.v()
                val offlineTint = a2_2.h(composer).f
                s0.x0_2.b(offlineIcon, null, h1_2.j(empty, bannerHorizontal), offlineTint, composer, 432, 0)
                val bannerStyle: u2.o0 = a2_2.j(composer).o
                v3_2.b(
                    "Modo offline \u00b7 Sin apuestas", null, a2_2.h(composer).i, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, bannerStyle, composer, 6, 0, 131066
                )
                composer.p(true)
                composer.p(true)
                u.c_2.d(h1_2.f(empty, smallGap), composer)
                // Every section gets 390 as changed and a content lambda keyed by a fixed number;
                // StateOptionsContent and CountOptionsContent receive a holder and an index, 0 or
                // 2 and 0 or 1.
                SettingSection(
                    "VARIANTE", od.s_2.w(), d1.m_2.c(1051756454, StateOptionsContent(variant, 0), composer),
                    composer, 390
                )
                SettingSection(
                    "CANTIDAD DE JUGADORES", p1.b_2.s(),
                    d1.m_2.c(471757085, CountOptionsContent(playerCount, 0), composer), composer, 390
                )
                // The four-player block shows only while player count reads 4; it enters with a
                // 250 spec plus a slide offset from SlideOffset(6) and leaves with a 180 spec.
                val showFourPlayerOption = playerCount.f() == 4
                val enterTransition: r0_2 = m0_2.b(n.d_2.o(250, 6, null), 2)
                val slideSpec: w1_2 = n.d_2.o(250, 2, n.x_2.a)
                composer.b0(1066443630)
                var offsetValue = composer.P()
                if (offsetValue === noValue) {
                    offsetValue = SlideOffset(6)
                    composer.l0(offsetValue)
                }
                val slideOffset = offsetValue as hc.k_2
                composer.p(false)
                val slide = m.l0_2(2, slideOffset)
                m.z_2.c(
                    showFourPlayerOption, null,
                    enterTransition.a(r0_2(m.c1_2(null, a1_2(slide, slideSpec), null, null, null, 125))),
                    m0_2.c(n.d_2.o(180, 6, null), 2), null,
                    d1.m_2.c(-1808941901, AnimatedOptionsContent(fourPlayerOption, 0), composer), composer,
                    1597446, 18
                )
                SettingSection(
                    "POZO", oc.z_2.D(), d1.m_2.c(1050523230, StateOptionsContent(potEnabled, 2), composer),
                    composer, 390
                )
                SettingSection(
                    "PUNTOS L\u00cdMITE", oc.z_2.C(),
                    d1.m_2.c(1629289375, CountOptionsContent(pointLimit, 1), composer), composer, 390
                )
                u.c_2.d(h1_2.f(empty, 12f), composer)
                val playIcon: w1.f_2 = p1.f_2.w()
                val buttonModifier = h1_2.d(empty, 1.0f)
                composer.b0(1066533013)
                // (dirty and 0xe) == 4 holds when composer.h reported 4 for the callback; then, or
                // when nothing is stored, a new StartPracticeAction holding the callback and all
                // five holders is stored, otherwise the stored one is reused.
                val callbackChanged = (dirty and 0xe) == 4
                var startValue = composer.P()
                if (!callbackChanged && startValue !== noValue) {
                    finalModifier = empty
                } else {
                    finalModifier = empty
                    val action = StartPracticeAction(
                        onIniciarPartida, playerCount, potEnabled, fourPlayerOption, pointLimit, variant, 1
                    )
                    composer.l0(action)
                    startValue = action
                }
                val startAction = startValue as hc.a_2
                composer.p(false)
                p1.h.a("INICIAR PARTIDA", startAction, buttonModifier, false, false, playIcon, composer, 390, 24)
                // The closing spacer uses finalModifier, which is the empty modifier on both paths
                // above.
                u.c_2.d(h1_2.f(finalModifier, bannerVertical), composer)
                composer.p(true)
            }
            val scope: p1_2? = composer.t()
            if (scope != null) {
                // The restart keeps changed, 3, the callback and finalModifier, so a skipped pass
                // passes on the caller's modifier while a full pass passes the empty one.
                scope.d = PracticeSetupRestart(changed, 3, onIniciarPartida, finalModifier)
            }
        }

        @JvmStatic
        fun SettingSection(title: String, icon: w1.f_2, content: d1.g_2, composer: v0.q_2, changed: Int) {
            composer.c0(134981530)
            // Only icon is checked through composer.f; the 0x93 mask needs bits 16 and 128 plus
            // low bits 2. PracticeSetupScreen passes 390, which has 128 set and low bits 2, so
            // with 16 for icon the test equals 146.
            val dirty = changed or (if (composer.f(icon)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.E()) {
                composer.V()
            } else {
                val empty: j1.n_2 = j1.n_2.a
                // The card chain applies h1_2.d with 1.0, clips and fills with shape c and color p
                // of the theme, borders with field B, then pads 16.
                val cardModifier = u.c_2.o(
                    p.n_2.g(
                        p.n_2.e(
                            n1.g_2.b(h1_2.d(empty, 1.0f), a2_2.i(composer).c), a2_2.h(composer).p,
                            a2_2.i(composer).c
                        ),
                        1f, a2_2.h(composer).B, a2_2.i(composer).c
                    ),
                    16f
                )
                val boxPolicy: o0 = u.m_2.d(j1.c_2.f, false)
                val boxHash = composer.T.hashCode()
                val boxLocals: k1_2 = composer.l()
                val boxModifier = j1.a_2.c(cardModifier, composer)
                val constructor: z_2 = j2.e_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy: j2.d_2 = j2.e_2.e
                r_2.G(setMeasurePolicy, boxPolicy, composer)
                val setLocals: j2.d_2 = j2.e_2.d
                r_2.G(setLocals, boxLocals, composer)
                val setHash: j2.d_2 = j2.e_2.f
                r_2.y(composer, boxHash, setHash)
                val applyDefaults: j2.c_2 = j2.e_2.g
                r_2.C(composer, applyDefaults)
                val setModifier: j2.d_2 = j2.e_2.c
                r_2.G(setModifier, boxModifier, composer)
                // Box, column and row are opened in that order, each with the same setter
                // sequence, and later closed in reverse.
                val columnPolicy: u.t_2 = u.r_2.a(u.i_2.c, j1.c_2.r, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals: k1_2 = composer.l()
                val columnModifier = j1.a_2.c(empty, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                r_2.G(setMeasurePolicy, columnPolicy, composer)
                r_2.G(setLocals, columnLocals, composer)
                l5.c_2.s(columnHash, composer, setHash, composer, applyDefaults)
                r_2.G(setModifier, columnModifier, composer)
                val centerVertically: j1.g_2 = j1.c_2.p
                val rowPolicy: e1_2 = d1_2.a(u.i_2.a, centerVertically, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals: k1_2 = composer.l()
                val rowModifier = j1.a_2.c(empty, composer)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                r_2.G(setMeasurePolicy, rowPolicy, composer)
                r_2.G(setLocals, rowLocals, composer)
                l5.c_2.s(rowHash, composer, setHash, composer, applyDefaults)
                r_2.G(setModifier, rowModifier, composer)
                val tint = a2_2.h(composer).f
                // ((dirty shr 3) and 0xe) moves the icon's bits 4 to 6 down to 1 to 3 and combines
                // them with 0x1b0; icon size 18, then an 8 spacer before the title.
                s0.x0_2.b(icon, null, h1_2.j(empty, 18f), tint, composer, ((dirty shr 3) and 0xe) or 0x1b0, 0)
                u.c_2.d(h1_2.m(empty, 8f), composer)
                val titleStyle: u2.o0 = a2_2.j(composer).i
                v3_2.b(
                    title, null, a2_2.h(composer).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    6, 0, 131066
                )
                // This p(true) closes the title row; a 12 spacer and content.m(composer, 6) follow
                // inside the column, then two p(true) close the column and the box.
                composer.p(true)
                u.c_2.d(h1_2.f(empty, 12f), composer)
                content.m(composer, 6)
                composer.p(true)
                composer.p(true)
            }
            val scope: p1_2? = composer.t()
            if (scope != null) {
                // The restart stores title, icon, content and changed, so a later run gets the
                // same section.
                scope.d = SettingSectionRestart(title, icon, content, changed, 0)
            }
        }

        /** Waits for a pointer event of the matching type whose changes all pass the check, and returns its first change. */
        @JvmStatic
        suspend fun awaitFirstMatchingChange(pointerScope: d2.l0_2): Any? {
            // Every event is read in the d2.o_2.Main pass, and the loop only ends by returning a
            // change.
            var event = pointerScope.d(d2.o_2.Main)
            while (true) {
                val pointerEvent = event as d2.n_2
                val type = pointerEvent.d
                val changes: Any? = pointerEvent.a
                // Events whose type has neither bit of 0x42 set are discarded and the next event
                // is awaited.
                if ((type and 0x42) != 0) {
                    // Every change must pass d2.v_2.a; one failure discards the whole event, and
                    // once all pass the first change is returned.
                    val size = (changes as Collection<*>).size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            return (changes as List<*>)[0]
                        }
                        if (!d2.v_2.a((changes as List<*>)[index] as d2.w_2)) {
                            break
                        }
                        index++
                    }
                }
                event = pointerScope.d(d2.o_2.Main)
            }
        }

        /** Finds the nearest ancestor responder node and asks it to bring the given area into view. */
        @JvmStatic
        suspend fun bringIntoView(delegatableNode: j2.h, rectProvider: hc.a_2?) {
            val node = delegatableNode as j1.p_2
            // Nothing happens when node.f.s is false.
            val attached = node.f.s
            if (attached) {
                if (!attached) {
                    g2.a_2.b("visitAncestors called on an unattached node")
                }
                var current: j1.p_2? = node.f.j
                var layoutNode: j2.g0_2? = j2.j_2.t(delegatableNode)
                var found: j1.p_2? = null
                // Walks up layout nodes from j2.j_2.t(delegatableNode); inside each, nodes are
                // scanned only when the aggregate mask has bit 0x80000, starting from node.f.j for
                // the first layout node and from K.e for ancestors.
                search@ while (layoutNode != null) {
                    if ((layoutNode.K.f.i and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.h_2 and 0x80000) != 0) {
                                var candidate: j1.p_2? = current
                                var stack: x0.b_2? = null
                                while (candidate != null) {
                                    // The first o2.a_2 found ends the whole search via the
                                    // labelled break.
                                    if (candidate is o2.a_2) {
                                        found = candidate
                                        break@search
                                    }
                                    // For a matching j2.i_2, its delegate chain from u is scanned:
                                    // one matching delegate replaces the candidate directly,
                                    // several are pushed on a stack of 16 slots that j2.j_2.e
                                    // drains one at a time.
                                    if ((candidate.h_2 and 0x80000) != 0 && candidate is j2.i_2) {
                                        var delegate: j1.p_2? = candidate.u
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.h_2 and 0x80000) != 0) {
                                                if (++matches == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = x0.b_2(arrayOfNulls<j1.p_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.b(candidate)
                                                        candidate = null
                                                    }
                                                    stack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.k_3
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    candidate = j2.j_2.e(stack)
                                }
                            }
                            current = current.j
                        }
                    }
                    layoutNode = layoutNode.u()
                    if (layoutNode != null) {
                        val nodes: b1_2? = layoutNode.K
                        if (nodes != null) {
                            current = nodes.e
                            continue
                        }
                    }
                    current = null
                }
                // With no responder the call ends quietly; otherwise J gets the node's coordinator
                // and a c4.a_2 built from 9, rectProvider and that coordinator.
                val responder = found as o2.a_2?
                if (responder != null) {
                    val coordinator: j2.e1_2 = j2.j_2.s(delegatableNode)
                    responder.J(coordinator, c4.a_2(9, rectProvider, coordinator))
                }
            }
        }

        /** Closes [resource]; when [cause] is set, a failure while closing is added to it as suppressed. */
        @JvmStatic
        fun closeFinally(resource: e5.c_2?, cause: Throwable?) {
            if (resource != null) {
                // With a cause, closing goes through b2.a_2.t and any Throwable it raises is
                // handed to p1.a_2.t with cause, so nothing is thrown from here.
                if (cause != null) {
                    try {
                        b2.a_2.t(resource)
                        return
                    } catch (closeError: Throwable) {
                        p1.a_2.t(cause, closeError)
                        return
                    }
                }
                // Without a cause the type decides: AutoCloseable is checked first, so any
                // ExecutorService that is also AutoCloseable takes that branch; TypedArray is
                // recycled, MediaMetadataRetriever and MediaDrm released, and any other type
                // throws IllegalArgumentException.
                if (resource is AutoCloseable) {
                    resource.close()
                } else if (resource is ExecutorService) {
                    val service: ExecutorService = resource
                    // The common pool is shared by the whole process and is never shut down here.
                    if (service !== ForkJoinPool.commonPool()) {
                        var terminated = service.isTerminated
                        if (!terminated) {
                            service.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    // Waits in one-day slices until terminated; the first
                                    // interrupt triggers shutdownNow, later ones are swallowed,
                                    // and the thread's interrupt flag is set again once at the
                                    // end.
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } else if (resource is TypedArray) {
                    resource.recycle()
                } else if (resource is MediaMetadataRetriever) {
                    resource.release()
                } else {
                    if ((resource as Any) !is MediaDrm) {
                        throw IllegalArgumentException()
                    }
                    ((resource as Any) as MediaDrm).release()
                }
            }
        }

        @JvmStatic
        fun coerceDoubleIn(value: Double, minimum: Double, maximum: Double): Double {
            // Equal bounds are allowed; e.g. 5.0 into 1.0..3.0 gives 3.0. NaN fails both
            // comparisons, so a NaN value comes back unchanged.
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximum +
                        " is less than minimum " + minimum + "."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        @JvmStatic
        fun coerceFloatIn(value: Float, minimum: Float, maximum: Float): Float {
            // Same rule for Float: 0.5f into 1f..2f gives 1f, and NaN passes through.
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximum +
                        " is less than minimum " + minimum + "."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        @JvmStatic
        fun coerceIntIn(value: Int, minimum: Int, maximum: Int): Int {
            // e.g. 7 into 0..5 gives 5 and -1 gives 0; minimum 3 with maximum 2 throws before
            // value is looked at.
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximum +
                        " is less than minimum " + minimum + "."
                )
            }
            if (value < minimum) {
                return minimum
            }
            if (value > maximum) {
                return maximum
            }
            return value
        }

        /** Clamps [value] to plus or minus (2^62 - 1). */
        @JvmStatic
        fun clampToHalfLongRange(value: Long): Long {
            // e.g. Long.MAX_VALUE returns 4611686018427387903 and Long.MIN_VALUE the negative
            // bound; values inside pass unchanged.
            if (value < -4611686018427387903L) {
                return -4611686018427387903L
            }
            if (value > 4611686018427387903L) {
                return 4611686018427387903L
            }
            return value
        }

        @JvmStatic
        fun coerceLongIn(value: Long, range: nc.i_2): Long {
            val last = range.g
            val first = range.f
            // Emptiness is decided by range.isEmpty() before comparing; then f and g act as
            // inclusive bounds.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            if (value < first) {
                return first
            }
            return if (value > last) last else value
        }

        @JvmStatic
        fun coerceComparableIn(value: Comparable<*>, range: nc.d_2): Comparable<*> {
            val end = range.b
            val start = range.a
            if (range.c()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            // nc.d_2.d is used as a one-way test: value moves to start only when d(value, start)
            // holds and d(start, value) does not, and the same for end, so a value the test ranks
            // equal to a bound stays as it is.
            if (nc.d_2.d(value, start) && !nc.d_2.d(start, value)) {
                return start
            }
            return if (nc.d_2.d(end, value) && !nc.d_2.d(value, end)) end else value
        }

        @JvmStatic
        fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            // An empty deque gives an empty array whatever totalLength is.
            if (buffers.isEmpty()) {
                return ByteArray(0)
            }
            val first = buffers.remove()
            // When one buffer holds every byte it is returned as is, with no copy.
            if (first.size == totalLength) {
                return first
            }
            var remaining = totalLength - first.size
            // copyOf trims or pads the first buffer to totalLength and later buffers fill the rest
            // in order; e.g. buffers of 128 and 512 with total 300 copy all 128, then 172 from the
            // second, whose unused tail is ignored.
            val result = Arrays.copyOf(first, totalLength)
            while (remaining > 0) {
                val next = buffers.remove()
                val count = Math.min(remaining, next.size)
                System.arraycopy(next, 0, result, totalLength - remaining, count)
                remaining -= count
            }
            return result
        }

        /** Compares a column default value, ignoring one pair of parentheses wrapping the whole of [current]. */
        @JvmStatic
        fun defaultValueMatches(current: String, other: String?): Boolean {
            // Equal strings match before any parsing.
            if (current == other) {
                return true
            }
            if (current.length != 0) {
                var index = 0
                var depth = 0
                var position = 0
                while (index < current.length) {
                    val character = current[index]
                    val nextPosition = position + 1
                    // current must start with '(' and the ')' that brings depth back to 0 must be
                    // its last character; e.g. "(1)" passes while "(1)+(2)" fails at its first
                    // ')'.
                    if (position == 0 && character != '(') {
                        return false
                    }
                    if (character != '(') {
                        if (character == ')' && --depth == 0 && position != current.length - 1) {
                            return false
                        }
                    } else {
                        depth++
                    }
                    index++
                    position = nextPosition
                }
                // Unbalanced text like "((1)" ends at depth 1 and fails; balanced text drops the
                // outer pair and compares ze.j_2.E0 of the inner part with other.
                if (depth == 0) {
                    val inner = current.substring(1, current.length - 1)
                    return ze.j_2.E0(inner).toString() == other
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun encodeNullable(encoder: bg.d_2, serializer: yf.a_2, value: Any?) {
            // When serializer.a().m() is true the serializer receives the value even if it is
            // null; otherwise null goes to encoder.g() and anything else to encoder.s.
            if (serializer.a().m()) {
                encoder.s(serializer, value)
                return
            }
            if (value == null) {
                encoder.g()
                return
            }
            encoder.s(serializer, value)
        }

        @JvmStatic
        fun collectAll(items: Iterable<*>): HashSet<Any?>? {
            val result = HashSet<Any?>()
            for (item in items) {
                // Each item is cast to ge.o_2 and the values from its g() are merged; one item
                // with null g() makes the whole result null, dropping what was gathered.
                val values = (item as ge.o_2).g() as Iterable<*>?
                if (values == null) {
                    return null
                }
                tb.s_2.a0(result, values)
            }
            return result
        }

        @JvmStatic
        fun formatEntries(collection: Collection<*>): String {
            if (!collection.isEmpty()) {
                // tb.m_2.u0 joins the elements with ",\n" and a "\n" on each side, ze.k_2.K
                // processes that text, and "}," is appended; an empty collection gives " }" with
                // no comma.
                return ze.k_2.K(tb.m_2.u0(collection as Iterable<*>, ",\n", "\n", "\n", null, 56)) + "},"
            }
            return " }"
        }

        @JvmStatic
        fun autofillIdOf(view: View): k1.r_2? {
            // AutofillId exists from API 26, so older devices get null; on newer ones the id from
            // y7.a_2.f(view) is wrapped in k1.r_2.
            if (Build.VERSION.SDK_INT >= 26) {
                val id: AutofillId = y7.a_2.f(view)
                return k1.r_2(id)
            }
            return null
        }
    }
}
