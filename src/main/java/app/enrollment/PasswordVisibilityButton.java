/*
 * Emits a clickable button through a2_2.e, with $content as its action and a
 * PasswordVisibilityIcon as its inner content, but only while $visible is true and $content is
 * non-null. $tint becomes the icon color, and $dismissible becomes the icon's $showHidden flag.
 */
package app.enrollment;

import d1.m_2;

import hc.Function0;
import hc.Function2;

import s0.a2_2;

import sb.Unit;

import v0.q_2;

public final class PasswordVisibilityButton implements Function2 {
    public final Function0 $content;
    public final boolean $dismissible;
    public final long $tint;
    public final boolean $visible;

    public PasswordVisibilityButton(boolean z, Function0 voidAction, boolean z2, long j) {
        this.$visible = z;
        this.$content = voidAction;
        this.$dismissible = z2;
        this.$tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            // If either check fails, nothing is emitted for this call.
            if (this.$visible && this.$content != null) {
                a2_2.e(this.$content, null, false, null, null, m_2.c(-1090012130, new PasswordVisibilityIcon(this.$tint, this.$dismissible), composer), composer, 1572864, 62);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
