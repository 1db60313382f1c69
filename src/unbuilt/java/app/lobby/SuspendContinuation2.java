/*
 * Continuation object for the suspended RoomRepository.isUsernameTaken call, holding its integer
 * state label and the last resumed value.
 */
package app.lobby;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuación de la llamada suspendida a {@link RoomRepository#isUsernameTaken}.
 */
public final class SuspendContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then re-enters isUsernameTaken
        // with this continuation and a null first argument.
        label |= Integer.MIN_VALUE;
        return RoomRepository.isUsernameTaken(null, this);
    }
}
