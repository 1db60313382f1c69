/*
 * Offers a placement for a Ficha and an o1.b_2 value by delegating to
 * GameViewModel2.computePlacement, or returns null when none should be offered. Null comes back
 * whenever a move is already current or the function was built with hostOnly false. All branches
 * are identical, so the kind changes nothing.
 */
package app.game.ui;

import app.domino.model.Ficha;
import app.game.presence.GameViewModel2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FichaSelectionFunction implements Function2 {
    public final int kind;
    public final GameViewModel2 game;
    public final boolean hostOnly;

    public FichaSelectionFunction(int i, GameViewModel2 gameViewModel, boolean z) {
        this.kind = i;
        this.game = gameViewModel;
        this.hostOnly = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Ficha ficha = (Ficha) obj;
        o1.b_2 point = (o1.b_2) obj2;
        switch (i) {
            case 0:
                // A null tile throws here, before any view model state is read.
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                GameViewModel2 gameViewModel = this.game;
                // For example, hostOnly true with no current move returns computePlacement's
                // result. hostOnly false returns null even with no move pending, and so does any
                // current move.
                if (gameViewModel.getCurrentMove() != null || !this.hostOnly) {
                    return null;
                }
                return gameViewModel.computePlacement(ficha, point.a);
            case 1:
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                GameViewModel2 gameViewModel2 = this.game;
                if (gameViewModel2.getCurrentMove() != null || !this.hostOnly) {
                    return null;
                }
                return gameViewModel2.computePlacement(ficha, point.a);
            default:
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                GameViewModel2 gameViewModel3 = this.game;
                if (gameViewModel3.getCurrentMove() != null || !this.hostOnly) {
                    return null;
                }
                return gameViewModel3.computePlacement(ficha, point.a);
        }
    }
}
