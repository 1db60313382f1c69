/*
 * Runs one of two deferred actions chosen by variant, casting the untyped first, second and third
 * fields to what that variant needs. Variant 0 leaves the online room: as host after rewriting the
 * host state, or as client after resetting its room. It then runs action only for the waiting-room
 * route. Any other variant either shows a dialog or passes a job built from callback and action to
 * df.z_2.x on the given scope.
 */
package app.navigation;

import gf.a1_2;

import online.EngineViewModel;
import online.HostOnlineState;
import app.online2.HostOnlineViewModel;

import v0.v0_2;

public final class DeferredActionRunner implements hc.a_2 {
    public final int variant;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final hc.a_2 action;

    public DeferredActionRunner(boolean flag, Object first, Object second, Object third, hc.a_2 action, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
    }

    @Override
    public final Object d() {
        switch (variant) {
            case 0:
                {
                    // Callers of variant 0 must pass the host view model, the engine view model
                    // and a route string, in that order; other values fail at these casts.
                    HostOnlineViewModel hostOnlineViewModel = (HostOnlineViewModel) this.first;
                    EngineViewModel engineViewModel = (EngineViewModel) this.second;
                    String route = (String) this.third;
                    if (this.flag) {
                        a1_2 state = hostOnlineViewModel.state;
                        state.j(null,
                                HostOnlineState.copy((HostOnlineState) state.getValue(), false, null, 0, 0, false, null, null, false, null, false,
                                false, false, false, false, 0, 0, 2088959));
                        hostOnlineViewModel.leaveRoom();
                    } else {
                        engineViewModel.resetRoom();
                        engineViewModel.leaveRoom();
                    }
                    // action runs only when ic.l_2.b(route, "sala_espera") returns true, and only
                    // after the room has been left on either side.
                    if (ic.l_2.b(route, "sala_espera")) {
                        action.d();
                    }
                    return sb.b0_2.a;
                }
            default:
                {
                    df.w_2 scope = (df.w_2) this.first;
                    v0_2 dialogVisible = (v0_2) this.second;
                    hc.k_2 callback = (hc.k_2) this.third;
                    // When flag is set, no job is handed to df.z_2.x; setting dialogVisible to
                    // true is all this branch does.
                    if (this.flag) {
                        dialogVisible.setValue(Boolean.TRUE);
                    } else {
                        df.z_2.x(scope, null, null, new p6.b0_2(callback, action, null, 1), 3);
                    }
                    return sb.b0_2.a;
                }
        }
    }
}
