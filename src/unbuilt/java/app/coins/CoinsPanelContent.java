/*
 * Builds five composable bodies that all read one shared c1_2 integer, chosen by the variant
 * passed in. Variants 0 and 3 draw three option buttons labeled 2, 3 and 4 with different helpers;
 * variant 1 and the default draw a value selector. Variant 2 draws a current-value label, a slider
 * over 10 to 100 and end labels. A button counts as selected when the state equals its label's
 * number, and its click action is a SelectOptionAction with an id from 0 to 5. Selectors and the
 * slider write back through SelectionCallback, and every branch returns b0_2.a.
 */
package app.coins;

import j2.z_2;

import s0.a4_2;
import s0.e0_2;
import s0.e3_2;
import s0.f0_2;
import s0.o2_2;
import s0.v2_2;
import s0.v3_2;
import s0.z3_2;

import sb.b0_2;

import u.d1_2;
import u.e1_2;
import u.f1_2;
import u.h1_2;

import v0.c1_2;
import v0.k1_2;
import v0.u2_2;

public final class CoinsPanelContent implements hc.n_2 {
    /**
     * Values 0 and 3 build button groups, 1 and any value outside 0 to 3 build a value selector,
     * and 2 builds the slider panel.
     */
    public final int variant;
    public final c1_2 tabState;

    public CoinsPanelContent(c1_2 tabState, int variant) {
        this.variant = variant;
        this.tabState = tabState;
    }

    @Override
    public final Object m(Object first, Object second) {
        int variantValue = variant;
        j1.n_2 companion = j1.n_2.a;
        b0_2 unit = b0_2.a;
        // Results of composer.P() are compared against this sentinel; only on a match is a new
        // action or callback built and passed to composer.l0.
        v0.f_2 emptyKey = v0.m_2.a;
        c1_2 state = tabState;
        switch (variantValue) {
            case 0: {
                v0.q_2 composer = (v0.q_2) first;
                // Nothing is built and composer.V() is called only when the low two flag bits
                // equal 2 and composer.E() is true. For example, flags of 2 or 6 can skip, while
                // 0, 1 or 3 always build.
                if ((((Number) second).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    j1.q_2 modifier = h1_2.d(companion, 1.0F);
                    e1_2 measurePolicy = d1_2.a(u.i_2.g(10), j1.c_2.o, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    k1_2 localMap = composer.l();
                    j1.q_2 materialized = j1.a_2.c(modifier, composer);
                    j2.f_2.c.getClass();
                    z_2 ctor = j2.e_2.b;
                    composer.e0();
                    // In every layout in this file, composer.S picks between k(ctor) and o0. The
                    // five setter calls then follow in the same order: measure policy, local map,
                    // hash, block setter and modifier.
                    if (composer.S) composer.k(ctor);
                    else composer.o0();
                    v0.r_2.G(j2.e_2.e, measurePolicy, composer);
                    v0.r_2.G(j2.e_2.d, localMap, composer);
                    v0.r_2.y(composer, hashCode, j2.e_2.f);
                    v0.r_2.C(composer, j2.e_2.g);
                    v0.r_2.G(j2.e_2.c, materialized, composer);
                    // Selection is recomputed from state.f() on each call, so only the button
                    // whose number equals the state is shown selected; a state of 5 selects none.
                    boolean selected1 = state.f() == 2;
                    j1.q_2 buttonModifier = f1_2.a(1.0F);
                    // Each button wraps its P/l0 lookup in its own b0 key followed by p(false).
                    // SelectOptionAction ids 0, 1 and 2 go with labels 2, 3 and 4.
                    composer.b0(2026384373);
                    Object sel = composer.P();
                    if (sel == emptyKey) {
                        sel = new SelectOptionAction(state, 0);
                        composer.l0(sel);
                    }
                    hc.a_2 action = (hc.a_2) sel;
                    composer.p(false);
                    app.domino.ui.AppUtils.renderLabelBadge(24582, 8, action, buttonModifier, "2", composer, null, selected1);
                    boolean selected2 = state.f() == 3;
                    j1.q_2 buttonModifier2 = f1_2.a(1.0F);
                    composer.b0(2026392469);
                    Object sel2 = composer.P();
                    if (sel2 == emptyKey) {
                        sel2 = new SelectOptionAction(state, 1);
                        composer.l0(sel2);
                    }
                    hc.a_2 action2 = (hc.a_2) sel2;
                    composer.p(false);
                    app.domino.ui.AppUtils.renderLabelBadge(24582, 8, action2, buttonModifier2, "3", composer, null, selected2);
                    boolean selected3 = state.f() == 4;
                    j1.q_2 buttonModifier3 = f1_2.a(1.0F);
                    composer.b0(2026400565);
                    Object sel3 = composer.P();
                    if (sel3 == emptyKey) {
                        sel3 = new SelectOptionAction(state, 2);
                        composer.l0(sel3);
                    }
                    hc.a_2 action3 = (hc.a_2) sel3;
                    composer.p(false);
                    app.domino.ui.AppUtils.renderLabelBadge(24582, 8, action3, buttonModifier3, "4", composer, null, selected3);
                    // This p(true) pairs with the e0 that opened this group.
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                v0.q_2 composer = (v0.q_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The selector receives the raw state value, and its callback,
                    // SelectionCallback variant 0, stores any Integer it is given unchanged.
                    int index = state.f();
                    composer.b0(1062566394);
                    Object sel = composer.P();
                    if (sel == emptyKey) {
                        sel = new SelectionCallback(state, 0);
                        composer.l0(sel);
                    }
                    hc.k_2 callback = (hc.k_2) sel;
                    composer.p(false);
                    widgets.ValueSelectorKt.valueSelector(index, callback, null, composer, 48);
                }
                return unit;
            }
            case 2: {
                v0.q_2 composer = (v0.q_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    j1.q_2 modifier = h1_2.d(companion, 1.0F);
                    j1.f_2 vertical = j1.c_2.s;
                    u.t_2 rowMeasure = u.r_2.a(u.i_2.c, vertical, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    k1_2 localMap = composer.l();
                    j1.q_2 materialized = j1.a_2.c(modifier, composer);
                    j2.f_2.c.getClass();
                    z_2 ctor = j2.e_2.b;
                    composer.e0();
                    if (composer.S) composer.k(ctor);
                    else composer.o0();
                    j2.d_2 measureSetter = j2.e_2.e;
                    v0.r_2.G(measureSetter, rowMeasure, composer);
                    j2.d_2 mapSetter = j2.e_2.d;
                    v0.r_2.G(mapSetter, localMap, composer);
                    Integer hashKey = hashCode;
                    j2.d_2 hashSetter = j2.e_2.f;
                    v0.r_2.y(composer, hashKey, hashSetter);
                    j2.c_2 blockSetter = j2.e_2.g;
                    v0.r_2.C(composer, blockSetter);
                    j2.d_2 modifierSetter = j2.e_2.c;
                    v0.r_2.G(modifierSetter, materialized, composer);
                    // The label is the state's decimal value followed by a fixed suffix, so a
                    // state of 40 gives "40" and then the suffix.
                    String coinsLabel = state.f() + " \ud83e\ude99";
                    u2_2 localTypography = a4_2.a;
                    u2.o0 textStyle = ((z3_2) composer.j(localTypography)).e;
                    long colorValue = theme.ThemeColors.accentColor;
                    v3_2.b(coinsLabel, null, colorValue, 0L, y2.r_2.m, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1573248, 0, 131002);
                    u.c_2.d(h1_2.f(companion, 8), composer);
                    // Slider over the range 10..100
                    float value = state.f();
                    nc.d_2 range = new nc.d_2(10.0F, 100.0F);
                    v2_2 textDefaults = v2_2.a;
                    u2_2 localColors = f0_2.a;
                    o2_2 sliderColors = v2_2.d(colorValue, colorValue, 0L, ((e0_2) composer.j(localColors)).r, 0L, composer, 1012);
                    j1.q_2 sliderModifier = h1_2.d(companion, 1.0F);
                    composer.b0(531830227);
                    Object sel = composer.P();
                    if (sel == emptyKey) {
                        // Variant 1 casts the slider's Float and stores S(value / 10) * 10. For
                        // example, a value of 42 gives 4.2, and if S returns 4 for it the state
                        // becomes 40.
                        sel = new SelectionCallback(state, 1);
                        composer.l0(sel);
                    }
                    hc.k_2 callback = (hc.k_2) sel;
                    composer.p(false);
                    // The state changes only through the callback; this branch itself never writes
                    // it.
                    e3_2.a(value, callback, sliderModifier, false, range, 8, sliderColors, null, composer, 197040);
                    j1.q_2 rowModifier = h1_2.d(companion, 1.0F);
                    // A second node nested inside the first holds the 10 and 100 end labels. It
                    // reuses ctor and the setter objects fetched for the outer node.
                    e1_2 columnPolicy = d1_2.a(u.i_2.f, j1.c_2.o, composer, 6);
                    int hashCode2 = Long.hashCode(composer.T);
                    k1_2 localMap2 = composer.l();
                    j1.q_2 materialized2 = j1.a_2.c(rowModifier, composer);
                    composer.e0();
                    if (composer.S) composer.k(ctor);
                    else composer.o0();
                    v0.r_2.G(measureSetter, columnPolicy, composer);
                    v0.r_2.G(mapSetter, localMap2, composer);
                    // Called with the same hash and block setters that the outer node passes
                    // separately to v0.r_2.y and v0.r_2.C.
                    b2.a_2.s(hashCode2, composer, hashSetter, composer, blockSetter);
                    v0.r_2.G(modifierSetter, materialized2, composer);
                    u2.o0 textStyle2 = ((z3_2) composer.j(localTypography)).o;
                    v3_2.b("10", null, ((e0_2) composer.j(localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 6, 0, 131066);
                    u2.o0 textStyle3 = ((z3_2) composer.j(localTypography)).o;
                    v3_2.b("100", null, ((e0_2) composer.j(localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 6, 0, 131066);
                    // The first p(true) pairs with the inner node's e0 and the second with the
                    // outer one's.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 3: {
                v0.q_2 composer = (v0.q_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    j1.q_2 modifier = h1_2.d(companion, 1.0F);
                    e1_2 measurePolicy = d1_2.a(u.i_2.g(10), j1.c_2.o, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    k1_2 localMap = composer.l();
                    j1.q_2 materialized = j1.a_2.c(modifier, composer);
                    j2.f_2.c.getClass();
                    z_2 ctor = j2.e_2.b;
                    composer.e0();
                    if (composer.S) composer.k(ctor);
                    else composer.o0();
                    v0.r_2.G(j2.e_2.e, measurePolicy, composer);
                    v0.r_2.G(j2.e_2.d, localMap, composer);
                    v0.r_2.y(composer, hashCode, j2.e_2.f);
                    v0.r_2.C(composer, j2.e_2.g);
                    v0.r_2.G(j2.e_2.c, materialized, composer);
                    // The selection rule is the same as in variant 0, but clicks use
                    // SelectOptionAction ids 3, 4 and 5. The buttons are drawn by drawLabeledIcon
                    // with different flag arguments.
                    boolean selected1 = state.f() == 2;
                    j1.q_2 buttonModifier = f1_2.a(1.0F);
                    composer.b0(531926108);
                    Object sel = composer.P();
                    if (sel == emptyKey) {
                        sel = new SelectOptionAction(state, 3);
                        composer.l0(sel);
                    }
                    hc.a_2 action = (hc.a_2) sel;
                    composer.p(false);
                    app.ui.compose2.UiHelpersKt.drawLabeledIcon(196614, 24, action, buttonModifier, "2", composer, null, selected1);
                    boolean selected2 = state.f() == 3;
                    j1.q_2 buttonModifier2 = f1_2.a(1.0F);
                    composer.b0(531934204);
                    Object sel2 = composer.P();
                    if (sel2 == emptyKey) {
                        sel2 = new SelectOptionAction(state, 4);
                        composer.l0(sel2);
                    }
                    hc.a_2 action2 = (hc.a_2) sel2;
                    composer.p(false);
                    app.ui.compose2.UiHelpersKt.drawLabeledIcon(196614, 24, action2, buttonModifier2, "3", composer, null, selected2);
                    boolean selected3 = state.f() == 4;
                    j1.q_2 buttonModifier3 = f1_2.a(1.0F);
                    composer.b0(531942300);
                    Object sel3 = composer.P();
                    if (sel3 == emptyKey) {
                        sel3 = new SelectOptionAction(state, 5);
                        composer.l0(sel3);
                    }
                    hc.a_2 action3 = (hc.a_2) sel3;
                    composer.p(false);
                    app.ui.compose2.UiHelpersKt.drawLabeledIcon(196614, 24, action3, buttonModifier3, "4", composer, null, selected3);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                v0.q_2 composer = (v0.q_2) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Same as variant 1, except the callback is SelectionCallback variant 2, which
                    // falls to its default branch and stores the Integer just as variant 0 does.
                    int index = state.f();
                    composer.b0(959067073);
                    Object sel = composer.P();
                    if (sel == emptyKey) {
                        sel = new SelectionCallback(state, 2);
                        composer.l0(sel);
                    }
                    hc.k_2 callback = (hc.k_2) sel;
                    composer.p(false);
                    widgets.ValueSelectorKt.valueSelector(index, callback, null, composer, 48);
                }
                return unit;
            }
        }
    }
}
