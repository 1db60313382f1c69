/*
 * Captures the arguments of one AppUtilsKt.StartButton call so that a two-argument callback can
 * replay it with the composer it receives; the second argument is read and ignored.
 */
package app.enrollment;

import app.util.AppUtilsKt;

import hc.Function0;
import hc.Function2;

import sb.Unit;

import v0.q_2;
import v0.r_2;

public final class ActionRowContent implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final boolean $selected;
    public final int $flags;

    public ActionRowContent(boolean z, boolean z2, Function0 voidAction, int i) {
        this.$enabled = z;
        this.$selected = z2;
        this.$onClick = voidAction;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // $flags is OR-ed with 1 before r_2.I, so 4 becomes 5 and 5 stays 5.
        AppUtilsKt.StartButton(this.$enabled, this.$selected, this.$onClick, composer, r_2.I(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
