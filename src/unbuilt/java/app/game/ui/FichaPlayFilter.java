/*
 * Returns screen.calcularPosicionJugada for a Ficha and field a of a d_2 position when plays are
 * allowed, and null otherwise. Every branch runs the same code.
 */
package app.game.ui;

import app.game.GameViewModel;

import app.model.Ficha;

import app.ui.compose2.d_2;

public final class FichaPlayFilter implements hc.n_2 {
    public final int branch;
    public final boolean enabled;
    public final GameViewModel screen;

    public FichaPlayFilter(int branch, GameViewModel screen, boolean enabled) {
        this.branch = branch;
        this.screen = screen;
        this.enabled = enabled;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int branch = this.branch;
        Ficha ficha = (Ficha) obj;
        d_2 posicion = (d_2) obj2;
        switch (branch) {
            case 0:
                ic.l_2.f(ficha, "ficha");
                // Plays are blocked during an animation or when enabled is false. The animation
                // check comes first, so getAnimacionEnCurso is called even when enabled is false,
                // unlike in FichaDropHandler.
                if (screen.getAnimacionEnCurso() != null || !enabled) return null;
                return screen.calcularPosicionJugada(ficha, posicion.a);
            case 1:
                ic.l_2.f(ficha, "ficha");
                if (screen.getAnimacionEnCurso() != null || !enabled) return null;
                return screen.calcularPosicionJugada(ficha, posicion.a);
            default:
                ic.l_2.f(ficha, "ficha");
                if (screen.getAnimacionEnCurso() != null || !enabled) return null;
                return screen.calcularPosicionJugada(ficha, posicion.a);
        }
    }
}
