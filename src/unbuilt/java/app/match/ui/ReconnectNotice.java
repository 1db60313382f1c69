/*
 * Draws one fixed line of hint text, styled with style l from the value that composer.j returns
 * for f3_2.a. The text colour is derived from colour s with 0.6F passed to p1.t_2.c. The shared
 * INSTANCE is the one ComposableCache wraps.
 */
package app.match.ui;

import d8.c0_2;

import r0.d3_2;
import r0.e3_2;
import r0.f3_2;
import r0.t_2;
import r0.u_2;

import app.serializers.n0;

import u0.p_2;

public final class ReconnectNotice implements r8.n_2 {
    public static final ReconnectNotice INSTANCE = new ReconnectNotice();

    @Override
    public final Object j(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Like the other content classes, it emits nothing and calls V() when the low two bits of
        // obj2 are 2 and E() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            n0 labelStyle = ((e3_2) composer.j(f3_2.a)).l;
            d3_2.b("Ej: Cuando le doy siguiente mano después de reconectar, el tablero queda bloqueado...", null, p1.t_2.c(0.6F, ((t_2) composer.j(u_2.a)).s), 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
        } else {
            composer.V();
        }
        return c0_2.a;
    }
}
