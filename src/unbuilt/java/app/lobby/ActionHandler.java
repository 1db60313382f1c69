/*
 * Collector that routes each emitted value to a RoomRealtimeClient according to a mode fixed at
 * construction. In mode 0 a JoinMessage goes to client.eventBuffer.q. In any other mode a list of
 * PlayerPresence is reduced to player indices and compared with client.pending. The comparison
 * emits PlayerConnected and PlayerDisconnected events to presenceBuffer, and then pending is
 * replaced.
 */
package app.lobby;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import d8.Unit;
import h8.Continuation;
import qb.FlowCollector;

public final class ActionHandler implements FlowCollector {
    // 0 forwards room events; any other value diffs the set of connected players
    public final int mode;
    public final RoomRealtimeClient client;

    public ActionHandler(RoomRealtimeClient client, int mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                {
                    JoinMessage message = (JoinMessage) value;
                    this.client.eventBuffer.q(message);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A value of another type fails this cast with ClassCastException.
                    Iterable presences = (List) value;
                    ArrayList ids = new ArrayList<>(e8.p_2.C0(presences, 10));
                    for (PlayerPresence presence : (Iterable<PlayerPresence>) presences) {
                        int index = presence.index;
                        ids.add(Integer.valueOf(index));
                    }
                    Set current = e8.n_2.B1(ids);
                    RoomRealtimeClient client = this.client;
                    Set old = client.pending;
                    qb.b0_2 presenceBuffer = client.presenceBuffer;
                    for (Number number : (Set<Number>) e8.g0_2.M0(current, (Iterable) old)) {
                        int playerIndex = number.intValue();
                        presenceBuffer.q(new PlayerConnected(playerIndex));
                    }
                    // This loop reads client.pending before the assignment below replaces it, so
                    // the comparison uses the previous set.
                    for (Number number : (Set<Number>) e8.g0_2.M0(client.pending, (Iterable) current)) {
                        int playerIndex = number.intValue();
                        presenceBuffer.q(new PlayerDisconnected(playerIndex));
                    }
                    // The stored set becomes the baseline for the next emitted list.
                    client.pending = current;
                    return Unit.INSTANCE;
                }
        }
    }
}
