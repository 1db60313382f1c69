/*
 * Zero-argument callback that sends one command to a GameViewModel, chosen by kind. Kinds 0, 3 and
 * 6 call playFicha; 1, 4 and 7 call redeal; 2, 5, 8 and any other value call resetGame. It always
 * returns Unit.INSTANCE. The round dialogs in this package use kinds 2 and 5, both of which reset
 * the game.
 */
package app.game.screens;

import d8.Unit;
import r8.Function0;

public final class GameCommandAction implements Function0 {
    public final int kind;
    public final GameViewModel owner;

    public GameCommandAction(GameViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.playFicha();
                break;
            case 1:
                this.owner.redeal();
                break;
            case 2:
                this.owner.resetGame();
                break;
            case 3:
                this.owner.playFicha();
                break;
            case 4:
                this.owner.redeal();
                break;
            case 5:
                this.owner.resetGame();
                break;
            case 6:
                this.owner.playFicha();
                break;
            case 7:
                this.owner.redeal();
                break;
            default:
                this.owner.resetGame();
                break;
        }
        return Unit.INSTANCE;
    }
}
