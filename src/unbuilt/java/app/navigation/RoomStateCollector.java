/*
 * Collects a stream of booleans and reacts only to a change from false to true, remembering the
 * last value in the shared lastValue box. caseIndex 0 turns that rising edge into a refresh and
 * any other index into a reconnect. Each is sent to the host or client view model according to
 * isHost.
 */
package app.navigation;

import app.lobby.GameViewModel;
import app.lobby.LobbyViewModel;
import d8.c0_2;

public final class RoomStateCollector implements qb.h_2 {
    public final int caseIndex;
    public final s8.u_2 lastValue;
    public final boolean isHost;
    public final LobbyViewModel viewModel;
    public final GameViewModel sessionViewModel;

    public RoomStateCollector(s8.u_2 lastValue, boolean isHost, LobbyViewModel viewModel, GameViewModel sessionViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.lastValue = lastValue;
        this.isHost = isHost;
        this.viewModel = viewModel;
        this.sessionViewModel = sessionViewModel;
    }

    @Override
    public final Object p(Object value, h8.c_2 continuation) {
        switch (this.caseIndex) {
            case 0: {
                boolean newValue = (Boolean) value;
                boolean prevValue = this.lastValue.f;
                // Rising-edge check. The emissions false, true, true trigger one refresh, on the
                // second value. If lastValue starts as true, a first true triggers nothing.
                if (newValue && !prevValue) {
                    if (this.isHost) {
                        this.viewModel.requestRefresh();
                    } else {
                        this.sessionViewModel.refreshState();
                    }
                }
                this.lastValue.f = newValue;
                return c0_2.a;
            }
        }
        boolean newValue = (Boolean) value;
        boolean prevValue = this.lastValue.f;
        if (newValue && !prevValue) {
            if (this.isHost) {
                this.viewModel.reconnect();
            } else {
                this.sessionViewModel.reconnect();
            }
        }
        // Updated on every emission, so the next value is compared with this one.
        this.lastValue.f = newValue;
        return c0_2.a;
    }
}
