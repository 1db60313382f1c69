/*
 * Keeps a value across compositions and saved-state restores, keyed by the composer's composite
 * key hash in base 36. On the first composition rememberSaveable asks the registry for a restored
 * value, decodes it with the saver or falls back to init, and stores a SaveableHolder in the
 * composer's slot. Later compositions reuse the holder's value while the inputs stay equal, and a
 * side effect built by UpdateHolderEffect is rebuilt whenever any tracked input changes.
 * rememberStateHolder wraps this for StateHolder and sets its registry again on every call.
 */
@file:Suppress("UNCHECKED_CAST")

package app.state2

import app.codec.Codec
import app.core.IndexedLambda
import app.core.IndexedProvider
import app.core.MultiLambda
import app.state.Composer
import app.state.ComposerDefaults
import app.state.Effects
import java.util.Arrays

// Saver used when none is given
@JvmField
val autoSaver = Codec(7, MultiLambda(2, 0), IndexedLambda(24))

/**
 * Builds the error text for a value the registry cannot store.
 */
internal fun unsupportedSaveMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default " +
        "implementation only supports types which can be stored inside the Bundle. " +
        "Please consider implementing a custom Saver for this class and pass it " +
        "to rememberSaveable()."
}

/**
 * The flags are shifted and masked before forwarding; for example 384 (0x180) becomes 0x180 or
 * (0xC00 and 0x1C00), which is 0xD80.
 */
fun remDecideState(
    vararg inputs: Any?,
    saver: StateSaver,
    init: () -> Any?,
    composer: Composer,
    changedFlags: Int,
): Any? = rememberSaveable(
    *inputs,
    saver = saver,
    init = init,
    composer = composer,
    changedFlags = 0x180 or ((changedFlags shl 3) and 0x1c00),
    defaultFlags = 0,
)

fun rememberSaveable(
    vararg inputs: Any?,
    saver: StateSaver,
    init: () -> Any?,
    composer: Composer,
    changedFlags: Int,
    defaultFlags: Int,
): Any? {
    // Example: a hash of 35 gives the key "z", and 36 gives "10".
    val key = composer.compositeKeyHash.toString(36)
    val registry = composer.consume(RegistryLocals.localRegistry) as StateRegistry?
    var remembered = composer.rememberedValue()
    val empty = ComposerDefaults.empty
    if (remembered === empty) {
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        val holder = SaveableHolder(saver, registry, key, restored ?: init(), inputs)
        composer.updateRememberedValue(holder)
        remembered = holder
    }
    val holder = remembered as SaveableHolder
    // The remembered value is reused only while the inputs are unchanged
    var value = if (Arrays.equals(inputs, holder.inputs)) holder.value else null
    if (value == null) {
        value = init()
    }
    // Non-short-circuit or runs every changed call, so each one records its value in order; with
    // flags 0xD80, 0x00 xor 0x30 is 48, which is above 32, so the saver is compared too.
    val invalid = composer.changed(holder) or
        ((((changedFlags and 0x70) xor 0x30) > 32 && composer.changed(saver)) || (changedFlags and 0x30) == 32) or
        composer.changed(registry) or
        composer.changedString(key) or
        composer.changed(value) or
        composer.changed(inputs)
    var effect = composer.rememberedValue()
    if (invalid || effect === empty) {
        effect = UpdateHolderEffect(holder, saver, registry, key, value, inputs, 0)
        composer.updateRememberedValue(effect)
    }
    // The effect is registered on every composition and pushes the current value, saver, registry,
    // key and inputs into the holder.
    Effects.sideEffect(effect as () -> Unit, composer)
    return value
}

fun rememberStateHolder(composer: Composer): StateHolder {
    composer.startReplaceGroup(1967007413)
    var init = composer.rememberedValue()
    if (init === ComposerDefaults.empty) {
        // The init provider is remembered once, so recompositions pass the same function object.
        init = IndexedProvider(8)
        composer.updateRememberedValue(init)
    }
    val holder = remDecideState(
        saver = StateHolder.saver,
        init = init as () -> Any?,
        composer = composer,
        changedFlags = 384,
    ) as StateHolder
    // The registry is read again on every call, so the holder follows the latest registry in
    // scope.
    holder.registry = composer.consume(RegistryLocals.localRegistry) as StateRegistry?
    composer.endGroup(false)
    return holder
}
