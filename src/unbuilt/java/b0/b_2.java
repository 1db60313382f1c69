/*
 * Runs one of three composable bodies, chosen by f, each time m is called with a composer and a
 * change value, and always returns sb.b0_2.a. Kind 0 hands the game, the state and g to g_2.a.
 * Kind 1 renders the turn timer ring for a JugadaEnVuelo, passing g and a timeout callback. Any
 * other kind renders an InfoRow from two strings and g.
 */
package b0;

import components.InfoRowKt;
import app.model.JugadaEnVuelo;
import app.ui.compose.GameUiKt;

// Function2 shared by several composable lambdas; f selects which body runs.
public final class b_2 implements hc.n_2 {
    public final int f; public final Object h; public final long g; public final Object i;

    /**
     * Always builds kind 1, keeping the play in h, to in g and placedAt in i, so m later calls it
     * the timeout callback.
     */
    public b_2(JugadaEnVuelo jug, long to, hc.a_2 placedAt, int marker) {
        this.f = 1; this.h = jug; this.g = to; this.i = placedAt;
    }

    public b_2(Object game, Object state, long button, int marker, int kind) {
        this.f = kind; this.h = game; this.i = state; this.g = button;
    }
    @Override public final Object m(Object composer, Object changed) {
        switch (f) {
            case 0:
                m0.m_2 game = (m0.m_2) h;
                j1.q_2 state = (j1.q_2) i;
                g_2.a(game, state, g, (v0.q_2) composer, v0.r_2.I(1));
                return sb.b0_2.a;
            case 1: {
                JugadaEnVuelo jug     = (JugadaEnVuelo) h;
                hc.a_2 onTimeout      = (hc.a_2) i;
                GameUiKt.renderTurnTimerRing(jug, g, onTimeout, (v0.q_2) composer, v0.r_2.I(1));
                return sb.b0_2.a;
            }
            default:
                InfoRowKt.InfoRow((String) h, (String) i, g, (v0.q_2) composer, v0.r_2.I(7));
                return sb.b0_2.a;
        }
    }
}
