/*
 * One-argument callback acting on a PresenceViewModel. Kind 0 records a RoomInfo, and any other
 * kind sets the view model's flag from a Boolean; both return Unit.
 */
package app.login;

import core.Unit;

import app.model.RoomInfo;

import flow.MutableStateFlow;

import checks.Intrinsics;

import functions.UnaryAction;

import app.game.presence.PresenceViewModel;

public final class LoginStateUpdater implements UnaryAction {
    public final PresenceViewModel $viewModel;
    public final int kind;

    public LoginStateUpdater(PresenceViewModel presenceViewModel, int kind) {
        this.kind = kind;
        this.$viewModel = presenceViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                RoomInfo it = (RoomInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                PresenceViewModel presenceViewModel = this.$viewModel;
                MutableStateFlow roomState = presenceViewModel.roomState;
                // Nothing happens when this exact object, compared by reference, is already
                // stored. Otherwise compareAndSet stores it only if no room is held yet, and
                // setLoaded(true) runs whether or not that swap succeeded.
                if (roomState.getValue() != it) {
                    roomState.compareAndSet(null, it);
                    presenceViewModel.setLoaded(true);
                }
                break;
            default:
                this.$viewModel.setFlag(((Boolean) obj).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
