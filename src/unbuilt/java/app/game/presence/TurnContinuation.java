/*
 * Suspension frame for the static GameViewModel2.loadPlayerUuids. invokeSuspend stores the resumed
 * result in EventoCancelacionYo and sets the sign bit of EventoCancelacionCancelacionHecha to mark
 * a resumption. It then re-enters with the view model and this frame.
 */
package app.game.presence;

import j8.ContinuationImpl;

public final class TurnContinuation extends ContinuationImpl {
    public GameViewModel2 CancelacionMonitor;
    public Object EventoCancelacionYo;
    public int EventoCancelacionCancelacionHecha;
    public final GameViewModel2 CancelacionAbajo;

    public TurnContinuation(GameViewModel2 gameViewModel2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.CancelacionAbajo = gameViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.EventoCancelacionYo = obj;
        this.EventoCancelacionCancelacionHecha |= Integer.MIN_VALUE;
        return GameViewModel2.loadPlayerUuids(this.CancelacionAbajo, this);
    }
}
