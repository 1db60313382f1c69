/*
 * Adapts a GameViewModel2 into a no-argument Kotlin callback whose action depends on the kind
 * fixed at construction. Kinds 0, 2 and 4 call handleMove, and every other kind calls advanceTurn,
 * including negatives and values above 4. Each invocation returns Unit.
 */
package app.game.ui;

import app.game.presence.GameViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final GameViewModel2 game;

    public ActionCallback(GameViewModel2 gameViewModel, int i) {
        this.kind = i;
        this.game = gameViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // The default branch also catches kinds 1 and 3, so kind 7, for example, advances the turn
        // just as kind 1 does.
        switch (i) {
            case 0:
                this.game.handleMove();
                break;
            case 1:
                this.game.advanceTurn();
                break;
            case 2:
                this.game.handleMove();
                break;
            case 3:
                this.game.advanceTurn();
                break;
            case 4:
                this.game.handleMove();
                break;
            default:
                this.game.advanceTurn();
                break;
        }
        return Unit.INSTANCE;
    }
}
