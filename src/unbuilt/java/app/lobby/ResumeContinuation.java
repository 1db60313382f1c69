/*
 * Keeps the state of a LobbyViewModel.syncLobbyState call across suspension. On resume,
 * invokeSuspend stores the result, sets the sign bit of label and calls syncLobbyState again with
 * this same object, whose fields hold the values saved before suspending.
 */
package app.lobby;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public LobbyViewModel L$0;
    public LobbyState L$1;
    public RoomInfo L$2;
    public int I$0;

    public final LobbyViewModel this$0;

    public ResumeContinuation(LobbyViewModel this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LobbyViewModel.syncLobbyState(this.this$0, this);
    }
}
