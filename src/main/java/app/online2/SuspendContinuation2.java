/*
 * Resuming stores the incoming value, sets the sign bit of bitmask and calls rejoinPlayer with
 * this same object, whose fields carry the lock, text and index across suspensions.
 */
package app.online2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine state of ConnectionManager.rejoinPlayer.
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object state;
    public mf.a_2 lock;
    public String text;
    public int index;
    public Object result;
    public int bitmask;
    public final ConnectionManager owner;

    /**
     * The wrapped continuation goes to ContinuationImpl, and owner fixes which ConnectionManager
     * is re-entered.
     */
    public SuspendContinuation2(ConnectionManager connectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.rejoinPlayer(this);
    }
}
