/*
 * Packs a kind code and one target object into a single two-argument callback, and `invoke`
 * switches on that code to decide how to cast the target and both arguments and what to do with
 * them. Many branches take a `Composer` plus an `Integer` and forward the target to a render call.
 * Others save a list, merge state-change notifications, search for delimiters, append headers,
 * check a flow's context, compute alignment offsets, compare rectangles, or filter sets of changed
 * objects. The kind and target are fixed at construction, so each instance always runs the same
 * branch. Some branches change shared state held by their target, such as an observer's pending
 * changes or a recomposer's invalidation set.
 */
package app.core;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import alignment.HorizontalAlignment;
import alignment.VerticalAlignment;
import base.Pair;
import base.Unit;
import base.UnreachableException;
import boxes.Boxes;
import cards.Cards;
import collections.ListFactory;
import collections.ListOps;
import common.Screens;
import context.ContextElement;
import context.ContextKey;
import coroutines.Builders;
import coroutines.CancellableContinuation;
import coroutines.ChildHandle;
import app.dispatch3.Job;
import coroutines.JobKeys;
import coroutines.JobSupport;
import defaults.Defaults;
import dialogs.Dialogs;
import entities.DetailModel;
import entities.ItemModel;
import entities.ListModel;
import flows.SafeCollector;
import functions.BinaryAction;
import functions.UnaryAction;
import geometry.Offset;
import geometry.Rect;
import gestures.ScrollByTask;
import gestures.ScrollNode;
import graphics.RectConversions;
import headers.HeadersBuilder;
import input.PointerChange;
import jvm.Intrinsics;
import jvm.LongRef;
import labels.LabelItem;
import layout.LayoutModel;
import lists.SingletonLists;
import models.ModelState;
import modifiers.ChangeTracker;
import modifiers.UiModifier;
import motion.ComposableBlock;
import pages.PageState;
import panels.PanelState;
import rects.RectPredicate;
import requests.RequestBuilder;
import runtime.ComposeFlags;
import runtime.Composer;
import runtime.NodeLifecycleCallback;
import runtime.Recomposer;
import runtime.RecomposerState;
import runtime.ReleasableScope;
import runtime.RememberObserverHolder;
import runtime.RuntimeErrors;
import saveable.SaveRegistry;
import saveable.SaverScope;
import scatter.MutableObjectSet;
import scatter.ObjectSets;
import scopes.ScopeCoroutine;
import screens.LayoutScreen;
import sheets.SheetState;
import snapshots.StateObjectImpl;
import snapshots.StateObserver;
import state.StateModel;
import streams.BufferedFlow;
import streams.MutableFlow;
import text.StringSearch;
import textactions.TextActionIcons;
import units.IntOffset;
import units.IntSize;
import units.LayoutDirection;
import widgets.Widgets;
import wrappers.ScatterSetWrapper;

/** Adaptador por lotes que mapea códigos de tipo a un único {@code invoke(Object, Object)}. */
public final class LambdaDispatcher implements BinaryAction {
    /**
     * Selects the branch of `invoke`; values 0 to 28 have their own case and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so pairing a kind with a target of the wrong type
     * throws `ClassCastException` on the first call to `invoke`.
     */
    public final Object target;

    /**
     * The first argument is not stored; only `kind` and `target` decide behaviour.
     */
    public LambdaDispatcher(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Stays null for branches that find nothing to return, such as an empty saved list or a
        // failed delimiter search. Cases 21 and 26 also use it as a working variable.
        Object result = null;
        switch (kind) {
            case 0:
                {
                    StateModel model = (StateModel) this.target;
                    // The second argument must be an `Integer`. The cast and `getClass` call on
                    // the next line throw if it is another type or null, although its value is
                    // never read.
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Each single-target render branch passes `updateChangedFlags(1)` as the
                    // changed flags; only the default branch passes 7.
                    StateViews.render(model, composer, ComposeFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PointerTracker tracker = (PointerTracker) this.target;
                    // Only the packed long of the offset reaches the tracker; the first argument
                    // is ignored.
                    tracker.onDrag(((Offset) second).packedValue);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LabelItem item = (LabelItem) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The label text is read between a matching `startGroup` and `endGroup`, so
                    // this branch opens and closes exactly one group on the composer before
                    // returning the string.
                    composer.startGroup(666084174);
                    String text = item.text;
                    composer.endGroup(false);
                    return text;
                }
            case 3:
                {
                    TextClassification classification = (TextClassification) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Unlike the render branches, this one returns the icon result from the call
                    // instead of `Unit`.
                    return TextActionIcons.fromClassification(classification, composer);
                }
            case 4:
                {
                    RemoteAction action = (RemoteAction) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    return TextActionIcons.fromRemoteAction(action, composer);
                }
            case 5:
                {
                    BinaryAction save = (BinaryAction) this.target;
                    SaverScope scope = (SaverScope) first;
                    // The wrapped saver runs first, and its result must be a `List`; every element
                    // is then checked before anything is copied.
                    List list = (List) save.invoke(scope, second);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Object item = list.get(i);
                        // Null items are skipped and never fail the check. When the scope has no
                        // registry, nothing is checked at all.
                        if (item != null) {
                            SaveRegistry registry = scope.registry;
                            if (registry != null && !registry.canBeSaved(item)) {
                                // For a result of [a, null, b] where only b is rejected, the loop
                                // reaches index 2 and throws with "item at index 2 can't be saved:
                                // b".
                                String message = "item at index " + i + " can't be saved: " + item;
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                    // A non-empty list is copied into a new `ArrayList`; an empty list returns
                    // null (`result`) instead of an empty copy.
                    return !list.isEmpty() ? new ArrayList<>(list) : result;
                }
            case 6:
                {
                    PageState page = (PageState) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Widgets.showPage(page, composer, ComposeFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    StateObserver observer = (StateObserver) this.target;
                    Set set = (Set) first;
                    // Pending changes form a small state machine. Null means none, a single `Set`
                    // means one batch, and a `List` of sets means several batches. Any other value
                    // is treated as an error.
                    AtomicReference pending = observer.pendingChanges;
                    while (true) {
                        Object old = pending.get();
                        Collection updated;
                        if (old == null) {
                            // With nothing pending, the new set is stored alone with no wrapping
                            // list.
                            updated = (Collection) set;
                        } else if (old instanceof Set) {
                            // A second batch turns the single set into a two-element list, so
                            // order is kept as [old, new].
                            updated = ListFactory.listOf(new Set[]{(Set) old, set});
                        } else {
                            if (!(old instanceof List)) {
                                RuntimeErrors.composeRuntimeError("Unexpected notification");
                                throw new UnreachableException(0);
                            }
                            // Each further batch builds a new list with the set appended, leaving
                            // the list already in the reference unchanged for other readers.
                            updated = ListOps.plus((Collection) old, SingletonLists.listOf(set));
                        }
                        // The compare-and-set is retried only while the reference still holds
                        // `old`. If another thread has stored a different value, the inner loop
                        // exits and the outer loop rebuilds `updated` from the new value, so no
                        // batch is lost.
                        do {
                            if (pending.compareAndSet(old, updated)) {
                                // A task is scheduled only when `drainChanges` returns true after
                                // the successful swap.
                                if (observer.drainChanges()) {
                                    observer.scheduler.schedule(new TaskRunnable(17, observer));
                                }
                                return Unit.INSTANCE;
                            }
                        } while (pending.get() == old);
                    }
                }
            case 8:
                {
                    PanelState panel = (PanelState) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Widgets.showPanel(panel, composer, ComposeFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ItemModel item = (ItemModel) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Widgets.showItem(item, composer, ComposeFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    SheetState sheet = (SheetState) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Screens.showSheet(sheet, composer, ComposeFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    char[] delimiters = (char[]) this.target;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    // The parameter name string only labels the null-check failure; a null
                    // sequence throws here before the search.
                    Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                    // Searches from `startIndex` for the first character that is in `delimiters`.
                    int index = StringSearch.indexOfAny(sequence, delimiters, startIndex, false);
                    if (index >= 0) {
                        // A match always has length 1 because a single character was found. For
                        // "a,b" with delimiter ',' and start 0, the result is Pair(1, 1). When
                        // nothing is found, null is returned.
                        result = new Pair(Integer.valueOf(index), Integer.valueOf(1));
                    }
                    return result;
                }
            case 12:
                {
                    LongRef ref = (LongRef) this.target;
                    PointerChange change = (PointerChange) first;
                    Offset offset = (Offset) second;
                    // The pointer change is consumed before the offset is recorded, and the ref
                    // keeps only the last offset seen.
                    change.consume();
                    ref.element = offset.packedValue;
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ComposableBlock block = (ComposableBlock) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The block takes the flags first and the composer second, the reverse order
                    // of the other render calls.
                    block.render(ComposeFlags.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    RequestBuilder builder = (RequestBuilder) this.target;
                    String key = (String) first;
                    List values = (List) second;
                    Intrinsics.checkNotNullParameter(key, "key");
                    Intrinsics.checkNotNullParameter(values, "values");
                    // Appends to the builder's `headers` object, whereas case 20 appends to the
                    // target builder directly.
                    builder.headers.appendAll(key, values);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ListModel model = (ListModel) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Cards.showList(model, composer, ComposeFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    DetailModel model = (DetailModel) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Dialogs.showDetail(model, composer, ComposeFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ModelState model = (ModelState) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Cards.showModel(model, composer, ComposeFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ScrollNode node = (ScrollNode) this.target;
                    float x = (Float) first;
                    float y = (Float) second;
                    // The scroll runs in a coroutine launched on the node's scope. `true` is
                    // returned at once, before the scroll has run or finished.
                    Builders.launch(node.getCoroutineScope(), null, null, new ScrollByTask(node, x, y, null), 3);
                    return Boolean.TRUE;
                }
            case 19:
                {
                    LayoutModel model = (LayoutModel) this.target;
                    UiModifier defaultModifier = Defaults.DEFAULT;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    LayoutScreen.render(model, composer, ComposeFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    HeadersBuilder builder = (HeadersBuilder) this.target;
                    String name = (String) first;
                    List values = (List) second;
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(values, "values");
                    builder.appendAll(name, values);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    SafeCollector collector = (SafeCollector) this.target;
                    int count = (Integer) first;
                    ContextElement element = (ContextElement) second;
                    // Called once per context element of the emitting context. `count` grows for
                    // each element that matches the collector's saved context and becomes
                    // `Integer.MIN_VALUE` on the first mismatch.
                    ContextKey key = element.getKey();
                    ContextElement collectElement = collector.collectContext.get(key);
                    if (key == JobKeys.KEY) {
                        Job collectJob = (Job) collectElement;
                        Job emissionParent = (Job) element;
                        // Walk up through scope coroutines to find the emitting job's real parent
                        while (emissionParent != null) {
                            // The walk stops at the collecting job itself or at the first job that
                            // is not a `ScopeCoroutine`; that job becomes `result`.
                            if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                                result = emissionParent;
                                break;
                            }
                            ScopeCoroutine scope = (ScopeCoroutine) emissionParent;
                            // The parent link is read from the job's parent handle. A scope with
                            // no handle ends the walk with `result` still null.
                            ChildHandle handle = (ChildHandle) JobSupport.PARENT_HANDLE.get(scope);
                            if (handle != null) {
                                emissionParent = handle.getParent();
                                continue;
                            }
                            emissionParent = null;
                        }
                        // Emission is allowed only when the walk lands on the collecting job. When
                        // both are null, the check passes. For example, with no job in either
                        // context, `result` stays null and equals `collectJob`.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // The job element counts as a match only when the collector has a job;
                        // with none, `count` is left unchanged for this element.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Any non-job element that differs from the collector's saved one marks
                        // the whole context as different.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 22:
                {
                    HorizontalAlignment alignment = (HorizontalAlignment) this.target;
                    IntSize size = (IntSize) first;
                    LayoutDirection direction = (LayoutDirection) second;
                    // Aligns a zero-width item within the width taken from the high 32 bits of the
                    // size, and puts the result in the high half as x with y set to 0. If `align`
                    // returns 50, the packed value is 50L << 32, giving offset (50, 0).
                    long packed = (long) alignment.align(0, (int) (size.packedValue >> 32), direction) << 32 | 0 & 0xffffffffL;
                    return new IntOffset(packed);
                }
            case 23:
                {
                    VerticalAlignment alignment = (VerticalAlignment) this.target;
                    IntSize size = (IntSize) first;
                    // Uses the height from the low 32 bits and stores the aligned y in the low
                    // half with x set to 0. Masking keeps a negative y from spreading sign bits
                    // into x.
                    long packed = (long) 0 << 32 | alignment.align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL;
                    return new IntOffset(packed);
                }
            case 24:
                {
                    RectPredicate predicate = (RectPredicate) this.target;
                    RectF firstBounds = (RectF) first;
                    RectF secondBounds = (RectF) second;
                    Rect firstRect = RectConversions.toRect(firstBounds);
                    Rect secondRect = RectConversions.toRect(secondBounds);
                    boolean matches;
                    // Kind 5 of the predicate tests whether the two rectangles overlap. Every
                    // other kind tests whether the centre of the first rectangle lies inside the
                    // second.
                    switch (predicate.kind) {
                        case 5:
                            matches = firstRect.overlaps(secondRect);
                            break;
                        default:
                            matches = secondRect.contains(firstRect.getCenter());
                            break;
                    }
                    return matches;
                }
            case 25:
                {
                    ChangeTracker tracker = (ChangeTracker) this.target;
                    ((Integer) first).getClass();
                    // The three type checks are independent, so a single object that matches
                    // several of them is handled by each matching block in turn.
                    if (second instanceof NodeLifecycleCallback) {
                        NodeLifecycleCallback callback = (NodeLifecycleCallback) second;
                        MutableObjectSet callbacks = tracker.lifecycleCallbacks;
                        // The callback set is created lazily on first use and stored on the
                        // tracker, so later calls add to the same set.
                        if (callbacks == null) {
                            MutableObjectSet emptySet = ObjectSets.EMPTY;
                            callbacks = new MutableObjectSet();
                            tracker.lifecycleCallbacks = callbacks;
                        }
                        callbacks.plusAssign(callback);
                        // Besides joining the set, each callback is pushed onto the tracker's
                        // pending stack.
                        tracker.pendingCallbacks.push(callback);
                    }
                    if (second instanceof RememberObserverHolder) {
                        tracker.recordObserver((RememberObserverHolder) second);
                    }
                    if (second instanceof ReleasableScope) {
                        ((ReleasableScope) second).release();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Recomposer recomposer = (Recomposer) this.target;
                    Set set = (Set) first;
                    // Invalidations are recorded only under the recomposer's state lock and only
                    // when its state is `Idle` or later; otherwise the changed set is ignored.
                    synchronized (recomposer.stateLock) {
                        if (((RecomposerState) recomposer.stateFlow.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                            MutableObjectSet invalidations = recomposer.snapshotInvalidations;
                            if (set instanceof ScatterSetWrapper) {
                                // The wrapped set is scanned through its backing arrays. Each
                                // metadata long holds 8 one-byte slot entries, and a byte below
                                // 128 marks a full slot whose element sits at index groupIndex * 8
                                // + slot.
                                MutableObjectSet changed = ((ScatterSetWrapper) set).set;
                                Object[] elements = changed.elements;
                                long[] metadata = changed.metadata;
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int groupIndex = 0;
                                    while (true) {
                                        long group = metadata[groupIndex];
                                        // Skip metadata groups that hold no full slot
                                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Gives 8 slots for every group before `lastIndex` and
                                            // 7 for the last one, because the sign bit of
                                            // ~(groupIndex - lastIndex) is set only when the two
                                            // are equal. With `lastIndex` 1, group 0 scans 8 slots
                                            // and group 1 scans 7.
                                            int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((group & 0xffL) < 128L) {
                                                    Object changedObject = elements[(groupIndex << 3) + slot];
                                                    // Objects that are not state objects are always
                                                    // added. State objects are added only when
                                                    // `isReadIn(1)` returns true.
                                                    if (!(changedObject instanceof StateObjectImpl) || ((StateObjectImpl) changedObject).isReadIn(1)) {
                                                        invalidations.add(changedObject);
                                                    }
                                                }
                                                group >>= 8;
                                            }
                                            // Only the last group yields fewer than 8 slots, so
                                            // this break ends the scan after it.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (groupIndex == lastIndex) {
                                            break;
                                        }
                                        groupIndex++;
                                    }
                                }
                            } else {
                                // Applies the same filter as the array scan when the set has no
                                // backing `MutableObjectSet`.
                                for (Object changedObject : set) {
                                    if (changedObject instanceof StateObjectImpl && !((StateObjectImpl) changedObject).isReadIn(1)) {
                                        continue;
                                    }
                                    invalidations.add(changedObject);
                                }
                            }
                            // `deriveStateLocked` may return a continuation to resume; it is kept
                            // in `result`.
                            result = recomposer.deriveStateLocked();
                        }
                    }
                    // The continuation is resumed after the synchronized block, so its code does
                    // not run while `stateLock` is held.
                    if (result != null) {
                        Unit unit = Unit.INSTANCE;
                        ((CancellableContinuation) result).resumeWith(unit);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    MutableFlow flow = (BufferedFlow) this.target;
                    Set set = (Set) first;
                    // Emits the whole changed set at most once, as soon as one element is not a
                    // state object or is a state object for which `isReadIn(4)` is true. A set
                    // with no such element emits nothing.
                    if (set instanceof ScatterSetWrapper) {
                        MutableObjectSet changed = ((ScatterSetWrapper) set).set;
                        Object[] elements = changed.elements;
                        long[] metadata = changed.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // Skip metadata groups that hold no full slot
                                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                    // Uses the same slot layout and last-group rule as the scan in
                                    // case 26.
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((group & 0xffL) < 128L) {
                                            Object changedObject = elements[(groupIndex << 3) + slot];
                                            if (!(changedObject instanceof StateObjectImpl) || ((StateObjectImpl) changedObject).isReadIn(4)) {
                                                flow.tryEmit(set);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        group >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    Iterable iterable = (Iterable) set;
                    // An empty collection returns at once without creating an iterator.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Iterator iterator = iterable.iterator();
                    // Skips state objects not read in 4, breaks out to emit on the first other
                    // element, and returns without emitting once the iterator is exhausted.
                    while (true) {
                        if (iterator.hasNext()) {
                            Object changedObject = iterator.next();
                            if (changedObject instanceof StateObjectImpl && !((StateObjectImpl) changedObject).isReadIn(4)) {
                                continue;
                            }
                            break;
                        }
                        return Unit.INSTANCE;
                    }
                    flow.tryEmit(set);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    UnaryAction action = (UnaryAction) this.target;
                    // The second argument is ignored, and the action's own result is replaced by
                    // `Unit`.
                    action.invoke(first);
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiModifier modifier = (UiModifier) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Reached for every kind outside 0 to 28.
                    Boxes.render(modifier, composer, ComposeFlags.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the kind and target unchanged; no check is made that the target fits the chosen kind.
     */
    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds a kind 19 dispatcher, which renders the layout model; the int argument is not
     * stored.
     */
    public LambdaDispatcher(LayoutModel target, int unused) {
        this.kind = 19;
        UiModifier defaultModifier = Defaults.DEFAULT;
        this.target = target;
    }
}
