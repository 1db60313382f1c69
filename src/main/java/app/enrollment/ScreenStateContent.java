/*
 * Replays one of two screen calls with captured arguments: kind 0 calls AppUiUtilsKt.LoginScreen
 * and any other kind calls AppUtils.RegisterScreen, both with the same $onClick, $onDismiss and
 * LoginViewModel. The composer comes from invoke's first argument, the second is read and ignored,
 * and both calls get r_2.I(1) as their last argument.
 */
package app.enrollment;

import app.login.LoginViewModel;
import app.ui.AppUiUtilsKt;
import app.game3.AppUtils;

import hc.Function0;
import hc.Function2;
import hc.k_2;

import sb.Unit;

import v0.q_2;
import v0.r_2;

public final class ScreenStateContent implements Function2 {
    public final int kind;
    public final Function0 $onClick;
    public final k_2 $onDismiss;
    public final LoginViewModel $state;

    public ScreenStateContent(Function0 voidAction, k_2 oneArgAction, LoginViewModel loginViewModel, int i, int i2) {
        // The last constructor argument picks the screen.
        this.kind = i2;
        this.$onClick = voidAction;
        this.$onDismiss = oneArgAction;
        this.$state = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int changed = r_2.I(1);
                AppUiUtilsKt.LoginScreen(this.$onClick, this.$onDismiss, this.$state, composer, changed);
                break;
            default:
                int changed2 = r_2.I(1);
                AppUtils.RegisterScreen(this.$onClick, this.$onDismiss, this.$state, composer, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
