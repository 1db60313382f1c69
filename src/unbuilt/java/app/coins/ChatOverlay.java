/*
 * Supplies three composable bodies over one shared text state, picked by the variant given at
 * construction. One is a setting row with a fixed caption, one wraps supplied content and draws a
 * dimmed placeholder while the text is empty, and one is a tinted panel showing the current text
 * followed by a fixed suffix. Each branch casts its three untyped arguments to the types it needs
 * and returns b0_2.a.
 */
package app.coins;

import h2.o0;

import j2.z_2;

import m.a0_2;

import s0.a4_2;
import s0.e0_2;
import s0.f0_2;
import s0.m2;
import s0.n2_2;
import s0.v3_2;
import s0.z3_2;

import sb.b0_2;

import v0.k1_2;
import v0.u2_2;
import v0.v0_2;

public final class ChatOverlay implements hc.o_2 {
    public final int variant;
    public final v0_2 textState;

    public ChatOverlay(v0_2 textState, int variant) {
        this.variant = variant;
        this.textState = textState;
    }

    @Override
    public final Object l(Object first, Object second, Object third) {
        switch (variant) {
            case 0: {
                a0_2 scope = (a0_2) first;
                v0.q_2 composer = (v0.q_2) second;
                ((Number) third).intValue();
                ic.l_2.f(scope, "$this$AnimatedVisibility");
                app.domino.ui.AppUtils.renderSettingRow("MODO DE EQUIPO", p0.a_2.s(), d1.m_2.c(786120702, new GameSettingsContent(textState, 1), composer), composer, 390);
                return b0_2.a;
            }
            case 1: {
                hc.n_2 content = (hc.n_2) first;
                v0.q_2 composer = (v0.q_2) second;
                int intValue = ((Number) third).intValue();
                ic.l_2.f(content, "campo");
                // When bits 2 and 4 of the incoming flags are both clear, one of them is set from
                // composer.h(content): 4 if it returns true, else 2. For example, 0 with true
                // becomes 4, while 6 is kept as is.
                int flags = (intValue & 6) == 0 ? intValue | (composer.h(content) ? 4 : 2) : intValue;
                // 0x13 keeps bits 1, 2 and 16, and a result of 18 means 16 and 2 are set and 1 is
                // clear. So flags of 18 or 22 qualify, while 4 does not.
                if ((flags & 0x13) == 18 && composer.E()) {
                    composer.V();
                } else {
                    o0 measurePolicy = u.m_2.d(j1.c_2.i, false);
                    int hashCode = Long.hashCode(composer.T);
                    k1_2 localMap = composer.l();
                    j1.q_2 modifier = j1.a_2.c(j1.n_2.a, composer);
                    j2.f_2.c.getClass();
                    z_2 ctor = j2.e_2.b;
                    composer.e0();
                    // Only when composer.S is true is the node created with the j2.e_2.b
                    // constructor; otherwise o0 is called instead.
                    if (composer.S) composer.k(ctor);
                    else composer.o0();
                    v0.r_2.G(j2.e_2.e, measurePolicy, composer);
                    v0.r_2.G(j2.e_2.d, localMap, composer);
                    v0.r_2.y(composer, hashCode, j2.e_2.f);
                    v0.r_2.C(composer, j2.e_2.g);
                    v0.r_2.G(j2.e_2.c, modifier, composer);
                    composer.b0(1862079017);
                    // Placeholder shown while the text is empty
                    if (((String) textState.getValue()).length() == 0) {
                        u2.o0 textStyle = ((z3_2) composer.j(a4_2.a)).k;
                        v3_2.b("Escribe un mensaje...", null, q1.t_2.c(0.5F, ((e0_2) composer.j(f0_2.a)).s), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                    }
                    composer.p(false);
                    // The supplied content is invoked after the placeholder, inside the same node.
                    // Only bits 2, 4 and 8 of the flags are forwarded, so 22 becomes 6.
                    content.m(composer, flags & 0xe);
                    composer.p(true);
                }
                return b0_2.a;
            }
            default: {
                a0_2 scope = (a0_2) first;
                v0.q_2 composer = (v0.q_2) second;
                ((Number) third).intValue();
                ic.l_2.f(scope, "$this$AnimatedVisibility");
                u2_2 localShapes = n2_2.a;
                a0.d_2 shape = ((m2) composer.j(localShapes)).b;
                j1.q_2 modifier = n1.g_2.b(j1.n_2.a, shape);
                u2_2 localColors = f0_2.a;
                // The background is colors.p at 95% alpha, drawn with the same shape b that the
                // n1.g_2.b modifier was given.
                j1.q_2 sizedModifier = u.c_2.p(p.n_2.e(modifier, q1.t_2.c(0.95F, ((e0_2) composer.j(localColors)).p), ((m2) composer.j(localShapes)).b), 16, 8);
                o0 measurePolicy = u.m_2.d(j1.c_2.f, false);
                int hashCode = Long.hashCode(composer.T);
                k1_2 localMap = composer.l();
                j1.q_2 materialized = j1.a_2.c(sizedModifier, composer);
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
                // b2.a_2.j builds the label from the current text and a fixed suffix, so it is
                // read again from textState each time this branch runs.
                String reconnectText = b2.a_2.j((String) textState.getValue(), " reconectando\u2026");
                u2.o0 reconnectStyle = ((z3_2) composer.j(a4_2.a)).h;
                v3_2.b(reconnectText, null, ((e0_2) composer.j(localColors)).q, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, reconnectStyle, composer, 0, 0, 130042);
                composer.p(true);
                return b0_2.a;
            }
        }
    }
}
