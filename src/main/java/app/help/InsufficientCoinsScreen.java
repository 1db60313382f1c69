/*
 * Draws a card telling the player they lack coins for a match. From top to bottom it shows a round
 * warning badge, a title, a message, a bordered box listing the balance and the required bet, and
 * a full-width button that runs onDismiss. Every layout node goes through the same steps on the
 * composer: open it, create it or reuse it, apply its policy, locals, key hash and modifier, and
 * close it with p(true). Closings must mirror openings in reverse order. When the changed bits and
 * composer.E() allow, the whole body is skipped.
 */
package app.help;

import app.ui.components.ScreenComponents;
import app.ui.compose2.AppButton;
import app.ui.compose2.AppIcons;

import h2.o0;

import j2.z_2;

import q1.a0_2;

import s0.a2_2;
import s0.v3_2;
import s0.x0_2;

import sb.b0_2;

import u.h1_2;
import u.r_2;
import u.t_2;

import v0.k1_2;

/**
 * The balance is nullable and shown as a dash when missing; requiredBet is always printed as a
 * plain number.
 */
public final class InsufficientCoinsScreen implements hc.n_2 {
    public final hc.a_2 onDismiss;
    public final Integer balance;
    public final int requiredBet;

    public InsufficientCoinsScreen(hc.a_2 onDismiss, Integer balance, int requiredBet) {
        this.onDismiss = onDismiss;
        this.balance = balance;
        this.requiredBet = requiredBet;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        v0.q_2 composer = (v0.q_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The body runs unless the two low bits of changed equal 2 and composer.E() is true; in
        // that case only composer.V() is called and nothing new is emitted.
        if ((changed & 3) != 2 || !composer.E()) {
            j1.n_2 modifier = j1.n_2.a;
            // Card background: full width, clipped to shape e, filled with color p over the same
            // shape so the fill follows the clip.
            j1.q_2 cardBackground = p.n_2.e(n1.g_2.b(h1_2.d(modifier, 1.0F), a2_2.i(composer).e), a2_2.h(composer).p, a2_2.i(composer).e);
            float borderWidth = 1;
            // A 1-unit border in color B on the same shape; borderWidth is reused for the info box
            // border and the divider height.
            j1.q_2 cardBorder = p.n_2.g(cardBackground, borderWidth, a2_2.h(composer).B, a2_2.i(composer).e);
            float largeSpacing = 24;
            // largeSpacing (24) is used here and again as the gap above the button.
            j1.q_2 cardModifier = u.c_2.o(cardBorder, largeSpacing);
            j1.f_2 horizontalAlignment = j1.c_2.s;
            // The outer column uses arrangement u.i_2.c and the centered horizontal alignment
            // j1.c_2.s; all children below are laid out in it.
            t_2 columnPolicy = r_2.a(u.i_2.c, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            k1_2 columnLocals = composer.l();
            j1.q_2 columnModifier = j1.a_2.c(cardModifier, composer);
            z_2 nodeConstructor = j2.e_2.b;
            // Node sequence: e0 opens the node, k builds a new one from nodeConstructor when
            // composer.S is set, and o0 reuses the existing one otherwise. Each setter must run
            // after this branch.
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            j2.d_2 setMeasurePolicy = j2.e_2.e;
            v0.r_2.G(setMeasurePolicy, columnPolicy, composer);
            j2.d_2 setLocals = j2.e_2.d;
            v0.r_2.G(setLocals, columnLocals, composer);
            // The key hash is boxed and written through setKeyHash with r_2.y, then r_2.C runs
            // keyHashUpdate. Later nodes do both steps in one b2.a_2.s call.
            Integer boxedKeyHash = columnKeyHash;
            j2.d_2 setKeyHash = j2.e_2.f;
            v0.r_2.y(composer, boxedKeyHash, setKeyHash);
            j2.c_2 keyHashUpdate = j2.e_2.g;
            v0.r_2.C(composer, keyHashUpdate);
            j2.d_2 setModifier = j2.e_2.c;
            v0.r_2.G(setModifier, columnModifier, composer);
            // Round icon badge
            j1.q_2 iconBoxSize = h1_2.j(modifier, 64);
            a0.d_2 circle = a0.e_2.a;
            j1.q_2 iconBoxModifier = p.n_2.e(n1.g_2.b(iconBoxSize, circle), a2_2.h(composer).y, circle);
            o0 iconBoxPolicy = u.m_2.d(j1.c_2.j, false);
            int iconBoxKeyHash = Long.hashCode(composer.T);
            k1_2 iconBoxLocals = composer.l();
            j1.q_2 iconBoxMaterialized = j1.a_2.c(iconBoxModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            v0.r_2.G(setMeasurePolicy, iconBoxPolicy, composer);
            v0.r_2.G(setLocals, iconBoxLocals, composer);
            b2.a_2.s(iconBoxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            v0.r_2.G(setModifier, iconBoxMaterialized, composer);
            w1.f_2 warningIcon = AppIcons.warningIcon();
            long iconTint = a2_2.h(composer).w;
            x0_2.b(warningIcon, null, h1_2.j(modifier, 32), iconTint, composer, 432, 0);
            // Closes only the badge node, so the following spacer and texts are added to the outer
            // column again.
            composer.p(true);
            float sectionGap = 20;
            // 20-unit vertical spacer; sectionGap is reused around the message so both gaps match.
            u.c_2.d(h1_2.f(modifier, sectionGap), composer);
            u2.o0 titleStyle = a2_2.j(composer).g;
            v3_2.b("SALDO INSUFICIENTE", null, a2_2.h(composer).q, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 6,
                    0, 130042);
            u.c_2.d(h1_2.f(modifier, 12), composer);
            u2.o0 messageStyle = a2_2.j(composer).k;
            v3_2.b("No ten\u00e9s monedas suficientes para entrar a esta partida.", null, a2_2.h(composer).s, 0L, null, 0L,
                    new f3.k_2(3), 0L, 0, false, 0, 0, messageStyle, composer, 6, 0, 130042);
            u.c_2.d(h1_2.f(modifier, sectionGap), composer);
            // Box with the balance and the required bet
            j1.q_2 infoModifier = u.c_2.p(p.n_2.g(p.n_2.e(n1.g_2.b(h1_2.d(modifier, 1.0F), a2_2.i(composer).c), a2_2.h(composer).r, a2_2.i(composer).c),
                    borderWidth, a2_2.h(composer).B, a2_2.i(composer).c), 16, 14);
            o0 infoPolicy = u.m_2.d(j1.c_2.f, false);
            int infoKeyHash = Long.hashCode(composer.T);
            k1_2 infoLocals = composer.l();
            j1.q_2 infoMaterialized = j1.a_2.c(infoModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            v0.r_2.G(setMeasurePolicy, infoPolicy, composer);
            v0.r_2.G(setLocals, infoLocals, composer);
            b2.a_2.s(infoKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            v0.r_2.G(setModifier, infoMaterialized, composer);
            t_2 infoColumnPolicy = r_2.a(u.i_2.g(10), j1.c_2.r, composer, 6);
            int infoColumnKeyHash = Long.hashCode(composer.T);
            k1_2 infoColumnLocals = composer.l();
            j1.q_2 infoColumnModifier = j1.a_2.c(modifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            v0.r_2.G(setMeasurePolicy, infoColumnPolicy, composer);
            v0.r_2.G(setLocals, infoColumnLocals, composer);
            b2.a_2.s(infoColumnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            v0.r_2.G(setModifier, infoColumnModifier, composer);
            // A null balance, or a toString that returns null, falls back to a dash; a balance of
            // 150 shows "150".
            Integer balance = this.balance;
            String balanceText;
            if (balance == null || (balanceText = balance.toString()) == null) {
                balanceText = "\u2014";
            }
            ScreenComponents.InfoRow("Tu saldo", balanceText, a2_2.h(composer).q, composer, 6);
            // Divider between the two rows: a full-width box 1 unit high, filled with color B.
            u.m_2.a(p.n_2.e(h1_2.f(h1_2.d(modifier, 1.0F), borderWidth), a2_2.h(composer).B, a0_2.b), composer, 0);
            // requiredBet goes through String.valueOf, so 50 shows as "50", and it uses accent
            // color a where the balance row uses q.
            ScreenComponents.InfoRow("Apuesta necesaria", String.valueOf(requiredBet), a2_2.h(composer).a, composer, 6);
            // The first p(true) closes the info column and the second closes the bordered info
            // box; after that the spacer and button belong to the outer column.
            composer.p(true);
            composer.p(true);
            u.c_2.d(h1_2.f(modifier, largeSpacing), composer);
            j1.q_2 buttonModifier = h1_2.d(modifier, 1.0F);
            // The full-width button passes onDismiss straight through as its click action; the
            // last p(true) then closes the outer column.
            AppButton.primary("ENTENDIDO", onDismiss, buttonModifier, false, false, null, composer, 390, 56);
            composer.p(true);
        } else {
            // The skip branch emits nothing; the method still returns b0_2.a.
            composer.V();
        }
        return b0_2.a;
    }
}
