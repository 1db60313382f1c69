/*
 * Runs one of several three-argument callbacks, picked by kind, with owner and extra as captured
 * values. Kinds 0 and 2 and the default branch are composable bodies that take a modifier or
 * scope, the composer and a changed bitmask. They keep values across recompositions by comparing
 * rememberedValue() with the empty marker and storing new ones with updateRememberedValue, so each
 * branch must read its slots in the same order on every run. Kind 1 resolves a font for a span
 * style and sets a font span on a Spannable.
 */
package app.core

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.animation.RetryScheduler
import app.compose.font.FontResolver
import app.compose.font.ResolvedTypeface
import app.compose.font.TextWeight
import app.compose.interaction.InteractionSource
import app.compose.modifier.ModifierRoot
import app.compose.modifier.UiModifier
import app.compose.pointer.PointerInputs
import app.compose.runtime.ComposerMarkers
import app.compose.runtime.Effects
import app.compose.runtime.MutableValue
import app.compose.runtime.RuntimeComposer
import app.compose.runtime.StateValue
import app.compose.text.HandleDefaults
import app.compose.text.span.TextSpanStyle
import app.compose.text.spans.FontSpan
import app.compose.text.style.TextPaintContext
import app.compose.typeface.TypefaceHolder
import app.coroutines.TaskScope
import app.flow.EffectTask
import app.geometry.Point
import app.lambdas.StateReadLambda
import app.ui.items.ItemCollector
import app.ui.items.ItemStyle
import app.ui.layout.LayoutScope

class TripleSwitchLambda(
    val kind: Int,
    val owner: Any?,
    val extra: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes kind 2 and swaps the argument order, so the one-argument function becomes owner and
     * the no-argument function becomes extra.
     */
    constructor(extra: () -> Any?, owner: (Any?) -> Any?) : this(2, owner, extra)

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? = when (kind) {
        // Remembers, in this order, a coroutine scope, a nullable mutable state, the latest block,
        // a disposable-effect callback and a pointer handler. It returns a pointer-input modifier
        // keyed on the interaction source.
        0 -> {
            val block = owner as (Any?) -> Any?
            val spanRange = extra as InteractionSource
            val modifier = p1 as UiModifier?
            val composer = p2 as RuntimeComposer
            val changed = p3 as Int
            // The group opened here is closed by endGroup before the branch returns.
            composer.startReplaceGroup(-102778667)
            val empty = ComposerMarkers.empty
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = Effects.createCoroutineScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as TaskScope
            var stateValue = composer.rememberedValue()
            if (stateValue === empty) {
                stateValue = Effects.mutableStateOf(null)
                composer.updateRememberedValue(stateValue)
            }
            val currentState = stateValue as MutableValue
            val spanProgress = Effects.rememberUpdatedState(block, composer)
            val rangeChanged = composer.changed(spanRange)
            var onProgressChanged = composer.rememberedValue()
            // The callback is rebuilt whenever the interaction source changes, so the disposable
            // effect captures the current source.
            if (rangeChanged || onProgressChanged === empty) {
                onProgressChanged = EffectLambda(1, currentState, spanRange)
                composer.updateRememberedValue(onProgressChanged)
            }
            Effects.disposableEffect(spanRange, onProgressChanged as (Any?) -> Any?, composer)
            // Using or instead of || evaluates all three change checks, so each records its value
            // in the composer even when an earlier one is already true.
            val id = composer.changedInstance(coroutineScope) or
                    composer.changed(spanRange) or composer.changed(spanProgress)
            var handlerValue = composer.rememberedValue()
            if (id || handlerValue === empty) {
                handlerValue = SpanPointerHandler(coroutineScope, currentState, spanRange, spanProgress)
                composer.updateRememberedValue(handlerValue)
            }
            val handler = handlerValue as PointerInputEventHandler

            // Built on ModifierRoot.instance, keyed on the interaction source, with the remembered
            // handler.
            val ret = PointerInputs.pointerInput(ModifierRoot.instance, spanRange, handler)
            composer.endGroup(false)
            ret
        }

        // Resolves a typeface from the span style's family, weight (normal when null), style (0
        // when null) and synthesis (65535 when null). It then sets a FontSpan from p2 to p3 with
        // flags 33.
        1 -> {
            val spanned = owner as Spannable
            val span = extra as TextPaintContext
            val intervalSpan = p1 as TextSpanStyle
            val range = p2 as Int
            val spanStart = p3 as Int
            val color = intervalSpan.fontFamily
            val height = intervalSpan.fontWeight ?: TextWeight.normal
            val weight = intervalSpan.fontStyle?.value ?: 0
            val style = intervalSpan.fontSynthesis?.value ?: 65535
            val resolver = span.fontState
            when (val typefaceResult =
                (resolver.fontResolver as FontResolver).resolve(color, height, weight, style)) {
                is ResolvedTypeface -> typefaceResult.value as Typeface
                else -> TypefaceHolder(
                    typefaceResult,
                    resolver.cache
                ).run {
                    resolver.cache = this
                    this.typeface as Typeface
                }
            }.let {
                spanned.setSpan(FontSpan(1, it), range, spanStart, 33)
            }
        }

        // Remembers a derived state of the extra function and a scheduler, then launches an
        // EffectTask built from both. block receives a reader of the scheduler's state, and the
        // modifier it returns is the result.
        2 -> {
            val seekableTransitionState = extra as () -> Any?
            val block = owner as (Any?) -> Any?
            val modifier = p1 as UiModifier?
            val composer = p2 as RuntimeComposer
            val changed = p3 as Int
            composer.startReplaceGroup(759876635)
            val empty = ComposerMarkers.empty
            var stateValue = composer.rememberedValue()
            if (stateValue === empty) {
                stateValue = Effects.derivedStateOf(seekableTransitionState)
                composer.updateRememberedValue(stateValue)
            }
            val upStream = stateValue as StateValue
            var schedulerValue = composer.rememberedValue()
            if (schedulerValue === empty) {
                // The scheduler is created only on first composition, from the derived value at
                // that moment. Later changes to that value do not recreate it.
                val size = (upStream.value as Point).packedValue
                schedulerValue = RetryScheduler(
                    Point(size),
                    HandleDefaults.converter,
                    Point(HandleDefaults.threshold),
                    8
                )
                composer.updateRememberedValue(schedulerValue)
            }
            val value = schedulerValue as RetryScheduler
            val valueChanged = composer.changedInstance(value)
            var task = composer.rememberedValue()
            // The task is rebuilt whenever the remembered scheduler instance changes.
            if (valueChanged || task === empty) {
                task = EffectTask(upStream, value, null, 7)
                composer.updateRememberedValue(task)
            }
            Effects.launchedEffect(Unit, task as (Any?, Any?) -> Any?, composer)
            val animationState = value.state
            val stateChanged = composer.changed(animationState)
            var reader = composer.rememberedValue()
            // The reader is rebuilt whenever the scheduler's state object changes, so block always
            // reads the current one.
            if (stateChanged || reader === empty) {
                reader = StateReadLambda(animationState, 1)
                composer.updateRememberedValue(reader)
            }
            val size = block.invoke(reader as () -> Any?) as UiModifier?
            composer.endGroup(false)
            size
        }

        else -> {
            val block = owner as (Any?) -> Any?
            val itemStyle = extra as ItemStyle
            val scope = p1 as LayoutScope?
            val composer = p2 as RuntimeComposer
            val changed = p3 as Int
            // Bit 0 of changed is passed on. The second flag is false only when bit 4 is set and
            // bit 0 is clear. Example: changed 16 gives false, while 17 or 0 give true.
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                var collectorValue = composer.rememberedValue()
                if (collectorValue === ComposerMarkers.empty) {
                    collectorValue = ItemCollector()
                    composer.updateRememberedValue(collectorValue)
                }
                val collector = collectorValue as ItemCollector
                // The remembered collector is reused, so it is cleared before block refills it.
                // Without this, items from the previous composition would remain.
                collector.items.clear()
                block.invoke(collector)
                collector.render(itemStyle, composer, 0)
            } else {
                // Otherwise the whole group is skipped and the previous output stays.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
