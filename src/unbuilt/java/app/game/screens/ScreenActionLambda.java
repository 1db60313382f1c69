/*
 * Captures the arguments for an icon-and-title composable so it can be drawn later when invoked
 * with a composer and change flags. Kind 0 draws the CommonWidgets version and any other kind
 * draws the PanelWidgets version, both with the same text, modifier and content.
 */
package app.game.screens;

import d8.c0_2;

import panels.PanelWidgets;
import widgets.CommonWidgets;

public final class ScreenActionLambda implements r8.n_2 {
    public final int kind;
    public final c1.h_2 $content;
    public final v1.f_2 $modifier;
    public final String $text;

    public ScreenActionLambda(String text, v1.f_2 modifier, c1.h_2 content, int flags, int kind) {
        this.kind = kind;
        this.$text = text;
        this.$modifier = modifier;
        this.$content = content;
    }

    // kind selects which composable is drawn
    @Override
    public Object j(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                u0.p_2 composer = (u0.p_2) composerArg;
                Integer changed = (Integer) changedArg;
                // Calling getClass on the cast argument throws NullPointerException when
                // changedArg is null, before anything is drawn.
                changed.getClass();
                CommonWidgets.IconTitle(this.$text, this.$modifier, this.$content, composer, u0.q_2.F(391));
                break;
            }
            default: {
                u0.p_2 composer = (u0.p_2) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                PanelWidgets.IconTitle(this.$text, this.$modifier, this.$content, composer, u0.q_2.F(391));
                break;
            }
        }
        return c0_2.a;
    }
}
