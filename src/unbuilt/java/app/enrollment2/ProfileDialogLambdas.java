/*
 * Seven shared instances of one three-argument callback each draw one piece of profile or
 * tournament dialog content, selected by index. Every case passes its first argument to ic.l_2.f
 * with a receiver name, casts the second argument to v0.q_2, and reads the third as a Number of
 * change bits. From these bits and E() it either draws or calls V(). Case 0 delegates to p1.a_2.a,
 * case 1 builds a three-call logout row, and cases 2 to 6 each pass one fixed label to v3_2.b. The
 * method always returns sb.b0_2.a.
 */
package app.enrollment2;

import s0.a4_2;
import s0.v3_2;
import s0.x0_2;
import s0.z3_2;

import u.c_2;
import u.f1_2;
import u.h1_2;

import j1.n_2;

public final class ProfileDialogLambdas implements hc.o_2 {

    /**
     * TournamentListCache wraps ITEM, TournamentDetailCache wraps LOGOUT_BUTTON, and
     * TournamentDialogCache wraps CLOSE_BUTTON, each in a d1.g_2.
     */
    public static final ProfileDialogLambdas ITEM                  = new ProfileDialogLambdas(0);
    public static final ProfileDialogLambdas LOGOUT_BUTTON         = new ProfileDialogLambdas(1);
    public static final ProfileDialogLambdas CLOSE_BUTTON          = new ProfileDialogLambdas(2);
    public static final ProfileDialogLambdas ACCEPT_INVITE_BUTTON  = new ProfileDialogLambdas(3);
    public static final ProfileDialogLambdas ENROLL_BUTTON         = new ProfileDialogLambdas(4);
    public static final ProfileDialogLambdas ACCEPT_BUTTON         = new ProfileDialogLambdas(5);
    public static final ProfileDialogLambdas CANCEL_BUTTON         = new ProfileDialogLambdas(6);

    /**
     * Indexes 0 to 5 hit their own case, and any other value, not just 6, falls to the "Cancelar"
     * branch.
     */
    public final int index;
    public ProfileDialogLambdas(int index) { this.index = index; }

    @Override
    public final Object l(Object $this$item, Object p2, Object p$changed) {
        switch (index) {
            case 0: { // ITEM
                // Only ITEM casts its first argument to w.c_2; every other case casts it to f1_2.
                // The caller must supply the matching type, or a ClassCastException is thrown.
                w.c_2 $this$item2 = (w.c_2) $this$item;
                v0.q_2 $composer = (v0.q_2) p2;
                int $changed = ((Number) p$changed).intValue();
                ic.l_2.f($this$item2, "$this$item");
                // (changed & 17) ^ 16 is zero only when bit 16 is set and bit 1 is clear. A
                // changed value of 16 gives 16 ^ 16 = 0 and lets E() decide; 17 gives 17 ^ 16 = 1
                // and 0 gives 16, and both of those always draw.
                if (((($changed & 17) ^ 16) != 0) || !(($composer).E())) {
                    p1.a_2.a(0, $composer);
                } else {
                    ($composer).V();
                }
                break;
            }
            case 1: { // LOGOUT_BUTTON
                f1_2 $this$TextButton = (f1_2) $this$item;
                v0.q_2 $composer2 = (v0.q_2) p2;
                int $changed2 = ((Number) p$changed).intValue();
                ic.l_2.f($this$TextButton, "$this$TextButton");
                if (((($changed2 & 17) ^ 16) != 0) || !(($composer2).E())) {
                    // The row makes three calls in order: x0_2.b, then c_2.d with h1_2.m(n_2.a,
                    // 10), then the label. The first and third calls read the same field w from
                    // composer.j(s0.f0_2.a), so both receive one shared value.
                    x0_2.b(kc.a_2.E(), null, h1_2.j(n_2.a, 20),
                            ((s0.e0_2) ($composer2).j(s0.f0_2.a)).w, $composer2, 432, 0);
                    c_2.d(h1_2.m(n_2.a, 10), $composer2);
                    // Unlike the labels in cases 2 to 6, this one passes that w value third and a
                    // style from composer.j(a4_2.a), ending with 131066 instead of 262142.
                    v3_2.b("Cerrar sesión", null, ((s0.e0_2) ($composer2).j(s0.f0_2.a)).w, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0,
                            ((z3_2) ($composer2).j(a4_2.a)).j, $composer2, 6, 0, 131066);
                } else {
                    ($composer2).V();
                }
                break;
            }
            case 2: { // CLOSE_BUTTON
                f1_2 $this$TextButton = (f1_2) $this$item;
                v0.q_2 $composer3 = (v0.q_2) p2;
                int $changed = ((Number) p$changed).intValue();
                ic.l_2.f($this$TextButton, "$this$TextButton");
                if (((($changed & 17) ^ 16) != 0) || !(($composer3).E())) {
                    // Cases 2 to 6 repeat this exact call and differ only in the label string they
                    // pass.
                    v3_2.b("Cerrar", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer3, 6, 0, 262142);
                } else {
                    ($composer3).V();
                }
                break;
            }
            case 3: { // ACCEPT_INVITE_BUTTON
                f1_2 $this$Button = (f1_2) $this$item;
                v0.q_2 $composer4 = (v0.q_2) p2;
                int $changed = ((Number) p$changed).intValue();
                ic.l_2.f($this$Button, "$this$Button");
                if (((($changed & 17) ^ 16) != 0) || !(($composer4).E())) {
                    v3_2.b("Aceptar invitación", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer4, 6, 0, 262142);
                } else {
                    ($composer4).V();
                }
                break;
            }
            case 4: { // ENROLL_BUTTON
                f1_2 $this$Button = (f1_2) $this$item;
                v0.q_2 $composer5 = (v0.q_2) p2;
                int $changed = ((Number) p$changed).intValue();
                ic.l_2.f($this$Button, "$this$Button");
                if (((($changed & 17) ^ 16) != 0) || !(($composer5).E())) {
                    v3_2.b("Inscribirme", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                } else {
                    ($composer5).V();
                }
                break;
            }
            case 5: { // ACCEPT_BUTTON
                f1_2 $this$TextButton = (f1_2) $this$item;
                v0.q_2 $composer6 = (v0.q_2) p2;
                int $changed = ((Number) p$changed).intValue();
                ic.l_2.f($this$TextButton, "$this$TextButton");
                if (((($changed & 17) ^ 16) != 0) || !(($composer6).E())) {
                    v3_2.b("Aceptar", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                } else {
                    ($composer6).V();
                }
                break;
            }
            default: { // CANCEL_BUTTON
                f1_2 $this$TextButton = (f1_2) $this$item;
                v0.q_2 $composer7 = (v0.q_2) p2;
                int $changed = ((Number) p$changed).intValue();
                ic.l_2.f($this$TextButton, "$this$TextButton");
                if (((($changed & 17) ^ 16) != 0) || !(($composer7).E())) {
                    v3_2.b("Cancelar", null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 262142);
                } else {
                    ($composer7).V();
                }
                break;
            }
        }
        return sb.b0_2.a;
    }
}
