/*
 * Captures the arguments for a button-like row composable and draws it when invoked with a
 * composer and change flags. Kinds 0 and 1 draw the CommonWidgets and PanelWidgets icon-button
 * rows with an i1.q_2 content, and kind 2 draws FormWidgets.ActionRow with a String content. The
 * second constructor fixes kind 2, so the runtime type of $content has to match kind.
 */
package app.game.screens;

import d8.c0_2;

import forms.FormWidgets;
import panels.PanelWidgets;
import widgets.CommonWidgets;

public final class ScreenContentLambda implements r8.n_2 {
    public final int kind;
    /**
     * Typed as Object because it holds either an i1.q_2 or a String, depending on kind. j casts
     * it, so a mismatch throws ClassCastException.
     */
    public final Object $content;
    public final v1.f_2 $modifier;
    public final String $text;
    public final boolean $enabled;
    public final r8.a_2 $onClick;
    /**
     * Change bits captured at construction and forwarded to the row. For kind 2, bit 1 is ORed in
     * before the value goes through u0.q_2.F.
     */
    public final int $$dirty1;

    /**
     * Used for the icon-button kinds 0 and 1. Passing 2 here would make j fail on its String cast.
     */
    public ScreenContentLambda(String text, boolean enabled, i1.q_2 content, v1.f_2 modifier, r8.a_2 onClick, int flags, int dirty1, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$text = text;
        this.$enabled = enabled;
        this.$content = content;
        this.$onClick = onClick;
        this.$$dirty1 = dirty1;
    }

    // kind selects which composable is drawn; kinds 0 and 1 carry an i1.q_2, kind 2 a String
    @Override
    public Object j(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                i1.q_2 content = (i1.q_2) this.$content;
                u0.p_2 composer = (u0.p_2) composerArg;
                Integer changed = (Integer) changedArg;
                // Dereferencing changedArg throws NullPointerException on a null value before any
                // row is drawn.
                changed.getClass();
                CommonWidgets.IconButtonRow(u0.q_2.F(24583), this.$$dirty1, content, this.$text, this.$onClick, composer, this.$modifier, this.$enabled);
                break;
            }
            case 1: {
                i1.q_2 content = (i1.q_2) this.$content;
                u0.p_2 composer = (u0.p_2) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                PanelWidgets.IconButtonRow(u0.q_2.F(196615), this.$$dirty1, content, this.$text, this.$onClick, composer, this.$modifier, this.$enabled);
                break;
            }
            default: {
                String content = (String) this.$content;
                u0.p_2 composer = (u0.p_2) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                FormWidgets.ActionRow(this.$modifier, this.$text, content, this.$enabled, this.$onClick, composer, u0.q_2.F(this.$$dirty1 | 1));
                break;
            }
        }
        return c0_2.a;
    }

    /**
     * Shortcut for the action-row kind: it always sets kind 2 and stores a String content, which
     * matches the cast in j.
     */
    public ScreenContentLambda(v1.f_2 modifier, String text, String content, boolean enabled, r8.a_2 onClick, int dirty1) {
        this.kind = 2;
        this.$modifier = modifier;
        this.$text = text;
        this.$content = content;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$dirty1 = dirty1;
    }
}
