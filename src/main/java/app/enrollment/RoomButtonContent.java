/*
 * Supplies the row contents for six text buttons from one three-argument callback class, with one
 * shared instance per index built in the static block. invoke casts its arguments to a row scope,
 * a composer and the changed flags, then branches on index. Every branch draws unless (changed &
 * 17) equals 16 and composer.E() is true, in which case it calls composer.V(). Indices 0 and 1
 * draw an icon, then call c_2.d, then draw a label, all in one color; indices 2 to 5 draw only a
 * label. The arrow icon for index 1 is built on first use and kept in the static field
 * CoroutineUtils.cachedIcon.
 */
package app.enrollment;

import app.game.ui2.GameUi;
import app.ui.compose2.CoroutineUtils;

import gg.l_2;

import hc.Function3;

import ic.Intrinsics;

import j1.n_2;

import q1.r0_2;
import q1.t_2;

import s0.a4_2;
import s0.v3_2;
import s0.x0_2;
import s0.z3_2;

import sb.Unit;

import u.c_2;
import u.f1_2;
import u.h1_2;

import u2.o0;

import v0.q_2;
import v0.u2_2;

import w1.e_2;
import w1.f_2;
import w1.g0_2;

public final class RoomButtonContent implements Function3 {
    public static final RoomButtonContent acceptContent;
    public static final RoomButtonContent exitRoomContent;
    public static final RoomButtonContent loginPromptContent;
    public static final RoomButtonContent minimizeRoomContent;
    public static final RoomButtonContent retryContent;
    public static final RoomButtonContent signUpPromptContent;
    /**
     * Fixed per instance: 0 exit, 1 minimize, 2 retry, 3 sign-up prompt, 4 accept, 5 login prompt;
     * invoke treats any value outside 0 to 4 like 5.
     */
    public final int index;
    static {
        // The numbers given here must match the cases in invoke; swapping two of them swaps what
        // those buttons show.
        RoomButtonContent roomButtonContent = new RoomButtonContent(0);
        exitRoomContent = roomButtonContent;
        RoomButtonContent roomButtonContent2 = new RoomButtonContent(1);
        minimizeRoomContent = roomButtonContent2;
        RoomButtonContent roomButtonContent3 = new RoomButtonContent(2);
        retryContent = roomButtonContent3;
        RoomButtonContent roomButtonContent4 = new RoomButtonContent(3);
        signUpPromptContent = roomButtonContent4;
        RoomButtonContent roomButtonContent5 = new RoomButtonContent(4);
        acceptContent = roomButtonContent5;
        RoomButtonContent roomButtonContent6 = new RoomButtonContent(5);
        loginPromptContent = roomButtonContent6;
    }

    public RoomButtonContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f_2 icon;
        int i = this.index;
        // Base value for the h1_2.j and h1_2.m calls in cases 0 and 1; the other cases do not use
        // it.
        n_2 modifier = n_2.a;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                f1_2 rowScope = (f1_2) obj;
                q_2 composer = (q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.f(rowScope, "$this$TextButton");
                // For example, changed = 16 gives 16 & 17 = 16, so the branch skips when
                // composer.E() is true; changed = 17 gives 17 and changed = 0 gives 0, and both
                // draw.
                if ((changed & 17) != 16 || !composer.E()) {
                    f_2 exitIcon = GameUi.getExitToAppIcon();
                    u2_2 colorSchemeLocal = s0.f0_2.a;
                    // Icon and label both take color field w from the same color scheme local, so
                    // they stay in step.
                    long iconColor = ((s0.e0_2) composer.j(colorSchemeLocal)).w;
                    // The icon gets 18 here, while the arrow in case 1 gets 20.
                    x0_2.b(exitIcon, null, h1_2.j(modifier, 18), iconColor, composer, 432, 0);
                    c_2.d(h1_2.m(modifier, 8), composer);
                    o0 textStyle = ((z3_2) composer.j(a4_2.a)).j;
                    v3_2.b("Salir de la sala", null, ((s0.e0_2) composer.j(colorSchemeLocal)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                f1_2 rowScope2 = (f1_2) obj;
                q_2 composer2 = (q_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.E()) {
                    // The arrow icon is built once and then reused from the cache.
                    icon = CoroutineUtils.cachedIcon;
                    // Once cachedIcon is set, later calls skip this whole block, so changes to the
                    // path below only take effect while the field is still null.
                    if (icon == null) {
                        e_2 iconBuilder = new e_2("Rounded.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = g0_2.a;
                        r0_2 fill = new r0_2(t_2.b);
                        l_2 path = new l_2(5, false);
                        path.m(8.12f, 9.29f);
                        path.k(12.0f, 13.17f);
                        path.l(3.88f, -3.88f);
                        path.h(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        path.h(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        path.l(-4.59f, 4.59f);
                        path.h(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                        path.k(6.7f, 10.7f);
                        path.h(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        path.h(0.39f, -0.38f, 1.03f, -0.39f, 1.42f, 0.0f);
                        path.f();
                        // e_2.a receives the builder, the path's a field and the fill made from
                        // t_2.b; only after that does b() produce the icon that is cached and
                        // drawn.
                        e_2.a(iconBuilder, path.a, fill);
                        icon = iconBuilder.b();
                        CoroutineUtils.cachedIcon = icon;
                    }
                    u2_2 colorSchemeLocal2 = s0.f0_2.a;
                    // Case 1 uses color field f for both the arrow and the label, where case 0
                    // uses w.
                    long iconColor2 = ((s0.e0_2) composer2.j(colorSchemeLocal2)).f;
                    x0_2.b(icon, null, h1_2.j(modifier, 20), iconColor2, composer2, 432, 0);
                    c_2.d(h1_2.m(modifier, 8), composer2);
                    o0 textStyle2 = ((z3_2) composer2.j(a4_2.a)).j;
                    v3_2.b("Minimizar sala", null, ((s0.e0_2) composer2.j(colorSchemeLocal2)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 6, 0, 131066);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                f1_2 rowScope3 = (f1_2) obj;
                q_2 composer3 = (q_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.E()) {
                    // Retry is the only case that builds its style with o0.a, from text style m
                    // with color field a set into it, and it passes 0L as the color argument with
                    // 131070 as the last argument.
                    v3_2.b("REINTENTAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, o0.a(((z3_2) composer3.j(a4_2.a)).m, ((s0.e0_2) composer3.j(s0.f0_2.a)).a, 0L, null, null, 0L, 0L, null, 16777214), composer3, 6, 0, 131070);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                f1_2 rowScope4 = (f1_2) obj;
                q_2 composer4 = (q_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope4, "$this$TextButton");
                if ((changed4 & 17) != 16 || !composer4.E()) {
                    o0 textStyle3 = ((z3_2) composer4.j(a4_2.a)).k;
                    // Cases 3 and default share style k and color field f and differ only in their
                    // literal text.
                    v3_2.b("¿No tenés cuenta? Registrate", null, ((s0.e0_2) composer4.j(s0.f0_2.a)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer4, 6, 0, 131066);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                f1_2 rowScope5 = (f1_2) obj;
                q_2 composer5 = (q_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope5, "$this$TextButton");
                if ((changed5 & 17) != 16 || !composer5.E()) {
                    // Case 4 starts from the same style m as retry but passes color field a
                    // directly as the color argument.
                    o0 textStyle4 = ((z3_2) composer5.j(a4_2.a)).m;
                    v3_2.b("Entendido", null, ((s0.e0_2) composer5.j(s0.f0_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer5, 6, 0, 131066);
                } else {
                    composer5.V();
                }
                return unit;
            // Reached for index 5 and for any value outside 0 to 4.
            default:
                f1_2 rowScope6 = (f1_2) obj;
                q_2 composer6 = (q_2) obj2;
                int changed6 = ((Number) obj3).intValue();
                Intrinsics.f(rowScope6, "$this$TextButton");
                if ((changed6 & 17) != 16 || !composer6.E()) {
                    o0 textStyle5 = ((z3_2) composer6.j(a4_2.a)).k;
                    v3_2.b("¿Ya tenés cuenta? Iniciá sesión", null, ((s0.e0_2) composer6.j(s0.f0_2.a)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer6, 6, 0, 131066);
                } else {
                    composer6.V();
                }
                return unit;
        }
    }
}
