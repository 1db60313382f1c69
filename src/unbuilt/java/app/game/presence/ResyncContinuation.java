/*
 * Suspension frame for GameViewModel2.checkCancellationInDb. invokeSuspend stores the resumed
 * result in EventoCancelacionYo and sets the sign bit of EventoCancelacionCancelacionHecha to mark
 * a resumption. It then calls the method again with this frame.
 */
package app.game.presence;

import j8.ContinuationImpl;

public final class ResyncContinuation extends ContinuationImpl {
    public GameViewModel2 EventoCancelacionMonitor;
    public Object EventoCancelacionYo;
    public final GameViewModel2 CancelacionAbajo;
    public int EventoCancelacionCancelacionHecha;

    public ResyncContinuation(GameViewModel2 gameViewModel2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.CancelacionAbajo = gameViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.EventoCancelacionYo = obj;
        this.EventoCancelacionCancelacionHecha |= Integer.MIN_VALUE;
        return this.CancelacionAbajo.checkCancellationInDb(this);
    }
}
