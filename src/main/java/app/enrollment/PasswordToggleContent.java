/*
 * Draws one of two status pieces from a boolean fixed at construction: kind 0 draws an icon with a
 * show or hide password description, and any other kind draws a text line saying done or not
 * completed.
 */
package app.enrollment;

import s0.a4_2;
import s0.v3_2;
import s0.x0_2;
import s0.z3_2;

public final class PasswordToggleContent implements hc.n_2 {
    public final int kind;
    public final boolean state;

    public PasswordToggleContent(int kind, boolean state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    v0.q_2 composer = (v0.q_2) composerArg;
                    // The branch to composer.V() is taken only when the low two bits of the flags
                    // equal 2 and composer.E() is true; flags 6 give 6 & 3 = 2, while flags 7 give
                    // 3 and always draw.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // A true state picks p1.h.v() and the hide description; a false state
                        // picks p1.j_2.w() and the show description.
                        boolean state = this.state;
                        x0_2.b(state ? p1.h.v() : p1.j_2.w(), state ? "Ocultar contrase\u00f1a" : "Mostrar contrase\u00f1a",
                                null, ((s0.e0_2) composer.j(s0.f0_2.a)).f, composer, 0, 4);
                    }
                    return sb.b0_2.a;
                }
            default:
                {
                    v0.q_2 composer = (v0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The text style comes from field h of the value read with a4_2.a.
                        v3_2.b(this.state ? "Listo" : "No se pudo completar", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, ((z3_2) composer.j(a4_2.a)).h, composer, 0, 0, 131070);
                    }
                    return sb.b0_2.a;
                }
        }
    }
}
