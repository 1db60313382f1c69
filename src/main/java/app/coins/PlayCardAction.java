/*
 * Asks GameViewModel.buscarMejorJugada for a play for the touched tile, passing the tile and the
 * pointer event's timestamp. The first argument must be a Ficha and the second a PointerEvent, and
 * the tile is handed to ic.l_2.f under the name "ficha" first. Every kind runs identical code.
 */
package app.coins;

import app.model.Ficha;
import app.ui.compose2.PointerEvent;
import v0.v0_2;

// Solo busca jugada cuando es el turno del jugador y no hay un movimiento en curso; si no, devuelve null.
public final class PlayCardAction implements hc.n_2 {
    public final int kind;
    public final GameViewModel game;
    public final v0_2 turnState;

    public PlayCardAction(GameViewModel gameViewModel, v0_2 mutableState, int kind) {
        this.kind = kind;
        this.game = gameViewModel;
        this.turnState = mutableState;
    }

    @Override // hc.n_2
    public final Object m(Object obj, Object obj2) {
        int kind = this.kind;
        Ficha ficha2 = (Ficha) obj;
        PointerEvent pointerEvent2 = (PointerEvent) obj2;
        switch (kind) {
            case 0:
                ic.l_2.f(ficha2, "ficha");
                GameViewModel game = this.game;
                // The current-move check comes first, so turnState is not read while a move is in
                // progress. Only a turn value of 0 lets the lookup run.
                if (game.getCurrentMove() != null || ((Number) turnState.getValue()).intValue() != 0) {
                    return null;
                }
                // The event is dereferenced only here, so a null event fails only when the guard
                // passes.
                return game.buscarMejorJugada(ficha2, pointerEvent2.timestamp);
            case 1:
                ic.l_2.f(ficha2, "ficha");
                GameViewModel game2 = this.game;
                if (game2.getCurrentMove() != null || ((Number) turnState.getValue()).intValue() != 0) {
                    return null;
                }
                return game2.buscarMejorJugada(ficha2, pointerEvent2.timestamp);
            default:
                ic.l_2.f(ficha2, "ficha");
                GameViewModel game3 = this.game;
                if (game3.getCurrentMove() != null || ((Number) turnState.getValue()).intValue() != 0) {
                    return null;
                }
                return game3.buscarMejorJugada(ficha2, pointerEvent2.timestamp);
        }
    }
}
