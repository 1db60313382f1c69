/*
 * Suspension record for LobbyViewModel.loadPlayerIds. invokeSuspend keeps the resumed value in
 * result, sets the sign bit of label and calls owner.loadPlayerIds(null, this). A separate state
 * field holds a LobbyViewModel.
 */
package app.lobby;

import j8.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public LobbyViewModel state;
    public Object result;
    public int label;
    public final LobbyViewModel owner;

    public FlowContinuation(LobbyViewModel owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPlayerIds(null, this);
    }
}
