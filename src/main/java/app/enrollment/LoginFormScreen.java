/*
 * Captures the arguments of one AppUtils.LoginField call so that a two-argument callback can
 * replay it with the composer it receives, ignoring its second argument. Every stored field is
 * forwarded in constructor order, with two r_2.I results placed between the composer and $flags.
 */
package app.enrollment;

import app.game3.AppUtils;

import hc.Function0;
import hc.Function2;
import hc.k_2;

import sb.Unit;

import v0.q_2;
import v0.r_2;

import w1.f_2;

public final class LoginFormScreen implements Function2 {
    public final k_2 $onValueChange;
    public final String $label;
    public final String $hint;
    public final String $value;
    public final f_2 $modifier;
    public final int $maxLines;
    public final boolean $enabled;
    public final boolean $singleLine;
    public final String $visualTransformationLabel;
    public final boolean $isError;
    public final Function0 $trailingIcon;
    public final int $errorTextRes;
    public final int $flags;

    /**
     * Strings and flags are stored in the order LoginField takes them; i3 is kept as $errorTextRes
     * and i4 as $flags.
     */
    public LoginFormScreen(String str, k_2 oneArgAction, String str2, String str3, f_2 modifier, int i, boolean z, boolean z2, String str4, boolean z3, Function0 voidAction, int i2, int i3, int i4) {
        this.$label = str;
        this.$onValueChange = oneArgAction;
        this.$hint = str2;
        this.$value = str3;
        this.$modifier = modifier;
        this.$maxLines = i;
        this.$enabled = z;
        this.$singleLine = z2;
        this.$visualTransformationLabel = str4;
        this.$isError = z3;
        this.$trailingIcon = voidAction;
        this.$errorTextRes = i3;
        this.$flags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // The first r_2.I input is a fixed constant, so it is the same on every call; the second
        // comes straight from $errorTextRes with no OR applied, unlike the other capture classes
        // in this package.
        int changed = r_2.I(14355889);
        int changed1 = r_2.I(this.$errorTextRes);
        AppUtils.LoginField(this.$label, this.$onValueChange, this.$hint, this.$value, this.$modifier, this.$maxLines, this.$enabled, this.$singleLine, this.$visualTransformationLabel, this.$isError, this.$trailingIcon, composer, changed, changed1, this.$flags);
        return Unit.INSTANCE;
    }
}
