/*
 * Continuation object for OnlineTableViewModel.pollRoomState. It keeps the resumed result, a view
 * model, a Sala and a state int, and on each resume it calls pollRoomState again with itself.
 */
package app.online2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GestorOnlineContinuation extends ContinuationImpl {
  public Object resultado;
  public OnlineTableViewModel gestorDelegado;
  public Sala sala;
  public int estadoContinuacion;
  public final OnlineTableViewModel gestor;

  public GestorOnlineContinuation(final OnlineTableViewModel gestor, final ContinuationImpl completion) {
    super(completion);
    this.gestor = gestor;
  }

  @Override
  public Object invokeSuspend(Object result) {
    // The result is stored first because pollRoomState receives only this object and the view
    // model, not the result itself.
    this.resultado = result;
    // sign bit tells pollRoomState that this continuation is being resumed
    this.estadoContinuacion = this.estadoContinuacion | Integer.MIN_VALUE;
    return OnlineTableViewModel.pollRoomState(this.gestor, this);
  }
}
