/*
 * Wraps a single delegate whose type is recorded in `kind` and is picked by the constructor used.
 * Each method casts `delegate` to the type it needs, so calling a method meant for another kind
 * fails with a ClassCastException. Builder methods encode names with `encode(false)` and values
 * with `encode(true)` on the way in, and decode them on the way out. Writer methods put text into
 * a `TextBuffer` at its `position`, calling `ensureCapacity` before each write, while `isClosed`
 * acts as the on/off flag that `isActive` and `applyDelay` read.
 */
package app.encoding

import json.JsonEscapeTable
import text.TextBuffer
import timing.Delayer
import units.Duration
import util.toSerializableParameters

open class ParameterEncoder : EncodedValuesBuilder {

    /**
     * Set by the constructors to 0 for a builder, 1 for a text buffer and 2 for a string; only 5
     * changes `toString`.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type must match the method called: an EncodedValuesBuilder, a TextBuffer, or a
     * Delayer for `applyDelay`.
     */
    @JvmField
    val delegate: Any?

    @JvmField
    var isClosed: Boolean

    /**
     * Stores all three values as given and does no check that `kind` matches the delegate's type.
     */
    constructor(delegate: Any?, isClosed: Boolean, kind: Int) {
        this.kind = kind
        this.delegate = delegate
        this.isClosed = isClosed
    }

    /**
     * The flag is copied once from the wrapped builder's `isActive()` and does not follow later
     * changes to it.
     */
    constructor(builder: EncodedValuesBuilder) {
        kind = 0
        delegate = builder
        isClosed = builder.isActive()
    }

    /**
     * A text-buffer wrapper always starts with the flag set.
     */
    constructor(textBuffer: TextBuffer) {
        kind = 1
        delegate = textBuffer
        isClosed = true
    }

    constructor(text: String, isClosed: Boolean) {
        kind = 2
        this.isClosed = isClosed
        delegate = text
    }

    /**
     * After this call `isActive` returns false and `applyDelay` returns a zero duration.
     */
    public fun disable(): Unit = run {
        isClosed = false
    }

    /**
     * Returns [epochTime] adjusted by the delayer's result when enabled, waiting on the delayer
     * only while it is not completed; returns a zero duration when disabled.
     */
    suspend fun applyDelay(startTime: Duration, epochTime: Duration): Duration {
        // Stays 0 when the flag is off, which gives the zero-duration result.
        var remaining = 0L
        if (isClosed) {
            val delayer = delegate as Delayer
            if (!delayer.completed) {
                remaining = delayer.waitFor(epochTime).raw
            }
            // Runs even when the delayer is already completed, in which case `remaining` is still
            // 0.
            remaining = Duration.adjust(epochTime.raw, remaining)
        }
        return Duration(remaining)
    }

    override fun append(name: String, value: String) {
        (delegate as EncodedValuesBuilder).append(
            name.encode(false),
            value.encode(true)
        )
    }

    /**
     * Widening to Long before conversion keeps the decimal sign, so -5 is written as "-5".
     */
    fun writeByte(value: Byte) {
        (delegate as TextBuffer).append(value.toLong().toString())
    }

    override fun clear() {
        (delegate as EncodedValuesBuilder).clear()
    }

    override fun contains(name: String): Boolean {
        return (delegate as EncodedValuesBuilder).contains(name.encode(false))
    }

    /**
     * Reserves one slot, stores the char at `position`, then advances `position` by one.
     */
    fun writeChar(value: Char) {
        val textBuffer = delegate as TextBuffer
        textBuffer.ensureCapacity(textBuffer.position, 1)
        (textBuffer.chars as CharArray)[textBuffer.position++] = value
    }

    fun writeInt(value: Int) {
        (delegate as TextBuffer).append(value.toLong().toString())
    }

    fun writeLong(value: Long) {
        (delegate as TextBuffer).append(value.toString())
    }

    override fun appendAll(name: String, values: List<String>) {
        (delegate as EncodedValuesBuilder).appendAll(
            name.encode(false),
            values.map { it.encode(true) }
        )
    }

    fun writeString(v: String) {
        (delegate as TextBuffer).append(v)
    }

    fun writeShort(value: Short) {
        (delegate as TextBuffer).append(value.toLong().toString())
    }

    /**
     * Entries come from `toSerializableParameters` without the decode step that `getValues` and
     * `names` apply.
     */
    override fun entries(
    ): Set<Map.Entry<String, List<String>>> =
        (delegate as EncodedValuesBuilder).toSerializableParameters().entries()

    override fun isEmpty(): Boolean {
        return (delegate as EncodedValuesBuilder).isEmpty()
    }

    /** Writes [value] surrounded by double quotes, escaping characters marked in the escape table. */
    fun writeQuoted(value: String) {
        val textBuffer = delegate as TextBuffer
        // Reserves room only for the unescaped case: the value plus two quotes.
        textBuffer.ensureCapacity(textBuffer.position, value.length + 2)
        val chars = textBuffer.chars as CharArray
        val start = textBuffer.position
        val firstChar = start + 1
        chars[start] = '"'
        val length = value.length
        // The raw value is copied first, so a value needing no escapes costs one copy and a scan.
        value.toCharArray(chars, firstChar, 0, length)
        val end = length + firstChar
        for (index in firstChar until end) {
            val ch = chars[index]
            val markers = JsonEscapeTable.markers
            // Chars whose code is beyond the table's size are never escaped.
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // Rewrite the rest of the value from the first character that needs escaping.
                var position = index
                // `index - firstChar` maps the buffer slot back to a value index. For `a"b`
                // written at 10, the quote sits at buffer 12, so value index 1 is rewritten
                // starting at 12.
                for (charIndex in index - firstChar until value.length) {
                    // Two slots per char cover the backslash pair; longer sequences reserve again
                    // below.
                    textBuffer.ensureCapacity(position, 2)
                    val current = value[charIndex]
                    val escapeMarkers = JsonEscapeTable.markers
                    if (current.code < escapeMarkers.size) {
                        val marker = escapeMarkers[current.code].toInt()
                        if (marker != 0) {
                            // Marker 1 means a full escape sequence from the table; any other marker is the character after the backslash.
                            if (marker == 1) {
                                val escaped = JsonEscapeTable.escapes[current.code]!!
                                textBuffer.ensureCapacity(position, escaped.length)
                                escaped.toCharArray(textBuffer.chars as CharArray, position, 0, escaped.length)
                                position += escaped.length
                                textBuffer.position = position
                                continue
                            }
                            val target = textBuffer.chars as CharArray
                            target[position] = '\\'
                            target[position + 1] = marker.toChar()
                            position += 2
                            textBuffer.position = position
                            continue
                        }
                    }
                    (textBuffer.chars as CharArray)[position++] = current
                }
                // Each escape may have shifted the end, so the closing quote goes at the current
                // write position.
                textBuffer.ensureCapacity(position, 1)
                (textBuffer.chars as CharArray)[position] = '"'
                textBuffer.position = position + 1
                return
            }
        }
        // Fast path: no char needed escaping, so the raw copy stands and only the closing quote is
        // added.
        chars[end] = '"'
        textBuffer.position = end + 1
    }

    /**
     * Both indent methods do nothing, so output has no layout whitespace.
     */
    fun indent() {}

    fun unindent() {}

    override fun set(name: String, value: String) {
        (delegate as EncodedValuesBuilder).set(
            name.encode(false),
            value.encode(true)
        )
    }

    /**
     * Values are decoded with `plusIsSpace = true`, while `names` decodes with the default.
     */
    override fun getValues(name: String): List<String>? {
        return (delegate as EncodedValuesBuilder).getValues(name.encode(false))?.map { valuePercentEncoded ->
            valuePercentEncoded.decode(plusIsSpace = true)
        }
    }

    override fun names(): Set<String> {
        return (delegate as EncodedValuesBuilder).names().map { name ->
            name.decode()
        }.toSet()
    }

    /**
     * Only kind 5 reads the flag here; every other kind uses the inherited `toString`.
     */
    override fun toString(): String = when (kind) {
        5 -> if (isClosed) "FALL_THROUGH" else delegate.toString()
        else -> super.toString()
    }

    override fun isActive(): Boolean {
        return isClosed
    }
}
