/*
 * Captures the arguments of one AppUiUtilsKt.MatchCard call so that a two-argument callback can
 * replay that call later with the composer it receives. The second callback argument is read as a
 * number and otherwise ignored.
 */
package app.enrollment;

import app.ui.AppUiUtilsKt;

import hc.Function0;
import hc.Function2;
import hc.k_2;

import sb.Unit;

import v0.q_2;
import v0.r_2;

import w1.f_2;

public final class ConfirmFormContent implements Function2 {
    public final String $title;
    public final k_2 $onConfirm;
    public final String $message;
    public final f_2 $modifier;
    public final int $minLines;
    public final int $maxLines;
    public final boolean $enabled;
    public final boolean $loading;
    public final boolean $isError;
    public final Function0 $trailingContent;
    public final int $textRes;
    public final int $flags;

    /**
     * Each argument lands in the field of the same position; i3 becomes $textRes and i4 becomes
     * $flags.
     */
    public ConfirmFormContent(String str, k_2 oneArgAction, String str2, f_2 modifier, int i, int i2, boolean z, boolean z2, boolean z3, Function0 voidAction, int i3, int i4) {
        this.$title = str;
        this.$onConfirm = oneArgAction;
        this.$message = str2;
        this.$modifier = modifier;
        this.$minLines = i;
        this.$maxLines = i2;
        this.$enabled = z;
        this.$loading = z2;
        this.$isError = z3;
        this.$trailingContent = voidAction;
        this.$textRes = i3;
        this.$flags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // $textRes is OR-ed with 1 before r_2.I, so its lowest bit is always set: 6 becomes 7 and
        // 7 stays 7. $flags goes through as stored.
        AppUiUtilsKt.MatchCard(this.$title, this.$onConfirm, this.$message, this.$modifier, this.$minLines, this.$maxLines, this.$enabled, this.$loading, this.$isError, this.$trailingContent, composer, r_2.I(this.$textRes | 1), this.$flags);
        return Unit.INSTANCE;
    }
}
