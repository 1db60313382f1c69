/*
 * Singleton for "presence_state" events: it decodes the whole payload c into a Map with the same
 * g0_2 strategy the diff handler uses, or takes w_2.f when c is empty, then passes it to
 * context.f.J as the first map with w_2.f as the second.
 */
package realtime;

import e8.w_2;

import java.util.Map;

import kc.g0_2;
import kc.q1_2;

import lc.z_2;

import app.rooms.c0_2;
import app.rooms.p0;

public final class PresenceStateEventHandler implements NetworkLogs {
    public static final PresenceStateEventHandler INSTANCE = new PresenceStateEventHandler();

    @Override
    public boolean matches(p0 event) {
        return s8.l_2.b(event.b, "presence_state");
    }

    @Override
    public Object handle(c0_2 context, p0 message, h8.c_2 continuation) {
        Object decoded_proxy$iv;
        Map presences;
        z_2 payloadObj = message.c;
        if (payloadObj.f.isEmpty()) {
            decoded_proxy$iv = w_2.f;
        } else {
            g0_2 decode_strategy$iv = new g0_2(
                q1_2.a,
                q6.k_2.Companion.serializer(),
                1
            );
            lc.d_2 $this$decode_u24default$iv = x5.e_2.a;
            decoded_proxy$iv = $this$decode_u24default$iv.a(decode_strategy$iv, payloadObj);
        }
        presences = (Map) decoded_proxy$iv;

        // The snapshot goes in the slot PresenceDiffEventHandler fills with joins, and w_2.f in
        // the leaves slot, so a full state arrives through the same J path as a diff.
        context.f.J(presences, w_2.f);
        return d8.c0_2.a;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresenceStateEventHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -54312657;
    }

    @Override
    public String toString() {
        return "RPresenceStateEvent";
    }
}
