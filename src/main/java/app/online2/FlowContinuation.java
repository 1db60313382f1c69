/*
 * Carries the resume state of one suspended call to function. invokeSuspend stores the result,
 * sets the sign bit of label as Kotlin continuations do on resume, and calls g on function again
 * with null and this continuation.
 */
package app.online2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final gf.v_2 function;
    public Object result;
    public int label;

    public FlowContinuation(gf.v_2 suspendBlock, Continuation continuation) {
        super(continuation);
        this.function = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.g(null, this);
    }
}
