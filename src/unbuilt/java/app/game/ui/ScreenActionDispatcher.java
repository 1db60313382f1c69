/*
 * Maps a no-argument callback to one GameViewModel action chosen by branch, repeating every three:
 * 0, 3 and 6 call colocarFichaAnimada, 1, 4 and 7 call alCerrarOverlay, and 2, 5 and any other
 * value call pasarTurno.
 */
package app.game.ui;

import app.game.GameViewModel;

import sb.b0_2;

public final class ScreenActionDispatcher implements hc.a_2 {
    public final int branch;
    public final GameViewModel screen;

    public ScreenActionDispatcher(GameViewModel screen, int branch) {
        this.branch = branch;
        this.screen = screen;
    }

    @Override
    public final Object d() {
        switch (this.branch) {
            case 0:
                screen.colocarFichaAnimada();
                break;
            case 1:
                screen.alCerrarOverlay();
                break;
            case 2:
                screen.pasarTurno();
                break;
            case 3:
                screen.colocarFichaAnimada();
                break;
            case 4:
                screen.alCerrarOverlay();
                break;
            case 5:
                screen.pasarTurno();
                break;
            case 6:
                screen.colocarFichaAnimada();
                break;
            case 7:
                screen.alCerrarOverlay();
                break;
            default:
                screen.pasarTurno();
                break;
        }
        // The return value is always b0_2.a, so callers get no result from the action itself.
        return b0_2.a;
    }
}
