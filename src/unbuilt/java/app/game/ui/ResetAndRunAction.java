/*
 * Hides a visible element and leaves the session. It sets the MutableState to false, then calls
 * leaveLobby when enabled or exitGame otherwise, and finally runs the stored callback.
 */
package app.game.ui;

import androidx.compose.runtime.MutableState;

import app.lobby.GameViewModel;
import app.lobby.LobbyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndRunAction implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final LobbyViewModel viewModel;
    public final GameViewModel session;
    public final Function0 onDone;
    public final MutableState visibleState;

    public ResetAndRunAction(boolean z, LobbyViewModel lobbyViewModel, GameViewModel gameViewModel, Function0 nullaryAction, MutableState mutableState, int i) {
        this.kind = i;
        this.enabled = z;
        this.viewModel = lobbyViewModel;
        this.session = gameViewModel;
        this.onDone = nullaryAction;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Visibility is cleared before the exit call, so it is already false even if leaveLobby or
        // exitGame throws.
        this.visibleState.setValue(Boolean.FALSE);
        if (this.enabled) {
            this.viewModel.leaveLobby();
        } else {
            this.session.exitGame();
        }
        // onDone runs last, only after the chosen exit call has returned normally.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
