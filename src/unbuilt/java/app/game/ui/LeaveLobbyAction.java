/*
 * Implements leave and exit actions for lobby and game screens as a no-argument callback. Kinds 0
 * to 5 come from the second constructor and share one behaviour: an online session calls
 * exitLobby, an offline one calls forfeitGame, and then the stored Function0 runs. Kind 6 comes
 * from the navigation constructor: it navigates to "lobby" first, then tears down either the
 * host's room state or the offline game. The callback field holds a Function0 or a g4.z_2
 * depending on the constructor. The kind is what tells invoke which cast applies.
 */
package app.game.ui;

import androidx.lifecycle.ViewModelKt;

import app.game.presence.GameViewModel2;
import app.lobby.GameViewModel;
import app.lobby.HostLeaveCoroutine;
import app.lobby.HostState;
import app.lobby.LobbyViewModel;
import app.lobby.RoomInfo;
import app.lobby.RoomRealtimeClient;
import app.navigation.PopUpToLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeaveLobbyAction implements Function0 {
    public final int kind;
    public final Object callback;
    public final boolean isOnline;
    public final LobbyViewModel viewModel;
    public final GameViewModel session;

    /**
     * This constructor always sets kind 6, which makes invoke cast callback to g4.z_2 rather than
     * to Function0.
     */
    public LeaveLobbyAction(g4.z_2 navController, boolean z, LobbyViewModel lobbyViewModel, GameViewModel gameViewModel) {
        this.kind = 6;
        this.callback = navController;
        this.isOnline = z;
        this.viewModel = lobbyViewModel;
        this.session = gameViewModel;
    }

    /**
     * Kinds given here are expected to be 0 to 5, because any other value reaches the default
     * branch, which casts callback to g4.z_2.
     */
    public LeaveLobbyAction(boolean z, LobbyViewModel lobbyViewModel, GameViewModel gameViewModel, Function0 nullaryAction, int i) {
        this.kind = i;
        this.isOnline = z;
        this.viewModel = lobbyViewModel;
        this.session = gameViewModel;
        this.callback = nullaryAction;
    }

    @Override
    public final Object invoke() {
        boolean z = this.isOnline;
        LobbyViewModel lobbyViewModel = this.viewModel;
        GameViewModel gameViewModel = this.session;
        Object obj = this.callback;
        switch (this.kind) {
            case 0:
                // The exit call runs before the callback, so the callback runs after the lobby or
                // game has already been left.
                Function0 nullaryAction = (Function0) obj;
                if (z) {
                    lobbyViewModel.exitLobby();
                } else {
                    gameViewModel.forfeitGame();
                }
                nullaryAction.invoke();
                break;
            case 1:
                Function0 nullaryAction2 = (Function0) obj;
                if (z) {
                    lobbyViewModel.exitLobby();
                } else {
                    gameViewModel.forfeitGame();
                }
                nullaryAction2.invoke();
                break;
            case 2:
                Function0 nullaryAction3 = (Function0) obj;
                if (z) {
                    lobbyViewModel.exitLobby();
                } else {
                    gameViewModel.forfeitGame();
                }
                nullaryAction3.invoke();
                break;
            case 3:
                Function0 nullaryAction4 = (Function0) obj;
                if (z) {
                    lobbyViewModel.exitLobby();
                } else {
                    gameViewModel.forfeitGame();
                }
                nullaryAction4.invoke();
                break;
            case 4:
                Function0 nullaryAction5 = (Function0) obj;
                if (z) {
                    lobbyViewModel.exitLobby();
                } else {
                    gameViewModel.forfeitGame();
                }
                nullaryAction5.invoke();
                break;
            case 5:
                Function0 nullaryAction6 = (Function0) obj;
                if (z) {
                    lobbyViewModel.exitLobby();
                } else {
                    gameViewModel.forfeitGame();
                }
                nullaryAction6.invoke();
                break;
            default:
                ((g4.z_2) obj).a("lobby", new PopUpToLambda(24));
                if (z) {
                    // Online, the timeout is cancelled before the room is inspected.
                    lobbyViewModel.cancelTimeout();
                    qb.l0_2 mutableStateFlow = lobbyViewModel.stateFlow;
                    RoomInfo roomInfo = ((HostState) mutableStateFlow.getValue()).roomCreated;
                    // With no room created, only the listener is reset, if there is one; with a
                    // null listener nothing further happens.
                    if (roomInfo == null) {
                        GameViewModel2 gameViewModel2 = lobbyViewModel.listener;
                        if (gameViewModel2 != null) {
                            gameViewModel2.resetState();
                            break;
                        }
                    } else {
                        // The client, listener and sync job are read into locals before their
                        // fields are cleared, so the values handed to HostLeaveCoroutine below are
                        // the ones the view model held at this point.
                        RoomRealtimeClient roomRealtimeClient = lobbyViewModel.client;
                        GameViewModel2 gameViewModel22 = lobbyViewModel.listener;
                        nb.c0_2 job = lobbyViewModel.syncJob;
                        lobbyViewModel.client = null;
                        lobbyViewModel.syncJob = null;
                        lobbyViewModel.players.clear();
                        lobbyViewModel.syncPending = false;
                        // When a poll job is present, its e method is called with null, and the
                        // field is then dropped.
                        nb.g1_2 completableJob = lobbyViewModel.pollJob;
                        if (completableJob != null) {
                            completableJob.e(null);
                        }
                        lobbyViewModel.pollJob = null;
                        // The state flow receives a fresh HostState before HostLeaveCoroutine is
                        // built, and the listener is reset after that.
                        mutableStateFlow.i(null, new HostState());
                        if (gameViewModel22 != null) {
                            gameViewModel22.resetState();
                        }
                        // HostLeaveCoroutine receives the room, the captured job and the client,
                        // and is handed to nb.z_2.v together with the view model's scope.
                        nb.z_2.v(ViewModelKt.getViewModelScope(lobbyViewModel), null, null, new HostLeaveCoroutine(lobbyViewModel, roomInfo, job, roomRealtimeClient, null), 3);
                        break;
                    }
                } else {
                    // Offline, exitGame is the only teardown step after navigation.
                    gameViewModel.exitGame();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
