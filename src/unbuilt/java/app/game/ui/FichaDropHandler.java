/*
 * Turns a move of a Ficha between two d_2 positions into a call to screen.intentarJugarFicha with
 * field a of the origin, field a of the destination, false and null. All branches share one body,
 * and every call returns b0_2.a whether or not a play was attempted.
 */
package app.game.ui;

import app.game.GameViewModel;

import app.model.Ficha;

import app.ui.compose2.d_2;

import sb.b0_2;

public final class FichaDropHandler implements hc.p_2 {
    public final int branch;
    public final boolean enabled;
    public final GameViewModel screen;

    public FichaDropHandler(int branch, GameViewModel screen, boolean enabled) {
        this.branch = branch;
        this.enabled = enabled;
        this.screen = screen;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.branch) {
            case 0: {
                Ficha ficha = (Ficha) obj;
                ((Integer) obj2).intValue();
                d_2 origen = (d_2) obj3;
                d_2 destino = (d_2) obj4;
                ic.l_2.f(ficha, "ficha");
                // The attempt is skipped silently when enabled is false or screen reports an
                // animation in progress; since && short-circuits, getAnimacionEnCurso is not
                // called at all when enabled is false.
                if (enabled && screen.getAnimacionEnCurso() == null) {
                    screen.intentarJugarFicha(ficha, origen.a, destino.a, false, null);
                }
                return b0_2.a;
            }
            case 1: {
                Ficha ficha = (Ficha) obj;
                ((Integer) obj2).intValue();
                d_2 origen = (d_2) obj3;
                d_2 destino = (d_2) obj4;
                ic.l_2.f(ficha, "ficha");
                if (enabled && screen.getAnimacionEnCurso() == null) {
                    screen.intentarJugarFicha(ficha, origen.a, destino.a, false, null);
                }
                return b0_2.a;
            }
            default: {
                Ficha ficha = (Ficha) obj;
                ((Integer) obj2).intValue();
                d_2 origen = (d_2) obj3;
                d_2 destino = (d_2) obj4;
                ic.l_2.f(ficha, "ficha");
                if (enabled && screen.getAnimacionEnCurso() == null) {
                    screen.intentarJugarFicha(ficha, origen.a, destino.a, false, null);
                }
                return b0_2.a;
            }
        }
    }
}
