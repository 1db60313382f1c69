/*
 * Suspension frame for GameViewModel2.resyncWithRetries: its public fields hold that method's
 * values while it is suspended. invokeSuspend records the resumed result in EventoCancelacionYo
 * before calling back in with null and this frame.
 */
package app.game.presence;

import java.util.List;

import j8.ContinuationImpl;

public final class PlayersContinuation extends ContinuationImpl {
    public GameViewModel2 EventoCancelacionMonitor;
    public Object EventoCancelacionYo;
    public int CancelacionQuedanIntentos;
    public String CancelacionRondaActual;
    public List spilledList;
    public int CancelacionMano;
    public final GameViewModel2 CancelacionAbajo;
    public int EventoCancelacionCancelacionHecha;

    public PlayersContinuation(GameViewModel2 gameViewModel2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.CancelacionAbajo = gameViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.EventoCancelacionYo = obj;
        // The sign bit of EventoCancelacionCancelacionHecha marks the next call as the resumption
        // of this frame rather than a fresh start.
        this.EventoCancelacionCancelacionHecha |= Integer.MIN_VALUE;
        return GameViewModel2.resyncWithRetries(this.CancelacionAbajo, null, this);
    }
}
