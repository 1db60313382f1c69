/*
 * Draws one fixed Spanish example sentence, about the board locking after reconnecting, through
 * v3_2.b. It uses the text style read from a4_2.a and a color derived from f0_2.a. A single shared
 * INSTANCE exists, and BugReportSection wraps it in a g_2.
 */
package app.help;

import q1.t_2;

import s0.a4_2;
import s0.e0_2;
import s0.f0_2;
import s0.v3_2;
import s0.z3_2;

import sb.b0_2;

import u2.o0;

public final class ReportPlaceholderText implements hc.n_2 {
    public static final ReportPlaceholderText INSTANCE = new ReportPlaceholderText();

    // Placeholder text drawn at 60% opacity of the surface content color.
    @Override
    public final Object m(Object obj, Object obj2) {
        Object unused;
        v0.q_2 c = (v0.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && c.E()) {
            c.V();
            unused = b0_2.a;
        } else {
            o0 textStyle = ((z3_2) c.j(a4_2.a)).l;
            v3_2.b("Ej: Cuando le doy siguiente mano despu\u00e9s de reconectar, el tablero queda bloqueado...", null,
                    t_2.c(0.6F, ((e0_2) c.j(f0_2.a)).s), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, c, 6, 0,
                    131066);
            unused = b0_2.a;
        }
        return unused;
    }
}
