/*
 * Draws one text string through v3_2.b, with the look chosen by kind. Every branch reads text
 * style k from the a4_2.a local; kinds 0 and 1 pass 0L as the color, kind 2 passes t_2.c of 0.6f
 * and color field s, and any other kind passes color field q. Each branch calls composer.V()
 * instead of drawing when (changed & 3) equals 2 and composer.E() is true.
 */
package app.enrollment;

import hc.Function2;

import q1.t_2;

import s0.a4_2;
import s0.v3_2;
import s0.z3_2;

import sb.Unit;

import u2.o0;

import v0.q_2;

public final class MessageText implements Function2 {
    /**
     * Fixed per instance; 0 and 1 render the same, and negative or larger values fall to the
     * default branch.
     */
    public final int kind;
    public final String $text;

    public MessageText(String str, int i) {
        this.kind = i;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                q_2 composer = (q_2) obj;
                // For example, changed = 6 gives 6 & 3 = 2, which skips when composer.E() is true,
                // while changed = 1 gives 1 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    o0 textStyle = ((z3_2) composer.j(a4_2.a)).k;
                    v3_2.b(this.$text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                q_2 composer2 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.E()) {
                    o0 textStyle2 = ((z3_2) composer2.j(a4_2.a)).k;
                    v3_2.b(this.$text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 131070);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                q_2 composer3 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.E()) {
                    o0 textStyle3 = ((z3_2) composer3.j(a4_2.a)).k;
                    long fadedColor = t_2.c(0.6f, ((s0.e0_2) composer3.j(s0.f0_2.a)).s);
                    // Along with the explicit color, the last argument changes from 131070 to
                    // 131066.
                    v3_2.b(this.$text, null, fadedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer3, 0, 0, 131066);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            default:
                q_2 composer4 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.E()) {
                    o0 textStyle4 = ((z3_2) composer4.j(a4_2.a)).k;
                    long textColor = ((s0.e0_2) composer4.j(s0.f0_2.a)).q;
                    v3_2.b(this.$text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer4, 0, 0, 131066);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
        }
    }
}
