/*
 * Broadcast receiver that, on its first delivery, calls d() on each instance in the static map
 * k8.g_2.k while holding k8.g_2.j, then unregisters itself so later broadcasts never reach it.
 */
package app.game.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class UserUnlockReceiver extends BroadcastReceiver {
    public static final AtomicReference unlockReceiverRef = new AtomicReference();
    public final Context context;

    public UserUnlockReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (k8.g_2.j) {
            Iterator it = k8.g_2.k.values().iterator();
            while (it.hasNext()) {
                ((k8.g_2) it.next()).d();
            }
        }
        // Uses the constructor's context, which must be the one the receiver was registered on.
        this.context.unregisterReceiver(this);
    }
}
