/*
 * Bundles five flow collectors behind one emit, picked by kind, with first, second and third
 * holding whatever each branch casts back. The branches track back-gesture progress, gate
 * visibility by a predicate on a transition's states, drop values until a predicate first fails,
 * fold record changes into a map, and emit downstream inside a captured context. The kind 1 and
 * kind 4 constructors fill the fields themselves, and the other kinds come through the general
 * constructor with an explicit kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.navigation.compose

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import lookup.Lookup
import model.RemoteRecord
import store.RecordMap
import sync.EntryChanges
import sync.EntryValue
import sync.SyncClient
import sync.SyncSource

class SuspendCollector : FlowCollector<Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val backEvent = value as BackEventCompat
                // Progress is recorded only while the list in first holds more than one item. With
                // size 1 the event is ignored, while with size 2 the flag is set and the event's
                // 0-to-1 progress is copied.
                if (((first as MutableState<*>).value as List<*>).size > 1) {
                    (second as MutableState<Boolean>).value = true
                    (third as MutableFloatState).floatValue = backEvent.progress
                }
            }
            1 -> {
                val visible = value as Boolean
                val transition = third as Transition<*>
                (second as MutableState<Boolean>).value =
                    if (visible) {
                        ((first as State<*>).value as (Any?, Any?) -> Boolean)(
                            transition.currentState,
                            transition.targetState
                        )
                    } else {
                        // A false value clears the flag without consulting the predicate.
                        false
                    }
            }
            2 -> {
                // values pass once the predicate has failed for the first time
                val matched = first as Ref.BooleanRef
                // Once the flag is set, the predicate is never called again and every later value
                // passes through.
                if (matched.element) {
                    (second as FlowCollector<Any?>).emit(value)
                } else if (!(third as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.element = true
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                val records = second as RecordMap
                val downstream = first as FlowCollector<Any?>
                val changes = value as EntryChanges
                // Removals run before updates, so a key present in both ends up holding the
                // freshly parsed record.
                for (entry in changes.removed.entries) {
                    records.remove(entry.key as String)
                }
                for (entry in changes.updated.entries) {
                    val key = entry.key as String
                    val entryValue = entry.value as EntryValue
                    // The parser comes from the client that the source's handle resolves to, and
                    // it is looked up again for each updated entry.
                    val parser = (Lookup.resolve((third as SyncSource).handle) as SyncClient).parser
                    val text = entryValue.data.toString()
                    records.put(key, parser.parse(RemoteRecord::class, text))
                }
                // After each change set, downstream gets every held record, not just the changed
                // ones, so even an empty change set re-emits the current list.
                val list = records.values.toList()
                downstream.emit(list)
            }
            else -> {
                // emits downstream inside the context the collector was created with
                withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    second as Any,
                    third as suspend (Any?) -> Unit
                )
            }
        }
    }

    /**
     * The argument order differs from the field order: the state to write comes first and the
     * predicate state comes last.
     */
    constructor(second: MutableState<Boolean>, third: Transition<*>, first: State<*>) {
        kind = 1
        this.second = second
        this.third = third
        this.first = first
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 4
        first = context
        // This is computed once here and reused by every emit.
        second = threadContextElements(context)
        // This wraps the downstream collector so the else branch can call it as a plain suspend
        // function.
        val emitValue: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitValue
    }
}
