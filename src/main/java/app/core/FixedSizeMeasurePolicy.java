/*
 * Sizes itself from the constraints alone through f3.a_2.h and f3.a_2.g, without measuring the
 * list. INSTANCE and one shared placement block serve every call.
 */
package app.core;

import java.util.List;

public final class FixedSizeMeasurePolicy implements g2.p0 {
    public static final FixedSizeMeasurePolicy INSTANCE = new FixedSizeMeasurePolicy();
    public static final nb.r_2 placementBlock = new nb.r_2(2);

    @Override
    public final g2.q0_2 e(g2.r0_2 scope, List list, long constraints) {
        int width = f3.a_2.h(constraints);
        int height = f3.a_2.g(constraints);
        nb.r_2 block = placementBlock;
        return scope.n0(width, height, e8.w_2.f, block);
    }
}
