/*
 * Lets SuspendingEventHandler.handle resume: u stores the delivered result, sets the sign bit of
 * label, and calls handle again with null arguments and this object as the continuation.
 */
package realtime;

import app.rooms.p0;

// Continuation state for SuspendingEventHandler.handle
public final class BroadcastEventHandlerContinuation extends j8.c_2 {
    public Object result;
    public int label;
    public p0 message;
    public final SuspendingEventHandler this$0;

    public BroadcastEventHandlerContinuation(SuspendingEventHandler handler, j8.c_2 completion) {
        super(completion);
        this.this$0 = handler;
    }

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, null, this);
    }
}
