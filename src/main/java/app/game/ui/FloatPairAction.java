/*
 * Forwards a pair of Float arguments to screen.medirTablero together with the scale captured at
 * construction; every branch makes the same call, so branch has no effect.
 */
package app.game.ui;

import app.game.GameViewModel;

import sb.b0_2;

public final class FloatPairAction implements hc.n_2 {
    public final int branch;
    public final float scale;
    public final GameViewModel screen;

    public FloatPairAction(GameViewModel screen, float scale, int branch) {
        this.branch = branch;
        this.screen = screen;
        this.scale = scale;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int branch = this.branch;
        // Both arguments must be Float instances; anything else fails the cast with
        // ClassCastException before medirTablero runs.
        float floatValue = ((Float) obj).floatValue();
        float floatValue2 = ((Float) obj2).floatValue();
        switch (branch) {
            case 0:
                screen.medirTablero(floatValue, floatValue2, scale);
                break;
            case 1:
                screen.medirTablero(floatValue, floatValue2, scale);
                break;
            default:
                screen.medirTablero(floatValue, floatValue2, scale);
                break;
        }
        return b0_2.a;
    }
}
