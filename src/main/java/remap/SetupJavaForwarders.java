package remap;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import androidx.compose.animation.Slide;
import androidx.compose.animation.TransitionData;
import java.lang.reflect.Constructor;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

/** Forwarders of og/AppUtils.kt that call members Kotlin keeps internal (tools/remap/a-compose.map, last section). */
public final class SetupJavaForwarders {
    private SetupJavaForwarders() {
    }

    /** JsonConfiguration with the ten fields R8 kept; the others at the defaults of Json.Default. */
    public static JsonConfiguration jsonConfiguration(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient,
            boolean allowStructuredMapKeys, boolean prettyPrint, String prettyPrintIndent, String classDiscriminator,
            boolean allowSpecialFloatingPointValues, boolean useAlternativeNames, ClassDiscriminatorMode classDiscriminatorMode) {
        JsonConfiguration d = Json.Default.getConfiguration();
        return new JsonConfiguration(encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint,
                d.getExplicitNulls(), prettyPrintIndent, d.getCoerceInputValues(), d.getUseArrayPolymorphism(), classDiscriminator,
                allowSpecialFloatingPointValues, useAlternativeNames, d.getNamingStrategy(), d.getDecodeEnumsCaseInsensitive(),
                d.getAllowTrailingComma(), d.getAllowComments(), classDiscriminatorMode);
    }

    /** JsonImpl(configuration, module), the package-private Json that Json { } builds. */
    public static Json json(JsonConfiguration configuration, SerializersModule module) {
        try {
            Constructor<?> c = Class.forName("kotlinx.serialization.json.JsonImpl")
                    .getDeclaredConstructor(JsonConfiguration.class, SerializersModule.class);
            c.setAccessible(true);
            return (Json) c.newInstance(configuration, module);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** TransitionData(fade, slide, changeSize, scale) with hold and the effects at their defaults. */
    public static TransitionData transitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, Object veil, int mask) {
        return new TransitionData(fade, slide, changeSize, scale, null, false, kotlin.collections.MapsKt.emptyMap());
    }

    /** MutableVector(items, 0), whose constructor Kotlin keeps internal. */
    public static androidx.compose.runtime.collection.MutableVector mutableVector(Object[] items) {
        return new androidx.compose.runtime.collection.MutableVector(items, 0);
    }

    /** rememberScrollState(initial = 0). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** rememberInfiniteTransition(label); R8 dropped the default mask. */
    public static androidx.compose.animation.core.InfiniteTransition rememberInfiniteTransition(String label,
            androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** awaitPointerEvent(pass) with the caller's continuation (the scope restricts its suspend calls in Kotlin). */
    public static Object awaitPointerEvent(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope,
            androidx.compose.ui.input.pointer.PointerEventPass pass, kotlin.coroutines.Continuation continuation) {
        return scope.awaitPointerEvent(pass, continuation);
    }

    /** EnterTransitionImpl(data), package-private: the same transition built by slideIn from the data's one Slide. */
    public static EnterTransition enterTransition(TransitionData data) {
        Slide slide = data.getSlide();
        return EnterExitTransitionKt.slideIn(slide.getAnimationSpec(), slide.getSlideOffset());
    }
}
