package remap;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.Indication;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.List;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.reflect.KProperty;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavType;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose members whose shape R8 changed in the family-A files (arguments reordered, removed or merged, a private
 * method called, a getter of a private field): tools/remap/a-compose.map redirects those calls here, and each
 * forwards to the real member. Names with a {@code $$} are the Java-legal aliases that a-compose.map gives Kotlin's
 * mangled names ({@code Text$$Nvy7gAk} is {@code Text-Nvy7gAk}); the remap step writes the real names.
 */
public final class ComposeForwarders {
    private ComposeForwarders() {
    }

    // ---- runtime ----

    /** ComposerImpl's private end(isNode): true ends a node, false a replace group. */
    public static void end(Composer composer, boolean node) {
        if (node) composer.endNode(); else composer.endReplaceGroup();
    }

    /** The files pass (changed & 1, parametersChanged); the real order is (parametersChanged, changed & 1). */
    public static boolean shouldExecute(Composer composer, int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    /** Updater.set(value, block), called as (block, value, composer). */
    public static void set(Function2 block, Object value, Composer composer) {
        Updater.set$$impl(composer, value, block);
    }

    /** Updater.init(value, block), called as (composer, value, block). */
    public static void init(Composer composer, Integer value, Function2 block) {
        Updater.init$$impl(composer, value, block);
    }

    public static void reconcile(Composer composer, Function1 block) {
        Updater.reconcile$$impl(composer, block);
    }

    /**
     * The R8 outline (b2.a_2.s) of a layout node's key-hash and deactivation steps: Updater.init(hash,
     * SetCompositeKeyHash) and Updater.reconcile(ApplyOnDeactivatedNodeAssertion) on the same composer.
     */
    public static void initHashAndReconcile(int hash, Composer composer, Function2 setHash, Composer same, Function1 onDeactivated) {
        init(composer, hash, setHash);
        reconcile(same, onDeactivated);
    }

    /** The R8 outline (b2.a_2.x) that ends three groups or nodes: end(a), end(b), end(c). */
    public static void end3(Composer composer, boolean a, boolean b, boolean c) {
        end(composer, a);
        end(composer, b);
        end(composer, c);
    }

    /** The R8 outline (b2.a_2.f) between two remembered values: end(node), startReplaceGroup(key), rememberedValue(). */
    public static Object endAndRemember(int key, Composer composer, boolean node) {
        end(composer, node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** mutableStateOf(value) with the default structural policy. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** LaunchedEffect(key, block), called as (block, key, composer); R8 dropped the unused changed flags. */
    public static void launchedEffect(Function2 block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key, effect); R8 dropped the unused changed flags. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** StateFlow.collectAsState() in the default context. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** rememberComposableLambda(key, tracked = true, block), whose tracked flag and changed flags R8 dropped. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** ComposableLambdaImpl(key, tracked, block), which R8 builds with block first and key last. */
    public static ComposableLambda composableLambdaInstance(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    // ---- ui ----

    /** materializeModifier(composer, modifier), called with the arguments swapped. */
    public static Modifier materializeModifier(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Color.copy(alpha = alpha) of color. */
    public static long copyAlpha(float alpha, long color) {
        return Color.copy$$wmQWz5c$default(color, alpha, 0f, 0f, 0f, 14, null);
    }

    /**
     * TextStyle.copy(color, fontSize, fontWeight, ..., letterSpacing, ...): R8 kept eight of the 24 parameters and
     * the default mask. The three unnamed ones are defaulted at every call site; a value there would be lost, so it
     * fails loudly.
     */
    public static TextStyle copyTextStyle(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unknown3,
            long letterSpacing, long unknown5, Object unknown6, int mask) {
        if (unknown3 != null || unknown5 != 0L || unknown6 != null) throw new UnsupportedOperationException("TextStyle.copy argument");
        return TextStyle.copy$$p1EtxEg$default(style, color, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null,
                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, mask | ~((1 << 0) | (1 << 1) | (1 << 2) | (1 << 7)) & 0xFFFFFF, null);
    }

    // ---- foundation, layout ----

    /** Modifier.weight(weight) in a Row. */
    public static Modifier rowWeight(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with the role dropped. */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return ClickableKt.clickable$$O2vRcR0$default(modifier, interactionSource, indication, enabled, onClickLabel, null, onClick,
                mask, null);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content) in R8's order; the state, alignment, fling behavior, overscroll
     * effect and both flags are defaulted in every mask the files pass (the one flag R8 kept is taken as reverseLayout).
     */
    public static void lazyColumn(int changed, int mask, Function1 content, Object state, Modifier modifier, Object alignment,
            Object fling, Arrangement.Vertical arrangement, PaddingValues padding, Composer composer, Object overscroll,
            boolean reverse) {
        LazyDslKt.LazyColumn(modifier, (LazyListState) state, padding, reverse, arrangement, (Alignment.Horizontal) alignment,
                (FlingBehavior) fling, true, (OverscrollEffect) overscroll, content, composer, changed, mask);
    }

    /** TextButton(onClick, modifier, enabled, ..., content) with three of its six always-defaulted arguments dropped. */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object a, Object b, Object c,
            Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed, mask);
    }

    /** LazyListScope.item(key, contentType = null, content); the masks default the content type, and the key where bit 0 is set. */
    public static void lazyItem(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** Arrangement.spacedBy(space). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return Arrangement.INSTANCE.spacedBy$$0680j_4(space);
    }

    /** Modifier.fillMaxSize(), which is SizeKt's private FillWholeMaxSize. */
    public static Modifier fillWholeMaxSize() {
        return SizeKt.fillMaxSize(Modifier.Companion, 1f);
    }

    /** Spacer(modifier); R8 dropped the changed flags. */
    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** padding(horizontal, vertical) with its default mask. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.padding$$VpY3zN4$default(modifier, horizontal, vertical, mask, null);
    }

    /** clickable(enabled, onClickLabel, role, interactionSource, onClick) with the role and interaction source dropped. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return ClickableKt.clickable$$oSLSa3U$default(modifier, enabled, onClickLabel, null, null, onClick, mask, null);
    }

    // ---- material3 ----

    public static ColorScheme colorScheme(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    public static Shapes shapes(Composer composer) {
        return MaterialTheme.INSTANCE.getShapes(composer, 6);
    }

    public static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with the shape dropped. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int mask) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, mask | 32);
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style): the calls keep the flags of the full Text-Nvy7gAk, whose autoSize, fontStyle,
     * fontFamily, textDecoration and onTextLayout R8 dropped (all defaulted in the masks).
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int mask) {
        TextKt.Text$$Nvy7gAk(text, modifier, color, null, fontSize, null, fontWeight, null, letterSpacing, null, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, mask);
    }

    // ---- semantics ----

    /** ProgressBarRangeInfo(current, range, steps), built with steps before range. */
    public static ProgressBarRangeInfo progressBarRangeInfo(float current, int steps, ClosedFloatingPointRange range) {
        return new ProgressBarRangeInfo(current, range, steps);
    }

    /**
     * Stands for SemanticsPropertiesKt's package-private $$delegatedProperties, which the files read and drop (what
     * is left of an inlined property delegate); nothing reads the elements.
     */
    public static KProperty[] delegatedSemanticsProperties() {
        return new KProperty[2];
    }

    // ---- navigation ----

    /** NavController.navigate(route). */
    public static void navigate(NavController navController, String route) {
        navController.navigate(route);
    }

    /** NavController.popBackStack(route, inclusive) (saveState false). */
    public static boolean popBackStack(NavController navController, String route, boolean inclusive) {
        return navController.popBackStack(route, inclusive);
    }

    /**
     * NavGraphBuilder.composable(route, arguments, content) with deep links, transitions and size transform at
     * their defaults; bit 2 of mask leaves the arguments at theirs too.
     */
    public static void composable(androidx.navigation.NavGraphBuilder builder, String route, List arguments,
            ComposableLambda content, int mask) {
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route,
                (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : arguments,
                kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) content);
    }

    /** navArgument's builder (R8's kind 8 of n.r_2): a holder of the argument builder, itself a holder of the type. */
    public static kotlin.jvm.internal.Ref.ObjectRef navArgumentBuilder(int kind) {
        kotlin.jvm.internal.Ref.ObjectRef builder = new kotlin.jvm.internal.Ref.ObjectRef();
        builder.element = new kotlin.jvm.internal.Ref.ObjectRef();
        return builder;
    }

    /** navArgument's NavArgument with only the type set. */
    public static NavArgument navArgument(NavType type) {
        return new NavArgument.Builder().setType(type).build();
    }

    // ---- material icons ----

    /** materialPath { }: the path's nodes filled with fill, as Icons' getters add them. */
    public static void addMaterialPath(ImageVector.Builder builder, List nodes, Brush fill) {
        ImageVector.Builder.addPath$$oIyEayM$default(builder, nodes, VectorKt.getDefaultFillType(), "", fill, 1f, null, 1f, 1f,
                StrokeCap.Companion.getButt$$KaPHkGw(), StrokeJoin.Companion.getBevel$$LxFBmk8(), 1f, 0f, 0f, 0f, 14336, null);
    }

    public static ImageVector arrowBackIcon() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector refreshIcon() {
        return androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }

    public static ImageVector logoutIcon() {
        return androidx.compose.material.icons.automirrored.filled.LogoutKt.getLogout(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector visibilityIcon() {
        return VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
    }

    public static ImageVector visibilityOffIcon() {
        return VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE);
    }

    // ---- text fields (the bug report) ----

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, three of the icon and
     * text slots, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors): R8 dropped readOnly,
     * four slots and the interaction source. The masks are the real function's own (by its parameter numbers); they
     * default every slot that the call leaves null, so the three slots are not handed on.
     */
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 slot1, Function2 slot2, Function2 slot3,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int mask) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder, null,
                null, null, null, null, false, null, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, shape,
                colors, composer, changed, changed1, 0, mask);
    }

    /**
     * OutlinedTextFieldDefaults.colors(focusedTextColor, unfocusedTextColor, focusedContainerColor,
     * unfocusedContainerColor, cursorColor, focusedBorderColor, unfocusedBorderColor, ...): the mask (the first of the
     * two) leaves those seven given; the two trailing arguments R8 kept are zero at the only call and stay defaulted,
     * as every parameter of the second mask.
     */
    public static TextFieldColors outlinedTextFieldColors(long focusedText, long unfocusedText, long focusedContainer,
            long unfocusedContainer, long cursor, long focusedBorder, long unfocusedBorder, long unused1, long unused2,
            Composer composer, int mask) {
        return OutlinedTextFieldDefaults.INSTANCE.colors$$0hiis_0(focusedText, unfocusedText, 0L, 0L, focusedContainer,
                unfocusedContainer, 0L, 0L, cursor, 0L, null, focusedBorder, unfocusedBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 0, 0, 0, mask,
                0xFFF);
    }

    /** KeyboardOptions(capitalization, imeAction) with the other arguments at their defaults (by the mask). */
    public static KeyboardOptions keyboardOptions(int capitalization, int imeAction, int mask) {
        return new KeyboardOptions(capitalization, (Boolean) null, 0, imeAction, null, null, null, mask);
    }

    // ---- kotlin ----

    /** toMutableList() of a collection (an ArrayList). */
    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    /** CoroutineScope.launch(context, start, block) with its default mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch$$default(scope, context, start, block, mask, null);
    }

    /**
     * StateFlowImpl's private updateState(expectedState, newState); the files pass null, which sets the value
     * unconditionally, as setValue does.
     */
    public static void updateState(MutableStateFlow flow, Object expected, Object value) {
        if (expected != null) throw new UnsupportedOperationException("updateState with an expected state");
        flow.setValue(value);
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }

    // ---- kotlinx.serialization ----

    /** ClassSerialDescriptorBuilder.element(name, descriptor) with no annotations, not optional. */
    public static void element(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder, String name,
            kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        builder.element(name, descriptor, kotlin.collections.CollectionsKt.emptyList(), false);
    }

    /** String.serializer().descriptor, which R8 read as StringSerializer's static field. */
    public static kotlinx.serialization.descriptors.SerialDescriptor stringDescriptor() {
        return kotlinx.serialization.internal.StringSerializer.INSTANCE.getDescriptor();
    }

    // ---- navigation ----

    /** The arguments of a back stack entry, which GameScreenBuilder reads through the entry's impl (already the bundle). */
    public static android.os.BaseBundle argumentsBundle(Object arguments) {
        return (android.os.Bundle) arguments;
    }

    // ---- foundation's text context menu (GameSuspendLambda.kt's entregarInteraccion) ----

    /**
     * TextContextMenuGestureNode's pre-show callback (its package-private field onPreShowContextMenu), which R8's copy
     * of tryShowContextMenu reads as {@code origen.v}; read from the real node by reflection.
     */
    public static kotlin.jvm.functions.Function2 preShowCallback(androidx.compose.ui.node.DelegatingNode node) {
        try {
            java.lang.reflect.Field f = node.getClass().getDeclaredField("onPreShowContextMenu");
            f.setAccessible(true);
            return (kotlin.jvm.functions.Function2) f.get(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What R8's copy hands on from the callback ({@code pendiente.l}, its captured state): here the callback itself. */
    public static Object preShowState(kotlin.jvm.functions.Function2 callback) {
        return callback;
    }

    /**
     * The callback's run that resumes the given continuation (R8's copy builds it as {@code m0.r0_2(l, continuation, 0)}
     * and starts it with {@code .w(Unit)}). The real callback takes the click position, which neither the node nor
     * the copy holds (only the data provider does): it gets Offset.Unspecified.
     */
    public static kotlin.jvm.functions.Function2 preShowRun(Object callback, kotlin.coroutines.Continuation continuation, int kind) {
        return (result, unused) -> ((kotlin.jvm.functions.Function2) callback).invoke(
                androidx.compose.ui.geometry.Offset.box$$impl(androidx.compose.ui.geometry.Offset.Companion.getUnspecified$$F1C5BW0()),
                continuation);
    }

    /** Starts the run built by preShowRun: the callback's result, or COROUTINE_SUSPENDED while it waits. */
    public static Object preShowStart(kotlin.jvm.functions.Function2 run, Object result) {
        return run.invoke(result, null);
    }

    // ---- app composables that an object declares ----

    /**
     * AppUtils.GameOverContent as the Java result screens call it (ten parameters, one changed int): a composable of
     * the Kotlin object AppUtils would take a second changed int, so the object passes the call on to the file-level
     * composable of that shape, app.game3.GameOverContent.render.
     */
    public static void gameOverContent(String titulo, java.util.List filas, Object resultado, float ancho, long color,
            Object estilo, String subtitulo, String textoBoton, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.game3.GameOverContent.render(titulo, filas, resultado, ancho, color, estilo, subtitulo, textoBoton, onClick, modifier, composer, changed, defaults);
    }

    /** PointerEventKt's private positionChangeInternal(change, ignoreConsumed), as R8 made it callable (d2.v_2.h). */
    public static long positionChangeInternal(androidx.compose.ui.input.pointer.PointerInputChange change, boolean ignoreConsumed) {
        return ignoreConsumed ? androidx.compose.ui.input.pointer.PointerEventKt.positionChangeIgnoreConsumed(change)
                : androidx.compose.ui.input.pointer.PointerEventKt.positionChange(change);
    }
}
