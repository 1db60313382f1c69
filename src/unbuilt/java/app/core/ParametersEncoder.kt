/*
 * Wraps a delegate of one of two kinds and forwards calls to it. With a c0_2 delegate (kind 0),
 * names are encoded with d_2.e(…, false) and values with d_2.e(…, true) before they are stored,
 * and both are decoded with d_2.d when read back. With an a1.m_2 delegate (kind 1), the append
 * methods write text into its c char array at position b. Each method casts the delegate to the
 * type it needs, so calling a method meant for the other kind throws ClassCastException. The
 * enabled flag is shared by u(), delayFor and toString.
 */
package app.core

import app.core.c0_2
import app.core.d_2
import app.online.i2_2

/**
 * Kind 3 is only reachable through this constructor; the secondary constructors fix kind at 0 or
 * 1.
 */
open class ParametersEncoder(val delegate: Any?, var enabled: Boolean, val kind: Int) : c0_2 {

    /**
     * The initial enabled value is copied from the wrapped delegate's u().
     */
    constructor(delegate: c0_2) : this(delegate, delegate.u(), 0)
    constructor(delegate: a1.m_2) : this(delegate, true, 1)

    /**
     * After this call, u() reports false and delayFor returns q_2(0).
     */
    fun disableFallThrough() {
        enabled = false
    }

    /**
     * When disabled, the result is always q_2(0); when enabled, target.a(available) is consulted
     * only if target.i is false, and the outcome is combined with available via g3.q_2.d.
     */
    suspend fun delayFor(consumed: Long, available: Long): g3.q_2 {
        var result = 0L
        if (enabled) {
            val target = delegate as i2_2
            if (!target.i) {
                result = (target.a(available) as g3.q_2).a
            }
            result = g3.q_2.d(available, result)
        }
        return g3.q_2(result)
    }

    /**
     * Byte, Short and Int are widened to Long and written as decimal text, so a Byte of -5 becomes
     * "-5".
     */
    fun append(value: Byte) {
        (delegate as a1.m_2).g(value.toLong().toString())
    }

    override fun clear() {
        (delegate as c0_2).clear()
    }

    override fun contains(name: String): Boolean {
        // Only the name is encoded for the lookup, using the same false flag as when storing it.
        return (delegate as c0_2).contains(d_2.e(name, false))
    }

    fun append(codePoint: Char) {
        val raw = delegate as a1.m_2
        // d is called with the write position and count before writing into c, and b advances by
        // one.
        raw.d(raw.b, 1)
        (raw.c as CharArray)[raw.b++] = codePoint
    }

    fun append(value: Int) {
        (delegate as a1.m_2).g(value.toLong().toString())
    }

    fun append(value: Long) {
        (delegate as a1.m_2).g(value.toString())
    }

    override fun f0(name: String, value: String) {
        (delegate as c0_2).f0(d_2.e(name, false), d_2.e(value, true))
    }

    fun append(value: String) {
        (delegate as a1.m_2).g(value)
    }

    fun append(value: Short) {
        (delegate as a1.m_2).g(value.toLong().toString())
    }

    override fun i(): Set<Map.Entry<String, List<String>>> {
        return (og.d_2.j0(delegate as c0_2) as fb.q_2).i()
    }

    override fun isEmpty(): Boolean {
        return (delegate as c0_2).isEmpty()
    }

    /**
     * Fast path: the value is copied raw after an opening quote. Only if a character has a nonzero
     * marker in eg.m0_2.b is the rest rewritten with escapes.
     */
    fun appendQuoted(value: String) {
        val sink = delegate as a1.m_2
        sink.d(sink.b, value.length + 2)
        val chars = sink.c as CharArray
        val startIndex = sink.b
        val firstIndex = startIndex + 1
        chars[startIndex] = '"'
        val length = value.length
        value.toCharArray(chars, firstIndex, 0, length)
        val endIndex = length + firstIndex
        for (i in firstIndex until endIndex) {
            val current = chars[i]
            val markers = eg.m0_2.b
            if (current.code < markers.size && markers[current.code].toInt() != 0) {
                // from the first character that needs escaping, write the rest of the value again with escapes
                var position = i
                // j starts at the value index matching buffer position i, so the prefix already
                // copied is kept.
                for (j in i - firstIndex until value.length) {
                    sink.d(position, 2)
                    val x = value[j]
                    val escapeMarkers = eg.m0_2.b
                    if (x.code < escapeMarkers.size) {
                        val escapeCode = escapeMarkers[x.code]
                        if (escapeCode.toInt() != 0) {
                            // Marker 1 writes the full sequence from eg.m0_2.a; any other nonzero
                            // marker writes a backslash followed by the marker as a char.
                            if (escapeCode.toInt() == 1) {
                                val escapeSequence = eg.m0_2.a[x.code]!!
                                sink.d(position, escapeSequence.length)
                                escapeSequence.toCharArray(sink.c as CharArray, position, 0, escapeSequence.length)
                                position = escapeSequence.length + position
                                sink.b = position
                                continue
                            }
                            // backslash followed by the escape character
                            val buffer = sink.c as CharArray
                            buffer[position] = '\\'
                            buffer[position + 1] = escapeCode.toInt().toChar()
                            position += 2
                            sink.b = position
                            continue
                        }
                    }
                    // just copy char
                    (sink.c as CharArray)[position] = x
                    position++
                }
                sink.d(position, 1)
                (sink.c as CharArray)[position] = '"'
                // b ends one past the closing quote, which also covers plain copies that did not
                // update b along the way.
                sink.b = position + 1
                return
            }
        }
        // With no escapes: b=10 and "ab" put quotes at 10 and 13, letters at 11–12, and b becomes
        // 14.
        chars[endIndex] = '"'
        sink.b = endIndex + 1
    }

    override fun j0(name: String, values: List<String>) {
        val sink: fb.p_2 = delegate as c0_2
        val encodedKey = d_2.e(name, false)
        // Every value is encoded with the true flag and keeps its order.
        val encodedValues = values.map { d_2.e(it, true) }
        sink.j0(encodedKey, encodedValues)
    }

    fun reset() {}

    fun close() {}

    override fun names(): Set<String> {
        return (delegate as c0_2).names()
            .map { d_2.d(0, 0, 15, it) }
            .toSet()
    }

    override fun o(name: String): List<String>? {
        // A null from the delegate stays null; otherwise each value is decoded with flag 11.
        return (delegate as c0_2)
            .o(d_2.e(name, false))
            ?.map { d_2.d(0, 0, 11, it) }
    }

    override fun p0(name: String, value: String) {
        (delegate as c0_2).p0(d_2.e(name, false), d_2.e(value, true))
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 3 prints "FALL_THROUGH" while enabled and the delegate's text otherwise; other
            // kinds use the default toString.
            3 -> if (enabled) "FALL_THROUGH" else delegate.toString()
            else -> super.toString()
        }
    }

    override fun u(): Boolean {
        return enabled
    }
}
