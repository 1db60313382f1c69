/*
 * Holds the suspended state of a CruceService.joinCruce call. When resumed, it stores the result,
 * sets the sign bit of label, and calls joinCruce again with a null first argument and itself.
 */
package app.online2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CruceService.joinCruce(null, this);
    }
}
