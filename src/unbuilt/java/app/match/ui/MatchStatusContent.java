/*
 * Draws a match status card with an icon badge, a title, a subtitle and a row of two equal
 * buttons. All content comes from six captured values: three strings for the text, a label for the
 * primary button, and two callbacks. Layout follows the same node sequence used elsewhere. Each
 * d0() creates a node or reuses one depending on S, the four setters run in a fixed order, and a
 * later p(true) closes that node. The draw order here is column, badge, closed badge, text, row,
 * closed row, closed column.
 */
package app.match.ui;

import buttons.PrimaryButton;

import controls.SecondaryButton;

import d8.c0_2;

import ui.layout.elements.p0;

import i1.q_2;

import i2.z_2;

import r0.d3_2;
import r0.i0_2;

import t.f1_2;
import t.g1_2;
import t.j1_2;
import t.s_2;
import t.u_2;

import app.serializers.n0;

import u0.h1_2;
import u0.p_2;

public final class MatchStatusContent implements r8.n_2 {
    public final String buttonLabel;
    public final r8.a_2 onButtonClick;
    public final r8.a_2 onDismiss;
    public final String opponentName;
    public final String subtitle;
    public final String title;

    /**
     * The constructor parameter order differs from the field order. The third string is
     * opponentName and the fifth is buttonLabel, so callers must pass them in exactly that order.
     */
    public MatchStatusContent(String str, String str2, String str3, r8.a_2 nullaryAction, String str4, r8.a_2 nullaryAction2) {
        this.title = str;
        this.subtitle = str2;
        this.opponentName = str3;
        this.onDismiss = nullaryAction;
        this.buttonLabel = str4;
        this.onButtonClick = nullaryAction2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // As in the other content classes, drawing is skipped only when the low two bits of obj2
        // equal 2 and E() is true. For example, flags 2 and a true E() go straight to V().
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            i1.n_2 modifierCompanion = i1.n_2.a;
            // The card fills the width. It is clipped and filled with colour p using shape e, then
            // given a border of width 1 in colour B.
            q_2 modifierCard = o.l_2.g(o.l_2.e(m1.g_2.b(j1_2.d(modifierCompanion, 1.0F), r0.j1_2.g(composer).e), r0.j1_2.f(composer).p, r0.j1_2.g(composer).e), 1,
                    r0.j1_2.f(composer).B, r0.j1_2.g(composer).e);
            // The value 24 is used as the card padding and as the gap above the button row.
            float f = 24;
            q_2 modifierPadded = t.d_2.n(modifierCard, f);
            i1.f_2 alignment = i1.c_2.s;
            u_2 columnMeasurePolicy = s_2.a(t.j_2.c, alignment, composer, 48);
            int iHashCode = Long.hashCode(composer.T);
            h1_2 localMap = composer.l();
            q_2 modifierMaterialize = i1.a_2.c(modifierPadded, composer);
            z_2 nodeConstructor = i2.e_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            i2.d_2 setMeasurePolicy = i2.e_2.e;
            u0.q_2.D(columnMeasurePolicy, setMeasurePolicy, composer);
            i2.d_2 setLocalMap = i2.e_2.d;
            u0.q_2.D(localMap, setLocalMap, composer);
            Integer numValueOf = iHashCode;
            i2.d_2 setKeyHash = i2.e_2.f;
            u0.q_2.u(composer, numValueOf, setKeyHash);
            i2.c_2 nodeCheck = i2.e_2.g;
            u0.q_2.z(composer, nodeCheck);
            i2.d_2 setModifier = i2.e_2.c;
            u0.q_2.D(modifierMaterialize, setModifier, composer);
            // The badge is a 64-wide circle filled with colour y. Unlike the disconnect dialog's
            // icon, this icon comes from k4.k_2.J() on every draw and is shown at size 28.
            q_2 modifierSize = j1_2.i(modifierCompanion, 64);
            z.d_2 circleShape = z.e_2.a;
            q_2 modifierIconBox = o.l_2.e(m1.g_2.b(modifierSize, circleShape), r0.j1_2.f(composer).y, circleShape);
            p0 boxMeasurePolicy = t.n_2.d(i1.c_2.j, false);
            int iHashCode2 = Long.hashCode(composer.T);
            h1_2 localMap2 = composer.l();
            q_2 modifierMaterialize2 = i1.a_2.c(modifierIconBox, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            u0.q_2.D(boxMeasurePolicy, setMeasurePolicy, composer);
            u0.q_2.D(localMap2, setLocalMap, composer);
            a2.a_2.u(iHashCode2, composer, setKeyHash, composer, nodeCheck);
            u0.q_2.D(modifierMaterialize2, setModifier, composer);
            v1.f_2 icon = k4.k_2.J();
            long iconTint = r0.j1_2.f(composer).w;
            i0_2.b(icon, null, j1_2.i(modifierCompanion, 28), iconTint, composer, 432, 0);
            // Closes the badge, so the title spacer becomes the column's next child.
            composer.p(true);
            t.d_2.c(j1_2.f(modifierCompanion, 20), composer);
            n0 titleStyle = r0.j1_2.h(composer).g;
            long titleColor = r0.j1_2.f(composer).q;
            e3.k_2 titleAlign = new e3.k_2(3);
            // The title uses style g and colour q, and the subtitle uses style k and colour s.
            // Both are centred with e3.k_2(3) and separated by a 12 spacer.
            d3_2.b(this.title, null, titleColor, 0L, 0L, titleAlign, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
            t.d_2.c(j1_2.f(modifierCompanion, 12), composer);
            n0 subtitleStyle = r0.j1_2.h(composer).k;
            long subtitleColor = r0.j1_2.f(composer).s;
            e3.k_2 subtitleAlign = new e3.k_2(3);
            d3_2.b(this.subtitle, null, subtitleColor, 0L, 0L, subtitleAlign, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130042);
            t.d_2.c(j1_2.f(modifierCompanion, f), composer);
            q_2 modifierFillMaxWidth = j1_2.d(modifierCompanion, 1.0F);
            // The full-width row places its children with an arrangement built from 10 and
            // alignment o.
            g1_2 rowMeasurePolicy = f1_2.a(t.j_2.g(10), i1.c_2.o, composer, 6);
            int iHashCode3 = Long.hashCode(composer.T);
            h1_2 localMap3 = composer.l();
            q_2 modifierMaterialize3 = i1.a_2.c(modifierFillMaxWidth, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            u0.q_2.D(rowMeasurePolicy, setMeasurePolicy, composer);
            u0.q_2.D(localMap3, setLocalMap, composer);
            a2.a_2.u(iHashCode3, composer, setKeyHash, composer, nodeCheck);
            u0.q_2.D(modifierMaterialize3, setModifier, composer);
            // Two buttons of equal weight side by side
            q_2 modifierWeight = t.h1_2.a(1.0F);
            float buttonHeight = 48;
            // Both buttons share the row through weight 1.0F and the same height of 48.
            // opponentName and onDismiss go to SecondaryButton.show, while buttonLabel and
            // onButtonClick go to PrimaryButton.show.
            SecondaryButton.show(0, 24, j1_2.f(modifierWeight, buttonHeight), this.opponentName, this.onDismiss, composer, null, false);
            q_2 modifierWeight2 = j1_2.f(t.h1_2.a(1.0F), buttonHeight);
            PrimaryButton.show(this.buttonLabel, this.onButtonClick, modifierWeight2, false, false, null, composer, 0, 56);
            // The first p(true) closes the button row and the second closes the outer column.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return c0_2.a;
    }
}
