/*
 * Suspension frame for GameViewModel2.fetchPlayersWithRetry: the fields keep its values across
 * suspensions. invokeSuspend stores the resumed result in CancelacionSalirComando and re-enters
 * the method with null, 0 and this frame.
 */
package app.game.presence;

import j8.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public String EventoCancelacionInicio;
    public int EventoCancelacionFin;
    public int EventoCancelacion;
    public int CancelacionMano;
    public Object CancelacionSalirComando;
    public final GameViewModel2 CancelacionAbajo;
    public int CancelacionQuedanIntentos;

    public ResultContinuation(GameViewModel2 gameViewModel2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.CancelacionAbajo = gameViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.CancelacionSalirComando = obj;
        // Here the sign bit goes into CancelacionQuedanIntentos, the field that marks the call as
        // a resumption.
        this.CancelacionQuedanIntentos |= Integer.MIN_VALUE;
        return this.CancelacionAbajo.fetchPlayersWithRetry(null, 0, this);
    }
}
