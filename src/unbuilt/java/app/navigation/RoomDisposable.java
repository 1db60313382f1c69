/*
 * Undoes a room screen's lifecycle hookup. a() hands RoomLifecycleObserver back to the owner's
 * lifecycle through f, then cancels both the lobby timeout and the session polling.
 */
package app.navigation;

import androidx.lifecycle.LifecycleOwner;
import app.lobby.GameViewModel;
import app.lobby.LobbyViewModel;

public final class RoomDisposable implements u0.e0_2 {
    public final LifecycleOwner lifecycleOwner;
    public final RoomLifecycleObserver observer;
    public final LobbyViewModel viewModel;
    public final GameViewModel sessionViewModel;

    public RoomDisposable(LifecycleOwner lifecycleOwner, RoomLifecycleObserver observer, LobbyViewModel viewModel, GameViewModel sessionViewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.viewModel = viewModel;
        this.sessionViewModel = sessionViewModel;
    }

    @Override
    public final void a() {
        this.lifecycleOwner.getLifecycle().f(this.observer);
        // Both cancels run whatever the role. RoomLifecycleObserver on ON_STOP, by contrast,
        // cancels only the one that matches isHost.
        this.viewModel.cancelTimeout();
        this.sessionViewModel.cancelPolling();
    }
}
