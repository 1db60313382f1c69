/*
 * Re-enters syncRoomPlayers for owner: w saves the result in resumeResult, sets Integer.MIN_VALUE
 * in suspendFlags, then calls HostOnlineViewModel.syncRoomPlayers with this object and returns its
 * value.
 */
package app.online2;

public final class StepContinuation extends yb.c_2 {
    public final HostOnlineViewModel owner;
    public HostOnlineViewModel pendingCall;
    public HostOnlineDeps sourceState;
    public Sala deferred;
    public int resumeIndex;
    public Object resumeResult;
    public int suspendFlags;

    public StepContinuation(HostOnlineViewModel viewModel, yb.c_2 completion) {
        owner = viewModel;
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.resumeResult = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return HostOnlineViewModel.syncRoomPlayers(this.owner, this);
    }
}
