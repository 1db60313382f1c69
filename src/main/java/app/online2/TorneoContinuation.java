/*
 * Keeps the suspended state of ConnectionManager.resetChannel between resumptions. invokeSuspend
 * stores the resumed value in result, sets the top bit of label, and calls resetChannel again with
 * this frame.
 */
package app.online2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TorneoContinuation extends ContinuationImpl {
    public ConnectionManager savedManager;
    public Object result;
    public int label;
    public final ConnectionManager this$0;

    public TorneoContinuation(ConnectionManager connectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = connectionManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetChannel(this);
    }
}
