/*
 * Draws the password visibility toggle as a two-argument composable body. Nothing is drawn unless
 * showToggle is true and onToggle is non-null; in that case j1_2.c receives onToggle and an icon
 * body built from PasswordVisibilityIcon2 with the same tint and visibility.
 */
package app.login;

import d8.c0_2;

import r0.j1_2;

public final class PasswordToggleLambda implements r8.n_2 {
    public final boolean showToggle;
    public final r8.a_2 onToggle;
    public final boolean passwordVisible;
    public final long tint;

    public PasswordToggleLambda(boolean showToggle, r8.a_2 onToggle, boolean passwordVisible, long tint) {
        this.showToggle = showToggle;
        this.onToggle = onToggle;
        this.passwordVisible = passwordVisible;
        this.tint = tint;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        // Low flag bits of 2 together with E() returning true lead to V() only.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else if (this.showToggle && this.onToggle != null) {
            // The PasswordVisibilityIcon2 constructor takes tint before passwordVisible, the
            // reverse of this class's field order.
            j1_2.c(1572864, c1.n_2.c(-1090012130, new PasswordVisibilityIcon2(this.tint, this.passwordVisible), composer), null, null, null, this.onToggle, composer, false);
        }
        return c0_2.a;
    }
}
