/*
 * Draws one of five pieces of UI through the composer passed to m, with kind choosing which. Kind
 * 0 builds a rules dialog: a bordered column holding a header row (info icon, title and a
 * clickable close box), a list whose content comes from fb.c_2, and a footer button. Kind 1 builds
 * a bordered card with a circular badge, a title, two message texts and a button. Kinds 2 and up
 * pass onClick and a fixed content object to a2_2.g. Every branch first tests changed and the
 * composer and may emit nothing, and every branch returns b0_2.a.
 */
package app.help;

import h2.o0;

import j2.z_2;

import q1.l0_2;
import q1.r0_2;

import s0.a2_2;
import s0.v3_2;
import s0.x0_2;

import sb.b0_2;

import u.a0_2;
import u.d1_2;
import u.e1_2;
import u.h1_2;
import u.p0_2;
import u.t_2;

import v0.k1_2;
import v0.r_2;

import w1.g0_2;

// Composable content selected by kind: rules dialog, closed-room notice and button contents.
public final class RoomRulesContent implements hc.n_2 {
    /**
     * Values 0 and 1 select the two built layouts, 2 and 3 select n6.f_2.a and p6.e_2.b as the
     * content for a2_2.g, and any other value uses p6.g_2.d.
     */
    public final int kind;
    /**
     * In kind 0 this callback is wrapped for the close box and is also given directly to the
     * "ENTENDIDO" button. In kind 1 it goes to "SALIR AL LOBBY", and in the other kinds it is the
     * first argument of a2_2.g.
     */
    public final hc.a_2 onClick;

    public RoomRulesContent(int kind, hc.a_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object m(Object composerObject, Object changed) {
        int variant = kind;
        // Each modifier chain in the branches starts again from this base value rather than
        // extending an earlier chain.
        j1.n_2 base = j1.n_2.a;
        b0_2 unit = b0_2.a;
        switch (variant) {
            case 0:
                {
                    // Game rules dialog
                    v0.q_2 composer = (v0.q_2) composerObject;
                    // The low two bits of changed are tested, so for example changed = 6 gives 6 &
                    // 3 = 2. When that holds and composer.E() returns true, only composer.V() runs
                    // and nothing below is emitted. Any other bit pattern, such as 7 giving 3,
                    // always builds the layout.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        a0_2 fillWidth = h1_2.c;
                        float dp16 = 16;
                        float dp32 = 32;
                        // The same 16 and 32 values are used in later modifiers, and dp16 is
                        // reused for the header, list and footer.
                        j1.q_2 outerModifier = u.c_2.p(fillWidth, dp16, dp32);
                        j1.h center = j1.c_2.j;
                        o0 outerPolicy = u.m_2.d(center, false);
                        int outerKey = Long.hashCode(composer.T);
                        k1_2 outerLocals = composer.l();
                        j1.q_2 outerNodeModifier = j1.a_2.c(outerModifier, composer);
                        // Only touches j2.f_2.c; the returned class object is discarded.
                        j2.f_2.c.getClass();
                        z_2 nodeFactory = j2.e_2.b;
                        // Each layout node is opened in the same order: e0, then k(nodeFactory)
                        // when composer.S is true or o0 otherwise, then the policy, the locals,
                        // the key hash, the nodeUpdate step and finally the modifier. Every later
                        // node in this branch repeats this order and reuses the setters and
                        // factory fetched here.
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        j2.d_2 setPolicy = j2.e_2.e;
                        r_2.G(setPolicy, outerPolicy, composer);
                        j2.d_2 setLocals = j2.e_2.d;
                        r_2.G(setLocals, outerLocals, composer);
                        Integer outerKeyBoxed = outerKey;
                        j2.d_2 setKeyHash = j2.e_2.f;
                        // For this first node the key hash and nodeUpdate are applied through
                        // r_2.y and r_2.C. Later nodes pass the same values in one b2.a_2.s call
                        // instead.
                        r_2.y(composer, outerKeyBoxed, setKeyHash);
                        j2.c_2 nodeUpdate = j2.e_2.g;
                        r_2.C(composer, nodeUpdate);
                        j2.d_2 setModifier = j2.e_2.c;
                        r_2.G(setModifier, outerNodeModifier, composer);
                        // The shape a2_2.i(composer).e clips the card and is given again to the
                        // border call. The border width of 1 and color B match the card border in
                        // kind 1.
                        j1.q_2 cardModifier = n1.g_2.b(h1_2.b(h1_2.d(base, 1.0F), 0.9F), a2_2.i(composer).e);
                        long cardColor = a2_2.h(composer).p;
                        l0_2 rectangle = q1.a0_2.b;
                        j1.q_2 borderedCard = p.n_2.g(p.n_2.e(cardModifier, cardColor, rectangle), 1, a2_2.h(composer).B, a2_2.i(composer).e);
                        // The column uses the vertical arrangement u.i_2.c with the alignment
                        // j1.c_2.r and flags 0. Kind 1 passes the same arrangement with a
                        // different alignment and flags 48.
                        t_2 columnPolicy = u.r_2.a(u.i_2.c, j1.c_2.r, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        k1_2 columnLocals = composer.l();
                        j1.q_2 columnNodeModifier = j1.a_2.c(borderedCard, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        r_2.G(setPolicy, columnPolicy, composer);
                        r_2.G(setLocals, columnLocals, composer);
                        b2.a_2.s(columnKey, composer, setKeyHash, composer, nodeUpdate);
                        r_2.G(setModifier, columnNodeModifier, composer);
                        j1.q_2 headerBackground = p.n_2.e(h1_2.d(base, 1.0F), a2_2.h(composer).f, rectangle);
                        float dp20 = 20;
                        j1.q_2 headerModifier = u.c_2.p(headerBackground, dp20, dp16);
                        j1.h centerStart = j1.c_2.f;
                        o0 headerPolicy = u.m_2.d(centerStart, false);
                        int headerKey = Long.hashCode(composer.T);
                        k1_2 headerLocals = composer.l();
                        j1.q_2 headerNodeModifier = j1.a_2.c(headerModifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        r_2.G(setPolicy, headerPolicy, composer);
                        r_2.G(setLocals, headerLocals, composer);
                        b2.a_2.s(headerKey, composer, setKeyHash, composer, nodeUpdate);
                        r_2.G(setModifier, headerNodeModifier, composer);
                        j1.q_2 rowModifier = h1_2.d(base, 1.0F);
                        j1.g_2 centerVertically = j1.c_2.p;
                        // The header row arranges its children with u.i_2.a and the vertical
                        // alignment j1.c_2.p, holding the icon, a spacer, the title and the close
                        // box in that order.
                        e1_2 rowPolicy = d1_2.a(u.i_2.a, centerVertically, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        k1_2 rowLocals = composer.l();
                        j1.q_2 rowNodeModifier = j1.a_2.c(rowModifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        r_2.G(setPolicy, rowPolicy, composer);
                        r_2.G(setLocals, rowLocals, composer);
                        b2.a_2.s(rowKey, composer, setKeyHash, composer, nodeUpdate);
                        r_2.G(setModifier, rowNodeModifier, composer);
                        // Info icon vector, built once and cached
                        w1.f_2 infoIcon = p1.b_2.c;
                        // The cache is the static field p1.b_2.c, so the builder below runs only
                        // while that field is null. Once it is set, later calls from any instance
                        // reuse the stored vector.
                        if (infoIcon == null) {
                            // The builder is named "Rounded.Info" and all four size arguments are
                            // 24, so the path coordinates that follow are in that 24-unit space.
                            w1.e_2 iconBuilder = new w1.e_2("Rounded.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = g0_2.a;
                            r0_2 fill = new r0_2(q1.t_2.b);
                            gg.l_2 path = l5.c_2.f(12.0F, 2.0F);
                            path.g(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.o(4.48F, 10.0F, 10.0F, 10.0F);
                            path.o(10.0F, -4.48F, 10.0F, -10.0F);
                            path.n(17.52F, 2.0F, 12.0F, 2.0F);
                            path.f();
                            path.m(12.0F, 17.0F);
                            path.h(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.s(-4.0F);
                            path.h(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.o(1.0F, 0.45F, 1.0F, 1.0F);
                            path.s(4.0F);
                            path.h(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.f();
                            path.m(13.0F, 9.0F);
                            path.j(-2.0F);
                            path.k(11.0F, 7.0F);
                            path.j(2.0F);
                            path.s(2.0F);
                            path.f();
                            // The finished path list path.a is added with the fill built from
                            // q1.t_2.b, and only then does b() produce the vector that is stored
                            // in the cache.
                            w1.e_2.a(iconBuilder, path.a, fill);
                            infoIcon = iconBuilder.b();
                            p1.b_2.c = infoIcon;
                        }
                        long infoTint = a2_2.h(composer).g;
                        // The icon is passed a null description, unlike the close icon, which is
                        // given "Cerrar".
                        x0_2.b(infoIcon, null, h1_2.j(base, 24), infoTint, composer, 432, 0);
                        u.c_2.d(h1_2.m(base, 12), composer);
                        // The title style is a copy of theme style h with y2.r_2.m and k8.b_2.F(1)
                        // applied; the mask 16777083 tells u2.o0.a which arguments to take as
                        // given.
                        u2.o0 titleStyle = u2.o0.a(a2_2.j(composer).h, 0L, 0L, y2.r_2.m, null, k8.b_2.F(1), 0L, null, 16777083);
                        long titleColor = a2_2.h(composer).g;
                        double weight = 1.0F;
                        // With weight fixed at 1.0 this check passes. Only a value of zero or less
                        // would reach v.a_2.a with the message.
                        if (!(weight > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The title receives p0_2(1.0F, true), whose 1.0 matches the weight that
                        // the preceding check tests. Its mask 131064 differs from the 130042 used
                        // by the texts in kind 1.
                        v3_2.b("REGLAS DEL JUEGO", new p0_2(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 6, 0, 131064);
                        // The close box is 32 square, clipped to the circle a0.e_2.a and filled
                        // with theme color g at 0.15 alpha. The same g is used for the icons and
                        // the title.
                        j1.q_2 closeBackground = p.n_2.e(n1.g_2.b(h1_2.j(base, dp32), a0.e_2.a), q1.t_2.c(0.15F, a2_2.h(composer).g), rectangle);
                        composer.b0(-837009046);
                        hc.a_2 action = onClick;
                        boolean actionChanged = composer.f(action);
                        // Worked cases: on the first pass P returns the empty slot, so a g6.l_2
                        // wrapper around onClick is created and stored with l0. On a later pass
                        // with the same onClick, f returns false and the slot holds the wrapper,
                        // so it is reused. A different onClick makes f return true and the wrapper
                        // is rebuilt.
                        Object rememberedClick = composer.P();
                        v0.f_2 emptySlot = v0.m_2.a;
                        if (actionChanged || rememberedClick == emptySlot) {
                            rememberedClick = new g6.l_2(10, action);
                            composer.l0(rememberedClick);
                        }
                        hc.a_2 onClose = (hc.a_2) rememberedClick;
                        composer.p(false);
                        // The close box is made clickable with the remembered wrapper, not with
                        // onClick itself.
                        j1.q_2 closeModifier = p.n_2.j(closeBackground, false, null, onClose, 15);
                        o0 closePolicy = u.m_2.d(center, false);
                        int closeKey = Long.hashCode(composer.T);
                        k1_2 closeLocals = composer.l();
                        j1.q_2 closeNodeModifier = j1.a_2.c(closeModifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        r_2.G(setPolicy, closePolicy, composer);
                        r_2.G(setLocals, closeLocals, composer);
                        b2.a_2.s(closeKey, composer, setKeyHash, composer, nodeUpdate);
                        r_2.G(setModifier, closeNodeModifier, composer);
                        // The close icon comes from p1.b_2.q() and is not stored in the info icon
                        // cache.
                        w1.f_2 closeIcon = p1.b_2.q();
                        long closeTint = a2_2.h(composer).g;
                        x0_2.b(closeIcon, "Cerrar", h1_2.j(base, 18), closeTint, composer, 432, 0);
                        // Called right after the close icon, before the list is added to the
                        // column.
                        b2.a_2.x(composer, true, true, true);
                        j1.q_2 listBase = h1_2.d(base, 1.0F);
                        // Repeats the weight test for the list's p0_2(1.0F, true), with the same
                        // outcome as for the title.
                        if (!(weight > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        j1.q_2 listModifier = u.c_2.p(listBase.c(new p0_2(1.0F, true)), dp20, dp16);
                        // Items in the list are spaced by u.i_2.g(dp20), so that spacing is the
                        // same 20 as the list's first padding value.
                        u.g_2 itemSpacing = u.i_2.g(dp20);
                        composer.b0(658015097);
                        Object rememberedContent = composer.P();
                        // Unlike the click wrapper, this has no input to compare, so fb.c_2(25) is
                        // created only when the slot is empty and is then reused on every later
                        // pass.
                        if (rememberedContent == emptySlot) {
                            rememberedContent = new fb.c_2(25);
                            composer.l0(rememberedContent);
                        }
                        hc.k_2 listContent = (hc.k_2) rememberedContent;
                        composer.p(false);
                        // The list gets the remembered content, the weighted modifier and the item
                        // spacing, with the other options passed as null or false.
                        p1.f_2.a(805330944, 494, listContent, null, listModifier, null, null, itemSpacing, null, composer, null, false);
                        j1.q_2 footerModifier = u.c_2.p(h1_2.d(base, 1.0F), dp20, dp16);
                        o0 footerPolicy = u.m_2.d(centerStart, false);
                        int footerKey = Long.hashCode(composer.T);
                        k1_2 footerLocals = composer.l();
                        j1.q_2 footerNodeModifier = j1.a_2.c(footerModifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        r_2.G(setPolicy, footerPolicy, composer);
                        r_2.G(setLocals, footerLocals, composer);
                        b2.a_2.s(footerKey, composer, setKeyHash, composer, nodeUpdate);
                        r_2.G(setModifier, footerNodeModifier, composer);
                        // The footer button receives onClick directly and fills the footer width.
                        p1.h.a("ENTENDIDO", action, h1_2.d(base, 1.0F), false, false, null, composer, 390, 56);
                        // This second x call follows the footer button and ends the rules branch.
                        b2.a_2.x(composer, true, true, true);
                    }
                    return unit;
                }
            case 1:
                {
                    // Closed room notice
                    v0.q_2 composer = (v0.q_2) composerObject;
                    // Uses the same low-two-bit skip test as the rules dialog.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The card is clipped and bordered with shape e and given background color
                        // p, so it matches the rules dialog card but is not limited to 0.9 of the
                        // height.
                        j1.q_2 cardBackground = p.n_2.e(n1.g_2.b(h1_2.d(base, 1.0F), a2_2.i(composer).e), a2_2.h(composer).p, a2_2.i(composer).e);
                        float borderWidth = 1;
                        j1.q_2 borderedCard = p.n_2.g(cardBackground, borderWidth, a2_2.h(composer).B, a2_2.i(composer).e);
                        float dp24 = 24;
                        j1.q_2 cardModifier = u.c_2.o(borderedCard, dp24);
                        j1.f_2 centerHorizontally = j1.c_2.s;
                        // Children of this column are centered horizontally, and the text column
                        // nested inside it uses the same alignment.
                        t_2 columnPolicy = u.r_2.a(u.i_2.c, centerHorizontally, composer, 48);
                        int columnKey = Long.hashCode(composer.T);
                        k1_2 columnLocals = composer.l();
                        j1.q_2 columnNodeModifier = j1.a_2.c(cardModifier, composer);
                        j2.f_2.c.getClass();
                        z_2 nodeFactory = j2.e_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        j2.d_2 setPolicy = j2.e_2.e;
                        r_2.G(setPolicy, columnPolicy, composer);
                        j2.d_2 setLocals = j2.e_2.d;
                        r_2.G(setLocals, columnLocals, composer);
                        Integer columnKeyBoxed = columnKey;
                        j2.d_2 setKeyHash = j2.e_2.f;
                        r_2.y(composer, columnKeyBoxed, setKeyHash);
                        j2.c_2 nodeUpdate = j2.e_2.g;
                        r_2.C(composer, nodeUpdate);
                        j2.d_2 setModifier = j2.e_2.c;
                        r_2.G(setModifier, columnNodeModifier, composer);
                        j1.q_2 badgeSize = h1_2.j(base, 64);
                        a0.d_2 circle = a0.e_2.a;
                        // The badge is 64 square, clipped to a circle and filled with theme color
                        // y. Its icon from k8.b_2.C() is drawn at 34 with tint w.
                        j1.q_2 badgeModifier = p.n_2.e(n1.g_2.b(badgeSize, circle), a2_2.h(composer).y, circle);
                        o0 badgePolicy = u.m_2.d(j1.c_2.j, false);
                        int badgeKey = Long.hashCode(composer.T);
                        k1_2 badgeLocals = composer.l();
                        j1.q_2 badgeNodeModifier = j1.a_2.c(badgeModifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        r_2.G(setPolicy, badgePolicy, composer);
                        r_2.G(setLocals, badgeLocals, composer);
                        b2.a_2.s(badgeKey, composer, setKeyHash, composer, nodeUpdate);
                        r_2.G(setModifier, badgeNodeModifier, composer);
                        w1.f_2 badgeIcon = k8.b_2.C();
                        long badgeTint = a2_2.h(composer).w;
                        x0_2.b(badgeIcon, null, h1_2.j(base, 34), badgeTint, composer, 432, 0);
                        // This p(true) comes right after the badge icon, before the spacer and
                        // title. This branch calls composer.p(true) four times, once for each of
                        // its four e0 calls.
                        composer.p(true);
                        u.c_2.d(h1_2.f(base, 20), composer);
                        u2.o0 titleStyle = a2_2.j(composer).g;
                        // The title and both message texts pass new f3.k_2(3) and mask 130042, and
                        // the title and first message use text color q.
                        v3_2.b("SALA CERRADA", null, a2_2.h(composer).q, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, titleStyle,
                                composer, 6, 0, 130042);
                        float dp16 = 16;
                        u.c_2.d(h1_2.f(base, dp16), composer);
                        // The message box is clipped, filled with color r and bordered with shape
                        // c, then given 16 and 14 as the two values to u.c_2.p.
                        j1.q_2 messageModifier = u.c_2.p(p.n_2.g(p.n_2.e(n1.g_2.b(h1_2.d(base, 1.0F), a2_2.i(composer).c), a2_2.h(composer).r,
                                a2_2.i(composer).c), borderWidth, a2_2.h(composer).B, a2_2.i(composer).c), dp16, 14);
                        o0 messagePolicy = u.m_2.d(j1.c_2.f, false);
                        int messageKey = Long.hashCode(composer.T);
                        k1_2 messageLocals = composer.l();
                        j1.q_2 messageNodeModifier = j1.a_2.c(messageModifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        r_2.G(setPolicy, messagePolicy, composer);
                        r_2.G(setLocals, messageLocals, composer);
                        b2.a_2.s(messageKey, composer, setKeyHash, composer, nodeUpdate);
                        r_2.G(setModifier, messageNodeModifier, composer);
                        j1.q_2 textColumnModifier = h1_2.d(base, 1.0F);
                        // The two message texts are arranged by u.i_2.g(6) and centered
                        // horizontally, with flags 54.
                        t_2 textColumnPolicy = u.r_2.a(u.i_2.g(6), centerHorizontally, composer, 54);
                        int textColumnKey = Long.hashCode(composer.T);
                        k1_2 textColumnLocals = composer.l();
                        j1.q_2 textColumnNodeModifier = j1.a_2.c(textColumnModifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        r_2.G(setPolicy, textColumnPolicy, composer);
                        r_2.G(setLocals, textColumnLocals, composer);
                        b2.a_2.s(textColumnKey, composer, setKeyHash, composer, nodeUpdate);
                        r_2.G(setModifier, textColumnNodeModifier, composer);
                        u2.o0 bodyStyle = a2_2.j(composer).i;
                        v3_2.b("La sala dej\u00f3 de estar disponible.", null, a2_2.h(composer).q, 0L, null, 0L,
                                new f3.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 130042);
                        u2.o0 hintStyle = a2_2.j(composer).k;
                        // The second message uses color s and style k, so it is set apart from the
                        // first message, which uses q and style i.
                        v3_2.b("Pod\u00e9s crear tu propia sala o unirte a otra.", null, a2_2.h(composer).s, 0L, null, 0L,
                                new f3.k_2(3), 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 130042);
                        // These two calls follow the text column and the message box, before the
                        // 24 spacer and the button are added to the outer column.
                        composer.p(true);
                        composer.p(true);
                        u.c_2.d(h1_2.f(base, dp24), composer);
                        j1.q_2 buttonModifier = h1_2.d(base, 1.0F);
                        // The button fills the width and receives onClick itself; no remembered
                        // wrapper is used in this branch.
                        p1.h.a("SALIR AL LOBBY", onClick, buttonModifier, false, false, null, composer, 390, 56);
                        // This last p(true) follows the button and ends the card column.
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    v0.q_2 composer = (v0.q_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        d1.g_2 content = n6.f_2.a;
                        // Kinds 2, 3 and the default pass the same flags 805306368 and 510 and
                        // differ only in the content object given to a2_2.g.
                        a2_2.g(onClick, null, false, null, null, null, content, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 3:
                {
                    v0.q_2 composer = (v0.q_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        d1.g_2 content = p6.e_2.b;
                        a2_2.g(onClick, null, false, null, null, null, content, composer, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    v0.q_2 composer = (v0.q_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        d1.g_2 content = p6.g_2.d;
                        a2_2.g(onClick, null, false, null, null, null, content, composer, 805306368, 510);
                    }
                    return unit;
                }
        }
    }
}
