/*
 * Provides callbacks for online match screens. Each acts on either the host or the client view
 * model, picked by isHost, and then runs a follow-up step. The untyped target is an action for
 * variants 0 to 7 and a navigation controller for the default branch, so the constructor arguments
 * must match the variant. Variant 0 runs the action and then leaves the room. Variant 1 sets a
 * flag in the state when a room exists and then runs the action. Variants 2 to 7 clear the result
 * and run the action. The default rewrites the state and navigates to the waiting room.
 */
package app.navigation;

import app.core.j0_2;

import gf.a1_2;

import online.EngineState;
import online.EngineViewModel;
import online.HostOnlineState;
import app.online2.HostOnlineViewModel;

public final class ViewModelCallbacks implements hc.a_2 {
    public final int variant;
    public final Object target;
    public final boolean isHost;
    public final HostOnlineViewModel hostOnlineViewModel;
    public final EngineViewModel engineViewModel;

    public ViewModelCallbacks(hc.a_2 target, boolean isHost, HostOnlineViewModel hostOnlineViewModel, EngineViewModel engineViewModel) {
        // This constructor always yields variant 0, so target must be an hc.a_2 here; the
        // five-argument constructor below can set any variant.
        variant = 0;
        this.target = target;
        this.isHost = isHost;
        this.hostOnlineViewModel = hostOnlineViewModel;
        this.engineViewModel = engineViewModel;
    }

    @Override
    public final Object d() {
        switch (variant) {
            case 0:
                {
                    ((hc.a_2) this.target).d();
                    if (this.isHost) {
                        hostOnlineViewModel.leaveRoom();
                    } else {
                        engineViewModel.leaveRoom();
                    }
                    return sb.b0_2.a;
                }
            case 1:
                {
                    hc.a_2 action = (hc.a_2) this.target;
                    if (this.isHost) {
                        a1_2 state = hostOnlineViewModel.state;
                        // The state is rewritten only while a room exists; without one, only the
                        // action below runs.
                        if (((HostOnlineState) state.getValue()).sala != null) {
                            // This copy differs from the default branch's host copy only in its
                            // twelfth argument (true here, false there) and uses the same final
                            // int.
                            state.j(null,
                                    HostOnlineState.copy((HostOnlineState) state.getValue(), false, null, 0, 0, false, null, null, false, null,
                                    false, false, true, false, false, 0, 0, 2080767));
                        }
                    } else {
                        a1_2 state = engineViewModel.state;
                        if (((EngineState) state.getValue()).sala != null) {
                            // Likewise, this client copy differs from the default branch's only in
                            // its nineteenth argument, which is true here.
                            state.j(null,
                                    EngineState.copy((EngineState) state.getValue(), false, null, 0, false, false, false, false, false,
                                    null, null, 0, null, false, false, false, false, false, null, true, false, false,
                                    false, 0, 0, 16515071));
                        }
                    }
                    // The action runs whether or not a room existed, and always after any state
                    // write.
                    action.d();
                    break;
                }
            case 2:
                {
                    hc.a_2 action = (hc.a_2) this.target;
                    if (this.isHost) {
                        // Variants 2 to 7 have identical bodies, and clearResult on the active
                        // side always comes before the action.
                        hostOnlineViewModel.clearResult();
                    } else {
                        engineViewModel.clearResult();
                    }
                    action.d();
                    break;
                }
            case 3:
                {
                    hc.a_2 action = (hc.a_2) this.target;
                    if (this.isHost) {
                        hostOnlineViewModel.clearResult();
                    } else {
                        engineViewModel.clearResult();
                    }
                    action.d();
                    break;
                }
            case 4:
                {
                    hc.a_2 action = (hc.a_2) this.target;
                    if (this.isHost) {
                        hostOnlineViewModel.clearResult();
                    } else {
                        engineViewModel.clearResult();
                    }
                    action.d();
                    break;
                }
            case 5:
                {
                    hc.a_2 action = (hc.a_2) this.target;
                    if (this.isHost) {
                        hostOnlineViewModel.clearResult();
                    } else {
                        engineViewModel.clearResult();
                    }
                    action.d();
                    break;
                }
            case 6:
                {
                    hc.a_2 action = (hc.a_2) this.target;
                    if (this.isHost) {
                        hostOnlineViewModel.clearResult();
                    } else {
                        engineViewModel.clearResult();
                    }
                    action.d();
                    break;
                }
            case 7:
                {
                    hc.a_2 action = (hc.a_2) this.target;
                    if (this.isHost) {
                        hostOnlineViewModel.clearResult();
                    } else {
                        engineViewModel.clearResult();
                    }
                    action.d();
                    break;
                }
            default:
                {
                    n4.y_2 navController = (n4.y_2) this.target;
                    if (this.isHost) {
                        a1_2 state = hostOnlineViewModel.state;
                        // Unlike variant 1, this branch rewrites the state without checking for a
                        // room.
                        state.j(null,
                                HostOnlineState.copy((HostOnlineState) state.getValue(), false, null, 0, 0, false, null, null, false, null, false,
                                false, false, false, false, 0, 0, 2080767));
                    } else {
                        a1_2 state = engineViewModel.state;
                        state.j(null,
                                EngineState.copy((EngineState) state.getValue(), false, null, 0, false, false, false, false, false, null,
                                null, 0, null, false, false, false, false, false, null, false, false, false, false, 0,
                                0, 16515071));
                    }
                    // Navigation to the waiting room, with j0_2(20), happens after the state write
                    // on either side.
                    navController.a("sala_espera", new j0_2(20));
                    break;
                }
        }
        return sb.b0_2.a;
    }

    public ViewModelCallbacks(boolean isHost, HostOnlineViewModel hostOnlineViewModel, EngineViewModel engineViewModel, Object target, int variant) {
        this.variant = variant;
        this.isHost = isHost;
        this.hostOnlineViewModel = hostOnlineViewModel;
        this.engineViewModel = engineViewModel;
        this.target = target;
    }
}
