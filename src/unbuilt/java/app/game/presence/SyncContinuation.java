/*
 * Suspension frame for GameViewModel2.syncFromDatabase. Its fields, including a y_2 reference and
 * a Serializable, hold the method's values across suspensions. invokeSuspend stores the resumed
 * result in EventoCancelacionYo, sets the sign bit of EventoCancelacionCancelacionHecha to mark a
 * resumption, and calls the method again with null and this frame.
 */
package app.game.presence;

import java.io.Serializable;

import j8.ContinuationImpl;

import s8.y_2;

public final class SyncContinuation extends ContinuationImpl {
    public int CancelacionQuedanIntentos;
    public GameViewModel2 EventoCancelacionMonitor;
    public Object EventoCancelacionYo;
    public int EventoCancelacionCancelacionHecha;
    public int CancelacionMano;
    public int spilledInt;
    public final GameViewModel2 CancelacionAbajo;
    public y_2 CancelacionSalirComando;
    public Serializable CancelacionSalirCompanionTiroMuerto;

    public SyncContinuation(GameViewModel2 gameViewModel2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.CancelacionAbajo = gameViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.EventoCancelacionYo = obj;
        this.EventoCancelacionCancelacionHecha |= Integer.MIN_VALUE;
        return this.CancelacionAbajo.syncFromDatabase(null, this);
    }
}
