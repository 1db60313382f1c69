/*
 * Draws the cancelled-match dialog shown after a disconnection. A rounded, bordered column holds a
 * round icon badge, a title, an info card and a wager card, followed by an exit button. The
 * selfDisconnected flag drives every branch. It picks the message line and the wager text, and it
 * also picks the wager card's background, border and text colours. Because those choices stay
 * consistent only while they test the same flag, change them together. Each layout node is opened
 * with d0() and later closed by a p(true), so nesting depends on keeping these calls balanced.
 */
package app.match.ui;

import buttons.PrimaryButton;

import d8.c0_2;

import ui.layout.elements.p0;

import i1.q_2;

import i2.z_2;

import p1.r0_2;
import p1.t_2;

import q2.v_2;

import r0.d3_2;
import r0.i0_2;

import t.j1_2;
import t.s_2;
import t.u_2;

import app.serializers.n0;

import u0.h1_2;
import u0.p_2;

import v1.g0_2;

public final class DisconnectContent implements r8.n_2 {
    /**
     * True selects the self-disconnect wording and the lost-wager styling, and false selects the
     * opponent wording and the refund styling.
     */
    public final boolean selfDisconnected;
    public final r8.a_2 onExitToLobby;
    public final String opponentName;
    /**
     * The wager amount only appears inside the wager text; no arithmetic is done on it.
     */
    public final int wagerAmount;

    public DisconnectContent(boolean z, r8.a_2 nullaryAction, String str, int i) {
        this.selfDisconnected = z;
        this.onExitToLobby = nullaryAction;
        this.opponentName = str;
        this.wagerAmount = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // The body runs unless the low two bits of the second argument equal 2 and E() also
        // returns true. For example, flags 6 give 6 & 3 = 2, so a true E() skips the whole body to
        // V(). Flags 1 always draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            i1.n_2 modifierCompanion = i1.n_2.a;
            // The outer card fills the full width. It is clipped, filled with colour p and
            // bordered with colour B, and all three steps use the same shape e so the border
            // follows the clip.
            q_2 modifierBackground = o.l_2.e(m1.g_2.b(j1_2.d(modifierCompanion, 1.0F), r0.j1_2.g(composer).e), r0.j1_2.f(composer).p, r0.j1_2.g(composer).e);
            float borderWidth = 1;
            q_2 modifierBorder = o.l_2.g(modifierBackground, borderWidth, r0.j1_2.f(composer).B, r0.j1_2.g(composer).e);
            // The value 24 is reused twice: as the outer padding and as the gap before the exit
            // button.
            float f2 = 24;
            q_2 modifierPadded = t.d_2.n(modifierBorder, f2);
            i1.f_2 alignment = i1.c_2.s;
            u_2 columnMeasurePolicy = s_2.a(t.j_2.c, alignment, composer, 48);
            int iHashCode = Long.hashCode(composer.T);
            h1_2 localMap = composer.l();
            q_2 modifierMaterialize = i1.a_2.c(modifierPadded, composer);
            z_2 nodeConstructor = i2.e_2.b;
            // Each node follows the same sequence. When S is true, a new node is created from
            // nodeConstructor; otherwise n0() is called. The measure policy, local map, key hash
            // and modifier setters then run in that order.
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
            // A 64-wide circular badge is filled with colour y, and its content is placed using
            // alignment j.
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
            // The Wi-Fi-off icon is built once and cached
            v1.f_2 wifiOffIcon = k2.a_2.h;
            // The icon is built only when the static k2.a_2.h is still null. Later calls,
            // including those from other instances, reuse the stored vector and skip the
            // path-building work below.
            if (wifiOffIcon == null) {
                v1.e_2 iconBuilder = new v1.e_2("Rounded.WifiOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = g0_2.a;
                r0_2 fillBrush = new r0_2(t_2.b);
                io.ktor.websocket.u_2 path = a2.a_2.h(20.06F, 10.14F);
                path.h(0.56F, 0.46F, 1.38F, 0.42F, 1.89F, -0.09F);
                path.h(0.59F, -0.59F, 0.55F, -1.57F, -0.1F, -2.1F);
                path.h(-3.59F, -2.94F, -8.2F, -4.03F, -12.55F, -3.26F);
                path.l(2.59F, 2.59F);
                path.h(2.89F, -0.03F, 5.8F, 0.92F, 8.17F, 2.86F);
                path.f();
                path.m(17.79F, 11.97F);
                path.h(-0.78F, -0.57F, -1.63F, -1.0F, -2.52F, -1.3F);
                path.l(2.95F, 2.95F);
                path.h(0.24F, -0.58F, 0.1F, -1.27F, -0.43F, -1.65F);
                path.f();
                path.m(13.95F, 16.23F);
                path.h(-1.22F, -0.63F, -2.68F, -0.63F, -3.91F, 0.0F);
                path.h(-0.59F, 0.31F, -0.7F, 1.12F, -0.23F, 1.59F);
                path.l(1.47F, 1.47F);
                path.h(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.l(1.47F, -1.47F);
                path.h(0.49F, -0.47F, 0.39F, -1.28F, -0.21F, -1.59F);
                path.f();
                path.m(19.68F, 17.9F);
                path.k(4.12F, 2.34F);
                path.h(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.h(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.k(5.05F, 6.1F);
                path.h(-1.01F, 0.5F, -1.99F, 1.11F, -2.89F, 1.85F);
                path.h(-0.65F, 0.53F, -0.69F, 1.51F, -0.1F, 2.1F);
                path.h(0.51F, 0.51F, 1.32F, 0.56F, 1.87F, 0.1F);
                path.h(1.0F, -0.82F, 2.1F, -1.46F, 3.25F, -1.93F);
                path.l(2.23F, 2.23F);
                path.h(-1.13F, 0.3F, -2.21F, 0.8F, -3.19F, 1.51F);
                path.h(-0.69F, 0.5F, -0.73F, 1.51F, -0.13F, 2.11F);
                path.l(0.01F, 0.01F);
                path.h(0.49F, 0.49F, 1.26F, 0.54F, 1.83F, 0.13F);
                path.h(1.19F, -0.84F, 2.58F, -1.26F, 3.97F, -1.29F);
                path.l(6.37F, 6.37F);
                path.h(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.h(0.39F, -0.37F, 0.39F, -1.0F, 0.0F, -1.39F);
                path.f();
                v1.e_2.a(iconBuilder, path.a, fillBrush);
                wifiOffIcon = iconBuilder.b();
                k2.a_2.h = wifiOffIcon;
            }
            // The icon is drawn at size 34 inside the 64-wide badge and is tinted with colour w.
            long iconTint = r0.j1_2.f(composer).w;
            i0_2.b(wifiOffIcon, null, j1_2.i(modifierCompanion, 34), iconTint, composer, 432, 0);
            // Closes the badge box opened earlier, so the title that follows becomes the column's
            // next child rather than a child of the badge.
            composer.p(true);
            t.d_2.c(j1_2.f(modifierCompanion, 20), composer);
            n0 titleStyle = r0.j1_2.h(composer).g;
            // The title text is fixed and uses colour q, text style g and alignment e3.k_2(3).
            d3_2.b("PARTIDA CANCELADA", null, r0.j1_2.f(composer).q, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    130042);
            // The value 16 serves as the spacer height and as the horizontal padding of both the
            // info card and the wager card.
            float f4 = 16;
            t.d_2.c(j1_2.f(modifierCompanion, f4), composer);
            // The info card is built the same way as the outer card, with border width 1 and
            // colour B, but uses shape c and background r. Its padding is 16 and 14.
            q_2 modifierInfoCard = t.d_2.o(o.l_2.g(o.l_2.e(m1.g_2.b(j1_2.d(modifierCompanion, 1.0F), r0.j1_2.g(composer).c), r0.j1_2.f(composer).r,
                    r0.j1_2.g(composer).c), borderWidth, r0.j1_2.f(composer).B, r0.j1_2.g(composer).c), f4, 14);
            i1.h_2 boxAlignment = i1.c_2.f;
            p0 infoMeasurePolicy = t.n_2.d(boxAlignment, false);
            int iHashCode3 = Long.hashCode(composer.T);
            h1_2 localMap3 = composer.l();
            q_2 modifierMaterialize3 = i1.a_2.c(modifierInfoCard, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            u0.q_2.D(infoMeasurePolicy, setMeasurePolicy, composer);
            u0.q_2.D(localMap3, setLocalMap, composer);
            a2.a_2.u(iHashCode3, composer, setKeyHash, composer, nodeCheck);
            u0.q_2.D(modifierMaterialize3, setModifier, composer);
            // A full-width column inside the info card stacks the two message lines with an
            // arrangement built from 6.
            q_2 modifierFillMaxWidth = j1_2.d(modifierCompanion, 1.0F);
            u_2 messageMeasurePolicy = s_2.a(t.j_2.g(6), alignment, composer, 54);
            int iHashCode4 = Long.hashCode(composer.T);
            h1_2 localMap4 = composer.l();
            q_2 modifierMaterialize4 = i1.a_2.c(modifierFillMaxWidth, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            u0.q_2.D(messageMeasurePolicy, setMeasurePolicy, composer);
            u0.q_2.D(localMap4, setLocalMap, composer);
            a2.a_2.u(iHashCode4, composer, setKeyHash, composer, nodeCheck);
            u0.q_2.D(modifierMaterialize4, setModifier, composer);
            boolean selfDisconnected = this.selfDisconnected;
            // For selfDisconnected the line is fixed; otherwise opponentName is joined with a
            // suffix by a2.a_2.l. A null or empty name is passed through as is.
            String strConcat = selfDisconnected ? "Te desconectaste de la partida." : a2.a_2.l(this.opponentName, " se desconectó.");
            n0 bodyStyle = r0.j1_2.h(composer).i;
            d3_2.b(strConcat, null, r0.j1_2.f(composer).q, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
            n0 labelStyle = r0.j1_2.h(composer).k;
            d3_2.b("La partida no puede continuar.", null, r0.j1_2.f(composer).s, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0,
                    labelStyle, composer, 6, 0, 130042);
            // The two p(true) calls close the message column and then the info card, in that
            // order.
            composer.p(true);
            composer.p(true);
            float f7 = 12;
            t.d_2.c(j1_2.f(modifierCompanion, f7), composer);
            q_2 modifierClipped = m1.g_2.b(j1_2.d(modifierCompanion, 1.0F), r0.j1_2.g(composer).c);
            long backgroundColor;
            // Each branch wraps its colour read in its own a0 key group and closes it with
            // p(false). The two alternatives therefore keep separate group identities whenever the
            // flag flips.
            if (selfDisconnected) {
                composer.a0(-1546193132);
                backgroundColor = r0.j1_2.f(composer).y;
                composer.p(false);
            } else {
                composer.a0(-1546189993);
                backgroundColor = r0.j1_2.f(composer).l;
                composer.p(false);
            }
            q_2 modifierWagerBackground = o.l_2.e(modifierClipped, backgroundColor, r0.j1_2.g(composer).c);
            long borderColor;
            // The border colour comes from t_2.c with 0.4F, applied to colour w for a
            // self-disconnect and to colour j otherwise. These are the same two sources used for
            // the wager text below.
            if (selfDisconnected) {
                composer.a0(-1546180872);
                borderColor = t_2.c(0.4F, r0.j1_2.f(composer).w);
                composer.p(false);
            } else {
                composer.a0(-1546177320);
                borderColor = t_2.c(0.4F, r0.j1_2.f(composer).j);
                composer.p(false);
            }
            // The wager card uses the same border width as the other cards. Its padding is 16
            // horizontally and 12 vertically.
            q_2 modifierWagerCard = t.d_2.o(o.l_2.g(modifierWagerBackground, borderWidth, borderColor, r0.j1_2.g(composer).c), f4, f7);
            p0 wagerMeasurePolicy = t.n_2.d(boxAlignment, false);
            int iHashCode5 = Long.hashCode(composer.T);
            h1_2 localMap5 = composer.l();
            q_2 modifierMaterialize5 = i1.a_2.c(modifierWagerCard, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            u0.q_2.D(wagerMeasurePolicy, setMeasurePolicy, composer);
            u0.q_2.D(localMap5, setLocalMap, composer);
            a2.a_2.u(iHashCode5, composer, setKeyHash, composer, nodeCheck);
            u0.q_2.D(modifierMaterialize5, setModifier, composer);
            // v_2.d is given a prefix, wagerAmount and a closing suffix. The prefix is the
            // lost-wager wording when selfDisconnected is true and the returned-wager wording when
            // it is false.
            int wager = this.wagerAmount;
            String strFormat = selfDisconnected ? v_2.d("❌ Perdiste tu apuesta (", wager, " monedas)")
                    : v_2.d("✅ Tu apuesta fue devuelta (", wager, " monedas)");
            n0 wagerStyle = r0.j1_2.h(composer).k;
            long wagerColor;
            if (selfDisconnected) {
                composer.a0(1867761834);
                wagerColor = r0.j1_2.f(composer).w;
                composer.p(false);
            } else {
                composer.a0(1867764429);
                wagerColor = r0.j1_2.f(composer).j;
                composer.p(false);
            }
            // Unlike the other text calls, this one passes a full-width modifier, so its flag
            // argument is 48 instead of 0 or 6.
            d3_2.b(strFormat, j1_2.d(modifierCompanion, 1.0F), wagerColor, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, wagerStyle, composer, 48, 0, 130040);
            // Closes the wager card opened above.
            composer.p(true);
            t.d_2.c(j1_2.f(modifierCompanion, f2), composer);
            q_2 modifierButton = j1_2.d(modifierCompanion, 1.0F);
            // The exit button fills the width and calls onExitToLobby when pressed.
            PrimaryButton.show("SALIR AL LOBBY", this.onExitToLobby, modifierButton, false, false, null, composer, 390, 56);
            // Closes the outer column opened first; it must remain the last p(true) in the draw
            // path.
            composer.p(true);
        } else {
            // Runs only on the skip path, where nothing is emitted.
            composer.V();
        }
        return c0_2.a;
    }
}
