package remap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Library members whose shape R8 changed in the family-G files (arguments removed, an inlined function's body, a
 * private field read): tools/remap/g.map redirects those calls here, and each forwards to the real member.
 */
public final class GForwarders {
    private GForwarders() {
    }

    /** LaunchedEffect(key1, key2, key3, block); R8 dropped the unused changed flags. */
    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** The inlined asSharedFlow() of NavController.currentBackStackEntryFlow over the impl's MutableSharedFlow. */
    public static SharedFlow asSharedFlow(Flow flow) {
        return FlowKt.asSharedFlow((MutableSharedFlow) flow);
    }

    /** NavDestination's private impl, read for its route: the destination itself, whose getRoute() reads it. */
    public static NavDestination destinationInfo(NavDestination destination) {
        return destination;
    }

    // issue 15 (h9)
    /** Material 3's Text, as family G's Texts.text calls it: R8 dropped fontWeight too (A's copy keeps it). */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1, int mask) {
        ComposeForwarders.text(text, modifier, color, fontSize, null, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /**
     * IconButton(onClick, enabled, content) as family G's IconButtons.iconButton calls it: R8 put the changed flags
     * first and the enabled flag last and dropped the default mask, which the A copy of the call
     * (app/enrollment/OptionalAlertContent) passes as 62; the three nulls are the defaulted modifier, colors and
     * interaction source.
     */
    public static void iconButton(int changed, Function2 content, Object unused1, Object unused2, Object unused3,
            kotlin.jvm.functions.Function0 onClick, Composer composer, boolean enabled) {
        ComposeForwarders.iconButton(onClick, null, enabled, null, null, content, composer, changed, 62);
    }
}
