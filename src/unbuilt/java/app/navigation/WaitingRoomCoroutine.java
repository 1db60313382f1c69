/*
 * Calls the client's a with the route "sala_espera" once a room exists and jb.l_2.R0 returns false
 * for its code. caseIndex 0 reads HostState.roomCreated and passes ActionLambda(19). Any other
 * index reads ClientState.joinedRoom and passes ActionLambda(21). j creates a fresh copy through s
 * and runs its body at once, returning c0_2.a.
 */
package app.navigation;

import app.lobby.ClientState;
import app.lobby.HostState;
import app.lobby.LobbyInfo;
import d8.c0_2;
import ui.navigation.z_2;
import nb.x_2;
import u0.p2_2;
import u0.t0_2;

public final class WaitingRoomCoroutine extends j8.j_2 implements r8.n_2 {
    public final int caseIndex;
    public final z_2 client;
    public final t0_2 sessionState;

    public WaitingRoomCoroutine(z_2 client, t0_2 sessionState, h8.c_2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.client = client;
        this.sessionState = sessionState;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        x_2 coroutineScope = (x_2) scope;
        h8.c_2 continuation = (h8.c_2) completion;
        WaitingRoomCoroutine coroutine = (WaitingRoomCoroutine) s(continuation, coroutineScope);
        c0_2 unit = c0_2.a;
        coroutine.u(unit);
        return unit;
    }

    @Override
    public final h8.c_2 s(h8.c_2 continuation, Object value) {
        // Copies share client and sessionState, and any index other than 0 becomes 1, the
        // client-side body.
        switch (caseIndex) {
            case 0 -> {
                t0_2 sessionState = this.sessionState;
                return new WaitingRoomCoroutine(client, sessionState, continuation, 0);
            }
        }
        t0_2 sessionState = this.sessionState;
        return new WaitingRoomCoroutine(client, sessionState, continuation, 1);
    }

    @Override
    public final Object u(Object result) {
        int index = caseIndex;
        c0_2 unit = c0_2.a;
        z_2 appClient = client;
        p2_2 state = sessionState;
        switch (index) {
            case 0 -> {
                i8.a_2 coroutineSingletons0 = i8.a_2.COROUTINE_SUSPENDED;
                u8.a_2.y0(result);
                LobbyInfo roomInfo = ((HostState) state.getValue()).roomCreated;
                // Returns without calling a when no room is set or when R0 holds for its code.
                // Nothing here waits or retries.
                if (roomInfo == null) return unit;
                String code = roomInfo.code;
                if (jb.l_2.R0(code)) return unit;
                appClient.a("sala_espera", new ActionLambda(19));
                return unit;
            }
        }
        i8.a_2 coroutineSingletons1 = i8.a_2.COROUTINE_SUSPENDED;
        u8.a_2.y0(result);
        // Applies the same checks as the host branch, to the room this client joined. For example,
        // a null joinedRoom returns c0_2.a without calling a.
        LobbyInfo roomInfo = ((ClientState) state.getValue()).joinedRoom;
        if (roomInfo == null) return unit;
        String code = roomInfo.code;
        if (!jb.l_2.R0(code)) appClient.a("sala_espera", new ActionLambda(21));
        return unit;
    }
}
