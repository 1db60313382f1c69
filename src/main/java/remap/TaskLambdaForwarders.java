package remap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.textclassifier.TextClassification;
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Library members that the first commit's app/core/TaskLambda.java (an R8 group of library lambdas) reaches in a shape
 * the real libraries do not offer (arguments removed or reordered, private or package-private members read):
 * tools/remap/g.map redirects those calls here, and each does what the library's own code does. Private members are
 * reached by reflection, as R8's merged copy reached them directly.
 */
public final class TaskLambdaForwarders {
    private TaskLambdaForwarders() {
    }

    /** A private field of owner (receiver null: a static one); BForwarders reads through it too. */
    static Object read(Class<?> owner, Object receiver, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@code indexOf(char, startIndex)} with the ignoreCase default (R8 kept the default mask, 4). */
    public static int indexOfChar(String s, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(s, c, startIndex, false);
    }

    /** {@code map.getValue(key)}, its arguments in R8's order. */
    public static Object valueFor(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** {@code TextAnnotatorScope(text)}: the class is package-private in foundation. */
    public static Object textAnnotatorScope(AnnotatedString text) {
        try {
            Constructor<?> c = type("androidx.compose.foundation.text.TextAnnotatorScope").getDeclaredConstructor(AnnotatedString.class);
            c.setAccessible(true);
            return c.newInstance(text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@code TextAnnotatorScope.styledText}. */
    public static AnnotatedString styledText(Object scope) {
        return (AnnotatedString) read(scope.getClass(), scope, "styledText");
    }

    /** AndroidUriHandler's private context, which its inlined openUri starts the activity from. */
    public static Context uriHandlerContext(androidx.compose.ui.platform.AndroidUriHandler handler) {
        return (Context) read(androidx.compose.ui.platform.AndroidUriHandler.class, handler, "context");
    }

    /** EnumSerializer's private values. */
    public static Enum[] enumValues(kotlinx.serialization.internal.EnumSerializer serializer) {
        return (Enum[]) read(kotlinx.serialization.internal.EnumSerializer.class, serializer, "values");
    }

    /** {@code EnumDescriptor(serialName, elementsCount)}. */
    public static kotlinx.serialization.internal.EnumDescriptor enumDescriptor(String serialName, int elementsCount) {
        return new kotlinx.serialization.internal.EnumDescriptor(serialName, elementsCount);
    }

    /** {@code navController.popBackStack(route, inclusive)}: saveState's default, false. */
    public static boolean popBackStack(NavController navController, String route, boolean inclusive) {
        return navController.popBackStack(route, inclusive, false);
    }

    /** The text context menu's classification item. */
    public static void sendLegacyIntent(Context context, TextClassification classification) {
        TextClassificationHelperApi28.INSTANCE.sendLegacyIntent(context, classification);
    }

    /** CompositionErrorContextImpl's private composer. */
    public static androidx.compose.runtime.ComposerImpl errorContextComposer(androidx.compose.runtime.tooling.CompositionErrorContextImpl context) {
        return (androidx.compose.runtime.ComposerImpl) read(androidx.compose.runtime.tooling.CompositionErrorContextImpl.class, context, "composer");
    }

    /** ComposerImpl's private slotTable. */
    public static androidx.compose.runtime.SlotTable composerSlotTable(androidx.compose.runtime.ComposerImpl composer) {
        return (androidx.compose.runtime.SlotTable) read(androidx.compose.runtime.ComposerImpl.class, composer, "slotTable");
    }

    /** SlotReader's private groups. */
    public static int[] readerGroups(SlotReader reader) {
        return (int[]) read(SlotReader.class, reader, "groups");
    }

    /** SlotReader's private groupsSize. */
    public static int readerGroupsSize(SlotReader reader) {
        return (Integer) read(SlotReader.class, reader, "groupsSize");
    }

    /** SlotReader's private slotsSize. */
    public static int readerSlotsSize(SlotReader reader) {
        return (Integer) read(SlotReader.class, reader, "slotsSize");
    }

    /** SlotTableKt's private dataAnchor(groups, address). */
    public static int dataAnchor(int[] groups, int address) {
        try {
            Method m = type("androidx.compose.runtime.SlotTableKt").getDeclaredMethod("dataAnchor", int[].class, int.class);
            m.setAccessible(true);
            return (Integer) m.invoke(null, groups, address);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stack trace of a group (and slot) from the reader. */
    public static ArrayList traceForGroup(SlotReader reader, int group, Integer dataOffset) {
        return new ArrayList(ComposeStackTraceBuilderKt.traceForGroup(reader, group, dataOffset));
    }

    /** NavigatorState's private backStackLock. */
    public static Object backStackLock(androidx.navigation.NavigatorState state) {
        return read(androidx.navigation.NavigatorState.class, state, "backStackLock");
    }

    /** StateFlowImpl.updateState(null, value), R8's inlined {@code flow.value = value}: an update with no expected state. */
    public static boolean updateState(MutableStateFlow flow, Object expected, Object value) {
        flow.setValue(value);
        return true;
    }

    // WorkManager's SharedNetworkCallback is package-private: its lock, requests and instance, and the three fields
    // that its unregister lambda clears.
    private static final String SHARED_NETWORK_CALLBACK = "androidx.work.impl.constraints.SharedNetworkCallback";

    public static Object networkRequestsLock() {
        return read(type(SHARED_NETWORK_CALLBACK), null, "requestsLock");
    }

    public static Map networkRequests() {
        return (Map) read(type(SHARED_NETWORK_CALLBACK), null, "requests");
    }

    public static ConnectivityManager.NetworkCallback sharedNetworkCallback() {
        return (ConnectivityManager.NetworkCallback) read(type(SHARED_NETWORK_CALLBACK), null, "INSTANCE");
    }

    public static void setIsBlocked(Boolean value) {
        write(type(SHARED_NETWORK_CALLBACK), "isBlocked", value);
    }

    public static void setCachedCapabilities(NetworkCapabilities value) {
        write(type(SHARED_NETWORK_CALLBACK), "cachedCapabilities", value);
    }

    public static void setCapabilitiesInitialized(boolean value) {
        write(type(SHARED_NETWORK_CALLBACK), "capabilitiesInitialized", value);
    }

    private static void call(Object receiver, String name, Class<?> parameter, Object argument) {
        try {
            Method m = receiver.getClass().getDeclaredMethod(name, parameter);
            m.setAccessible(true);
            m.invoke(receiver, argument);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ComposeBackHandler.currentOnBackCompleted = onBack (BackHandler's effect; the class is package-private). */
    public static void setCurrentOnBackCompleted(Object handler, kotlin.jvm.functions.Function0 onBack) {
        call(handler, "setCurrentOnBackCompleted", kotlin.jvm.functions.Function0.class, onBack);
    }

    /** ComposePredictiveBackHandler.currentOnBack = onBack (PredictiveBackHandler's effect). */
    public static void setCurrentOnBack(Object handler, kotlin.jvm.functions.Function2 onBack) {
        call(handler, "setCurrentOnBack", kotlin.jvm.functions.Function2.class, onBack);
    }

    /** TextFieldSelectionManager's private draggingHandle delegate. */
    public static androidx.compose.runtime.MutableState draggingHandleState(androidx.compose.foundation.text.selection.TextFieldSelectionManager manager) {
        return (androidx.compose.runtime.MutableState) read(androidx.compose.foundation.text.selection.TextFieldSelectionManager.class, manager, "draggingHandle$delegate");
    }

    /** {@code NoWhenBranchMatchedException()} (R8 passes an unused int). */
    public static kotlin.NoWhenBranchMatchedException noWhenBranchMatched(int unused) {
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** okhttp engine's body writer {@code { content.writeTo(channel) }} (the lambda class is package-private). */
    public static kotlin.jvm.functions.Function2 writeBody(io.ktor.http.content.OutgoingContent content, kotlin.coroutines.Continuation completion, int unused) {
        try {
            Constructor<?> c = type("io.ktor.client.engine.okhttp.OkHttpEngineKt$convertToOkHttpBody$3$1")
                    .getDeclaredConstructor(io.ktor.http.content.OutgoingContent.class, kotlin.coroutines.Continuation.class);
            c.setAccessible(true);
            return (kotlin.jvm.functions.Function2) c.newInstance(content, completion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@code scope.writer(context, block)}: R8 dropped autoFlush, whose default (false) its mask asks for. */
    public static io.ktor.utils.io.WriterJob writer(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return io.ktor.utils.io.ByteWriteChannelOperationsKt.writer(scope, context, false, block);
    }

    /** BackgroundNode's shape (the class is package-private). */
    public static androidx.compose.ui.graphics.Shape backgroundShape(Object node) {
        return (androidx.compose.ui.graphics.Shape) read(node.getClass(), node, "shape");
    }

    /** BackgroundNode.tmpOutline = outline. */
    public static void setTmpOutline(Object node, androidx.compose.ui.graphics.Outline outline) {
        try {
            Field field = node.getClass().getDeclaredField("tmpOutline");
            field.setAccessible(true);
            field.set(node, outline);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
