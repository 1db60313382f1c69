/*
 * Reacts to a background-state change: under lock k8.g_2.j it visits each instance in k8.g_2.k
 * whose e flag is set, logs, and for a false state calls b() on the h value of every listener's
 * owner.
 */
package app.game.ui2;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements r7.b_2 {
    public static final AtomicReference backgroundStateRef = new AtomicReference();

    @Override
    public final void a(boolean z) {
        synchronized (k8.g_2.j) {
            // Copying the values gives a snapshot, so the map itself is not iterated live.
            Iterator it = new ArrayList(k8.g_2.k.values()).iterator();
            while (it.hasNext()) {
                k8.g_2 app = (k8.g_2) it.next();
                if (app.e.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it2 = app.i.iterator();
                    while (it2.hasNext()) {
                        k8.d_2 listener = (k8.d_2) it2.next();
                        k8.g_2 owner = listener.a;
                        // A true state still logs but calls nothing.
                        if (!z) {
                            ((x8.c_2) owner.h.get()).b();
                        }
                    }
                }
            }
        }
    }
}
