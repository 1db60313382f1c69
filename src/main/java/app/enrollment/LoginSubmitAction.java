/*
 * Handles a login form submit. With valid input it marks the form as loading, hides the error,
 * reads the username and password from their state holders and, if the LoginViewModel is idle,
 * starts LoginSubmitLambda through z_2.x; with invalid input it only shows the error with a fixed
 * Spanish message. Validity is captured once at construction, and invoke never re-checks the
 * fields.
 */
package app.enrollment;

import androidx.lifecycle.m0_2;

import app.login.LoginSubmitLambda;
import app.login.LoginViewModel;

import df.z_2;

import hc.Function0;

import ic.Intrinsics;

import sb.Unit;

import v0.v0_2;

public final class LoginSubmitAction implements Function0 {
    public final v0_2 $errorMessage$delegate;
    public final v0_2 $loadingState;
    public final v0_2 $passwordState;
    public final v0_2 $showErrorState;
    public final v0_2 $usernameState;
    public final LoginViewModel $viewModel;
    public final boolean $valid;

    public LoginSubmitAction(boolean z, LoginViewModel loginViewModel, v0_2 composeState, v0_2 composeState2, v0_2 composeState3, v0_2 composeState4, v0_2 composeState5) {
        this.$valid = z;
        this.$viewModel = loginViewModel;
        this.$showErrorState = composeState;
        this.$errorMessage$delegate = composeState2;
        this.$loadingState = composeState3;
        this.$usernameState = composeState4;
        this.$passwordState = composeState5;
    }

    @Override
    public final Object invoke() {
        if (this.$valid) {
            v0_2 loadingState = this.$loadingState;
            // The form's loading flag is set even when the view model proves busy below, so every
            // valid submit leaves it true.
            loadingState.setValue(Boolean.TRUE);
            v0_2 composeState = this.$showErrorState;
            composeState.setValue(false);
            String str = (String) this.$usernameState.getValue();
            String password = (String) this.$passwordState.getValue();
            LoginViewModel loginViewModel = this.$viewModel;
            Intrinsics.f(str, "username");
            Intrinsics.f(password, "password");
            boolean z = (Boolean) loginViewModel.loading.getValue();
            // Only start a login when none is already running.
            if (!z) {
                LoginViewModel loginViewModel2 = this.$viewModel;
                // Loading is set and the previous error cleared before z_2.x is called, so the
                // view model is already marked busy when the lambda is handed off.
                loginViewModel2.setLoading(true);
                loginViewModel2.setError(null);
                z_2.x(m0_2.g(loginViewModel2), null, null, new LoginSubmitLambda(loginViewModel2, str, password, null, 1), 3);
            }
        } else {
            // Invalid input never reaches the view model; only the error flag and message change,
            // and the loading state stays as it was.
            v0_2 composeState2 = this.$showErrorState;
            composeState2.setValue(true);
            this.$errorMessage$delegate.setValue("Revisá los campos marcados en rojo");
        }
        return Unit.INSTANCE;
    }
}
