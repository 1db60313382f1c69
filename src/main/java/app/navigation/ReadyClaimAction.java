package app.navigation;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import flows.MutableStateFlow;

import functions.VoidAction;

import app.game.ClaimRequestLambda;
import app.game.LobbyState;
import app.game.LobbyViewModel;

/**
 * The antesala's buttons: variant 0 marks the player ready ("LISTO"), any other variant claims the
 * cruce ("Reclamar victoria"). Both only launch when nothing of that kind is already being sent.
 */
public final class ReadyClaimAction implements VoidAction {
    public final int variant;
    public final LobbyViewModel lobbyViewModel;

    public ReadyClaimAction(LobbyViewModel lobbyViewModel, int variant) {
        this.variant = variant;
        this.lobbyViewModel = lobbyViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LobbyViewModel lobbyViewModel = this.lobbyViewModel;
                MutableStateFlow mutableStateFlow = lobbyViewModel.stateFlow;
                String roomId = ((LobbyState) mutableStateFlow.getValue()).roomId;
                // A request is launched only if the room is known and the player is not ready yet,
                // so repeated taps do not start duplicate requests.
                if (roomId != null && !((LobbyState) mutableStateFlow.getValue()).myReady) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(lobbyViewModel), null, null, new ClaimRequestLambda(roomId, lobbyViewModel, null, 0), 3);
                }
                return Unit.INSTANCE;
            default:
                LobbyViewModel lobbyViewModel2 = this.lobbyViewModel;
                MutableStateFlow mutableStateFlow2 = lobbyViewModel2.stateFlow;
                String claimId = lobbyViewModel2.currentId;
                // The claim id comes from a view-model field, not from the state. The claim must
                // be available and not already sending.
                if (claimId != null && !((LobbyState) mutableStateFlow2.getValue()).claiming && ((LobbyState) mutableStateFlow2.getValue()).canClaim) {
                    mutableStateFlow2.updateState(null,
                            LobbyState.copy((LobbyState) mutableStateFlow2.getValue(), false, null, null, null, null, null, 0, false, null, false,
                            false, false, false, false, false, false, null, null, 0, false, null, false, true,
                            false, null, 25165823));
                    // Launched in the view model scope, so the request is cancelled when the view
                    // model is cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(lobbyViewModel2), null, null, new ClaimRequestLambda(claimId, lobbyViewModel2, null, 1), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
