/*
 * Packs many unrelated one-argument callbacks into one class: the kind set at construction picks a
 * branch in invoke, and target is the captured object that branch works on. Each branch casts both
 * target and the invoke argument to the types it expects, so pairing a kind with an object of the
 * wrong type throws ClassCastException. Most branches return Unit. Others return a computed value:
 * a description string, a clamped scroll delta, a boolean, a rounded offset, a navigation entry or
 * a restored NavController. Kinds 0 to 28 have their own case, and any other kind takes the
 * default branch.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.util.AppUtilsKt;

import app.lambdas.DisposeAction;
import app.lambdas.HandleType;
import app.lambdas.ScrollOffsetState;
import app.lambdas.TextLayoutState;

import cg.GeneratedDescriptor;
import cg.TripleItemSerializer;

import hc.OneArgAction;
import hc.SuspendFunction2;

import ic.Intrinsics;

import j2.TraversableNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.game.ui2.GameUi;

import app.ui.SharedUtils;

import app.game2.TextFieldSelectionState;

import app.tagged.TwoWayConverter;

import app.navigation2.NavBackStackEntry;
import app.navigation2.NavController;

import sb.Unit;

import tb.CollectionsKt;
import tb.EmptyList;

import v0.PlayerSession;

public final class CompositeFunction implements OneArgAction {
    /**
     * Picks the branch in invoke; values 0 to 28 have their own case, and every other value runs
     * the default navigation-restore branch.
     */
    public final int kind;
    /**
     * Captured receiver; its required type depends on kind.
     */
    public final Object target;

    public CompositeFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The extra argument is not kept.
    public CompositeFunction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            // Percent-encodes one byte of a path and appends the result to the captured
            // StringBuilder.
            case 0:
                StringBuilder sb = (StringBuilder) obj2;
                byte bByteValue = ((Byte) obj).byteValue();
                // Space is checked first, so byte 32 always becomes "%20" and never '+'.
                if (bByteValue == 32) {
                    sb.append("%20");
                } else if (!ActionLambda.alphabet.contains(Byte.valueOf(bByteValue)) && !ActionLambda.pathChars.contains(Byte.valueOf(bByteValue))) {
                    sb.append(ActionLambda.percentEncode(bByteValue));
                } else {
                    // Bytes in ActionLambda.alphabet or ActionLambda.pathChars are appended
                    // unchanged as characters.
                    sb.append((char) bByteValue);
                }
                return unit;
            // Describes element i as "name: serialName" of that element's descriptor; a null name
            // prints as "null", and an index outside the arrays throws
            // ArrayIndexOutOfBoundsException.
            case 1:
                app.dispatch.DescriptorImpl descriptor = (app.dispatch.DescriptorImpl) obj2;
                int iIntValue = ((Integer) obj).intValue();
                return String.valueOf(descriptor.elementNames[iIntValue]) + ": " + descriptor.elementDescriptors[iIntValue].serialName();
            // Publishes a cursor selection handle at the handle's current position, anchored in
            // the middle, into the semantics receiver.
            case 2:
                app.game2.HandlePosition handlePosition = (app.game2.HandlePosition) obj2;
                r2.SemanticReceiver receiver = (r2.SemanticReceiver) obj;
                receiver.set(app.game2.HandleKeys.selectionHandle, new app.game2.SelectionHandleInfo(HandleType.Cursor, handlePosition.position(), app.game2.HandleAnchor.Middle, true));
                return unit;
            // Applies a scroll delta while keeping the offset between 0 and the value of
            // velocityAnim, and returns the delta actually used.
            case 3:
                ScrollOffsetState scrollState = (ScrollOffsetState) obj2;
                float fFloatValue = ((Float) obj).floatValue();
                PlayerSession playerSession = scrollState.offsetAnim;
                float fF = playerSession.floatValue() + fFloatValue;
                PlayerSession playerSession2 = scrollState.velocityAnim;
                // Example: with offset 80 and bound 100, a delta of 30 gives 110, so the delta is
                // cut to 20. A delta of -90 gives -10, so it becomes -80. The offset then ends at
                // 100 or 0.
                if (fF > playerSession2.floatValue()) {
                    fFloatValue = playerSession2.floatValue() - playerSession.floatValue();
                } else if (fF < 0.0f) {
                    fFloatValue = -playerSession.floatValue();
                }
                playerSession.setFloatValue(playerSession.floatValue() + fFloatValue);
                return Float.valueOf(fFloatValue);
            case 4:
                cg.SingletonSerializer singletonSerializer = (cg.SingletonSerializer) obj2;
                app.dispatch.DescriptorBuilder builder = (app.dispatch.DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // getClass throws NullPointerException if the serializer is null, so a missing
                // serializer fails here before the builder is changed.
                singletonSerializer.getClass();
                builder.annotations = EmptyList.INSTANCE;
                return unit;
            // Same description as kind 1, but the element descriptor comes from
            // getElementDescriptor instead of a direct array read.
            case 5:
                GeneratedDescriptor generatedDescriptor = (GeneratedDescriptor) obj2;
                int iIntValue2 = ((Integer) obj).intValue();
                return String.valueOf(generatedDescriptor.elementNames[iIntValue2]) + ": " + generatedDescriptor.getElementDescriptor(iIntValue2).serialName();
            case 6:
                TripleItemSerializer tripleSerializer = (TripleItemSerializer) obj2;
                app.dispatch.DescriptorBuilder builder2 = (app.dispatch.DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder2, "$this$buildClassSerialDescriptor");
                // Declares the elements first, second and third, in that order, from the three
                // component serializers' descriptors.
                builder2.element("first", tripleSerializer.firstSerializer.getDescriptor());
                builder2.element("second", tripleSerializer.secondSerializer.getDescriptor());
                builder2.element("third", tripleSerializer.thirdSerializer.getDescriptor());
                return unit;
            // The config must be an EngineConfigImpl; any other implementation throws
            // ClassCastException on the cast.
            case 7:
                ff.EngineConfig engineConfig = (ff.EngineConfig) obj2;
                app.room.ClientSettings clientSettings = (app.room.ClientSettings) obj;
                ((ff.EngineConfigImpl) engineConfig).configure(clientSettings);
                return unit;
            case 8:
                eg.TreeEncoder treeEncoder = (eg.TreeEncoder) obj2;
                dg.JsonNode jsonNode = (dg.JsonNode) obj;
                Intrinsics.checkNotNullParameter(jsonNode, "node");
                // Stores the node under the tag at the end of the encoder's tag stack, which is
                // the most recently pushed one.
                treeEncoder.putElement(jsonNode, (String) CollectionsKt.last(treeEncoder.tagStack));
                return unit;
            // Draws the captured drawable over the whole draw area on the native canvas.
            case 9:
                Drawable drawable = (Drawable) obj2;
                s1.DrawArea drawArea = (s1.DrawArea) obj;
                q1.DrawCanvas canvas = drawArea.drawContext().canvas();
                // The size packs width as float bits in the high 32 bits and height in the low 32
                // bits. Both are truncated toward zero, so a width of 120.7 gives a right edge of
                // 120.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawArea.size() >> 32)), (int) Float.intBitsToFloat((int) (drawArea.size() & 4294967295L)));
                drawable.draw(q1.CanvasInterop.nativeCanvas(canvas));
                return unit;
            case 10:
                g1.ValueFilter valueFilter = ((g1.FilterHolder) obj2).filter;
                // With no filter set, every value is accepted.
                return Boolean.valueOf(valueFilter != null ? valueFilter.accepts(obj) : true);
            case 11:
                h0.MenuOwnerNode menuOwnerNode = (h0.MenuOwnerNode) obj2;
                d0.MenuContent menuContent = (d0.MenuContent) obj;
                // Lets the node's menu provider fill the menu content, passing the context value
                // currently read through the node.
                menuOwnerNode.menuProvider.provide(menuContent, j2.NodeLocals.currentValueOf(menuOwnerNode, k2.Locals.contextLocal));
                return unit;
            // Roles are swapped here: the captured menu content is the argument, and the action
            // passed to invoke is called with it.
            case 12:
                d0.MenuContent menuContent2 = (d0.MenuContent) obj2;
                ((OneArgAction) obj).invoke(menuContent2);
                return unit;
            case 13:
                CompositeFunction compositeFunction = (CompositeFunction) obj2;
                TraversableNode traversableNode = (TraversableNode) obj;
                // Only menu data nodes may carry this traversal key; any other node type stops the
                // traversal with IllegalStateException.
                if (!(traversableNode instanceof h0.MenuDataNode)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                // Feeds the node's content to the wrapped callback, usually a kind 12 instance,
                // and then returns TRUE.
                compositeFunction.invoke(((h0.MenuDataNode) traversableNode).content);
                return Boolean.TRUE;
            // Records that the current scope read the argument object.
            case 14:
                h1.SnapshotObserver observer = (h1.SnapshotObserver) obj2;
                // Holding the observer's lock keeps the lazy map creation and the read record
                // atomic with respect to other holders of that lock.
                synchronized (observer.lock) {
                    h1.ObservedScopeMap scopeMap = observer.currentMap;
                    // Requires an active map and scope; checkNotNull throws if this runs outside
                    // an observed scope.
                    Intrinsics.checkNotNull(scopeMap);
                    Object scope = scopeMap.currentScope;
                    Intrinsics.checkNotNull(scope);
                    int token = scopeMap.currentToken;
                    k.MutableIntMap reads = scopeMap.currentReads;
                    // Creates the read map lazily and also registers it in scopeToReads, so later
                    // reads in the same scope reuse the same map.
                    if (reads == null) {
                        reads = new k.MutableIntMap();
                        scopeMap.currentReads = reads;
                        scopeMap.scopeToReads.put(scope, reads);
                    }
                    scopeMap.recordRead(obj, token, scope, reads);
                }
                return unit;
            // Ignores the effect scope and returns a kind 3 DisposeAction bound to the selection
            // controller.
            case 15:
                i0.SelectionController selectionController = (i0.SelectionController) obj2;
                v0.EffectScope effectScope = (v0.EffectScope) obj;
                return new DisposeAction(3, selectionController);
            // Converts the animated float offset to an integer offset by rounding each axis
            // separately.
            case 16:
                app.tagged.AnimatedValue animatedValue = (app.tagged.AnimatedValue) obj2;
                g3.DensityScope densityScope = (g3.DensityScope) obj;
                Intrinsics.checkNotNullParameter(densityScope, "$this$offset");
                // The x value is decoded from the high 32 bits of the packed offset; the y value
                // from the low 32 bits follows below.
                float f = Float.intBitsToFloat((int) (((app.ui.compose2.PackedOffset) animatedValue.currentValue()).packed >> 32));
                long jFloatToRawIntBits = ((long) SharedUtils.roundToInt(f)) << 32;
                float fIntBitsToFloat = Float.intBitsToFloat((int) (((app.ui.compose2.PackedOffset) animatedValue.currentValue()).packed & 4294967295L));
                // Masking y with the low 32 bits stops a negative y's sign extension from
                // overwriting x. For example, y = -3 contributes only 0xFFFFFFFD, and the high
                // half keeps the rounded x.
                return new g3.PackedIntOffset((SharedUtils.roundToInt(fIntBitsToFloat) & 4294967295L) | jFloatToRawIntBits);
            // Renders a type projection as text for type names.
            case 17:
                ic.TypeReference typeReference = (ic.TypeReference) obj2;
                app.ui.components.TypeProjection projection = (app.ui.components.TypeProjection) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                typeReference.getClass();
                app.ui.components.Variance variance = projection.variance;
                // A null variance means a star projection, which prints "*".
                if (variance == null) {
                    return "*";
                }
                app.ui.components.KotlinType type = projection.type;
                ic.TypeReference typeReference2 = type instanceof ic.TypeReference ? (ic.TypeReference) type : null;
                String typeName;
                // A TypeReference renders itself through asString(true); any other type falls back
                // to String.valueOf.
                if (typeReference2 == null || (typeName = typeReference2.asString(true)) == null) {
                    typeName = String.valueOf(type);
                }
                // INVARIANT gives the bare name, and IN and OUT prefix "in " or "out ", so OUT
                // over a type named T prints "out T".
                switch (variance) {
                    case INVARIANT:
                        return typeName;
                    case IN:
                        return "in ".concat(typeName);
                    case OUT:
                        return "out ".concat(typeName);
                    default:
                        throw new c8.NoBranchMatchedException(0);
                }
            case 18:
                io.ktor.utils.io.k_2 channel = (io.ktor.utils.io.k_2) obj2;
                Throwable th2 = (Throwable) obj;
                // A null cause does nothing; a non-null cause is passed to a() only while j()
                // returns false.
                if (th2 != null && !channel.j()) {
                    channel.a(th2);
                }
                return unit;
            case 19:
                na.ResponseBody responseBody = (na.ResponseBody) obj2;
                Throwable th3 = (Throwable) obj;
                // The body is released whatever the throwable is, including null for normal
                // completion.
                responseBody.release();
                return unit;
            // Installs one client plugin into the HTTP client scope.
            case 20:
                pa.ClientPlugin plugin = (pa.ClientPlugin) obj2;
                ja.HttpClientScope httpScope = (ja.HttpClientScope) obj;
                Intrinsics.checkNotNullParameter(httpScope, "scope");
                // Reuses the scope's plugin attribute store or creates it on first use.
                fb.AttributeStore attributeStore = (fb.AttributeStore) httpScope.attributes.computeIfAbsent(pa.PluginKeys.plugins, new IndexedFactory(26));
                Object pluginConfig = httpScope.config.pluginConfigs.get(plugin.getKey());
                // The plugin's config must already be registered under its key; otherwise
                // checkNotNull throws before anything is installed.
                Intrinsics.checkNotNull(pluginConfig);
                Object prepared = plugin.prepare((OneArgAction) pluginConfig);
                plugin.install(prepared, httpScope);
                // The prepared instance is stored only after install succeeds, so a failing
                // install leaves no entry under the plugin key.
                attributeStore.put(plugin.getKey(), prepared);
                return unit;
            case 21:
                na.ResponseStream responseStream = (na.ResponseStream) obj2;
                Throwable th4 = (Throwable) obj;
                // Closes the stream whatever the completion cause.
                responseStream.close();
                return unit;
            case 22:
                ((k0.StyleApplier) obj2).apply((z2.StyleSpec) obj);
                return unit;
            case 23:
                i8.SelectionGestureHandler gestureHandler = (i8.SelectionGestureHandler) obj2;
                d2.PointerChange pointerChange = (d2.PointerChange) obj;
                long position = pointerChange.position;
                TextFieldSelectionState selectionState = (TextFieldSelectionState) gestureHandler.state;
                boolean consumed;
                TextLayoutState layoutState;
                // Selection follows the pointer only when the field is focused, its text is
                // non-empty, and a layout state with a layout result exists.
                if (selectionState.isFocused() && selectionState.value().text.raw.length() != 0 && (layoutState = selectionState.layoutState) != null && layoutState.layoutResult() != null) {
                    gestureHandler.updateSelection(selectionState.value(), position, false, app.game2.SelectionAdjustment.defaultAdjustment);
                    consumed = true;
                } else {
                    consumed = false;
                }
                // The pointer change is consumed only when it updated the selection; otherwise it
                // is left unconsumed.
                if (consumed) {
                    pointerChange.consume();
                }
                return unit;
            case 24:
                mf.Completion completion = (mf.Completion) obj2;
                Throwable th5 = (Throwable) obj;
                // Completes with null whatever the cause, so failure and success look the same to
                // the completion.
                completion.complete(null);
                return unit;
            case 25:
                SuspendFunction2 suspendFunction = (SuspendFunction2) obj2;
                TwoWayConverter converter = app.tagged.VectorConverters.offsetConverter;
                app.tagged.AnimationFrame frame = (app.tagged.AnimationFrame) obj;
                // Passes the frame's current value and its velocity, converted from the animation
                // vector by the offset converter.
                suspendFunction.invoke(frame.valueState.getValue(), converter.fromVector.invoke(frame.velocityVector));
                return unit;
            // Maps a back stack entry to the entry its destination resolves to.
            case 26:
                app.navigation2.DestinationNavigator navigator = (app.navigation2.DestinationNavigator) obj2;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
                q4.EntryState entryState = navBackStackEntry.stateHolder;
                app.navigation2.Destination destination = navBackStackEntry.destination;
                app.navigation2.Destination destination2 = destination != null ? destination : null;
                // An entry without a destination, or one the navigator cannot resolve, yields
                // null.
                if (destination2 != null) {
                    entryState.arguments();
                    app.navigation2.Destination resolved = navigator.resolveDestination(destination2);
                    if (resolved != null) {
                        // When the destination resolves to itself, the existing entry is returned
                        // unchanged instead of creating a copy.
                        if (resolved.equals(destination2)) {
                            return navBackStackEntry;
                        }
                        // Otherwise a new entry is created for the resolved destination, with its
                        // arguments merged with the old entry's arguments.
                        return navigator.state().createEntry(resolved, resolved.mergeArguments(entryState.arguments()));
                    }
                }
                return null;
            case 27:
                r6.ProgressHandler progressHandler = (r6.ProgressHandler) obj2;
                o6.UpdateEvent updateEvent = (o6.UpdateEvent) obj;
                Intrinsics.checkNotNullParameter(updateEvent, "it");
                // Forwards the update to the progress handler after a null check.
                progressHandler.onUpdate(updateEvent);
                return unit;
            case 28:
                gg.ResourceHandle resourceHandle = (gg.ResourceHandle) obj2;
                Throwable th6 = (Throwable) obj;
                // A null handle is skipped; any cause is ignored and the handle is simply closed.
                if (resourceHandle != null) {
                    resourceHandle.close();
                }
                return unit;
            // Creates a NavController for the context and restores its saved state from the
            // bundle, if one is given.
            default:
                Context context = (Context) obj2;
                Bundle bundle = (Bundle) obj;
                NavController navController = SharedUtils.createNavController(context);
                if (bundle != null) {
                    // Bundle values are read with the controller context's class loader, so the
                    // app's own Parcelable classes can be unparceled.
                    bundle.setClassLoader(navController.context.getClassLoader());
                }
                q4.NavControllerState navState = navController.impl;
                LinkedHashMap linkedHashMap = navState.backStackStates;
                if (bundle != null) {
                    navState.navigatorStateToRestore = bundle.containsKey("android-support-nav:controller:navigatorState") ? AppUtilsKt.getRequiredBundle("android-support-nav:controller:navigatorState", bundle) : null;
                    navState.backStackToRestore = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) AppUtilsKt.getRequiredParcelableList("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0]) : null;
                    // Old back stack states are cleared before the restore, so entries from a
                    // previous state cannot mix with the saved ones.
                    linkedHashMap.clear();
                    // Both id keys must be present, or the destination-to-id map is left as it is.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArrayRequiredIntArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArrayRequiredIntArray == null) {
                            GameUi.throwMissingSavedState("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        ArrayList<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            GameUi.throwMissingSavedState("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        for (int i2 = 0; i2 < intArrayRequiredIntArray.length; i2++) {
                            // The two arrays are paired by index, and an empty id becomes null;
                            // destIds [3, 7] with ids ["a", ""] maps 3 to "a" and 7 to null. An id
                            // list shorter than destIds throws IndexOutOfBoundsException.
                            navState.backStackMap.put(Integer.valueOf(intArrayRequiredIntArray[i2]), Intrinsics.areEqual(stringArrayList.get(i2), "") ? null : stringArrayList.get(i2));
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stringArrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stringArrayList2 == null) {
                            GameUi.throwMissingSavedState("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        // Each listed id has its own key holding its entry bundles; ids without
                        // such a key are skipped.
                        for (String str : stringArrayList2) {
                            String strS = "android-support-nav:controller:backStackStates:" + str;
                            Intrinsics.checkNotNullParameter(strS, "key");
                            if (bundle.containsKey(strS)) {
                                List<Bundle> requiredParcelableList = AppUtilsKt.getRequiredParcelableList("android-support-nav:controller:backStackStates:" + str, bundle);
                                // Entry states are added in saved order, so the deque keeps the
                                // original stack order.
                                tb.ResizableDeque entryStates = new tb.ResizableDeque(requiredParcelableList.size());
                                Iterator<Bundle> it = requiredParcelableList.iterator();
                                while (it.hasNext()) {
                                    entryStates.addLast(new app.navigation2.BackStackEntryState(it.next()));
                                }
                                linkedHashMap.put(str, entryStates);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    // deepLinkHandled ends as the stored flag, or false when the key is absent.
                    boolean z2 = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    if (!z2 && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        z2 = false;
                    }
                    navController.deepLinkHandled = z2;
                }
                return navController;
        }
    }
}
