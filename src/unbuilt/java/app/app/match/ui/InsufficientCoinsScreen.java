/*
 * Renders a bordered column holding a tinted circular icon, a fixed title and message, a summary
 * box that lists the balance against the required bet, and an ENTENDIDO button wired to onDismiss.
 * Construction only captures the callback, a nullable Integer balance and an int bet, and j reads
 * them on each pass. Four layout nodes are nested: the column, the icon box, the summary box and a
 * row stack inside it. Each is opened with the same create-or-reuse branch followed by policy,
 * locals, key hash and modifier writes, and each is closed by one composer.p(true).
 */
package app.match.ui;

import d8.c0_2;

import ui.layout.elements.p0;

import i1.q_2;

import i2.z_2;

import p1.a0_2;

import r0.d3_2;
import r0.i0_2;

import t.j1_2;
import t.s_2;
import t.u_2;

import app.serializers.n0;

import u0.h1_2;
import u0.p_2;

public final class InsufficientCoinsScreen implements r8.n_2 {
    public final r8.a_2 onDismiss;
    public final Integer balance;
    public final int bet;

    public InsufficientCoinsScreen(r8.a_2 onDismiss, Integer balance, int bet) {
        this.onDismiss = onDismiss;
        this.balance = balance;
        this.bet = bet;
    }

    @Override // r8.n_2
    public final Object j(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // The body is skipped through V only when the two low bits of the mask are exactly 2 and
        // composer.E() is true; masks of 2 or 6 can skip, while 0, 1 or 3 always run the body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            i1.n_2 companion = i1.n_2.a;
            q_2 surface = o.l_2.e(m1.g_2.b(j1_2.d(companion, 1.0F), r0.j1_2.g(composer).e), r0.j1_2.f(composer).p, r0.j1_2.g(composer).e);
            // borderWidth of 1 is shared by the outer border, the summary box border and the
            // element placed between the two rows, so changing it changes all three.
            float borderWidth = 1;
            q_2 borderDefault = o.l_2.g(surface, borderWidth, r0.j1_2.f(composer).B, r0.j1_2.g(composer).e);
            float padding = 24;
            q_2 paddedModifier = t.d_2.n(borderDefault, padding);
            i1.f_2 alignment = i1.c_2.s;
            u_2 columnPolicy = s_2.a(t.j_2.c, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            h1_2 locals = composer.l();
            q_2 columnModifier = i1.a_2.c(paddedModifier, composer);
            i2.f_2.b.getClass();
            z_2 nodeFactory = i2.e_2.b;
            composer.d0();
            // create the layout node on first composition, reuse it afterwards
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            i2.d_2 setPolicy = i2.e_2.e;
            u0.q_2.D(columnPolicy, setPolicy, composer);
            i2.d_2 setLocals = i2.e_2.d;
            u0.q_2.D(locals, setLocals, composer);
            Integer keyHashValue = keyHash;
            i2.d_2 setKeyHash = i2.e_2.f;
            u0.q_2.u(composer, keyHashValue, setKeyHash);
            i2.c_2 applyKeyHash = i2.e_2.g;
            u0.q_2.z(composer, applyKeyHash);
            i2.d_2 setModifier = i2.e_2.c;
            u0.q_2.D(columnModifier, setModifier, composer);
            q_2 iconSize = j1_2.i(companion, 64);
            z.d_2 circle = z.e_2.a;
            // The icon circle takes its fill argument from theme value y, and the icon inside is
            // drawn at 32 units with the tint from theme value w.
            q_2 iconModifier = o.l_2.e(m1.g_2.b(iconSize, circle), r0.j1_2.f(composer).y, circle);
            p0 iconBoxPolicy = t.n_2.d(i1.c_2.j, false);
            int iconKeyHash = Long.hashCode(composer.T);
            h1_2 iconLocals = composer.l();
            q_2 iconBoxModifier = i1.a_2.c(iconModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            u0.q_2.D(iconBoxPolicy, setPolicy, composer);
            u0.q_2.D(iconLocals, setLocals, composer);
            a2.a_2.u(iconKeyHash, composer, setKeyHash, composer, applyKeyHash);
            u0.q_2.D(iconBoxModifier, setModifier, composer);
            v1.f_2 icon = components.DialogElements.dialogIcon();
            long iconTint = r0.j1_2.f(composer).w;
            i0_2.b(icon, null, j1_2.i(companion, 32), iconTint, composer, 432, 0);
            composer.p(true);
            // sectionGap sits between the icon and the title and between the message and the
            // summary box; the smaller 12-unit gap separates the title from the message.
            float sectionGap = 20;
            t.d_2.c(j1_2.f(companion, sectionGap), composer);
            n0 titleStyle = r0.j1_2.h(composer).g;
            d3_2.b("SALDO INSUFICIENTE", null, r0.j1_2.f(composer).q, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 130042);
            t.d_2.c(j1_2.f(companion, 12), composer);
            n0 bodyStyle = r0.j1_2.h(composer).k;
            d3_2.b("No tenés monedas suficientes para entrar a esta partida.", null, r0.j1_2.f(composer).s, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 130042);
            t.d_2.c(j1_2.f(companion, sectionGap), composer);
            // The summary box repeats the outer card's recipe with theme shape c and fill value r,
            // is bordered with the same width and value B, and is then padded with 16 and 14.
            q_2 summaryModifier = t.d_2.o(o.l_2.g(o.l_2.e(m1.g_2.b(j1_2.d(companion, 1.0F), r0.j1_2.g(composer).c), r0.j1_2.f(composer).r, r0.j1_2.g(composer).c), borderWidth, r0.j1_2.f(composer).B, r0.j1_2.g(composer).c), 16, 14);
            p0 summaryPolicy = t.n_2.d(i1.c_2.f, false);
            int summaryKeyHash = Long.hashCode(composer.T);
            h1_2 summaryLocals = composer.l();
            q_2 summaryBoxModifier = i1.a_2.c(summaryModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            u0.q_2.D(summaryPolicy, setPolicy, composer);
            u0.q_2.D(summaryLocals, setLocals, composer);
            a2.a_2.u(summaryKeyHash, composer, setKeyHash, composer, applyKeyHash);
            u0.q_2.D(summaryBoxModifier, setModifier, composer);
            // Rows are spaced with t.j_2.g(10) and aligned with i1.c_2.r; the inner modifier
            // starts from the bare companion, with no size of its own set here.
            u_2 rowsPolicy = s_2.a(t.j_2.g(10), i1.c_2.r, composer, 6);
            int rowsKeyHash = Long.hashCode(composer.T);
            h1_2 rowsLocals = composer.l();
            q_2 rowsModifier = i1.a_2.c(companion, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            u0.q_2.D(rowsPolicy, setPolicy, composer);
            u0.q_2.D(rowsLocals, setLocals, composer);
            a2.a_2.u(rowsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            u0.q_2.D(rowsModifier, setModifier, composer);
            // A null balance is shown as an em dash instead of a number; for example, a balance of
            // 120 shows "120" and null shows "—".
            Integer num = this.balance;
            components.DialogElements.infoRow("Tu saldo", num != null ? num.toString() : "—", r0.j1_2.f(composer).q, composer, 6);
            t.n_2.a(o.l_2.e(j1_2.f(j1_2.d(companion, 1.0F), borderWidth), r0.j1_2.f(composer).B, a0_2.b), composer, 0);
            // The bet is turned into text with String.valueOf and gets theme value a as its third
            // argument, while the balance row uses q, the same value as the title.
            components.DialogElements.infoRow("Apuesta necesaria", String.valueOf(this.bet), r0.j1_2.f(composer).a, composer, 6);
            // These two p(true) calls close the row stack and then the summary box, in reverse
            // order of opening, before the 24-unit spacer.
            composer.p(true);
            composer.p(true);
            t.d_2.c(j1_2.f(companion, padding), composer);
            // This button receives onDismiss and flag argument 390, and the p(true) after it
            // closes the outer column.
            buttons.PrimaryButtons.primaryButton("ENTENDIDO", this.onDismiss, j1_2.d(companion, 1.0F), false, false, null, composer, 390, 56);
            composer.p(true);
        }
        return c0_2.a;
    }
}
