/*
 * Carries the parameters of one text field. When invoked through j, it wraps all of them except
 * $modifier into a CursorAnchor, turns that into content with c1.n_2.c, and hands the content to
 * $modifier.i together with the composer. The constructor only stores values; all work happens in
 * j, and every call passes the same captured values to CursorAnchor.
 */
package app.core;

public final class TextFieldLayout implements r8.n_2 {
    public final c1.h_2 $modifier;
    public final f3.c_2 $density;
    public final boolean $enabled;
    public final i1.q_2 $focusInteraction;
    public final i1.q_2 $hoverInteraction;
    public final i1.q_2 $dragInteraction;
    public final i1.q_2 $pressInteraction;
    public final y2.r_2 $keyboardOptions;
    public final y2.g0_2 $offsetMapping;
    public final r8.k_2 $onValueChange;
    public final t2.n0 $textStyle;
    public final l0.a1_2 $cursorBrush;
    public final int $maxLines;
    public final int $minLines;
    public final RequestContext $state;
    public final TextScroller $scrollerPosition;
    public final y2.y_2 $value;
    public final x.c_2 $scrollBehavior;

    /**
     * Four parameters share the type i1.q_2 and reach CursorAnchor in the order focus, hover,
     * press, drag. Swapping them compiles but mixes up the interactions.
     */
    public TextFieldLayout(c1.h_2 modifier, RequestContext state, t2.n0 textStyle, int minLines, int maxLines, TextScroller scrollerPosition, y2.y_2 value, y2.g0_2 offsetMapping, i1.q_2 focusInteraction, i1.q_2 hoverInteraction, i1.q_2 pressInteraction, i1.q_2 dragInteraction, x.c_2 scrollBehavior, l0.a1_2 cursorBrush, boolean enabled, r8.k_2 onValueChange, y2.r_2 keyboardOptions, f3.c_2 density) {
        this.$modifier = modifier;
        this.$state = state;
        this.$textStyle = textStyle;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$scrollerPosition = scrollerPosition;
        this.$value = value;
        this.$offsetMapping = offsetMapping;
        this.$focusInteraction = focusInteraction;
        this.$hoverInteraction = hoverInteraction;
        this.$pressInteraction = pressInteraction;
        this.$dragInteraction = dragInteraction;
        this.$scrollBehavior = scrollBehavior;
        this.$cursorBrush = cursorBrush;
        this.$enabled = enabled;
        this.$onValueChange = onValueChange;
        this.$keyboardOptions = keyboardOptions;
        this.$density = density;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        u0.p_2 composer = (u0.p_2) composerObj;
        int changed = (Integer) changedObj;
        // composer.S receives changed & 1 and whether the low two bits differ from 2: changed 2
        // gives S(0, false) and changed 3 gives S(1, true). When S returns false, composer.V()
        // runs instead and no content is built.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            c1.h_2 content = c1.n_2.c(-44346382, new CursorAnchor(this.$state, this.$textStyle, this.$minLines, this.$maxLines, this.$scrollerPosition, this.$value, this.$offsetMapping, this.$focusInteraction, this.$hoverInteraction, this.$pressInteraction, this.$dragInteraction, this.$scrollBehavior, this.$cursorBrush, this.$enabled, this.$onValueChange, this.$keyboardOptions, this.$density), composer);
            Integer integer6 = 6;
            this.$modifier.i(content, composer, integer6);
        } else {
            composer.V();
        }
        return d8.c0_2.a;
    }
}
