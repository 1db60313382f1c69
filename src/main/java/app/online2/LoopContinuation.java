/*
 * Suspension record for RoomService.getCurrentUsername: invokeSuspend stores the resumed value,
 * sets the top bit of label and calls that method again with itself.
 */
package app.online2;

import wb.Continuation;
import yb.ContinuationImpl;

// Suspension state of RoomService.getCurrentUsername.
public final class LoopContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RoomService.getCurrentUsername(this);
    }

    public LoopContinuation(Continuation continuation) {
        super(continuation);
    }
}
