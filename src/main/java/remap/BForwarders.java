package remap;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;
import io.ktor.util.pipeline.PipelinePhase;

/**
 * Library members whose shape R8 changed in the remaining first-commit files: outlines without a library
 * counterpart and calls of private members; tools/remap/a.map redirects those calls here.
 */
public final class BForwarders {
    private BForwarders() {
    }

    /** R8's outline of a hash step: (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** R8's outline of a hash step over a boolean: (acc + hash(value)) * multiplier. */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** FontScaleConverterTable's private lookup of value in from, interpolated into to. */
    public static float fontScaleInterpolate(float value, float[] from, float[] to) {
        return new FontScaleConverterTable(from, to).convertSpToDp(value);
    }

    /** ViewModelImpl's closeWithRuntimeException without its wrapping: the caller wraps. */
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /** Font(resId, weight) with the default style and loading strategy. */
    public static Font font(int resId, FontWeight weight) {
        return FontKt.Font$$YpTlLL0$default(resId, weight, 0, 0, (1 << 2) | (1 << 3), null);
    }

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight) with the constructor's
     * default mask; R8 dropped the other arguments. TextStyle.Default holds every default, so its copy is the same.
     */
    public static TextStyle textStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        return TextStyle.copy$$p1EtxEg$default(TextStyle.Companion.getDefault(), color, fontSize, fontWeight, null, null, fontFamily,
                null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, lineHeight, null, null, null, 0, 0, null,
                mask | ~((1 << 0) | (1 << 1) | (1 << 2) | (1 << 5) | (1 << 7) | (1 << 15) | (1 << 17)) & 0xFFFFFF, null);
    }

    public static FontWeight fontWeightMedium() {
        return FontWeight.Companion.getMedium();
    }

    public static FontWeight fontWeightSemiBold() {
        return FontWeight.Companion.getSemiBold();
    }

    public static FontWeight fontWeightBold() {
        return FontWeight.Companion.getBold();
    }

    public static FontWeight fontWeightExtraBold() {
        return FontWeight.Companion.getExtraBold();
    }

    public static FontWeight fontWeightBlack() {
        return FontWeight.Companion.getBlack();
    }

    /** R8's merged constructor of ktor's named classes; client/http/PipelinePhases builds kind 5, PipelinePhase(name). */
    public static PipelinePhase pipelinePhase(int kind, String name, boolean unused) {
        return new PipelinePhase(name);
    }

    /** JvmViewModelProviders.createViewModel, an object's member that R8 made static. */
    public static ViewModel createViewModel(Class modelClass) {
        return JvmViewModelProviders.INSTANCE.createViewModel(modelClass);
    }

    /** R8's merged lambda class nb.r_2; app/core/FixedSizeMeasurePolicy builds kind 2, the empty placement block (the
     *  bodies of the other kinds are not known here). */
    public static kotlin.jvm.functions.Function1 lambdaR2(int kind) {
        if (kind != 2) throw new UnsupportedOperationException("nb.r_2 kind " + kind);
        return scope -> kotlin.Unit.INSTANCE;
    }

    /** PaddingValues(horizontal, vertical)'s $default as R8 left it (t.d_2.a): the horizontal Dp and the mask; R8
     *  dropped the vertical argument, 0.dp at every call. */
    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float horizontal, int mask) {
        return androidx.compose.foundation.layout.PaddingKt.PaddingValues$$YgX7TsA((mask & 1) != 0 ? 0f : horizontal, 0f);
    }

    /** R8's outline a2.a_2.v: a Color's text, then a string. */
    public static void appendColor(long color, StringBuilder builder, String text) {
        builder.append(androidx.compose.ui.graphics.Color.toString$$impl(color));
        builder.append(text);
    }

    /** FirebaseApp's private LOCK and INSTANCES and initializeAllApis, which app/game/ui2's copy of its UserUnlockReceiver reaches (R8 opened them). */
    public static Object firebaseLock() {
        return firebaseStatic("LOCK");
    }

    public static java.util.Map firebaseInstances() {
        return (java.util.Map) firebaseStatic("INSTANCES");
    }

    public static void firebaseInitializeAllApis(com.google.firebase.FirebaseApp app) {
        try {
            java.lang.reflect.Method m = com.google.firebase.FirebaseApp.class.getDeclaredMethod("initializeAllApis");
            m.setAccessible(true);
            m.invoke(app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * app/game/ui2's copy of FirebaseApp$GlobalBackgroundStateListener reads FirebaseApp's private
     * automaticResourceManagementEnabled, backgroundStateChangeListeners and defaultHeartBeatController, and the app
     * that a listener (the lambda FirebaseApp's constructor adds) captured.
     */
    public static java.util.concurrent.atomic.AtomicBoolean firebaseAutoManaged(com.google.firebase.FirebaseApp app) {
        return (java.util.concurrent.atomic.AtomicBoolean) firebaseField(app, "automaticResourceManagementEnabled");
    }

    public static java.util.List firebaseBackgroundListeners(com.google.firebase.FirebaseApp app) {
        return (java.util.List) firebaseField(app, "backgroundStateChangeListeners");
    }

    public static com.google.firebase.inject.Provider firebaseHeartBeatController(com.google.firebase.FirebaseApp app) {
        return (com.google.firebase.inject.Provider) firebaseField(app, "defaultHeartBeatController");
    }

    public static com.google.firebase.FirebaseApp firebaseListenerApp(com.google.firebase.FirebaseApp.BackgroundStateChangeListener listener) {
        try {
            for (java.lang.reflect.Field f : listener.getClass().getDeclaredFields()) {
                if (f.getType() == com.google.firebase.FirebaseApp.class) {
                    f.setAccessible(true);
                    return (com.google.firebase.FirebaseApp) f.get(listener);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no FirebaseApp in " + listener.getClass());
    }

    private static Object firebaseField(com.google.firebase.FirebaseApp app, String name) {
        return TaskLambdaForwarders.read(com.google.firebase.FirebaseApp.class, app, name);
    }

    private static Object firebaseStatic(String name) {
        return TaskLambdaForwarders.read(com.google.firebase.FirebaseApp.class, null, name);
    }

    /** SupervisorJob() with its default parent, as family B's merged coroutine statics call it (nb.z_2.d). */
    public static kotlinx.coroutines.CompletableJob supervisorJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** CoroutineContext.plus, an interface call that R8 outlined into a static (a.a_2.x0). */
    public static kotlin.coroutines.CoroutineContext contextPlus(kotlin.coroutines.CoroutineContext a, kotlin.coroutines.CoroutineContext b) {
        return a.plus(b);
    }

    /** The nodes of ui/layout/elements' copies of compose-ui's layout elements, built empty: each file sets the
     *  block (a map line's setter) right after. */
    public static androidx.compose.ui.layout.LayoutIdModifier layoutIdModifier() {
        return new androidx.compose.ui.layout.LayoutIdModifier(kotlin.Unit.INSTANCE);
    }

    public static androidx.compose.ui.layout.LayoutModifierImpl layoutModifierImpl() {
        return new androidx.compose.ui.layout.LayoutModifierImpl((scope, measurable, constraints) -> null);
    }

    public static androidx.compose.ui.layout.OnPlacedNode onPlacedNode() {
        return new androidx.compose.ui.layout.OnPlacedNode(coordinates -> kotlin.Unit.INSTANCE);
    }

    public static androidx.compose.ui.layout.OnSizeChangedNode onSizeChangedNode() {
        return new androidx.compose.ui.layout.OnSizeChangedNode(size -> kotlin.Unit.INSTANCE);
    }

    /** OnSizeChangedNode's private previousSize: the files write IntSize(MIN, MIN) right after the block, whose setter
     *  (update) has just set it to that value. */
    public static void onSizeChangedPreviousSize(androidx.compose.ui.layout.OnSizeChangedNode node, long size) {
    }

    /** Json.decodeFromJsonElement on supabase-kt's Json, which realtime/'s presence handlers hold under lc.d_2. */
    public static Object decodeSupabaseJson(kotlinx.serialization.json.Json json,
            kotlinx.serialization.DeserializationStrategy strategy, kotlinx.serialization.json.JsonElement element) {
        return json.decodeFromJsonElement(strategy, element);
    }

    /** LinkedHashMapSerializer's constructor as R8 merged it with a kind (1, the LinkedHashMap one, at each call). */
    public static kotlinx.serialization.internal.LinkedHashMapSerializer linkedHashMapSerializer(
            kotlinx.serialization.KSerializer key, kotlinx.serialization.KSerializer value, int kind) {
        return new kotlinx.serialization.internal.LinkedHashMapSerializer(key, value);
    }

    /** A JsonObject's content map (private in the library): the object itself is that Map. */
    public static java.util.Map jsonObjectMap(kotlinx.serialization.json.JsonObject object) {
        return object;
    }

    /** LegacyTextFieldState's private fields, read by CoreTextField's lambdas (app/core/CallbackLambda) where R8 inlined the state's accessors. */
    public static androidx.compose.runtime.MutableState inTouchModeState(androidx.compose.foundation.text.LegacyTextFieldState state) {
        return (androidx.compose.runtime.MutableState) textFieldState(state, "isInTouchMode$delegate");
    }

    public static androidx.compose.runtime.MutableState justAutofilledState(androidx.compose.foundation.text.LegacyTextFieldState state) {
        return (androidx.compose.runtime.MutableState) textFieldState(state, "justAutofilled$delegate");
    }

    public static androidx.compose.runtime.MutableState autofillHighlightOnState(androidx.compose.foundation.text.LegacyTextFieldState state) {
        return (androidx.compose.runtime.MutableState) textFieldState(state, "autofillHighlightOn$delegate");
    }

    public static androidx.compose.runtime.MutableState handleStateState(androidx.compose.foundation.text.LegacyTextFieldState state) {
        return (androidx.compose.runtime.MutableState) textFieldState(state, "handleState$delegate");
    }

    public static kotlin.jvm.functions.Function1 onValueChangeOriginal(androidx.compose.foundation.text.LegacyTextFieldState state) {
        return (kotlin.jvm.functions.Function1) textFieldState(state, "onValueChangeOriginal");
    }

    public static androidx.compose.foundation.text.KeyboardActionRunner keyboardActionRunner(androidx.compose.foundation.text.LegacyTextFieldState state) {
        return (androidx.compose.foundation.text.KeyboardActionRunner) textFieldState(state, "keyboardActionRunner");
    }

    /** The state's recomposeScope, whose invalidate R8 inlined as RecomposeScopeImpl's (owner.invalidate(scope, null)). */
    public static androidx.compose.runtime.RecomposeScopeImpl recomposeScopeImpl(androidx.compose.foundation.text.LegacyTextFieldState state) {
        return (androidx.compose.runtime.RecomposeScopeImpl) state.getRecomposeScope();
    }

    /** TextRange.Zero, which R8 made a static field of TextRange (t2.m0.b): TextRange(0), as the library defines it. */
    public static long textRangeZero() {
        return androidx.compose.ui.text.TextRangeKt.TextRange(0);
    }

    private static Object textFieldState(androidx.compose.foundation.text.LegacyTextFieldState state, String name) {
        return TaskLambdaForwarders.read(androidx.compose.foundation.text.LegacyTextFieldState.class, state, name);
    }
}
