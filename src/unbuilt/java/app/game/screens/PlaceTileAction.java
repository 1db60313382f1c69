/*
 * Four-argument callback that forwards a tapped domino tile to GameViewModel.onFichaTapped. It
 * takes a Ficha, an Integer index and two o1.b_2 values, and passes field a of each of the last
 * two along. The tap is forwarded only when turnIndex holds 0 and the view model reports no move
 * animation. Otherwise, the call is dropped and Unit.INSTANCE is returned. All kind branches
 * behave the same.
 */
package app.game.screens;

import app.domino.model.Ficha;
import d8.Unit;
import r8.Function4;
import s8.Intrinsics;
import u0.MutableState;

public final class PlaceTileAction implements Function4 {
    public final int kind;
    public final GameViewModel owner;
    public final MutableState turnIndex;

    public PlaceTileAction(GameViewModel owner, MutableState turnIndex, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.turnIndex = turnIndex;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (kind) {
            case 0: {
                Ficha ficha = (Ficha) first;
                int index = (Integer) second;
                o1.b_2 down = (o1.b_2) third;
                o1.b_2 up = (o1.b_2) fourth;
                // A null ficha throws here before any state is read. index must be a non-null
                // Integer and both position arguments non-null, or the unboxing and field reads
                // throw.
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                // Both guards must pass. A turnIndex other than 0, or a move animation in
                // progress, ignores the tap, so such taps are dropped rather than queued.
                if (((Number) turnIndex.getValue()).intValue() == 0) {
                    GameViewModel game = this.owner;
                    if (game.getMoveAnimation() == null) {
                        game.onFichaTapped(ficha, index, down.a, up.a);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Ficha ficha = (Ficha) first;
                int index = (Integer) second;
                o1.b_2 down = (o1.b_2) third;
                o1.b_2 up = (o1.b_2) fourth;
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                if (((Number) turnIndex.getValue()).intValue() == 0) {
                    GameViewModel game = this.owner;
                    if (game.getMoveAnimation() == null) {
                        game.onFichaTapped(ficha, index, down.a, up.a);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Ficha ficha = (Ficha) first;
                int index = (Integer) second;
                o1.b_2 down = (o1.b_2) third;
                o1.b_2 up = (o1.b_2) fourth;
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                if (((Number) turnIndex.getValue()).intValue() == 0) {
                    GameViewModel game = this.owner;
                    if (game.getMoveAnimation() == null) {
                        game.onFichaTapped(ficha, index, down.a, up.a);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
