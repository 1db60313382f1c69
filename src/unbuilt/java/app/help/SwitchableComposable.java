/*
 * Wraps one of two composable calls behind a single hc.n_2 object, chosen by the variant fixed in
 * the constructor. Variant 0 draws DialogComponents.PlayerNameLabel with icons, texts, two colors
 * and two actions. Variant 1 calls s0.h2_2.a with a modifier, slot content, insets and a body. The
 * same Object fields carry different kinds of values in each variant, and m casts them back
 * according to variant.
 */
package app.help;

import app.ui.dialogs.DialogComponents;

import s0.h2_2;

import sb.b0_2;

import u.p1_2;

import v0.r_2;

/**
 * Fields are typed Object because each variant stores a different kind of value in the same slot.
 * For example, modifier holds a w1.f_2 icon in variant 0 and a j1.q_2 in variant 1, so each
 * constructor's assignments must match the casts in its branch of m.
 */
public final class SwitchableComposable implements hc.n_2 {
    public final int variant;
    public final Object modifier;
    public final Object secondary;
    public final Object label;
    public final Object onClick;
    public final Object content;
    public final int flags;
    public final long firstColor;
    public final long secondColor;
    public final Object shape;
    public final sb.e_2 tint;

    /**
     * Builds variant 1. The slot contents, flags, both colors, insets as shape and body as tint
     * are stored for the default branch of m.
     */
    public SwitchableComposable(j1.q_2 modifier, d1.g_2 secondary, d1.g_2 label, hc.n_2 onClick, hc.n_2 content, int flags, long firstColor, long secondColor, p1_2 shape, d1.g_2 tint, int ignored) {
        variant = 1;
        this.modifier = modifier;
        this.secondary = secondary;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.shape = shape;
        this.tint = tint;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        // Any variant other than 0 goes to the default branch, which assumes the values set by the
        // variant 1 constructor.
        switch (variant) {
            case 0:
                {
                    w1.f_2 icon = (w1.f_2) this.modifier;
                    String firstText = (String) this.label;
                    String secondText = (String) this.onClick;
                    hc.a_2 firstAction = (hc.a_2) this.shape;
                    String thirdText = (String) this.content;
                    hc.a_2 secondAction = (hc.a_2) tint;
                    w1.f_2 secondIcon = (w1.f_2) this.secondary;
                    v0.q_2 composer = (v0.q_2) composerObj;
                    // In variant 0, flags acts as the changed value, with bit 0 set before r_2.I;
                    // label, onClick and content become the three texts, while shape and tint
                    // become the two actions.
                    int updatedChanged = r_2.I(flags | 1);
                    DialogComponents.PlayerNameLabel(icon, firstColor, this.secondColor, firstText, secondText, firstAction, thirdText, secondAction, secondIcon, composer, updatedChanged);
                    break;
                }
            default:
                {
                    j1.q_2 rootModifier = (j1.q_2) this.modifier;
                    d1.g_2 firstSlot = (d1.g_2) this.secondary;
                    d1.g_2 secondSlot = (d1.g_2) this.label;
                    hc.n_2 thirdSlot = (hc.n_2) this.onClick;
                    hc.n_2 fourthSlot = (hc.n_2) this.content;
                    p1_2 insets = (p1_2) this.shape;
                    d1.g_2 body = (d1.g_2) tint;
                    v0.q_2 composer = (v0.q_2) composerObj;
                    // In variant 1 the changed value passed on is r_2.I of a fixed number, and the
                    // stored flags go in as an ordinary argument to h2_2.a.
                    int updatedChanged = r_2.I(805306801);
                    h2_2.a(rootModifier, firstSlot, secondSlot, thirdSlot, fourthSlot, flags, firstColor, this.secondColor, insets, body, composer, updatedChanged);
                    break;
                }
        }
        return b0_2.a;
    }

    /**
     * Builds variant 0 for PlayerNameLabel: the main icon goes in modifier and the second icon in
     * secondary, and flags becomes the changed value in m.
     */
    public SwitchableComposable(w1.f_2 modifier, long firstColor, long secondColor, String label, String onClick, hc.a_2 shape, String content, hc.a_2 tint, w1.f_2 secondary, int flags) {
        variant = 0;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.label = label;
        this.onClick = onClick;
        this.shape = shape;
        this.content = content;
        this.tint = tint;
        this.secondary = secondary;
        this.flags = flags;
    }
}
