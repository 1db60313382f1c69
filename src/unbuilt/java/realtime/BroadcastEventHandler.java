/*
 * Singleton for "broadcast" events: it takes the event name and the inner "payload" object from
 * the message payload, collects the u_2 entries registered in ctx.f.j, and hands the object to
 * each one's a.k when the name is "juego".
 */
package realtime;

import lc.n_2;
import lc.o_2;
import lc.z_2;

import app.rooms.c0_2;
import app.rooms.p0;
import app.rooms.u_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class BroadcastEventHandler implements NetworkLogs {
    public static final BroadcastEventHandler INSTANCE = new BroadcastEventHandler();

    @Override
    public boolean matches(p0 event) {
        return s8.l_2.b(event.b, "broadcast");
    }

    @Override
    public Object handle(c0_2 ctx, p0 event, h8.c_2 continuation) {
        z_2 payload = event.c;
        n_2 eventElement = (n_2) payload.get("event");
        String eventName;
        // Both a missing "event" key and a null value from o_2.i(...).a() give the empty name,
        // which no callback receives.
        if (eventElement == null || (eventName = o_2.i(eventElement).a()) == null) {
            eventName = "";
        }
        b2.d_2 callbackManager = ctx.f;
        n_2 dataElement = (n_2) payload.get("payload");
        // A missing payload becomes a fresh empty z_2, so callbacks always get an object.
        z_2 data = dataElement != null ? o_2.h(dataElement) : new z_2(new LinkedHashMap<>());
        e6.a_2 callbacks = (e6.a_2) callbackManager.j;
        ArrayList<u_2> broadcastCallbacks = new ArrayList<>();
        for (Object callback : callbacks) {
            if (callback instanceof u_2) {
                broadcastCallbacks.add((u_2) callback);
            }
        }
        ArrayList<u_2> matching = new ArrayList<>();
        // The test ignores the callback itself, so all broadcast callbacks run or none do; an
        // event named "chat" leaves matching empty and calls nothing.
        for (u_2 callback : broadcastCallbacks) {
            // Only "juego" broadcasts reach the callbacks
            if ("juego".equals(eventName)) {
                matching.add(callback);
            }
        }
        for (u_2 callback : matching) {
            callback.a.k(data);
        }
        return d8.c0_2.a;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BroadcastEventHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1887052508;
    }

    @Override
    public String toString() {
        return "RBroadcastEvent";
    }
}
