/*
 * A task bound to a continuation that calls screen.verificacionPendiente.j(null, TRUE) when a
 * chain of screen and state conditions all hold. m gets a fresh copy from p for the given
 * continuation and runs w on that copy with b0_2.a as input. p copies every captured value, and
 * the three branch values run identical code.
 */
package app.game.ui;

import app.game.GameViewModel;

import app.model.EstadoMano;

import app.model.EstadoPartida;

import gf.a1_2;

import java.util.List;

import sb.b0_2;

import v0.t2_2;

import v0.v0_2;

public final class SuspendRoundCheck extends yb.i_2 implements hc.n_2 {
    public final int branch;
    public final boolean enabled;
    public final GameViewModel screen;
    /**
     * The four holders are read only inside w, so the check sees their values at the moment w
     * runs, not at construction.
     */
    public final v0_2 pendingFicha;
    public final v0_2 pendingRound;
    public final v0_2 playerState;
    public final t2_2 opponentState;

    public SuspendRoundCheck(boolean enabled, GameViewModel screen, v0_2 pendingFicha, v0_2 pendingRound, v0_2 playerState, t2_2 opponentState, wb.c_2 continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.enabled = enabled;
        this.screen = screen;
        this.pendingFicha = pendingFicha;
        this.pendingRound = pendingRound;
        this.playerState = playerState;
        this.opponentState = opponentState;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int branch = this.branch;
        df.w_2 scope = (df.w_2) obj;
        wb.c_2 continuation = (wb.c_2) obj2;
        switch (branch) {
            case 0: {
                // m never runs w on this instance itself: the copy from p does the work, so this
                // object's fields serve only as a template.
                SuspendRoundCheck task = (SuspendRoundCheck) p(scope, continuation);
                b0_2 unit = b0_2.a;
                task.w(unit);
                return unit;
            }
            case 1: {
                SuspendRoundCheck task = (SuspendRoundCheck) p(scope, continuation);
                b0_2 unit = b0_2.a;
                task.w(unit);
                return unit;
            }
            default: {
                SuspendRoundCheck task = (SuspendRoundCheck) p(scope, continuation);
                b0_2 unit = b0_2.a;
                task.w(unit);
                return unit;
            }
        }
    }

    @Override
    public final wb.c_2 p(Object obj, wb.c_2 continuation) {
        int branch = this.branch;
        boolean enabled = this.enabled;
        GameViewModel screen = this.screen;
        v0_2 pendingFicha = this.pendingFicha;
        v0_2 pendingRound = this.pendingRound;
        v0_2 playerState = this.playerState;
        t2_2 opponentState = this.opponentState;
        // Branches 0 and 1 are copied as they are and any other value becomes 2, so an instance
        // built with 5 yields copies with branch 2; since w treats all three alike, the outcome is
        // unchanged.
        switch (branch) {
            case 0:
                return new SuspendRoundCheck(enabled, screen, pendingFicha, pendingRound, playerState, opponentState, continuation, 0);
            case 1:
                return new SuspendRoundCheck(enabled, screen, pendingFicha, pendingRound, playerState, opponentState, continuation, 1);
            default:
                return new SuspendRoundCheck(enabled, screen, pendingFicha, pendingRound, playerState, opponentState, continuation, 2);
        }
    }

    @Override
    public final Object w(Object obj) {
        int branch = this.branch;
        t2_2 opponentState = this.opponentState;
        v0_2 playerState = this.playerState;
        v0_2 pendingRound = this.pendingRound;
        v0_2 pendingFicha = this.pendingFicha;
        boolean enabled = this.enabled;
        b0_2 unit = b0_2.a;
        GameViewModel screen = this.screen;
        switch (branch) {
            case 0: {
                xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
                // p1.f_2.I receives the incoming value before any condition is tested, so it runs
                // even when the check later fails.
                p1.f_2.I(obj);
                // All eight conditions must hold: enabled, no animation in progress, null in
                // pendingFicha and pendingRound, non-empty lists in playerState and opponentState,
                // estaProcesando false and esMiTurno true. && stops at the first false, so with
                // enabled false no holder or screen method is read, and esMiTurno is consulted
                // last.
                if (enabled && screen.getAnimacionEnCurso() == null && ((EstadoMano) pendingFicha.getValue()) == null && ((EstadoPartida) pendingRound.getValue()) == null && !((List) playerState.getValue()).isEmpty() && !((List) opponentState.getValue()).isEmpty() && !screen.estaProcesando() && screen.esMiTurno()) {
                    a1_2 verificacion = screen.verificacionPendiente;
                    Boolean boolValue = Boolean.TRUE;
                    // getClass() throws NullPointerException when verificacionPendiente is null,
                    // so j is never reached with a null target.
                    verificacion.getClass();
                    verificacion.j(null, boolValue);
                }
                return unit;
            }
            case 1: {
                xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(obj);
                if (enabled && screen.getAnimacionEnCurso() == null && ((EstadoMano) pendingFicha.getValue()) == null && ((EstadoPartida) pendingRound.getValue()) == null && !((List) playerState.getValue()).isEmpty() && !((List) opponentState.getValue()).isEmpty() && !screen.estaProcesando() && screen.esMiTurno()) {
                    a1_2 verificacion = screen.verificacionPendiente;
                    Boolean boolValue = Boolean.TRUE;
                    verificacion.getClass();
                    verificacion.j(null, boolValue);
                }
                return unit;
            }
            default: {
                xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(obj);
                if (enabled && screen.getAnimacionEnCurso() == null && ((EstadoMano) pendingFicha.getValue()) == null && ((EstadoPartida) pendingRound.getValue()) == null && !((List) playerState.getValue()).isEmpty() && !((List) opponentState.getValue()).isEmpty() && !screen.estaProcesando() && screen.esMiTurno()) {
                    a1_2 verificacion = screen.verificacionPendiente;
                    Boolean boolValue = Boolean.TRUE;
                    verificacion.getClass();
                    verificacion.j(null, boolValue);
                }
                return unit;
            }
        }
    }
}
