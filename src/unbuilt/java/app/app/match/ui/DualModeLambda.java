/*
 * Holds the arguments for one of two composable calls and forwards them when j runs. kind 0 is set
 * by the ten-argument constructor and calls ActionComponents.infoCard; kind 1 is set by the
 * eleven-argument constructor and calls r0.r1_2.a. Both constructors put differently typed values
 * into the same Object fields, so each cast in j holds only for the pairing its own constructor
 * wrote. The change-mask argument is converted to a number, but its value is not used.
 */
package app.match.ui;

import d8.c0_2;

import i1.q_2;

import t.r1_2;

import u0.p_2;

public final class DualModeLambda implements r8.n_2 {
    public final d8.e_2 action;
    public final long content;
    public final Object endColor;
    public final Object extra;
    public final int kind;
    public final int label;
    public final Object modifier;
    public final Object shape;
    public final Object startColor;
    public final Object style;
    public final long trailing;

    /**
     * Kind 0 stores the two icons, the title, subtitle, action label and two callbacks in the
     * generic fields, and label carries caller flags that j later ORs with 1.
     */
    public DualModeLambda(v1.f_2 startColor, long content, long trailing, String endColor, String modifier, r8.a_2 shape, String style, r8.a_2 action, v1.f_2 extra, int label) {
        this.kind = 0;
        this.startColor = startColor;
        this.content = content;
        this.trailing = trailing;
        this.endColor = endColor;
        this.modifier = modifier;
        this.shape = shape;
        this.style = style;
        this.action = action;
        this.extra = extra;
        this.label = label;
    }

    @Override // r8.n_2
    public final Object j(Object composerArg, Object changedArg) {
        // the fields hold different values depending on which constructor filled them
        switch (this.kind) {
            case 0: {
                v1.f_2 startIcon = (v1.f_2) this.startColor;
                String title = (String) this.endColor;
                String subtitle = (String) this.modifier;
                r8.a_2 onAction = (r8.a_2) this.shape;
                String actionLabel = (String) this.style;
                r8.a_2 onSecondaryAction = (r8.a_2) this.action;
                v1.f_2 endIcon = (v1.f_2) this.extra;
                p_2 composer = (p_2) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is set on the stored flags before F is applied; for example, a stored 4 is
                // passed as F(5) and a stored 5 stays F(5).
                int flags = u0.q_2.F(this.label | 1);
                components.ActionComponents.infoCard(startIcon, this.content, this.trailing, title, subtitle, onAction, actionLabel, onSecondaryAction, endIcon, composer, flags);
                break;
            }
            default: {
                q_2 modifier = (q_2) this.startColor;
                c1.h_2 topBar = (c1.h_2) this.extra;
                c1.h_2 bottomBar = (c1.h_2) this.endColor;
                r8.n_2 snackbarHost = (r8.n_2) this.modifier;
                r8.n_2 floatingActionButton = (r8.n_2) this.style;
                r1_2 contentWindowInsets = (r1_2) this.shape;
                c1.h_2 body = (c1.h_2) this.action;
                p_2 composer = (p_2) composerArg;
                ((Number) changedArg).intValue();
                // Kind 1 does not use the stored flags as flags: a fixed constant goes through F,
                // and label is forwarded as an ordinary int argument beside content and trailing.
                int flags = u0.q_2.F(805306801);
                r0.r1_2.a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, this.label, this.content, this.trailing, contentWindowInsets, body, composer, flags);
                break;
            }
        }
        return c0_2.a;
    }

    /**
     * Kind 1 fills startColor with the modifier, extra, endColor and action with the three c1.h_2
     * values, modifier and style with the two r8.n_2 values, and shape with the insets.
     */
    public DualModeLambda(q_2 startColor, c1.h_2 extra, c1.h_2 endColor, r8.n_2 modifier, r8.n_2 style, int label, long content, long trailing, r1_2 shape, c1.h_2 action, int changed) {
        this.kind = 1;
        this.startColor = startColor;
        this.extra = extra;
        this.endColor = endColor;
        this.modifier = modifier;
        this.style = style;
        this.label = label;
        this.content = content;
        this.trailing = trailing;
        this.shape = shape;
        this.action = action;
    }
}
