/*
 * Writes a fixed player count into a shared int state when invoked, with the constructor's kind
 * picking the count: kinds 0 and 3 store 2, kinds 1 and 4 store 3, and kind 2, 5 or any other
 * value stores 4; invoke then returns Unit.INSTANCE.
 */
package app.game.screens;

import composition.MutableIntState;

import functions.NullaryAction;

import lang.Unit;

public final class PlayerCountSetter implements NullaryAction {
    public final int kind;
    public final MutableIntState counter;

    public PlayerCountSetter(MutableIntState countState, int i) {
        kind = i;
        counter = countState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                counter.setIntValue(2);
                break;
            case 1:
                counter.setIntValue(3);
                break;
            case 2:
                counter.setIntValue(4);
                break;
            case 3:
                counter.setIntValue(2);
                break;
            case 4:
                counter.setIntValue(3);
                break;
            default:
                counter.setIntValue(4);
                break;
        }
        return Unit.INSTANCE;
    }
}
