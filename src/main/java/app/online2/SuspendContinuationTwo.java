/*
 * Resuming stores the incoming value in lastResult, sets the sign bit of bitmask and calls
 * reconnectLoop on owner with this object, which carries connection, lastError, attempt and step
 * across suspensions.
 */
package app.online2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine state of ConnectionManager.reconnectLoop.
public final class SuspendContinuationTwo extends ContinuationImpl {
    public ConnectionManager connection;
    public ic.y_2 lastError;
    public int attempt;
    public int step;
    public Object lastResult;
    public int bitmask;
    public final ConnectionManager owner;

    public SuspendContinuationTwo(ConnectionManager connectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.bitmask |= Integer.MIN_VALUE;
        // The first argument passed on resumption is always 0.
        return this.owner.reconnectLoop(0, this);
    }
}
