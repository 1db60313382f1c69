/*
 * Holds the suspended state of a BackgroundInvoker.run call: the last resumed result and a label.
 * When resumed, invokeSuspend stores the result, sets the sign bit of label, and re-enters run
 * with a null first argument and this object.
 */
package app.online2;

import app.background.BackgroundInvoker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackgroundInvoker invoker;

    public InvokeContinuation(BackgroundInvoker backgroundInvoker, Continuation continuation) {
        super(continuation);
        this.invoker = backgroundInvoker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.run(null, this);
    }
}
