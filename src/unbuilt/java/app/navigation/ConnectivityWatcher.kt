/*
 * Polls connectivity every five seconds and, on each offline-to-online switch, calls one view
 * model: isPrimary picks LobbyViewModel or GameViewModel, and variant picks the availability or
 * refresh method. hasInternet counts the device online if any network reports both internet and
 * validated capabilities.
 */
package app.navigation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.lobby.GameViewModel
import app.lobby.LobbyViewModel
import kotlinx.coroutines.delay

// Checks connectivity every five seconds and notifies a callback when a validated internet connection comes back.
// Variant 0 uses onNetworkAvailable(); every other variant uses requestRefresh() / refreshState().
class ConnectivityWatcher(
    private val context: Context,
    private val isPrimary: Boolean,
    private val primaryCallback: LobbyViewModel,
    private val fallbackCallback: GameViewModel,
    private val variant: Int
) {
    /**
     * The loop has no exit, so it ends only when the calling coroutine is cancelled at a delay.
     */
    suspend fun watch() {
        // The first reading only sets the baseline, so being online at start triggers no callback.
        var wasOffline = !hasInternet()
        delay(5_000)
        while (true) {
            val isNowOffline = !hasInternet()
            // Only the offline-to-online edge calls back: readings offline, online, online call
            // once, on the second poll.
            if (isNowOffline != wasOffline) {
                wasOffline = isNowOffline
                if (!isNowOffline) {
                    if (variant == 0) {
                        if (isPrimary) primaryCallback.onNetworkAvailable()
                        else fallbackCallback.onNetworkAvailable()
                    } else {
                        if (isPrimary) primaryCallback.requestRefresh()
                        else fallbackCallback.refreshState()
                    }
                }
            }
            delay(5_000)
        }
    }

    private fun hasInternet(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.allNetworks.any { network ->
            cm.getNetworkCapabilities(network)?.let { caps ->
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } == true
        }
    }
}
