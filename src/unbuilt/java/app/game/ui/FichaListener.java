/*
 * Turns a four-argument callback into a tile placement on GameViewModel2; the arguments are a
 * Ficha, an Integer and two o1.b_2 values. A placement happens only when the listener was built
 * enabled and the view model reports no current move. A call arriving while a move is current does
 * nothing. Every branch runs the same check and call and returns Unit, so the kind does not alter
 * the behaviour.
 */
package app.game.ui;

import app.domino.model.Ficha;
import app.game.presence.GameViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class FichaListener implements Function4 {
    public final int kind;
    public final boolean enabled;
    public final GameViewModel2 game;

    public FichaListener(int i, GameViewModel2 gameViewModel, boolean z) {
        this.kind = i;
        this.enabled = z;
        this.game = gameViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Ficha ficha = (Ficha) obj;
        ((Integer) obj2).getClass();
        o1.b_2 point = (o1.b_2) obj3;
        o1.b_2 point2 = (o1.b_2) obj4;
        switch (i) {
            case 0:
                // A null tile fails here with an exception naming "ficha", before the enabled flag
                // is looked at.
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                if (this.enabled) {
                    GameViewModel2 gameViewModel2 = this.game;
                    // Because placement is skipped while getCurrentMove is non-null, overlapping
                    // calls are dropped rather than queued.
                    if (gameViewModel2.getCurrentMove() == null) {
                        // Only the a field of each o1.b_2 argument is forwarded, first point then
                        // second.
                        gameViewModel2.placeTile(ficha, point.a, point2.a);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                if (this.enabled) {
                    GameViewModel2 gameViewModel22 = this.game;
                    if (gameViewModel22.getCurrentMove() == null) {
                        gameViewModel22.placeTile(ficha, point.a, point2.a);
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(ficha, "ficha");
                if (this.enabled) {
                    GameViewModel2 gameViewModel23 = this.game;
                    if (gameViewModel23.getCurrentMove() == null) {
                        gameViewModel23.placeTile(ficha, point.a, point2.a);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
