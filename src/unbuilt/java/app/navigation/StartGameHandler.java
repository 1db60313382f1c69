/*
 * Starts hosting a lobby for the given user from five values: an int t, public-session and replace
 * flags, a player limit and a tile variant. It records the username as the local name and as the
 * player in slot 0. If no creation is in progress, it pushes an updated host state and then
 * launches JoinLobbyCoroutine on the view model scope with the same values.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;

import app.domino.model.Variant;

import app.lobby.HostState;
import app.lobby.JoinLobbyCoroutine;
import app.lobby.LobbyViewModel;
import app.lobby.Usuario;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class StartGameHandler implements Function5 {
    public final Usuario user;
    public final LobbyViewModel viewModel;

    public StartGameHandler(LobbyViewModel viewModel, Usuario user) {
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        int t = (Integer) p1;
        boolean isPublicSession = (Boolean) p2;
        boolean onReplaceCom = (Boolean) p3;
        int maxPlayers = (Integer) p4;
        Variant variant = (Variant) p5;
        Intrinsics.checkNotNullParameter(variant, "variante");
        String savedUsername = this.user.username;
        Intrinsics.checkNotNullParameter(savedUsername, "username");

        LobbyViewModel viewModel = this.viewModel;
        viewModel.localName = savedUsername;
        // These writes happen on every call, even when the check below skips the launch.
        viewModel.players.put(0, savedUsername);
        StateFlowImpl stateFlow = viewModel.stateFlow;
        // A call that finds creating already set does nothing more, so repeated taps do not launch
        // a second coroutine. The state is updated before the launch, so the coroutine starts
        // after the copied state is in place.
        if (!((HostState) stateFlow.getValue()).creating) {
            stateFlow.updateState(null, HostState.copy((HostState) stateFlow.getValue(), true, null, 0, 0, false, null, null, false, null, false, 16318));
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new JoinLobbyCoroutine(viewModel, t, isPublicSession, onReplaceCom, maxPlayers, variant, null), 3);
        }
        return Unit.INSTANCE;
    }
}
