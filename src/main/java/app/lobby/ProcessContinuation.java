/*
 * Suspension record for a call into collector.p. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label and calls collector.p again with itself.
 */
package app.lobby;

import h8.Continuation;
import j8.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final h4.v_2 collector;

    public ProcessContinuation(h4.v_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.p(null, this);
    }
}
