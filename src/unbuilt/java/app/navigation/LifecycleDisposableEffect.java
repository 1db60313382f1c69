/*
 * Runs as the body of a DisposableEffect: it builds a LifecycleStateObserver from the two flags,
 * both view models and the state holder, adds it through lifecycleOwner.g(), and returns a
 * DisposeLambda that holds the owner and that observer.
 */
package app.navigation;

import app.lambdas.DisposeLambda;

import app.online2.HostOnlineViewModel;

import app.online2.OnlineTableViewModel;

public final class LifecycleDisposableEffect implements hc.k_2 {
    public final androidx.lifecycle.u_2 lifecycleOwner;
    public final boolean pauseOnStop;
    public final HostOnlineViewModel onPause;
    public final boolean resumeOnStart;
    public final OnlineTableViewModel onResume;
    public final v0.v0_2 state;

    public LifecycleDisposableEffect(androidx.lifecycle.u_2 lifecycleOwner, boolean pauseOnStop, HostOnlineViewModel onPause, boolean resumeOnStart, OnlineTableViewModel onResume, v0.v0_2 state) {
        this.lifecycleOwner = lifecycleOwner;
        this.pauseOnStop = pauseOnStop;
        this.onPause = onPause;
        this.resumeOnStart = resumeOnStart;
        this.onResume = onResume;
        this.state = state;
    }

    @Override
    public final Object o(Object obj) {
        ic.l_2.f((v0.h0_2) obj, "$this$DisposableEffect");
        LifecycleStateObserver lifecycleStateObserver = new LifecycleStateObserver(this.pauseOnStop, this.onPause, this.resumeOnStart, this.onResume, this.state);
        // A new observer is made on every call, so each effect run registers its own instance and
        // the returned disposer refers to that same one.
        this.lifecycleOwner.g().a(lifecycleStateObserver);
        // removes the observer again when the effect is disposed
        return new DisposeLambda(6, this.lifecycleOwner, lifecycleStateObserver);
    }
}
