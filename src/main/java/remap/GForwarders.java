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
}
