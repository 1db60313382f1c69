/*
 * Forwards a tile, an integer and two pointer-event timestamps to GameViewModel.onTileClicked. The
 * arguments are cast to Ficha, Integer, PointerEvent and PointerEvent, in that order. The Integer
 * is unboxed before the guard, so a null there fails even when the move would be refused. Every
 * kind runs the same code and returns b0_2.a whether or not the move ran.
 */
package app.coins;

import app.model.Ficha;
import app.ui.compose2.PointerEvent;
import sb.b0_2;
import v0.v0_2;

// Aplica la jugada de la ficha solo en el turno del jugador y sin otro movimiento en curso.
public final class PlayMoveAction implements hc.p_2 {
    public final int kind;
    public final GameViewModel game;
    public final v0_2 turnState;

    public PlayMoveAction(GameViewModel gameViewModel, v0_2 mutableState, int kind) {
        this.kind = kind;
        this.game = gameViewModel;
        this.turnState = mutableState;
    }

    @Override // hc.p_2
    public final Object t(Object obj, Object obj2, Object obj3, Object obj4) {
        Ficha ficha = (Ficha) obj;
        Integer num = (Integer) obj2;
        PointerEvent pointerEvent = (PointerEvent) obj3;
        PointerEvent pointerEvent2 = (PointerEvent) obj4;
        switch (kind) {
            case 0:
                Ficha ficha2 = ficha;
                int intValue = num.intValue();
                ic.l_2.f(ficha2, "ficha");
                // Unlike PlayCardAction, turnState is read on every call here. The current move is
                // checked only when the turn value is 0.
                if (((Number) turnState.getValue()).intValue() == 0) {
                    GameViewModel game = this.game;
                    if (game.getCurrentMove() == null) {
                        // The timestamps of the third and fourth arguments are passed in that
                        // order, and the events are dereferenced only on this path.
                        game.onTileClicked(ficha2, intValue, pointerEvent.timestamp, pointerEvent2.timestamp);
                        // The inner break and the outer break both lead to the same return, so an
                        // applied move and a refused one look the same to the caller.
                        break;
                    }
                }
                break;
            case 1:
                Ficha ficha3 = ficha;
                int intValue2 = num.intValue();
                ic.l_2.f(ficha3, "ficha");
                if (((Number) turnState.getValue()).intValue() == 0) {
                    GameViewModel game2 = this.game;
                    if (game2.getCurrentMove() == null) {
                        game2.onTileClicked(ficha3, intValue2, pointerEvent.timestamp, pointerEvent2.timestamp);
                        break;
                    }
                }
                break;
            default:
                Ficha ficha4 = ficha;
                int intValue3 = num.intValue();
                ic.l_2.f(ficha4, "ficha");
                if (((Number) turnState.getValue()).intValue() == 0) {
                    GameViewModel game3 = this.game;
                    if (game3.getCurrentMove() == null) {
                        game3.onTileClicked(ficha4, intValue3, pointerEvent.timestamp, pointerEvent2.timestamp);
                        break;
                    }
                }
                break;
        }
        return b0_2.a;
    }
}
