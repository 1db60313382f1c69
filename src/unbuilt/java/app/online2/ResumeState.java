/*
 * Continuation object for the suspending ConnectionManager.connect call, with fields for a
 * manager, saved state, a RealtimeChannel and an index, plus the last result and a state label.
 * When resumed, invokeSuspend stores the incoming result, sets the sign bit of label and calls
 * connect on the owner again, passing itself.
 */
package app.online2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.room.RealtimeChannel;

public final class ResumeState
extends ContinuationImpl {
    public ConnectionManager manager;
    public Object savedState;
    public RealtimeChannel savedChannel;
    public int savedIndex;
    public Object result;
    public int label;
    public final ConnectionManager owner;

    public ResumeState(ConnectionManager owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // In the Kotlin coroutine state-machine convention, this sign bit tells the suspending
        // function that it is being resumed with result rather than entered for the first time.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connect(this);
    }
}
