/*
 * Callback that configures the graphics layer it receives, using values captured at construction.
 * Mode 0 and every other mode run the same steps. They differ in two ways: the clamped scale goes
 * to setter i in mode 0 and to j otherwise, and the pivot and 0.5f trade places in the call to
 * a0_2.h. Both branches also choose 16 or 0 from elevation and pass two t_2.c results built from
 * elevation and shadowColor.
 */
package app.ui.dialog;

import a0.e_2;
import q1.a0_2;
import q1.m0_2;
import q1.t_2;
import sb.b0_2;

public final class GraphicsLayerAlphaLambda implements hc.k_2 {

    public final int mode;

    public final float scale;

    public final float pivot;

    public final float elevation;

    public final long shadowColor;

    public GraphicsLayerAlphaLambda(float f, float f2, float f3, int i, long j) {
        this.mode = i;
        this.scale = f;
        this.pivot = f2;
        this.elevation = f3;
        this.shadowColor = j;
    }

    @Override
    public final Object o(Object obj) {
        int i = this.mode;
        m0_2 layer = (m0_2) obj;
        switch (i) {
            case 0:
                ic.l_2.f(layer, "$this$graphicsLayer");
                float f = this.scale;
                // A scale that is zero or negative becomes 1.0E-4f instead, so 0 or -2 both turn
                // into 1.0E-4f, while 0.8 passes through unchanged.
                if (f <= 0.0f) {
                    f = 1.0E-4f;
                }
                layer.i(f);
                layer.r(a0_2.h(this.pivot, 0.5f));
                float f2 = this.elevation;
                // Only the sign of elevation matters here: 3.5 gives 16, and 0 or -1 gives 0. The
                // raw elevation still goes to t_2.c below.
                layer.k(f2 > 0.0f ? 16.0f : 0.0f);
                layer.n(e_2.a());
                layer.g(false);
                long j = this.shadowColor;
                layer.f(t_2.c(f2, j));
                layer.q(t_2.c(f2, j));
                break;
            default:
                ic.l_2.f(layer, "$this$graphicsLayer");
                float f3 = this.scale;
                if (f3 <= 0.0f) {
                    f3 = 1.0E-4f;
                }
                layer.j(f3);
                // The arguments are reversed compared with mode 0: 0.5f comes first and the pivot
                // second.
                layer.r(a0_2.h(0.5f, this.pivot));
                float f4 = this.elevation;
                layer.k(f4 > 0.0f ? 16.0f : 0.0f);
                layer.n(e_2.a());
                layer.g(false);
                long j2 = this.shadowColor;
                layer.f(t_2.c(f4, j2));
                layer.q(t_2.c(f4, j2));
                break;
        }
        b0_2 unit = b0_2.a;
        return unit;
    }
}
