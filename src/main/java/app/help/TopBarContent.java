/*
 * Draws one of two contents, picked by the constructor used. The string constructor sets index 0
 * and yields a centered card with an icon badge, title, message and two buttons. The Usuario
 * constructor sets index 1 and shows ProfileUi.ProfileHeader. Both constructors fill the same six
 * Object fields, so m casts them according to index. On both paths, when the second argument has
 * bit 2 set and bit 1 clear and the composer's E() is true, only V() runs.
 */
package app.help;

import android.content.Context;

import h2.o0;

import j2.z_2;

import app.enrollment.ShareAndLinkActions;

import app.game.ui2.ProfileUi;

import app.online2.Usuario;

import app.ui.AppUiUtilsKt;

import app.components.PrimaryButtonKt;
import app.ui.compose2.UiHelpersKt;

import s0.a2_2;
import s0.v3_2;
import s0.x0_2;

import sb.b0_2;

import u.d1_2;
import u.e1_2;
import u.f1_2;
import u.h1_2;
import u.r_2;
import u.t_2;

import v0.k1_2;
import v0.t2_2;
import v0.v0_2;

public final class TopBarContent implements hc.n_2 {
    /**
     * For index 0 these hold the title, the message and the two button labels as strings, with
     * onBack an hc.a_2. For index 1, header is the Usuario, body is the Context, and footer, label
     * and onBack are v0_2 states.
     */
    public final Object header;
    public final Object body;
    public final Object footer;
    public final Object label;
    public final hc.a_2 onAction;
    public final Object onBack;
    /**
     * Set only by the constructors, to 0 or 1; m treats every value other than 0 as the profile
     * layout.
     */
    public final int index;

    /**
     * Arguments pair with the buttons: str3 labels the text button that runs voidAction, and str4
     * labels the PrimaryButton that runs voidAction2.
     */
    public TopBarContent(String str, String str2, String str3, hc.a_2 voidAction, String str4, hc.a_2 voidAction2) {
        this.index = 0;
        this.header = str;
        this.body = str2;
        this.footer = str3;
        this.onAction = voidAction;
        this.label = str4;
        this.onBack = voidAction2;
    }

    /**
     * The three states must hold an Integer, a Boolean and a Boolean in that order; footer and
     * label are later cast to t2_2, so a v0_2 that is not also a t2_2 fails there.
     */
    public TopBarContent(Usuario usuario, Context context, hc.a_2 voidAction, v0_2 composeState, v0_2 composeState2, v0_2 composeState3) {
        this.index = 1;
        this.header = usuario;
        this.body = context;
        this.onAction = voidAction;
        this.footer = composeState;
        this.label = composeState2;
        this.onBack = composeState3;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                {
                    // Card with an icon badge, a title, a message and two buttons side by side.
                    v0.q_2 c = (v0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && c.E()) {
                        c.V();
                    } else {
                        j1.n_2 modifier = j1.n_2.a;
                        j1.q_2 cardModifier = p.n_2.g(p.n_2.e(n1.g_2.b(h1_2.d(modifier, 1.0F), a2_2.i(c).e), a2_2.h(c).p,
                                a2_2.i(c).e), 1, a2_2.h(c).B, a2_2.i(c).e);
                        // This same 24 is reused for the gap above the button row, so editing it
                        // moves both.
                        float padding = 24;
                        j1.q_2 paddedModifier = u.c_2.o(cardModifier, padding);
                        j1.f_2 centerAlignment = j1.c_2.s;
                        String title = (String) this.header;
                        String message = (String) this.body;
                        String footerLabel = (String) this.footer;
                        String buttonLabel = (String) this.label;
                        hc.a_2 onBack = (hc.a_2) this.onBack;
                        t_2 columnPolicy = r_2.a(u.i_2.c, centerAlignment, c, 48);
                        int columnKey = Long.hashCode(c.T);
                        k1_2 columnLocals = c.l();
                        j1.q_2 columnModifier = j1.a_2.c(paddedModifier, c);
                        j2.f_2.c.getClass();
                        z_2 nodeFactory = j2.e_2.b;
                        // The column, icon box and button row each follow the same sequence: e0(),
                        // then k(nodeFactory) or o0() depending on S, then the policy, locals, key
                        // and modifier setters in that order. The three openings are matched by
                        // three p(true) calls: the box closes right after its icon, and the row
                        // and the column close together at the end, row first.
                        c.e0();
                        if (c.S) {
                            c.k(nodeFactory);
                        } else {
                            c.o0();
                        }
                        j2.d_2 setPolicy = j2.e_2.e;
                        v0.r_2.G(setPolicy, columnPolicy, c);
                        j2.d_2 setLocals = j2.e_2.d;
                        v0.r_2.G(setLocals, columnLocals, c);
                        Integer columnKeyValue = columnKey;
                        j2.d_2 setKey = j2.e_2.f;
                        v0.r_2.y(c, columnKeyValue, setKey);
                        j2.c_2 setKeyFallback = j2.e_2.g;
                        v0.r_2.C(c, setKeyFallback);
                        j2.d_2 setModifier = j2.e_2.c;
                        v0.r_2.G(setModifier, columnModifier, c);
                        j1.q_2 badgeSize = h1_2.j(modifier, 64);
                        a0.d_2 circleShape = a0.e_2.a;
                        j1.q_2 badgeModifier = p.n_2.e(n1.g_2.b(badgeSize, circleShape), a2_2.h(c).y, circleShape);
                        o0 boxPolicy = u.m_2.d(j1.c_2.j, false);
                        int boxKey = Long.hashCode(c.T);
                        k1_2 boxLocals = c.l();
                        j1.q_2 boxModifier = j1.a_2.c(badgeModifier, c);
                        c.e0();
                        if (c.S) {
                            c.k(nodeFactory);
                        } else {
                            c.o0();
                        }
                        v0.r_2.G(setPolicy, boxPolicy, c);
                        v0.r_2.G(setLocals, boxLocals, c);
                        b2.a_2.s(boxKey, c, setKey, c, setKeyFallback);
                        v0.r_2.G(setModifier, boxModifier, c);
                        // The badge draws the icon from AppUiUtilsKt.buildLogoutIcon at size 28
                        // inside the size-64 circle, tinted with a2_2.h(c).w.
                        w1.f_2 icon = AppUiUtilsKt.buildLogoutIcon();
                        long iconTint = a2_2.h(c).w;
                        x0_2.b(icon, null, h1_2.j(modifier, 28), iconTint, c, 432, 0);
                        c.p(true);
                        u.c_2.d(h1_2.f(modifier, 20), c);
                        u2.o0 headerStyle = a2_2.j(c).g;
                        // Title and message both get f3.k_2(3) and the mask 130042; they differ
                        // only in color and in the style read from a2_2.j(c).
                        v3_2.b(title, null, a2_2.h(c).q, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, headerStyle, c, 0, 0,
                                130042);
                        u.c_2.d(h1_2.f(modifier, 12), c);
                        u2.o0 subtitle = a2_2.j(c).k;
                        v3_2.b(message, null, a2_2.h(c).s, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, subtitle, c, 0, 0,
                                130042);
                        u.c_2.d(h1_2.f(modifier, padding), c);
                        j1.q_2 rowSize = h1_2.d(modifier, 1.0F);
                        e1_2 rowPolicy = d1_2.a(u.i_2.g(10), j1.c_2.o, c, 6);
                        int rowKey = Long.hashCode(c.T);
                        k1_2 rowLocals = c.l();
                        j1.q_2 rowModifier = j1.a_2.c(rowSize, c);
                        c.e0();
                        if (c.S) {
                            c.k(nodeFactory);
                        } else {
                            c.o0();
                        }
                        v0.r_2.G(setPolicy, rowPolicy, c);
                        v0.r_2.G(setLocals, rowLocals, c);
                        b2.a_2.s(rowKey, c, setKey, c, setKeyFallback);
                        v0.r_2.G(setModifier, rowModifier, c);
                        j1.q_2 weighted = f1_2.a(1.0F);
                        float buttonHeight = 48;
                        j1.q_2 footerModifier = h1_2.f(weighted, buttonHeight);
                        // The text button gets footerLabel and onAction, and the PrimaryButton
                        // gets buttonLabel and onBack; both use f1_2.a(1.0F) with height 48,
                        // spaced by u.i_2.g(10).
                        UiHelpersKt.drawTextButton(0, 24, onAction, footerModifier, footerLabel, c, null, false);
                        PrimaryButtonKt.PrimaryButton(buttonLabel, onBack, h1_2.f(f1_2.a(1.0F), buttonHeight), false, false,
                                null, c, 0, 56);
                        c.p(true);
                        c.p(true);
                    }
                    return b0_2.a;
                }
            default:
                {
                    v0.q_2 composer = (v0.q_2) obj;
                    int i2 = ((Number) obj2).intValue();
                    Context context = (Context) this.body;
                    if ((i2 & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The states are read here on every run of this branch, not in the
                        // constructor, so their current values reach the header.
                        Integer intValue2 = (Integer) ((t2_2) this.footer).getValue();
                        // Each getValue result is unboxed, so a null in either Boolean state
                        // throws NullPointerException here.
                        boolean booleanValue = (Boolean) ((t2_2) this.label).getValue();
                        boolean booleanValue2 = (Boolean) ((v0_2) this.onBack).getValue();
                        Usuario usuario = (Usuario) this.header;
                        // composer.b0 here and composer.p(false) below bracket the cached share
                        // action and must stay paired.
                        composer.b0(-1153447258);
                        // The share action is remembered and recreated only when the context changes.
                        boolean z33 = composer.h(context);
                        Object P = composer.P();
                        // A new ShareAndLinkActions(context, 1) is built when composer.h(context)
                        // is true or the stored P equals v0.m_2.a, then written back with l0;
                        // otherwise the stored object is reused as the hc.a_2 callback.
                        if (z33 || P == v0.m_2.a) {
                            P = new ShareAndLinkActions(context, 1);
                            composer.l0(P);
                        }
                        hc.a_2 voidAction = (hc.a_2) P;
                        composer.p(false);
                        hc.a_2 voidAction2 = this.onAction;
                        ProfileUi.ProfileHeader(usuario, intValue2, booleanValue, voidAction, booleanValue2, voidAction2, composer, 0);
                    }
                    return b0_2.a;
                }
        }
    }
}
