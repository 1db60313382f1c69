/*
 * Two-argument query that asks GameViewModel.computePlacement about a Ficha at a given o1.b_2
 * value, passing its field a. It returns null without calling computePlacement while a move
 * animation is running or turnIndex is not 0. Otherwise, it returns whatever computePlacement
 * gives. All kind branches are the same.
 */
package app.game.screens;

import app.domino.model.Ficha;
import r8.Function2;
import s8.Intrinsics;
import u0.MutableState;

public final class PlayableFilter implements Function2 {
    public final int kind;
    public final GameViewModel owner;
    public final MutableState turnIndex;

    public PlayableFilter(GameViewModel owner, MutableState turnIndex, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.turnIndex = turnIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Ficha ficha = (Ficha) first;
        o1.b_2 point = (o1.b_2) second;
        switch (kind) {
            case 0: {
                // ficha is checked for null. point is dereferenced only when both guards pass, so
                // a null point goes unnoticed while input is blocked.
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                GameViewModel game = owner;
                return game.getMoveAnimation() == null && ((Number) turnIndex.getValue()).intValue() == 0 ? game.computePlacement(ficha, point.a) : null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                GameViewModel game = owner;
                return game.getMoveAnimation() == null && ((Number) turnIndex.getValue()).intValue() == 0 ? game.computePlacement(ficha, point.a) : null;
            }
            default: {
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                GameViewModel game = owner;
                return game.getMoveAnimation() == null && ((Number) turnIndex.getValue()).intValue() == 0 ? game.computePlacement(ficha, point.a) : null;
            }
        }
    }
}
