/*
 * Callback that casts its argument to a graphics-layer scope and writes the shared state's current
 * float into it: kind 0 passes it to two setters plus a 0.5/0.5 origin, other kinds to a single
 * setter.
 */
package app.coins;

import d8.c0_2;

import p1.a0_2;
import p1.m0;

import u0.p2_2;

public final class GraphicsLayerScale implements r8.k_2 {
    public final int kind;
    public final p2_2 state;

    public GraphicsLayerScale(p2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object k(Object obj) {
        int kind = this.kind;
        m0 scope = (m0) obj;
        switch (kind) {
            case 0:
                // scale around the center
                s8.l_2.f(scope, "$this$graphicsLayer");
                // Each setter rereads the state, which must hold a Number or the cast fails.
                scope.h(((Number) this.state.getValue()).floatValue());
                scope.i(((Number) this.state.getValue()).floatValue());
                scope.o(a0_2.h(0.5f, 0.5f));
                break;
            default:
                scope.d(((Number) this.state.getValue()).floatValue());
                break;
        }
        return c0_2.a;
    }
}
