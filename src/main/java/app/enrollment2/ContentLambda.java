/*
 * Draws one of three things, chosen by the kind fixed at construction; l receives the composer as
 * its second argument and an int flag as its third. Kind 0 draws one tournament item from a
 * TournamentSummary and a ConfigTorneo. Kind 1 draws a full-width column of RankingEntry rows and
 * tells each row whether it is the last. Any other kind draws a row with an optional 20-unit icon,
 * a 10-unit spacer and a text. content and extra are untyped Object, so each branch casts them,
 * and a mismatched constructor argument fails with ClassCastException only when l runs.
 */
package app.enrollment2;

import java.util.Iterator;
import java.util.List;

import app.model.RankingOptions;
import app.model.RankingEntry;
import app.model.TournamentSummary;
import app.online2.ConfigTorneo;
import app.ui.components.GameScreenComponents;
import app.ui.compose2.TournamentComposables;
import s0.a4_2;
import s0.v3_2;
import s0.x0_2;
import s0.z3_2;
import u.d1_2;
import u.e1_2;
import u.h1_2;
import v0.k1_2;

public final class ContentLambda implements hc.o_2 {

    /**
     * 0, 1 or anything else; selects the branch in l and decides how content and extra are cast.
     */
    public final int                  kind;
    public final Object               content;
    public final Object               extra;

    public ContentLambda(int kind, Object content, Object extra) {
        this.kind    = kind;
        this.content = content;
        this.extra   = extra;
    }

    @Override
    public final Object l(Object a0, Object a1, Object a2) {
        switch (kind) {
            case 0: {
                v0.q_2 $composer = (v0.q_2) a1;
                int $changed = ((Number) a2).intValue();
                // The flag is masked with 0x11, and the branch calls V() and draws nothing only
                // when the result is 16 and E() is true. For example, a flag of 0x10 with E() true
                // skips drawing, while 0x11 draws.
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    TournamentComposables.drawTournamentItem((TournamentSummary) content,
                            (ConfigTorneo) extra, $composer, 0);
                }
                return sb.b0_2.a;
            }
            case 1: {
                v0.q_2 $composer = (v0.q_2) a1;
                int $changed = ((Number) a2).intValue();
                // This is the same test as in kind 0, written inverted: the column is drawn unless
                // the masked flag is 16 and E() is true.
                if (($changed & 0x11) != 16 || !$composer.E()) {
                    j1.q_2 modifier = h1_2.d(j1.n_2.a, 1.0F);
                    List filas = (List) content;
                    RankingOptions opciones = (RankingOptions) extra;
                    u.t_2 measurePolicy = u.r_2.a(u.i_2.c, j1.c_2.r, $composer, 0);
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
                    // The row loop runs inside the group opened with this fixed key, and that
                    // group is closed by the p(false) after the loop.
                    $composer.b0(-632636795);
                    // The index is counted by hand next to the iterator. isLast starts true for
                    // each element and is cleared unless the index equals tb.n_2.P(filas), so that
                    // value alone decides which row gets true.
                    Iterator iterator = filas.iterator();
                    int index = 0;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        boolean isLast = true;
                        if (!hasNext) {
                            break;
                        }
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index only grows upward from 0, so this branch is reached only if the
                        // counter overflows past Integer.MAX_VALUE; it calls W() and then throws
                        // null, which raises a NullPointerException if W() returns.
                        if (index < 0) {
                            tb.n_2.W();
                            throw null;
                        }
                        RankingEntry fila = (RankingEntry) item;
                        if (index != tb.n_2.P(filas)) {
                            isLast = false;
                        }
                        GameScreenComponents.showRankingRow(fila, opciones, isLast, $composer, 0);
                        index = nextIndex;
                    }
                    $composer.p(false);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return sb.b0_2.a;
            }
            default: {
                v0.q_2 $composer = (v0.q_2) a1;
                int $changed = ((Number) a2).intValue();
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.V();
                } else {
                    j1.g_2 verticalAlignment = j1.c_2.p;
                    u.e_2 arrangement = u.i_2.d;
                    w1.f_2 icon = (w1.f_2) content;
                    String text = (String) extra;
                    e1_2 measurePolicy = d1_2.a(arrangement, verticalAlignment, $composer, 54);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    k1_2 compositionLocalMap = $composer.l();
                    j1.n_2 modifier = j1.n_2.a;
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
                    $composer.b0(-2142567380);
                    // A null icon leaves out both the icon and its 10-unit spacer, so the text
                    // starts at the row's edge; the b0 and p(false) calls around this check run on
                    // both paths.
                    if (icon != null) {
                        x0_2.b(icon, null, h1_2.j(modifier, 20), 0L, $composer, 432, 8);
                        u.c_2.d(h1_2.m(modifier, 10), $composer);
                    }
                    $composer.p(false);
                    u2.o0 textStyle = ((z3_2) $composer.j(a4_2.a)).n;
                    // The style comes from field n of the value j returns for a4_2.a, and the call
                    // has the same arguments as in ButtonLambda2's kind 2, so the two
                    // icon-and-text rows look alike.
                    v3_2.b(text, null, 0L, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 1, 0, textStyle,
                            $composer, 0, 27648, 105470);
                    $composer.p(true);
                }
                return sb.b0_2.a;
            }
        }
    }
}
