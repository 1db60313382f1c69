/*
 * Handles a press of the login button. When the form is invalid, it marks the fields for error
 * display and sets a message. When the form is valid, it marks submission in progress, hides field
 * errors and reads the username and password holders. Then, only if the view model is not already
 * loading, it sets loading, clears the error and launches a q5.LoginTask through z_2.v on the
 * value j0_2.g gives for the view model.
 */
package app.login;

import androidx.lifecycle.j0_2;

import d8.c0_2;

import nb.z_2;

import u0.t0_2;

public final class LoginClickAction implements r8.a_2 {
    /**
     * Validity is fixed when this action is built, so a press uses the validity from construction
     * time, not a fresh check.
     */
    public final boolean isFormValid;
    public final q5.LoginViewModel loginViewModel;
    public final t0_2 showFieldErrors;
    public final t0_2 errorMessage;
    public final t0_2 submitting;
    public final t0_2 username;
    public final t0_2 password;

    public LoginClickAction(boolean isFormValid, q5.LoginViewModel loginViewModel, t0_2 showFieldErrors, t0_2 errorMessage, t0_2 submitting, t0_2 username, t0_2 password) {
        this.isFormValid = isFormValid;
        this.loginViewModel = loginViewModel;
        this.showFieldErrors = showFieldErrors;
        this.errorMessage = errorMessage;
        this.submitting = submitting;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object d() {
        boolean isFormValid = this.isFormValid;
        t0_2 showFieldErrors = this.showFieldErrors;
        if (!isFormValid) {
            showFieldErrors.setValue(Boolean.TRUE);
            this.errorMessage.setValue("Revisá los campos marcados en rojo");
        } else {
            // submitting becomes TRUE before the loading check, so it is set even when a running
            // login means no new task starts.
            this.submitting.setValue(Boolean.TRUE);
            showFieldErrors.setValue(Boolean.FALSE);
            // Both holders must contain Strings; any other value makes the cast throw
            // ClassCastException.
            String username = (String) this.username.getValue();
            String password = (String) this.password.getValue();
            q5.LoginViewModel loginViewModel = this.loginViewModel;
            // Start a login only when none is running.
            if (!((Boolean) loginViewModel.isLoading.getValue()).booleanValue()) {
                loginViewModel.setLoading(true);
                // The previous error is replaced with null before the new attempt launches.
                loginViewModel.setError(null);
                z_2.v(j0_2.g(loginViewModel), null, null, new q5.LoginTask(loginViewModel, username, password, null, 1), 3);
            }
        }
        return c0_2.a;
    }
}
