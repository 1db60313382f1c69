/*
 * Singleton that selects "system" events whose payload "status" reads as "ok", logs the
 * subscription at DEBUG when that level passes the x5.a_2.b threshold, and moves the context to
 * x_2.SUBSCRIBED through context.d.
 */
package realtime;

import app.core.g1_2;

import lc.n_2;
import lc.o_2;

import app.rooms.c0_2;
import app.rooms.p0;
import app.rooms.q_2;
import app.rooms.x_2;

public final class SystemEventHandler implements NetworkLogs {
    public static final SystemEventHandler INSTANCE = new SystemEventHandler();

    @Override
    public boolean matches(p0 event) {
        if (s8.l_2.b(event.b, "system")) {
            n_2 status = (n_2) event.c.get("status");
            // A missing status puts null into the comparison instead of calling o_2.i on it, so
            // such events are not matched.
            if (s8.l_2.b(status != null ? o_2.i(status).a() : null, "ok")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object handle(c0_2 context, p0 message, h8.c_2 continuation) {
        g1_2 logger = q_2.b;
        g6.a_2 level = g6.a_2.DEBUG;
        if (level.compareTo(x5.a_2.b) >= 0) {
            logger.l(level, null, "Subscribed to channel " + message.a);
        }
        // The state change happens whether or not the debug line was logged.
        context.d(x_2.SUBSCRIBED);
        return d8.c0_2.a;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemEventHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 517017280;
    }

    @Override
    public String toString() {
        return "RSystemEvent";
    }
}
