/*
 * Carries the resume state of a suspended log call on a ConnectionManager. invokeSuspend records
 * the result, sets the sign bit of label as Kotlin continuations do on resume, and calls owner.log
 * again with this continuation. owner is fixed at construction, while result and label change on
 * each resume.
 */
package app.online2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation2 extends ContinuationImpl {
    public ConnectionManager flow;
    public mf.c_2 collector;
    public final ConnectionManager owner;
    public Object result;
    public int label;

    public StepContinuation2(ConnectionManager connectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.log(this);
    }
}
