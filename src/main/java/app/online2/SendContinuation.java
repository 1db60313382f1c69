/*
 * Suspension record for RoomService.generateUniqueRoomCode: code, candidate, attempt and index
 * keep that method's progress across suspensions, and invokeSuspend stores the result, flags
 * label's top bit and calls the method again.
 */
package app.online2;

import wb.Continuation;
import yb.ContinuationImpl;

// Suspension state of RoomService.generateUniqueRoomCode.
public final class SendContinuation extends ContinuationImpl {
    public String code;
    public String candidate;
    public int attempt;
    public int index;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RoomService.generateUniqueRoomCode(this);
    }

    public SendContinuation(Continuation continuation) {
        super(continuation);
    }
}
