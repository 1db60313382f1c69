/*
 * Ties room polling to the screen lifecycle, working through LobbyViewModel for the host or
 * GameViewModel for a joined player, as isHost says. On ON_RESUME it restarts polling while the
 * game has not started. On ON_STOP it cancels that role's timeout or polling, and it ignores all
 * other events. The shared autoJoin flag suppresses one refresh.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.lobby.ClientState;
import app.lobby.GameViewModel;
import app.lobby.HostState;
import app.lobby.LobbyViewModel;
import u0.t0_2;

public final class RoomLifecycleObserver implements LifecycleEventObserver {
    public final boolean isHost;
    public final LobbyViewModel viewModel;
    public final GameViewModel sessionViewModel;
    public final t0_2 autoJoin;

    public RoomLifecycleObserver(boolean isHost, LobbyViewModel viewModel, GameViewModel sessionViewModel, t0_2 autoJoin) {
        this.isHost = isHost;
        this.viewModel = viewModel;
        this.sessionViewModel = sessionViewModel;
        this.autoJoin = autoJoin;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // ordinal 2 is ON_RESUME, ordinal 4 is ON_STOP
        int ordinal = event.ordinal();
        if (ordinal != 2) {
            if (ordinal != 4) {
                return;
            }
            if (this.isHost) {
                this.viewModel.cancelTimeout();
            } else {
                this.sessionViewModel.cancelPolling();
            }
            return;
        } else if (this.isHost) {
            LobbyViewModel hostState = this.viewModel;
            if (!((HostState) hostState.readOnlyState.f.getValue()).gameStarted) {
                hostState.startPolling();
                // A true autoJoin skips the explicit refresh once. For example, with autoJoin true
                // the first resume only starts polling; autoJoin is then reset, so the next resume
                // also refreshes.
                if (!(Boolean) this.autoJoin.getValue()) {
                    hostState.requestRefresh();
                }
            }
        } else {
            GameViewModel session = this.sessionViewModel;
            if (!((ClientState) session.uiStateFlow.f.getValue()).gameStarted) {
                session.startPolling();
                if (!(Boolean) this.autoJoin.getValue()) {
                    session.refreshState();
                }
            }
        }
        // Reset on every ON_RESUME, even when the game has already started and nothing above ran.
        this.autoJoin.setValue(false);
    }
}
