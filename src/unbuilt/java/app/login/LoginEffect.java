/*
 * Coroutine body with two variants that share one MainViewModel. s builds a fresh instance with
 * the same view model and variant, and j gets one through s and calls u on it directly with the
 * unit value. u refreshes the view model, and variant 1 also launches an app.flow.ViewModelTask
 * through z_2.v on the value j0_2.g gives for the view model.
 */
package app.login;

import androidx.lifecycle.j0_2;

import d8.c0_2;

import nb.z_2;

public final class LoginEffect extends j8.j_2 implements r8.n_2 {
    public final int variant;
    public final app.game.presence.MainViewModel viewModel;

    public LoginEffect(app.game.presence.MainViewModel viewModel, h8.c_2 continuation, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        // Arity 2 matches the two arguments j takes.
        super(2, continuation);
    }

    @Override
    public final h8.c_2 s(h8.c_2 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                // Only the view model and variant carry over; the second argument of s is ignored.
                return new LoginEffect(this.viewModel, continuation, 0);
            default:
                return new LoginEffect(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int variant = this.variant;
        nb.x_2 scope = (nb.x_2) obj;
        h8.c_2 continuation = (h8.c_2) obj2;
        switch (variant) {
            case 0:
                LoginEffect loginEffect = (LoginEffect) s(continuation, scope);
                c0_2 unit = c0_2.a;
                // u is called synchronously and its work returns unit, so j finishes without
                // suspending.
                loginEffect.u(unit);
                return unit;
            default:
                LoginEffect loginEffect2 = (LoginEffect) s(continuation, scope);
                c0_2 unit2 = c0_2.a;
                loginEffect2.u(unit2);
                return unit2;
        }
    }

    @Override
    public final Object u(Object obj) {
        int variant = this.variant;
        c0_2 unit = c0_2.a;
        app.game.presence.MainViewModel viewModel = this.viewModel;
        i8.a_2 coroutineSingletons = i8.a_2.COROUTINE_SUSPENDED;
        switch (variant) {
            case 0:
                // y0 is applied to the incoming result before any work, in both variants.
                u8.a_2.y0(obj);
                viewModel.refresh();
                return unit;
            default:
                u8.a_2.y0(obj);
                viewModel.refresh();
                // The task launches only after refresh() has returned, so it starts after the
                // refresh call, never before it.
                z_2.v(j0_2.g(viewModel), null, null, new app.flow.ViewModelTask(viewModel, null, 10), 3);
                return unit;
        }
    }
}
