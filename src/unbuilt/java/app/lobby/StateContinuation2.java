/*
 * Suspension record for RoomRepository.recoverRoom. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and calls the static recoverRoom(null, null, this). The other
 * public fields are neither read nor written in this file.
 */
package app.lobby;

import java.util.Iterator;
import h8.Continuation;
import j8.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public RoomRepository owner;
    public String key;
    public String name;
    public long timestamp;
    public int index;
    public RoomState state;
    public Iterator iterator;

    public StateContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RoomRepository.recoverRoom(null, null, this);
    }
}
