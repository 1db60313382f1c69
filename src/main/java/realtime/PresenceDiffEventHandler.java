/*
 * Singleton for "presence_diff" events: it reads the "joins" and "leaves" entries of the payload
 * c, decodes each into a Map with x5.e_2.a and a g0_2 strategy over q1_2.a and the q6.k_2
 * serializer, and hands both maps to channelContext.f.J, joins first.
 */
package realtime;

import e8.w_2;

import java.util.Map;

import kc.g0_2;
import kc.q1_2;

import lc.n_2;
import lc.o_2;
import lc.z_2;

import app.rooms.c0_2;
import app.rooms.p0;

public final class PresenceDiffEventHandler implements NetworkLogs {
    public static final PresenceDiffEventHandler INSTANCE = new PresenceDiffEventHandler();

    @Override
    public boolean matches(p0 event) {
        return s8.l_2.b(event.b, "presence_diff");
    }

    @Override
    public Object handle(c0_2 channelContext, p0 event, h8.c_2 continuation) {
        Object ds2;
        // Both maps start as w_2.f, so an absent key or a null decode leaves that side at w_2.f; a
        // payload with only "joins" still passes leaves as w_2.f.
        Map joins = w_2.f;
        Map leaves = w_2.f;
        n_2 joinsElement = (n_2) event.c.get("joins");
        if (joinsElement != null) {
            z_2 joinsObj = o_2.h(joinsElement);

            // An empty object skips the decoder and yields w_2.f directly.
            if (joinsObj.f.isEmpty()) {
                ds2 = w_2.f;
            } else {
                lc.d_2 json = x5.e_2.a;
                ds2 = json.a(new g0_2(q1_2.a, q6.k_2.Companion.serializer(), 1), joinsObj);
            }
            Map map = (Map) ds2;
            if (map != null) {
                joins = map;
            }
        }

        n_2 leavesElement = (n_2) event.c.get("leaves");
        if (leavesElement != null) {
            z_2 leavesObj = o_2.h(leavesElement);

            if (leavesObj.f.isEmpty()) {
                ds2 = w_2.f;
            } else {
                lc.d_2 json = x5.e_2.a;
                ds2 = json.a(new g0_2(q1_2.a, q6.k_2.Companion.serializer(), 1), leavesObj);
            }
            Map map = (Map) ds2;
            if (map != null) {
                leaves = map;
            }
        }

        // J receives joins then leaves; PresenceStateEventHandler makes the same call with its
        // snapshot in the first slot.
        channelContext.f.J(joins, leaves);
        return d8.c0_2.a;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresenceDiffEventHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1141060655;
    }

    @Override
    public String toString() {
        return "RPresenceDiffEvent";
    }
}
