/*
 * Renders a bordered, padded column that holds a 64-unit icon box, a title, a full-width
 * description, an optional link button and an always-shown ENTENDIDO primary button. Every input
 * is fixed at construction in final fields, and only j reads them; j takes the composer and a
 * change mask as untyped arguments. Each nested layout node is opened the same way: a
 * create-or-reuse branch, then writes of the policy, locals, key hash and modifier in that order.
 * The icon box is closed by the p(true) after its icon and the outer column by the final p(true),
 * while each a0 call is matched by a later p(false).
 */
package app.match.ui;

import android.content.Context;

import d8.c0_2;

import ui.layout.elements.p0;

import i1.q_2;

import i2.z_2;

import r0.d3_2;
import r0.i0_2;

import t.j1_2;
import t.s_2;
import t.u_2;

import app.serializers.n0;

import u0.h1_2;
import u0.p_2;

public final class BalanceInfoScreen implements r8.n_2 {
    public final Context context;
    public final String description;
    public final long iconColor;
    public final String iconLabel;
    public final long onDismiss;
    public final r8.a_2 onLinkClick;
    public final r8.a_2 onSecondaryAction;
    public final v1.f_2 textStyle;
    public final String title;
    public final v1.f_2 titleStyle;

    public BalanceInfoScreen(long onDismiss, String title, String description, String iconLabel, r8.a_2 onSecondaryAction, Context context, v1.f_2 textStyle, r8.a_2 onLinkClick, v1.f_2 titleStyle, long iconColor) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.description = description;
        this.iconLabel = iconLabel;
        this.onSecondaryAction = onSecondaryAction;
        this.context = context;
        this.textStyle = textStyle;
        this.onLinkClick = onLinkClick;
        this.titleStyle = titleStyle;
        this.iconColor = iconColor;
    }

    @Override // r8.n_2
    public final Object j(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // The body is skipped through composer.V() only when the two low bits of the mask equal 2
        // and composer.E() is true; a mask of 6 gives 6 & 3 = 2 and can skip, while 7 gives 3 and
        // runs the body again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            i1.n_2 companion = i1.n_2.a;
            q_2 surface = o.l_2.e(m1.g_2.b(j1_2.d(companion, 1.0F), r0.j1_2.g(composer).e), r0.j1_2.f(composer).p, r0.j1_2.g(composer).e);
            q_2 borderDefault = o.l_2.g(surface, 1, r0.j1_2.f(composer).B, r0.j1_2.g(composer).e);
            // The same 24 is reused for the spacer above the buttons, so changing it moves both
            // the inner padding and that gap.
            float padding = 24;
            q_2 paddedModifier = t.d_2.n(borderDefault, padding);
            i1.f_2 alignment = i1.c_2.s;
            u_2 columnPolicy = s_2.a(t.j_2.c, alignment, composer, 48);
            // The key hash and locals are read before the node is opened and written into it
            // afterwards in a fixed order; the icon box below repeats the sequence with its own
            // values.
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
            z.d_2 iconBackground = z.e_2.a;
            // The long onDismiss field fills the argument slot that the outer surface fills from
            // r0.j1_2.f(composer).p; here it is a plain value, not something that gets invoked.
            q_2 iconModifier = o.l_2.e(m1.g_2.b(iconSize, iconBackground), this.onDismiss, iconBackground);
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
            q_2 iconImageSize = j1_2.i(companion, 34);
            // titleStyle goes in as the first argument of this call, sized at 34 units inside the
            // 64-unit box and given iconColor, and the p(true) right after closes that box.
            i0_2.b(this.titleStyle, null, iconImageSize, this.iconColor, composer, 432, 0);
            composer.p(true);
            t.d_2.c(j1_2.f(companion, 20), composer);
            n0 titleTextStyle = r0.j1_2.h(composer).g;
            long titleColor = r0.j1_2.f(composer).q;
            // Title and description both use alignment value 3; the description also gets the
            // full-width modifier, and its flag arguments differ with it (48 and 130040 instead of
            // 0 and 130042).
            e3.k_2 titleAlign = new e3.k_2(3);
            d3_2.b(this.title, null, titleColor, 0L, 0L, titleAlign, 0L, 0, false, 0, 0, titleTextStyle, composer, 0, 0, 130042);
            t.d_2.c(j1_2.f(companion, 12), composer);
            n0 bodyStyle = r0.j1_2.h(composer).k;
            long bodyColor = r0.j1_2.f(composer).s;
            q_2 fullWidth = j1_2.d(companion, 1.0F);
            e3.k_2 bodyAlign = new e3.k_2(3);
            d3_2.b(this.description, fullWidth, bodyColor, 0L, 0L, bodyAlign, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
            t.d_2.c(j1_2.f(companion, padding), composer);
            // The group opened here is closed by the p(false) after the optional link, whether or
            // not the link was drawn.
            composer.a0(279557050);
            String linkLabel = this.iconLabel;
            // The link button and its 10-unit spacer appear only when iconLabel and
            // onSecondaryAction are both non-null; if either is null, the 24-unit spacer is
            // followed directly by the primary button.
            if (linkLabel != null && this.onSecondaryAction != null) {
                q_2 linkModifier = j1_2.d(companion, 1.0F);
                composer.a0(279564368);
                Context context = this.context;
                // The non-short-circuit | makes both composer checks run on every pass, even when
                // the first already reports a change.
                boolean changed = composer.h(context) | composer.f(this.onSecondaryAction);
                Object remembered = composer.P();
                // remember the click handler until the context or the action change
                if (changed || remembered == u0.l_2.a) {
                    remembered = new a0.m_2(17, context, this.onSecondaryAction);
                    composer.k0(remembered);
                }
                r8.a_2 onLinkAction = (r8.a_2) remembered;
                composer.p(false);
                links.LinkButtons.linkButton(384, 8, linkModifier, linkLabel, onLinkAction, composer, this.textStyle, false);
                t.d_2.c(j1_2.f(companion, 10), composer);
            }
            composer.p(false);
            // onLinkClick, not onSecondaryAction, is handed to the ENTENDIDO button, and the
            // p(true) after it closes the outer column.
            buttons.PrimaryButtons.primaryButton("ENTENDIDO", this.onLinkClick, j1_2.d(companion, 1.0F), false, false, null, composer, 384, 56);
            composer.p(true);
        }
        return c0_2.a;
    }
}
