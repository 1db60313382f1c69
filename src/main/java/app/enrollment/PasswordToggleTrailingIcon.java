/*
 * A callback taking the composer and change flags that passes onClick and a PasswordToggleContent
 * built from passwordVisible to a2_2.e, only while visible is true.
 */
package app.enrollment;

import s0.a2_2;

public final class PasswordToggleTrailingIcon implements hc.n_2 {
    public final boolean visible;
    public final hc.a_2 onClick;
    public final boolean passwordVisible;

    /**
     * The arguments come in a different order from the fields (onClick, then visible, then
     * passwordVisible), so swapping the two booleans at a call site still compiles.
     */
    public PasswordToggleTrailingIcon(hc.a_2 onClick, boolean visible, boolean passwordVisible) {
        this.visible = visible;
        this.onClick = onClick;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        v0.q_2 composer = (v0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else if (visible) {
            hc.a_2 onClick = this.onClick;
            // A null onClick draws nothing, even when visible is true.
            if (onClick != null) {
                // passwordVisible goes to the kind-0 PasswordToggleContent, so it picks that icon
                // and label.
                a2_2.e(onClick, null, false, null, null,
                        d1.m_2.c(-1627314158, new PasswordToggleContent(0, passwordVisible), composer), composer,
                        1572864, 62);
            }
        }
        return sb.b0_2.a;
    }
}
