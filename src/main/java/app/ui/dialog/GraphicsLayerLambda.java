/*
 * Callback that reads the current value of a captured observable state as a float and passes it to
 * the graphics layer it receives. Mode chooses the target: mode 0 uses setter h, and mode 1 sends
 * the value to both i and j with a0_2.h(0.5f, 0.5f) passed to r. Any other mode uses d.
 */
package app.ui.dialog;

import q1.a0_2;
import q1.m0_2;
import sb.b0_2;
import v0.t2_2;

public final class GraphicsLayerLambda implements hc.k_2 {

    public final int mode;

    public final t2_2 state;

    public GraphicsLayerLambda(t2_2 state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object o(Object o) {
        int i = this.mode;
        m0_2 layer = (m0_2) o;
        switch (i) {
            case 0:
                ic.l_2.f(layer, "$this$graphicsLayer");
                // getValue is read inside the callback, so each call uses the state's value at
                // that moment, not a value from construction time.
                layer.h(((Number) this.state.getValue()).floatValue());
                break;
            case 1:
                ic.l_2.f(layer, "$this$graphicsLayer");
                t2_2 observableState = this.state;
                layer.i(((Number) observableState.getValue()).floatValue());
                layer.j(((Number) observableState.getValue()).floatValue());
                layer.r(a0_2.h(0.5f, 0.5f));
                break;
            default:
                // Unlike modes 0 and 1, this branch makes no ic.l_2.f call on the layer before
                // using it.
                layer.d(((Number) this.state.getValue()).floatValue());
                break;
        }
        b0_2 unit = b0_2.a;
        return unit;
    }
}
