/*
 * Forwards a pair of Float values to GameViewModel2.setScreenSize, together with the scale fixed
 * at construction. All three branches make the identical call, so the kind does not change the
 * outcome, and the result is Unit.
 */
package app.game.ui;

import app.game.presence.GameViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragCallback implements Function2 {
    public final int kind;
    public final GameViewModel2 game;
    public final float scale;

    public DragCallback(GameViewModel2 gameViewModel, float f, int i) {
        this.kind = i;
        this.game = gameViewModel;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both arguments must be non-null Floats, because the casts and unboxing throw otherwise.
        float floatValue = ((Float) obj).floatValue();
        float floatValue2 = ((Float) obj2).floatValue();
        switch (i) {
            case 0:
                this.game.setScreenSize(floatValue, floatValue2, this.scale);
                break;
            case 1:
                this.game.setScreenSize(floatValue, floatValue2, this.scale);
                break;
            default:
                this.game.setScreenSize(floatValue, floatValue2, this.scale);
                break;
        }
        return Unit.INSTANCE;
    }
}
