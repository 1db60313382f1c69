/*
 * Runs one of several lobby actions chosen by caseIndex, and each does nothing unless isActive is
 * true. Case 0 is a host's request to start the game: it checks the host state, then launches
 * RoomStartCoroutine in a scope obtained from the view model. Every other index, including unknown
 * ones, asks the view model to notify its listener. d() always returns c0_2.a.
 */
package app.navigation;

import app.game.presence.GameViewModel2;
import app.lobby.HostState;
import app.lobby.LobbyInfo;
import app.lobby.LobbyViewModel;
import app.lobby.RoomRealtimeClient;
import app.navigation.compose.RoomStartCoroutine;
import d8.c0_2;
import qb.l0_2;

public final class RoomJoinAction implements r8.a_2 {
    public final int caseIndex;
    public final boolean isActive;
    public final LobbyViewModel viewModel;

    public RoomJoinAction(boolean isActive, LobbyViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isActive = isActive;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d() {
        switch (this.caseIndex) {
            case 0: {
                if (this.isActive) {
                    LobbyViewModel hostRequestStart = this.viewModel;
                    l0_2 hostState = hostRequestStart.stateFlow;
                    // A start goes ahead only when canStart holds, the game has not begun and
                    // reconnecting is false. Because reconnecting is set true just below, it also
                    // acts as the flag that a start is already under way.
                    if (((HostState) hostState.getValue()).canStart && !((HostState) hostState.getValue()).gameStarted && !hostRequestStart.reconnecting) {
                        GameViewModel2 gameViewModel = hostRequestStart.listener;
                        if (gameViewModel != null) {
                            RoomRealtimeClient client = hostRequestStart.client;
                            if (client != null) {
                                LobbyInfo roomInfo = ((HostState) hostState.getValue()).roomCreated;
                                if (roomInfo != null) {
                                    // Set before the launch, so a repeated call fails the
                                    // reconnecting guard above while this start is running. The
                                    // pending timeout is cancelled first.
                                    hostRequestStart.reconnecting = true;
                                    hostRequestStart.syncPending = false;
                                    hostRequestStart.cancelTimeout();
                                    nb.z_2.v(androidx.lifecycle.j0_2.g(hostRequestStart), null, null, new RoomStartCoroutine(hostRequestStart, roomInfo, gameViewModel, client, null, 16), 3);
                                }
                            }
                        }
                    }
                }
                return c0_2.a;
            }
            case 1: {
                if (this.isActive) {
                    this.viewModel.notifyListener();
                }
                return c0_2.a;
            }
            case 2: {
                if (this.isActive) {
                    this.viewModel.notifyListener();
                }
                return c0_2.a;
            }
        }
        // Any index other than 0, 1 and 2 lands here and behaves like 1 and 2. For example,
        // caseIndex 7 also calls notifyListener when active.
        if (this.isActive) {
            this.viewModel.notifyListener();
        }
        return c0_2.a;
    }
}
