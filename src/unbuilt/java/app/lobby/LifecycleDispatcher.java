/*
 * Forwards lifecycle events from an observed owner to one of three targets, chosen by kind. Kind 0
 * sets a StateRestorer's active flag on start and clears it on stop. Kind 1 keeps a
 * LobbyViewModel's two background jobs running across stop and resume. Any other kind pushes the
 * event's a() value into a q4.e_2 controller and its entries. kind and target are fixed at
 * construction and must agree, because each branch casts target to its own type and a mismatch
 * throws ClassCastException.
 */
package app.lobby;

import app.background.BackgroundJob;

import android.util.Log;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import app.game.LobbyState;
import app.game.LobbyViewModel;
import app.room.GameRoomContinuation;

import df.h1_2;
import df.z_2;

import java.util.ArrayList;

import app.navigation2.j_2;

import q4.c_2;

import tb.m_2;

public final class LifecycleDispatcher implements s_2 {
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(u_2 owner, o_2 event) {
        switch (this.kind) {
            case 0:
                StateRestorer stateRestorer = (StateRestorer) this.target;
                // Only ON_START and ON_STOP change active; every other event leaves it unchanged.
                if (event == o_2.ON_START) {
                    stateRestorer.active = true;
                    return;
                } else {
                    if (event == o_2.ON_STOP) {
                        stateRestorer.active = false;
                        return;
                    }
                    return;
                }
            case 1:
                LobbyViewModel lobbyViewModel = (LobbyViewModel) this.target;
                switch (event) {
                    case ON_RESUME:
                        // closed is read before it is cleared so the later log can tell whether
                        // the lobby had been stopped before this resume.
                        boolean wasClosed = lobbyViewModel.closed;
                        lobbyViewModel.closed = false;
                        h1_2 startJob = lobbyViewModel.startJob;
                        // A job counts as active only when it exists and its c() returns true, so
                        // a missing job is treated the same as an inactive one.
                        boolean startActive = startJob != null && startJob.c();
                        h1_2 claimJob = lobbyViewModel.claimJob;
                        boolean claimActive = claimJob != null && claimJob.c();
                        String roomId = ((LobbyState) lobbyViewModel.stateFlow.getValue()).roomId;
                        String code = lobbyViewModel.pendingCode;
                        // Relaunch needs both a roomId and a pending code, and at least one
                        // inactive job. For example, startActive true with claimActive false
                        // restarts only the claim job and leaves the start job untouched.
                        if (roomId != null && code != null && (!startActive || !claimActive)) {
                            Log.d("Antesala", "Reanudando antesala: relanzando trabajos (sala=" + roomId + ")");
                            if (!startActive) {
                                h1_2 previousStartJob = lobbyViewModel.startJob;
                                if (previousStartJob != null) {
                                    previousStartJob.g(null);
                                }
                                // Each replacement job is launched through z_2.x on m0_2.g of the
                                // view model. The previous job has already been handed g(null)
                                // before its field is overwritten.
                                lobbyViewModel.startJob = z_2.x(m0_2.g(lobbyViewModel), null, null, new BackgroundJob(roomId, null, 28), 3);
                            }
                            if (!claimActive) {
                                h1_2 previousClaimJob = lobbyViewModel.claimJob;
                                if (previousClaimJob != null) {
                                    previousClaimJob.g(null);
                                }
                                lobbyViewModel.claimJob = z_2.x(m0_2.g(lobbyViewModel), null, null, new GameRoomContinuation(lobbyViewModel, roomId, code, null, 10), 3);
                                return;
                            }
                            return;
                        }
                        // When both jobs are active, or there is no room or code, nothing is
                        // relaunched. A log line is written only if the lobby had been stopped.
                        if (wasClosed) {
                            Log.d("Antesala", "Reanudando antesala: sondeo vivo, se refresca en la pr\u00f3xima vuelta");
                            return;
                        }
                        return;
                    case ON_STOP:
                        lobbyViewModel.closed = true;
                        return;
                    default:
                        return;
                }
            default:
                q4.e_2 controller = (q4.e_2) this.target;
                // controller.q takes the event's a() value on every event. The entries in the list
                // that m_2.T0 returns for controller.f are updated only when controller.c is
                // non-null.
                controller.q = event.a();
                if (controller.c != null) {
                    for (j_2 entry : (ArrayList<j_2>) m_2.T0(controller.f)) {
                        entry.getClass();
                        c_2 entryState = entry.m;
                        entryState.getClass();
                        entryState.a.i = event.a();
                        entryState.d = event.a();
                        entryState.b();
                    }
                    return;
                }
                return;
        }
    }
}
