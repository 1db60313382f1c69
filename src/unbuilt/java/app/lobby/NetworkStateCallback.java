/*
 * Turns Android connectivity callbacks into a stream of booleans sent into a coroutine producer.
 * Each value is true when a network holds both capabilities tested below. onAvailable and onLost
 * rescan every network the ConnectivityManager reports and send whether any of them qualifies.
 * onCapabilitiesChanged judges only the network whose capabilities changed. No state is kept
 * between callbacks, so the same value can be sent several times in a row.
 */
package app.lobby;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ProducerScope;
import org.jetbrains.annotations.NotNull;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Values are sent with trySend, which never suspends the callback. Its result is ignored, so a
     * value the channel cannot accept is dropped.
     */
    @NotNull
    public final ProducerScope<Boolean> listener;
    @NotNull
    public final ConnectivityManager connectivityManager;
    
    public NetworkStateCallback(@NotNull final ProducerScope<Boolean> listener, @NotNull final ConnectivityManager connectivityManager) {
        super();
        this.listener = listener;
        this.connectivityManager = connectivityManager;
    }
    
    @Override
    public void onAvailable(@NotNull final Network network) {
        Intrinsics.checkNotNullParameter((Object)network, "network");
        final ConnectivityManager connectivityManager = this.connectivityManager;
        final Network[] allNetworks = connectivityManager.getAllNetworks();
        Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
        boolean hasInternet = false;
        for (final Network candidate : allNetworks) {
            // getNetworkCapabilities can return null for a network it no longer knows, and such
            // entries are skipped. The loop stops at the first network that qualifies, and an
            // empty array leaves the result false.
            final NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(candidate);
            // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
            if (caps != null && caps.hasCapability(12) && caps.hasCapability(16)) {
                hasInternet = true;
                break;
            }
        }
        this.listener.trySend(hasInternet);
    }
    
    @Override
    public void onCapabilitiesChanged(@NotNull final Network network, @NotNull final NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter((Object)network, "network");
        Intrinsics.checkNotNullParameter((Object)networkCapabilities, "networkCapabilities");
        // Only this one network is tested, so the value sent can differ from what a full scan over
        // all networks would give.
        final boolean hasInternet = networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16);
        this.listener.trySend(hasInternet);
    }
    
    @Override
    public void onLost(@NotNull final Network network) {
        Intrinsics.checkNotNullParameter((Object)network, "network");
        final ConnectivityManager connectivityManager = this.connectivityManager;
        final Network[] allNetworks = connectivityManager.getAllNetworks();
        Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
        boolean hasInternet = false;
        for (final Network candidate : allNetworks) {
            final NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(candidate);
            // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
            if (caps != null && caps.hasCapability(12) && caps.hasCapability(16)) {
                hasInternet = true;
                break;
            }
        }
        this.listener.trySend(hasInternet);
    }
}
