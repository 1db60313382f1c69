/*
 * Re-enters loadDealFromDb for owner: w stores the incoming result in resumeResult, ORs
 * Integer.MIN_VALUE into suspendFlags, then calls OnlineTableViewModel.loadDealFromDb with this
 * same object and returns what it gives back.
 */
package app.online2;

import app.state.OnlineClientState;

public final class DeferredContinuation extends yb.c_2 {
    public final OnlineTableViewModel owner;
    public OnlineTableViewModel pendingCall;
    public Sala sourceState;
    public OnlineClientState deferred;
    public Object resumeResult;
    public int suspendFlags;

    public DeferredContinuation(OnlineTableViewModel viewModel, yb.c_2 completion) {
        owner = viewModel;
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.resumeResult = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return OnlineTableViewModel.loadDealFromDb(this.owner, this);
    }
}
