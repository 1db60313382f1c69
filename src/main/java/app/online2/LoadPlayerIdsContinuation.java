/*
 * Saved state for a suspended HostOnlineViewModel.loadPlayerIds call, which it re-enters with
 * itself once a result is delivered.
 */
package app.online2;

import yb.c_2;

public final class LoadPlayerIdsContinuation extends c_2 {
    public Object result;
    public int label;
    public final HostOnlineViewModel owner;
    public HostOnlineViewModel receiver;

    public LoadPlayerIdsContinuation(HostOnlineViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Resumes the suspended call with the delivered result
    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null argument means loadPlayerIds must read what it needs from this object, with
        // label's top bit now set.
        return owner.loadPlayerIds(null, this);
    }
}
