/*
 * Holds every argument for one LayoutRenderer.render call and replays that call when m is invoked.
 * The first argument must be the v0.q_2 passed on as the composer, and the second is ignored.
 */
package app.lambdas;

import java.util.Map;

public final class ContentRenderer implements hc.n_2 {
    public ContentRenderer(u2.g_2 game, j1.q_2 modifier, u2.o0 formula, hc.k_2 hc2, int mode, boolean flag, int limit, int n3, Map map, int n4, int n5) {
        this.scope = game;
        this.input = modifier;
        this.concentric = formula;
        this.onModify = hc2;
        this.mode = mode;
        this.flag = flag;
        this.limit = limit;
        this.onExecuted = n3;
        this.terminadoW2 = map;
        this.$changed = n4;
        this.$changed1 = n5;
    }

    @Override
    public final Object m(Object object, Object object2) {
        v0.q_2 composer = (v0.q_2) object;
        int n = v0.r_2.I(this.$changed | 1);
        int n2 = v0.r_2.I(this.$changed1);
        LayoutRenderer.render(this.scope, this.input, this.concentric, this.onModify, this.mode, this.flag, this.limit, this.onExecuted, this.terminadoW2, composer, n, n2);
        return sb.b0_2.a;
    }

    public final u2.g_2 scope;
    public final j1.q_2 input;
    public final u2.o0 concentric;
    public final hc.k_2 onModify;
    public final int mode;
    public final boolean flag;
    public final int limit;
    public final int onExecuted;
    public final Map terminadoW2;
    public final int $changed;
    public final int $changed1;
}
