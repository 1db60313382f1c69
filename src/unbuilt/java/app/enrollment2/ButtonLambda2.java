/*
 * Three constructors each fix kind and fill course, enabled and text with values of different
 * types, and l draws something different for each kind. Kind 0 draws an enroll item for a
 * TournamentSummary. Kind 1 passes an interaction source and colors to v2_2.a.a. Kind 2 shows a
 * 24-unit y1_2.a indicator when enabled is true, and otherwise a row with an optional icon and a
 * text. The fields are untyped Object, so the casts in l hold only when the instance was built by
 * the constructor for that kind.
 */
package app.enrollment2;

import app.model.TournamentSummary;
import app.ui.compose2.TournamentComposables;
import s0.a4_2;
import s0.o2_2;
import s0.v2_2;
import s0.v3_2;
import s0.x0_2;
import s0.y1_2;
import s0.z3_2;
import u.d1_2;
import u.e1_2;
import u.h1_2;
import v0.k1_2;

public final class ButtonLambda2 implements hc.o_2 {

    public final int                  kind;
    public final Object               course;
    public final boolean              enabled;
    /**
     * Holds a String for kinds 0 and 2, but the o2_2 colors for kind 1.
     */
    public final Object               text;

    public ButtonLambda2(TournamentSummary course, boolean enabled,
                         String text) {
        this.kind  = 0;
        this.course  = course;
        this.enabled = enabled;
        this.text  = text;
    }

    @Override
    public final Object l(Object a0, Object a1, Object a2) {
        switch (kind) {
            case 0: {
                v0.q_2 $composer = (v0.q_2) a1;
                int $changed = ((Number) a2).intValue();
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    TournamentComposables.drawEnrollItem((TournamentSummary) course, enabled,
                            (String) text, $composer, 0);
                }
                return sb.b0_2.a;
            }
            // Kind 1 has no flag check: it always calls v2_2.a.a, whatever the third argument
            // holds.
            case 1: {
                v0.q_2 $composer = (v0.q_2) a1;
                v2_2.a.a((s.i_2) course, null, (o2_2) text, enabled, 0L, $composer, 196608);
                return sb.b0_2.a;
            }
            default: {
                v0.q_2 $composer = (v0.q_2) a1;
                int $changed = ((Number) a2).intValue();
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    // In kind 2 the enabled field acts as a loading switch: true replaces the
                    // whole icon-and-text row with the indicator.
                    boolean loading = enabled;
                    j1.n_2 modifier = j1.n_2.a;
                    if (loading) {
                        // Each branch opens a group with its own fixed key and ends it with
                        // p(false); the keys differ between the indicator and row branches.
                        $composer.b0(768948698);
                        // The indicator is sized 24 through h1_2.j and colored from field b of the
                        // value j returns for s0.f0_2.a, with 2.5F as the third argument.
                        y1_2.a(h1_2.j(modifier, 24), ((s0.e0_2) $composer.j(s0.f0_2.a)).b, 2.5F, 0L, 0,
                                0.0F, $composer, 390, 56);
                        $composer.p(false);
                    } else {
                        $composer.b0(769181880);
                        j1.g_2 verticalAlignment = j1.c_2.p;
                        u.e_2 arrangement = u.i_2.d;
                        w1.f_2 icon = (w1.f_2) course;
                        String buttonText = (String) text;
                        e1_2 measurePolicy = d1_2.a(arrangement, verticalAlignment, $composer, 54);
                        int compositeKeyHash = Long.hashCode($composer.T);
                        k1_2 compositionLocalMap = $composer.l();
                        j1.q_2 materializedModifier = j1.a_2.c(modifier, $composer);
                        j2.z_2 factory = j2.e_2.b;
                        $composer.e0();
                        if ($composer.S) {
                            $composer.k(factory);
                        } else {
                            $composer.o0();
                        }
                        v0.r_2.G(j2.e_2.e, measurePolicy, $composer);
                        v0.r_2.G(j2.e_2.d, compositionLocalMap, $composer);
                        v0.r_2.y($composer, compositeKeyHash, j2.e_2.f);
                        v0.r_2.C($composer, j2.e_2.g);
                        v0.r_2.G(j2.e_2.c, materializedModifier, $composer);
                        $composer.b0(1171384020);
                        // This is the same layout as ContentLambda's default branch: the icon and
                        // its 10-unit spacer appear only when the icon is non-null.
                        if (icon != null) {
                            x0_2.b(icon, null, h1_2.j(modifier, 20), 0L, $composer, 432, 8);
                            u.c_2.d(h1_2.m(modifier, 10), $composer);
                        }
                        $composer.p(false);
                        u2.o0 textStyle = ((z3_2) $composer.j(a4_2.a)).n;
                        v3_2.b(buttonText, null, 0L, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 1, 0,
                                textStyle, $composer, 0, 27648, 105470);
                        // p(true) follows the row's children, and p(false) then ends this branch,
                        // matching the b0 call with key 769181880 at its start.
                        $composer.p(true);
                        $composer.p(false);
                    }
                }
                return sb.b0_2.a;
            }
        }
    }

    /**
     * Builds kind 1: course holds the interaction source and text holds the colors.
     */
    public ButtonLambda2(s.i_2 interactionSource, o2_2 colors,
                         boolean enabled) {
        this.kind  = 1;
        this.course  = interactionSource;
        this.text  = colors;
        this.enabled = enabled;
    }

    /**
     * Builds kind 2: enabled selects the indicator, course holds the optional icon and text holds
     * the label.
     */
    public ButtonLambda2(boolean enabled, w1.f_2 icon,
                         String text) {
        this.kind  = 2;
        this.enabled = enabled;
        this.course  = icon;
        this.text  = text;
    }
}
