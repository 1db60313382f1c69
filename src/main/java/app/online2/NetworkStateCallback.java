/*
 * Turns Android network callbacks into Boolean connectivity values sent through listener.
 * onAvailable and onLost rescan every network the ConnectivityManager reports and send true if any
 * network has both capabilities. onCapabilitiesChanged judges only the network whose capabilities
 * changed. Each callback makes one o call, so the listener can receive the same value several
 * times in a row.
 */
package app.online2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ff.v_2 listener;
    public final ConnectivityManager connectivityManager;

    public NetworkStateCallback(ff.v_2 listener, ConnectivityManager connectivityManager) {
        this.listener = listener;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final void onAvailable(Network network) {
        ic.l_2.f(network, "network");
        ConnectivityManager connectivityManager = this.connectivityManager;
        // The result depends on all networks, not the one passed in: it turns true as soon as any
        // network has both capabilities.
        Network[] allNetworks = connectivityManager.getAllNetworks();
        ic.l_2.e(allNetworks, "getAllNetworks(...)");
        boolean connected = false;
        // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
        for (Network candidate : allNetworks) {
            // A null capabilities result counts as not connected for that network.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(candidate);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                connected = true;
                break;
            }
        }
        ((ff.l_2) this.listener).o(Boolean.valueOf(connected));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        ic.l_2.f(network, "network");
        ic.l_2.f(networkCapabilities, "networkCapabilities");
        // Judges only this network's capabilities, so it can send false even while another network
        // has both.
        ff.v_2 sendChannel = this.listener;
        ((ff.l_2) sendChannel).o(Boolean.valueOf(networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)));
    }

    @Override
    public final void onLost(Network network) {
        ic.l_2.f(network, "network");
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        ic.l_2.e(allNetworks, "getAllNetworks(...)");
        // An empty network list leaves connected false, so the value sent is false.
        boolean connected = false;
        for (Network candidate : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(candidate);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                connected = true;
                break;
            }
        }
        ((ff.l_2) this.listener).o(Boolean.valueOf(connected));
    }
}
