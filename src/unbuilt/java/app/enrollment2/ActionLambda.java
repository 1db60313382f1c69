/*
 * Calls one of two drawing functions with the arguments captured at construction, plus the
 * composer and a flag built as v0.r_2.I(bits | 1). Kind 0 calls
 * TournamentComposables.drawEnrollmentActions, casting primary to TournamentSummary and both
 * onClick and content to hc.a_2. Any other kind calls x.m_2.b, casting onClick to x.c0_2 and
 * content to d1.g_2.
 */
package app.enrollment2;

import app.model.TournamentSummary;
import app.ui.compose2.TournamentComposables;

public final class ActionLambda implements hc.n_2 {

    public final int                  kind;
    public final Object               primary;
    public final int                  mask;
    public final Object               onClick;
    public final sb.e_2               content;
    public final int                  bits;

    public ActionLambda(Object primary, int mask, Object onClick, sb.e_2 content,
                        int bits, int kind) {
        this.kind    = kind;
        this.primary = primary;
        this.mask    = mask;
        this.onClick = onClick;
        this.content = content;
        this.bits    = bits;
    }

    @Override
    public final Object m(Object a0, Object a1) {
        switch (kind) {
            case 0: {
                v0.q_2 $composer = (v0.q_2) a0;
                TournamentComposables.drawEnrollmentActions((TournamentSummary) primary, mask,
                        (hc.a_2) onClick, (hc.a_2) content, $composer, v0.r_2.I(bits | 1));
                break;
            }
            default: {
                v0.q_2 $composer = (v0.q_2) a0;
                x.m_2.b(primary, mask, (x.c0_2) onClick, (d1.g_2) content, $composer,
                        v0.r_2.I(bits | 1));
                break;
            }
        }
        return sb.b0_2.a;
    }
}
