/*
 * Suspension record for ConnectionManager.enqueueEvent. savedManager, savedMessage and savedLock
 * hold values across a suspension, and invokeSuspend stores the result, sets the top bit of label
 * and calls enqueueEvent again on the captured manager with a null message.
 */
package app.online2;

import yb.ContinuationImpl;

// Suspension state of ConnectionManager.enqueueEvent.
public final class MessageContinuation extends ContinuationImpl {
    public ConnectionManager savedManager;
    public GameMessage savedMessage;
    public mf.c_2 savedLock;
    public Object result;
    public int label;
    public final ConnectionManager connectionManager;

    public MessageContinuation(ConnectionManager connectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.connectionManager = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.connectionManager.enqueueEvent(null, this);
    }
}
