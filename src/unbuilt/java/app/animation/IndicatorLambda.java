/*
 * Callback stored by drawIndicator that keeps the two sizes and passes them back to drawIndicator
 * in the same order, with flags from u0.q_2.F(1). The constructor's int is not stored.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
    public final float width;
    public final float height;

    public IndicatorLambda(float width, float height, int changed) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        u0.p_2 node = (u0.p_2) arg1;
        ((Integer) arg2).getClass();
        int changed = u0.q_2.F(1);
        ChipsKt.drawIndicator(width, height, node, changed);
        return Unit.INSTANCE;
    }
}
