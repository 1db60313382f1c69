/*
 * Draws the icon inside the password toggle. When passwordVisible is true it uses HomeScreenKt's
 * visibility-off icon with the description "Ocultar contraseña". Otherwise it uses UserScreenKt's
 * visibility icon with "Mostrar contraseña". Both are tinted with tint.
 */
package app.login;

import d8.c0_2;

import r0.i0_2;

public final class PasswordVisibilityIcon2 implements r8.n_2 {
    public final boolean passwordVisible;
    public final long tint;

    /**
     * The parameter order is tint first, then the flag, so callers must pass them as (tint,
     * visible).
     */
    public PasswordVisibilityIcon2(long tint, boolean passwordVisible) {
        this.passwordVisible = passwordVisible;
        this.tint = tint;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        // Low flag bits of 2 with E() returning true skip drawing through V().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            boolean passwordVisible = this.passwordVisible;
            i0_2.b(passwordVisible ? k4.HomeScreenKt.getVisibilityOffIcon() : app.game.ui.UserScreenKt.getVisibilityIcon(), passwordVisible ? "Ocultar contraseña" : "Mostrar contraseña", null, this.tint, composer, 0, 4);
        }
        return c0_2.a;
    }
}
