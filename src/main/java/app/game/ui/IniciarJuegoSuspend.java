/*
 * Starts the game clock on a captured GameViewModel as a coroutine body. m asks p for a copy of
 * the same variant bound to the new continuation and runs that copy's w at once with the value in
 * unit. w calls iniciarReloj and returns unit. All three variants run identical bodies, so
 * variante only changes which constructor argument p passes on.
 */
package app.game.ui;

import app.game.GameViewModel;

import sb.b0_2;

/**
 * Corrutina que inicia el reloj del juego en el GameViewModel.
 * Las tres variantes ejecutan el mismo cuerpo.
 */
public final class IniciarJuegoSuspend extends yb.i_2 implements hc.n_2 {
    /**
     * Values other than 0 and 1 take the default branches, and p turns them into 2.
     */
    public final int variante;
    public final GameViewModel $juegoVM;

    public IniciarJuegoSuspend(GameViewModel gameViewModel, wb.c_2 continuation, int variante) {
        super(2, continuation);
        this.variante = variante;
        this.$juegoVM = gameViewModel;
    }

    /**
     * The copy's w runs directly inside m, so iniciarReloj fires once per call to m, before m
     * returns.
     */
    @Override
    public final Object m(Object scope, Object completion) {
        int variante = this.variante;
        df.w_2 coroutineScope = (df.w_2) scope;
        wb.c_2 continuation = (wb.c_2) completion;
        switch (variante) {
            case 0:
                {
                    IniciarJuegoSuspend tarea = (IniciarJuegoSuspend) p(coroutineScope, continuation);
                    b0_2 unit = b0_2.a;
                    tarea.w(unit);
                    return unit;
                }
            case 1:
                {
                    IniciarJuegoSuspend tarea = (IniciarJuegoSuspend) p(coroutineScope, continuation);
                    b0_2 unit = b0_2.a;
                    tarea.w(unit);
                    return unit;
                }
            default:
                {
                    IniciarJuegoSuspend tarea = (IniciarJuegoSuspend) p(coroutineScope, continuation);
                    b0_2 unit = b0_2.a;
                    tarea.w(unit);
                    return unit;
                }
        }
    }

    /**
     * The original and the copy share the same view model reference; for example, an instance with
     * variante 7 yields a copy with variante 2.
     */
    @Override
    public final wb.c_2 p(Object value, wb.c_2 continuation) {
        switch (variante) {
            case 0:
                return new IniciarJuegoSuspend(this.$juegoVM, continuation, 0);
            case 1:
                return new IniciarJuegoSuspend(this.$juegoVM, continuation, 1);
            default:
                return new IniciarJuegoSuspend(this.$juegoVM, continuation, 2);
        }
    }

    /**
     * Each run of w starts the clock again, so repeated calls to m call iniciarReloj repeatedly.
     */
    @Override
    public final Object w(Object $result) {
        int variante = this.variante;
        b0_2 unit = b0_2.a;
        GameViewModel juegoVM = this.$juegoVM;
        switch (variante) {
            case 0:
                {
                    xb.a_2 suspendido = xb.a_2.COROUTINE_SUSPENDED;
                    p1.f_2.I($result);
                    juegoVM.iniciarReloj();
                    return unit;
                }
            case 1:
                {
                    xb.a_2 suspendido = xb.a_2.COROUTINE_SUSPENDED;
                    p1.f_2.I($result);
                    juegoVM.iniciarReloj();
                    return unit;
                }
            default:
                {
                    xb.a_2 suspendido = xb.a_2.COROUTINE_SUSPENDED;
                    p1.f_2.I($result);
                    juegoVM.iniciarReloj();
                    return unit;
                }
        }
    }
}
