/*
 * Reacts only to ON_RESUME events, resuming the host and/or engine view models as selected by the
 * two flags. Both sides share the firstResume holder: on the first resume neither side reconnects,
 * and on every later resume each active side calls reconnect after onResume. The engine side also
 * passes a new MatchWaitJob to df.z_2.x on its view-model scope on every resume, the first one
 * included.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import online.EngineViewModel;
import app.online2.HostOnlineViewModel;
import app.online2.MatchWaitJob;

import v0.v0_2;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final boolean hostActive;
    public final HostOnlineViewModel hostOnlineViewModel;
    public final boolean engineActive;
    public final EngineViewModel engineViewModel;
    public final v0_2 firstResume;

    public LifecycleStateObserver(boolean hostActive, HostOnlineViewModel hostOnlineViewModel, boolean engineActive, EngineViewModel engineViewModel, v0_2 firstResume) {
        this.hostActive = hostActive;
        this.hostOnlineViewModel = hostOnlineViewModel;
        this.engineActive = engineActive;
        this.engineViewModel = engineViewModel;
        this.firstResume = firstResume;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                {
                    boolean hostActive = this.hostActive;
                    v0_2 firstResume = this.firstResume;
                    if (hostActive) {
                        HostOnlineViewModel hostOnlineViewModel = this.hostOnlineViewModel;
                        hostOnlineViewModel.onResume();
                        // Reconnect only on resumes after the first one
                        if (!(Boolean) firstResume.getValue()) {
                            hostOnlineViewModel.reconnect();
                        }
                    }
                    boolean engineActive = this.engineActive;
                    if (engineActive) {
                        EngineViewModel engineViewModel = this.engineViewModel;
                        engineViewModel.onResume();
                        // firstResume is still unchanged here because it is cleared only below, so
                        // on the first resume neither side reconnects even when both are active.
                        if (!(Boolean) firstResume.getValue()) {
                            engineViewModel.reconnect();
                        }
                        df.z_2.x(ViewModelKt.getViewModelScope(engineViewModel), null, null, new MatchWaitJob(engineViewModel, null, 0), 3);
                    }
                    // When neither side is active, the holder is left untouched.
                    if (!hostActive && !engineActive) {
                        break;
                    }
                    // Trace: with firstResume true, resume 1 calls only onResume and then sets the
                    // holder to false; resume 2 sees false and also calls reconnect.
                    firstResume.setValue(Boolean.FALSE);
                    break;
                }
            default:
                break;
        }
    }
}
