package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import channels.ValueSink;

import classifier.ClassificationActions;

import collections.CollectionUtils;
import collections.MapUtils;
import collections.NoElements;
import collections.NoEntries;

import composition.ComposeState;
import composition.CompositionHost;
import composition.ScopeHolder;
import composition.SlotCursor;
import composition.SlotStore;
import composition.SlotTableUtils;

import constraints.SharedNetworkCallback;
import constraints.Tags;

import continuations.SuspendBody;

import contexts.TaskContext;

import controls.ControlEvent;

import coroutines.DispatcherPool;
import coroutines.Launchers;
import coroutines.StartMode;
import coroutines.TaskScope;

import descriptors.ElementDescriptor;
import descriptors.SerialKinds;

import enums.EnumNameIndex;
import enums.EnumTypeInfo;
import enums.NameIndex;

import errors.UnmatchedBranchException;

import flow.StateCell;

import functions.OneArgAction;
import functions.TwoArgAction;
import functions.VoidAction;

import gestures.PathCallbackHolder;
import gestures.PathItem;

import geometry.PackedOffset;

import hooks.ActionHolder;
import hooks.SuspendActionHolder;

import input.FieldValue;

import inspection.GroupMatch;
import inspection.GroupSearchResult;
import inspection.GroupSearcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.AlternativeNames;
import json.NamingConfig;
import json.NamingContext;

import jsonsupport.Validation;
import jsonsupport.ValidationException;

import lang.UnitValue;

import layout.Coordinates;
import layout.LayoutMarker;

import lobby.StateEvent;
import lobby.StateHolder;

import logging.LogSink;

import modifiers.PositionSource;

import navigation.BackStackHolder;
import navigation.RouteController;
import navigation.StackEntry;

import navigators.OverlayNavigator;

import node.LayoutScope;
import node.NodeUtils;

import app.online2.OnlineTableViewModel;

import platform.LinkLauncher;

import progress.ProgressState;

import ranges.RangeMath;

import requests.RequestConfig;

import richtext.LayoutOutcome;
import richtext.LinkTarget;
import richtext.ParagraphSet;
import richtext.StyledRange;
import richtext.StyledText;
import richtext.TextSpan;
import richtext.UrlLink;

import app.online.OnlineRoomCoroutine;

import runtime.Checks;
import runtime.ValueHolder;

import selection.PhaseSwitch;
import selection.SelectionController;
import selection.WriteBodyLambda;

import slots.SlotScan;

import snapshot.ActionList;

import text.StringSearch;

import textmeasure.LayoutLambda;
import textmeasure.MeasureInput;

import units.IntDimensions;
import units.IntPair;

import updates.UpdateInfo;

import util.LogUtils;

import widgets.LayoutRef;
import widgets.LayoutResult;
import widgets.Phase;
import app.lambdas.TaskSuspendLambda;
import widgets.TextBuilder;
import widgets.TextEditState;
import widgets.UrlNetworkHolder;

/**
 * Callback that runs one of several small actions, selected by {@code kind},
 * on the payload and target given at construction.
 */
public final class TaskLambda implements VoidAction {
    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskLambda(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public TaskLambda(TaskScope scope, OneArgAction action) {
        this.kind = 16;
        this.payload = scope;
        this.target = (SuspendBody) action;
    }

    public TaskLambda(BackStackHolder holder, StackEntry entry, boolean ignored) {
        this.kind = 20;
        this.payload = holder;
        this.target = entry;
    }

    public TaskLambda(TextEditState ignored, StyledRange payload, LinkLauncher target) {
        this.kind = 3;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {

            case 0: {
                ArrayList params = (ArrayList) this.payload;
                ParsedUrl self = (ParsedUrl) this.target;

                if (params.isEmpty()) return "";

                String urlString = self.urlString;
                int startIndex = StringSearch.indexOfChar(urlString, '/', self.protocol.name.length() + 3, 4);
                if (startIndex == -1) return "";

                int endIndex = StringSearch.indexOfAny(urlString, new char[] {}, startIndex, false);
                if (endIndex == -1) {
                    String substr2 = urlString.substring(startIndex);
                    Checks.checkResultNotNull(substr2, "substring(...)");
                    return substr2;
                } else {
                    String substr2 = urlString.substring(startIndex, endIndex);
                    Checks.checkResultNotNull(substr2, "substring(...)");
                    return substr2;
                }
            }

            case 1: {
                FieldValue newValue = (FieldValue) this.payload;
                ComposeState state = (ComposeState) this.target;

                FieldValue old = (FieldValue) state.getValue();
                boolean sameText = TextSpan.packedEquals(newValue.selection, old.selection);
                boolean sameSelection = Checks.valuesEqual(newValue.composition, old.composition);

                if (!sameText || !sameSelection) {
                    state.setValue(newValue);
                }
                return UnitValue.INSTANCE;
            }

            case 2: {
                TextEditState editState = (TextEditState) this.payload;
                StyledText current = (StyledText) this.target;
                StyledText result = current;

                if (editState != null) {
                    ActionList actions = editState.pendingEdits;
                    if (actions.isEmpty()) {
                        result = editState.text;
                    } else {
                        TextBuilder builder = new TextBuilder(editState.text);
                        int n = actions.size();
                        for (int i = 0; i < n; i++) {
                            OneArgAction action = (OneArgAction) actions.get(i);
                            action.invoke(builder);
                        }
                        result = builder.result;
                    }
                    editState.text = result;
                    if (result == null) {
                        result = current;
                    }
                }
                return result;
            }

            case 3: {
                StyledRange link = (StyledRange) this.payload;
                LinkLauncher launcher = (LinkLauncher) this.target;

                LinkTarget annotation = (LinkTarget) link.item;
                if (annotation instanceof UrlLink) {
                    try {
                        String url2 = ((UrlLink) annotation).url;
                        launcher.getClass();
                        try {
                            Context ctx = launcher.context;
                            Uri uri = Uri.parse(url2);
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            ctx.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            String url3 = LogUtils.concatEndingWith('.', "Can't open ", url2);
                            IllegalArgumentException cause = new IllegalArgumentException(url3, e);
                            throw cause;
                        }
                    } catch (IllegalArgumentException e) {
                        // A link that cannot be opened is ignored.
                    }
                }
                return UnitValue.INSTANCE;
            }

            case 4: {
                EnumTypeInfo descriptor = (EnumTypeInfo) this.payload;
                String name = (String) this.target;
                Enum[] constants = descriptor.values;
                int size = constants.length;

                NameIndex index = new EnumNameIndex(name, size);

                for (Enum e : constants) {
                    String entryName = e.name();

                    index.addElement(entryName, false);
                }
                return index;
            }

            case 5: {
                ActionHolder self = (ActionHolder) this.payload;
                self.onAction = (VoidAction) this.target;
                return UnitValue.INSTANCE;
            }

            case 6: {
                SuspendActionHolder self = (SuspendActionHolder) this.payload;
                self.block = (TwoArgAction) this.target;
                return UnitValue.INSTANCE;
            }

            case 7: {
                RouteController navController = (RouteController) this.payload;
                VoidAction action = (VoidAction) this.target;
                String targetRoute = "sala_espera";

                boolean popped = RouteController.popBackStack(navController, targetRoute, true);
                if (!popped) {
                    action.invoke();
                }
                return UnitValue.INSTANCE;
            }

            case 8: {
                OnlineTableViewModel vm = (OnlineTableViewModel) this.payload;
                VoidAction action = (VoidAction) this.target;

                vm.stopUpdates();
                vm.clearState();
                action.invoke();

                return UnitValue.INSTANCE;
            }

            case 9: {
                ElementDescriptor descriptor = (ElementDescriptor) this.payload;
                NamingContext namingContext = (NamingContext) this.target;

                LinkedHashMap nameToIndex = new LinkedHashMap();
                NamingConfig naming = namingContext.configuration;

                Validation.validate(descriptor, namingContext);

                int n = descriptor.elementsCount();
                for (int i = 0; i < n; i++) {

                    Iterable annotations = descriptor.elementAnnotations(i);

                    ArrayList matches = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            matches.add(annotation);
                        }
                    }

                    AlternativeNames altNames = (AlternativeNames) CollectionUtils.elementOrNull(matches);
                    if (altNames != null) {
                        String[] altNamesArray = altNames.names();
                        if (altNamesArray != null) {
                            for (String altName : altNamesArray) {

                                String kindName;
                                if (Checks.valuesEqual(descriptor.kind(), SerialKinds.ENUM)) {
                                    kindName = "enum value";
                                } else {
                                    kindName = "property";
                                }

                                if (nameToIndex.containsKey(altName)) {
                                    String msg = "The suggested name '" + altName + "' for " + kindName + " " + descriptor.elementName(i) + " is already one of the names for " + kindName + " " + descriptor.elementName(((Number) MapUtils.valueFor(altName, nameToIndex)).intValue()) + "" + descriptor;
                                    Checks.checkParamNotNull(msg, "message");
                                    throw new ValidationException(msg);
                                }
                                nameToIndex.put(altName, i);
                            }
                        }
                    }
                }

                if (nameToIndex.isEmpty()) {
                    return NoEntries.INSTANCE;
                }
                return nameToIndex;
            }

            case 10: {
                ValueHolder holder = (ValueHolder) this.payload;
                holder.value = ((VoidAction) this.target).invoke();
                return UnitValue.INSTANCE;
            }

            case 11: {
                PositionSource source = (PositionSource) this.payload;
                VoidAction controllerAction = (VoidAction) this.target;
                Coordinates alignmentLine = (Coordinates) controllerAction.invoke();
                long xy = RangeMath.roundOffset(source.positionIn(alignmentLine));
                IntPair result = new IntPair(xy);
                return result;
            }

            case 12: {
                PathCallbackHolder self = (PathCallbackHolder) this.payload;
                PathItem path = (PathItem) this.target;
                self.callback.invoke(path);
                return UnitValue.INSTANCE;
            }

            case 13: {
                Context context = (Context) this.payload;
                TextClassification result = (TextClassification) this.target;
                ClassificationActions.launch(context, result);
                return UnitValue.INSTANCE;
            }

            case 14: {
                GroupSearcher searcher = (GroupSearcher) this.payload;
                Object target = this.target;

                CompositionHost composer = searcher.composer;
                SlotStore slots = composer.slotTable;

                GroupMatch matchSpec = null;
                SlotCursor reader = slots.openReader();
                try {
                    int nextGroup;
                    search:
                    for (int group = 0; group < slots.groupsSize; group = nextGroup) {
                        // First check the group's node, then each of its slots.
                        if (reader.isNode(group)) {
                            Object slotValue = reader.node(group);
                            boolean isMatch;
                            if (slotValue != target) {
                                ScopeHolder ref = slotValue instanceof ScopeHolder ? (ScopeHolder) slotValue : null;
                                Object record = ref != null ? ref.owner : null;
                                isMatch = record == target;
                            } else {
                                isMatch = true;
                            }
                            if (isMatch) {
                                matchSpec = new GroupMatch(group, null);
                                break;
                            }
                        }

                        int[] groups = reader.groups;
                        int anchor = SlotTableUtils.dataAnchor(groups, group);
                        nextGroup = group + 1;

                        int firstSlot = (nextGroup < reader.groupCount) ? groups[nextGroup * 5 + 4] : reader.slotsSize;
                        int slotCount = firstSlot - anchor;

                        int s = 0;
                        while (s < slotCount) {
                            Object slotValue = reader.slotAt(group, s);
                            boolean isMatch;
                            if (slotValue != target) {
                                ScopeHolder ref = slotValue instanceof ScopeHolder ? (ScopeHolder) slotValue : null;
                                Object record = ref != null ? ref.owner : null;
                                isMatch = record == target;
                            } else {
                                isMatch = true;
                            }
                            if (isMatch) {
                                Integer slotIndex = s;
                                matchSpec = new GroupMatch(group, slotIndex);
                                break search;
                            }
                            s++;
                        }
                    }
                } finally {
                    reader.close();
                }

                List invalidations;
                if (matchSpec == null) {
                    invalidations = NoElements.INSTANCE;
                } else {
                    int matchedAnchor = matchSpec.group;
                    Integer matchedSlot = matchSpec.slot;

                    SlotCursor readerForInvalidations = slots.openReader();
                    ArrayList rawInvalidations;
                    try {
                        rawInvalidations = SlotScan.collectFrom(readerForInvalidations, matchedAnchor, matchedSlot);
                    } finally {
                        readerForInvalidations.close();
                    }

                    invalidations = CollectionUtils.plus(rawInvalidations, composer.currentMarker());
                }

                return new GroupSearchResult(invalidations);
            }

            case 15: {
                OneArgAction handler = (OneArgAction) this.payload;
                ComposeState state = (ComposeState) this.target;

                String raw = (String) state.getValue();
                String cleaned = StringSearch.trimmed(raw).toString();
                if (cleaned.length() > 0) {
                    handler.invoke(cleaned);
                    state.setValue("");
                }
                return UnitValue.INSTANCE;
            }

            case 16: {
                TaskScope scope = (TaskScope) this.payload;
                SuspendBody continuation = (SuspendBody) this.target;
                Launchers.launch(scope, null, StartMode.UNDISPATCHED, new TaskSuspendLambda((OneArgAction) continuation, null), 1);
                return UnitValue.INSTANCE;
            }

            case 17: {
                SelectionController self = (SelectionController) this.payload;
                ComposeState positionState = (ComposeState) this.target;

                long offset = ((IntDimensions) positionState.getValue()).packed;

                PackedOffset packedOffset = self.dragPosition();
                // Both halves set to the "unspecified" float pattern.
                long packed = 9205357640488583168L;
                if (packedOffset != null) {
                    long packedPos = packedOffset.packed;

                    StyledText textValue = self.displayedText();
                    if (textValue != null && textValue.text.length() != 0) {
                        Phase phase = (Phase) self.draggingHandle.getValue();
                        int branch;
                        if (phase == null) {
                            branch = -1;
                        } else {
                            branch = PhaseSwitch.$SwitchMap$widgets$Phase[phase.ordinal()];
                        }
                        if (branch != -1) {
                            long rawIndex;
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    throw new UnmatchedBranchException(0);
                                }
                                long b = self.fieldValue().selection;
                                rawIndex = b & 0xFFFFFFFFL;
                            } else {
                                long b = self.fieldValue().selection;
                                rawIndex = b >> 32;
                            }
                            int offsetIndex = (int) rawIndex;

                            LayoutRef layoutRef = self.state;
                            if (layoutRef != null) {
                                LayoutResult layoutResult = layoutRef.layoutResult();
                                if (layoutResult != null) {
                                    LayoutRef inputRef = self.state;
                                    if (inputRef != null) {
                                        StyledText value = inputRef.delegate.text;
                                        if (value != null) {
                                            int clampedOffset = RangeMath.clampInt(self.offsetMapping.originalToTransformed(offsetIndex), 0, value.text.length());

                                            float layoutX = Float.intBitsToFloat((int) (layoutResult.translate(packedPos) >> 32));
                                            LayoutOutcome layoutOutcome = layoutResult.value;
                                            ParagraphSet metrics = layoutOutcome.paragraphs;
                                            int line = metrics.lineForOffset(clampedOffset);
                                            float lineLeft = layoutOutcome.lineLeft(line);
                                            float lineRight = layoutOutcome.lineRight(line);
                                            float clampedX = RangeMath.clampFloat(layoutX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));

                                            if (IntDimensions.sameValue(offset, 0L)
                                                    || !(Math.abs(layoutX - clampedX) > (int) (offset >> 32) / 2)) {
                                                float lineTop = metrics.lineTop(line);
                                                float centerY = (metrics.lineBottom(line) - lineTop) / 2 + lineTop;
                                                packed = ((long) Float.floatToRawIntBits(clampedX) << 32)
                                                        | (Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(packed);
            }

            case 18: {
                Context context = (Context) this.payload;
                VoidAction callback = (VoidAction) this.target;

                String url2 = "https://www.apklis.cu/application/com.telrivel.app";

                if (!StringSearch.isBlank(url2)) {
                    try {
                        Uri uri = Uri.parse(url2);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // ignore
                    }
                }

                callback.invoke();
                return UnitValue.INSTANCE;
            }

            case 19: {
                ValueSink self = (ValueSink) this.payload;
                self.accept(this.target);
                return UnitValue.INSTANCE;
            }

            case 20: {
                BackStackHolder stack = (BackStackHolder) this.payload;
                StackEntry entry = (StackEntry) this.target;

                synchronized (stack.lock) {
                    StateCell flow = stack.backStack;
                    Iterable backStack = (Iterable) flow.getValue();

                    // Keep the entries that come before the given one.
                    ArrayList filtered = new ArrayList();
                    for (Object item : backStack) {
                        if (Checks.valuesEqual((StackEntry) item, entry)) {
                            break;
                        }
                        filtered.add(item);
                    }

                    flow.getClass();
                    flow.compareAndSet(null, filtered);
                }

                return UnitValue.INSTANCE;
            }

            case 21: {
                StateHolder stateHolder = (StateHolder) this.payload;
                Context context = (Context) this.target;
                Checks.checkParamNotNull(context, "context");

                stateHolder.emit(StateEvent.INITIAL);

                Launchers.launch(
                        androidx.lifecycle.m0_2.g(stateHolder),
                        null,
                        null,
                        new OnlineRoomCoroutine(stateHolder, context, null, 5),
                        3
                );

                return UnitValue.INSTANCE;
            }

            case 22: {
                TaskContext source = (TaskContext) this.payload;
                RequestConfig requestConfig = (RequestConfig) this.target;

                WriteBodyLambda lambda = new WriteBodyLambda(requestConfig, null, 3);
                return (io.ktor.utils.io.k_2) io.ktor.utils.io.v_2.l(DispatcherPool.shared, source, lambda, 2).g;
            }

            case 23: {
                OverlayNavigator navigator = (OverlayNavigator) this.payload;
                StackEntry entry = (StackEntry) this.target;
                navigator.pop(entry, false);
                return UnitValue.INSTANCE;
            }

            case 24: {
                OneArgAction callback = (OneArgAction) this.payload;
                ControlEvent control = (ControlEvent) this.target;
                callback.invoke(control);
                return UnitValue.INSTANCE;
            }

            case 25: {
                LayoutLambda textState = (LayoutLambda) this.payload;
                LayoutScope scope = (LayoutScope) this.target;
                textState.lastMeasured = textState.measurer.measure(scope.owner.currentConstraints(), scope.getLayoutDirection(), scope);
                return UnitValue.INSTANCE;
            }

            case 26: {
                ValueHolder self = (ValueHolder) this.payload;
                LayoutMarker result = LayoutMarker.INSTANCE;
                self.value = NodeUtils.resolve((MeasureInput) this.target, result);
                return UnitValue.INSTANCE;
            }

            case 27: {
                UrlNetworkHolder network = (UrlNetworkHolder) this.payload;
                ConnectivityManager manager = (ConnectivityManager) this.target;

                synchronized (SharedNetworkCallback.lock) {
                    Map cache = SharedNetworkCallback.callbacks;
                    cache.remove(network);

                    if (cache.isEmpty()) {
                        LogSink.get().debug(Tags.TAG, "NetworkRequestConstraintController unregister shared callback");

                        manager.unregisterNetworkCallback(SharedNetworkCallback.callback);

                        SharedNetworkCallback.network = null;
                        SharedNetworkCallback.lastNetwork = null;
                        SharedNetworkCallback.registered = false;
                    }
                }

                return UnitValue.INSTANCE;
            }

            case 28: {
                OneArgAction handler = (OneArgAction) this.payload;
                UpdateInfo update = (UpdateInfo) this.target;
                handler.invoke(update);
                return UnitValue.INSTANCE;
            }

            default: {
                OneArgAction updateCallback = (OneArgAction) this.payload;
                ProgressState progress = (ProgressState) this.target;
                updateCallback.invoke(progress);
                return UnitValue.INSTANCE;
            }
        }
    }
}
