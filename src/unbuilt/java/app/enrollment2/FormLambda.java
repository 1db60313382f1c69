/*
 * Forwards to one of two form drawings chosen by kind. Kind 0, set by the first constructor, calls
 * FormComposables.drawEnrollmentForm with the dialog as hc.s_2, a String title and an Integer
 * count. Kind 1, set by the second constructor, calls o3_2.a with the dialog as hc.k_2, the title
 * as j1.q_2 and the count as m3_2.
 */
package app.enrollment2;

import app.ui.compose2.FormComposables;
import s0.m3_2;
import s0.o3_2;

public final class FormLambda implements hc.n_2 {

    public final int                  kind;
    public final sb.e_2               dialog;
    public final boolean              visible;
    public final Object               title;
    public final Object               count;
    public final boolean              enabled;

    public FormLambda(hc.s_2 dialog, boolean visible,
                      String title, Integer count, boolean enabled, int $changed) {
        this.kind     = 0;
        this.dialog     = dialog;
        this.visible  = visible;
        this.title  = title;
        this.count  = count;
        this.enabled  = enabled;
    }

    @Override
    public final Object m(Object a0, Object a1) {
        switch (kind) {
            case 0: {
                v0.q_2 $composer = (v0.q_2) a0;
                // The flag here is v0.r_2.I(1), and kind 1 uses v0.r_2.I(49); both are fixed and
                // independent of the second argument.
                FormComposables.drawEnrollmentForm((hc.s_2) dialog, visible, (String) title,
                        (Integer) count, enabled, $composer, v0.r_2.I(1));
                break;
            }
            default: {
                v0.q_2 $composer = (v0.q_2) a0;
                o3_2.a(visible, (hc.k_2) dialog, (j1.q_2) title, enabled, (m3_2) count,
                        $composer, v0.r_2.I(49));
                break;
            }
        }
        return sb.b0_2.a;
    }

    public FormLambda(boolean visible, hc.k_2 dialog, j1.q_2 title,
                      boolean enabled, m3_2 count, int $changed) {
        this.kind     = 1;
        this.visible  = visible;
        this.dialog     = dialog;
        this.title  = title;
        this.enabled  = enabled;
        this.count  = count;
    }
}
