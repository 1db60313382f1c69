/*
 * One-argument callback that unboxes an Integer index and calls playFromHand on the view model
 * with it, returning Unit.INSTANCE. Every kind branch does the same, and a null or non-Integer
 * argument throws before the call.
 */
package app.game.screens;

import d8.Unit;
import r8.Function1;

public final class TargetSetter implements Function1 {
    public final int kind;
    public final GameViewModel owner;

    public TargetSetter(GameViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        int index = (Integer) value;
        switch (kind) {
            case 0:
                owner.playFromHand(index);
                break;
            case 1:
                owner.playFromHand(index);
                break;
            default:
                owner.playFromHand(index);
                break;
        }
        return Unit.INSTANCE;
    }
}
