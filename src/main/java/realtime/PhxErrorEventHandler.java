/*
 * Singleton that picks out events whose b field matches "phx_error" through s8.l_2.b and reports
 * them on the q_2.b logger, naming the channel from event.a; handle does no other work and returns
 * d8.c0_2.a.
 */
package realtime;

import app.core.g1_2;

import app.rooms.c0_2;
import app.rooms.p0;
import app.rooms.q_2;

public final class PhxErrorEventHandler implements NetworkLogs {
    public static final PhxErrorEventHandler INSTANCE = new PhxErrorEventHandler();

    @Override
    public boolean matches(p0 event) {
        return s8.l_2.b(event.b, "phx_error");
    }

    @Override
    public Object handle(c0_2 channelContext, p0 event, h8.c_2 continuation) {
        g1_2 logger = q_2.b;
        g6.a_2 level = g6.a_2.ERROR;
        // The message is built and logged only when ERROR compares at or above x5.a_2.b, so a
        // higher threshold skips the string concatenation too.
        if (level.compareTo(x5.a_2.b) >= 0) {
            String message = "Received an error in channel " + event.a + ". That could be as a result of an invalid access token";
            logger.l(level, null, message);
        }
        return d8.c0_2.a;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhxErrorEventHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -121911875;
    }

    @Override
    public String toString() {
        return "RErrorEvent";
    }
}
