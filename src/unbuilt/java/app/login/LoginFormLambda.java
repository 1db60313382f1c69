/*
 * Keeps every argument for HomeScreenKt.InputField so that one two-argument call can replay it
 * with a composer. j passes the stored values straight through, adding two flag words that
 * u0.q_2.F computes.
 */
package app.login;

import d8.c0_2;

public final class LoginFormLambda implements r8.n_2 {
    public final String username;
    public final r8.k_2 usernameState;
    public final String label;
    public final String placeholder;
    public final v1.f_2 leadingIcon;
    public final int keyboardType;
    public final boolean isError;
    public final boolean isPassword;
    public final String supportingText;
    public final boolean passwordVisible;
    public final r8.a_2 onToggleVisibility;
    /**
     * Passed through F to give the second flag word. The first flag word is always F(14355889),
     * whatever was passed to the constructor.
     */
    public final int changed1;
    public final int defaultFlags;

    public LoginFormLambda(String username, r8.k_2 usernameState, String label, String placeholder, v1.f_2 leadingIcon, int keyboardType, boolean isError, boolean isPassword, String supportingText, boolean passwordVisible, r8.a_2 onToggleVisibility, int changed, int changed1, int defaultFlags) {
        this.username = username;
        this.usernameState = usernameState;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.keyboardType = keyboardType;
        this.isError = isError;
        this.isPassword = isPassword;
        this.supportingText = supportingText;
        this.passwordVisible = passwordVisible;
        this.onToggleVisibility = onToggleVisibility;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        // obj2 is ignored; only the composer is taken from the call.
        int changedFlags = u0.q_2.F(14355889);
        int changedFlags1 = u0.q_2.F(this.changed1);
        // The eleven stored values go in constructor order, followed by the composer, the two F
        // results and defaultFlags. The order must stay in line with InputField's parameter list.
        k4.HomeScreenKt.InputField(this.username, this.usernameState, this.label, this.placeholder, this.leadingIcon, this.keyboardType, this.isError, this.isPassword, this.supportingText, this.passwordVisible, this.onToggleVisibility, composer, changedFlags, changedFlags1, this.defaultFlags);
        return c0_2.a;
    }
}
