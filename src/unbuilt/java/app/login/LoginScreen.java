/*
 * Three-argument composable body that fills the padded area with a container node and picks one
 * screen from the ordinal of the o5.Screen held in uiStateHolder.screen. Ordinals 0 to 4 lead to
 * the home, user, form, list and action screens. Those screens receive values read from the
 * captured holders and callbacks kept across passes through the composer's P/k0 pattern, and any
 * other ordinal throws d8.g_2. Holders are read only in the branch that runs, so one pass reads
 * just the state its screen needs.
 */
package app.login;

import d8.c0_2;

import ui.layout.elements.p0;

import i2.z_2;

import java.util.List;

import p1.a0_2;

import app.lobby.Usuario;

import t.j1_2;
import t.z0_2;

import u0.h1_2;
import u0.p2_2;
import u0.t0_2;

public final class LoginScreen implements r8.o_2 {
    public final q5.ScreenStateHolder uiStateHolder;
    /**
     * Given to the three home-screen callbacks and to UserScreen.
     */
    public final app.game.presence.MainViewModel viewModel;
    public final Usuario user;
    public final r8.a_2 onBack;
    public final r8.q_2 onSubmit;
    public final boolean isLoading;
    public final String errorMessage;
    public final List fields;
    public final boolean isPasswordVisible;
    public final String title;
    public final r8.a_2 onForgotPassword;
    public final r8.k_2 onUsernameChange;
    public final r8.q_2 onPasswordChange;
    /**
     * Holders from players to hasError, along with items, canLoad and canSubmit, are read only on
     * screen 0. selectedIndex is read on screens 0, 2 and 3, and configState on screens 2 and 3.
     */
    public final p2_2 players;
    public final p2_2 isRefreshing;
    public final p2_2 history;
    public final p2_2 selectedUser;
    public final p2_2 selectedConfig;
    public final p2_2 hasError;
    public final p2_2 selectedIndex;
    public final p2_2 items;
    public final p2_2 canLoad;
    public final p2_2 canSubmit;
    public final p2_2 configState;

    public LoginScreen(q5.ScreenStateHolder uiStateHolder, app.game.presence.MainViewModel viewModel, Usuario user, r8.a_2 onBack, r8.q_2 onSubmit, boolean isLoading, String errorMessage, List fields, boolean isPasswordVisible, String title, r8.a_2 onForgotPassword, r8.k_2 onUsernameChange, r8.q_2 onPasswordChange, t0_2 players, t0_2 isRefreshing, t0_2 history, t0_2 selectedUser, t0_2 selectedConfig, t0_2 hasError, t0_2 selectedIndex, t0_2 items, t0_2 canLoad, t0_2 canSubmit, t0_2 configState) {
        this.uiStateHolder = uiStateHolder;
        this.viewModel = viewModel;
        this.user = user;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.fields = fields;
        this.isPasswordVisible = isPasswordVisible;
        this.title = title;
        this.onForgotPassword = onForgotPassword;
        this.onUsernameChange = onUsernameChange;
        this.onPasswordChange = onPasswordChange;
        this.players = players;
        this.isRefreshing = isRefreshing;
        this.history = history;
        this.selectedUser = selectedUser;
        this.selectedConfig = selectedConfig;
        this.hasError = hasError;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.canLoad = canLoad;
        this.canSubmit = canSubmit;
        this.configState = configState;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        z0_2 paddingValues = (z0_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // If bits 1 and 2 (mask 6) are both clear, the flags get 4 when composer.f(paddingValues)
        // is true and 2 otherwise. Example: input 0 with f false becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(paddingValues) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 are set with bit 0 clear. So
        // input 18 with E() true calls V() and draws nothing, while 19 always draws.
        if ((intValue & 19) != 18 || !composer.E()) {
            i1.q_2 modifier = o.l_2.e(t.d_2.m(j1_2.c, paddingValues), ((r0.t_2) composer.j(r0.u_2.a)).n, a0_2.b);
            p0 measurePolicy = t.n_2.d(i1.c_2.f, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            h1_2 localMap = composer.l();
            i1.q_2 materialized = i1.a_2.c(modifier, composer);
            z_2 constructor = i2.e_2.b;
            // Emit the container node and set up its layout data.
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            u0.q_2.D(measurePolicy, i2.e_2.e, composer);
            u0.q_2.D(localMap, i2.e_2.d, composer);
            u0.q_2.u(composer, compositeKeyHash, i2.e_2.f);
            u0.q_2.z(composer, i2.e_2.g);
            u0.q_2.D(materialized, i2.e_2.c, composer);
            // Show the content for the current screen.
            int ordinal = ((o5.Screen) this.uiStateHolder.screen.getValue()).ordinal();
            u0.e_2 empty = u0.l_2.a;
            app.game.presence.MainViewModel viewModel = this.viewModel;
            p2_2 selectedIndex = this.selectedIndex;
            // Each branch opens its own group with a0 and closes it with p(false) before the
            // shared p(true).
            if (ordinal == 0) {
                composer.a0(1418071563);
                List playersValue = (List) this.players.getValue();
                // Each Boolean holder must be non-null, because unboxing a null throws
                // NullPointerException.
                boolean isRefreshingValue = (Boolean) this.isRefreshing.getValue();
                List historyValue = (List) this.history.getValue();
                app.domino.model.UserSelection selectedUserValue = (app.domino.model.UserSelection) this.selectedUser.getValue();
                app.domino.model.ConfigSelection selectedConfigValue = (app.domino.model.ConfigSelection) this.selectedConfig.getValue();
                boolean hasErrorValue = (Boolean) this.hasError.getValue();
                composer.a0(-924073671);
                boolean changed1 = composer.h(viewModel);
                Object remembered1 = composer.P();
                // Each view-model callback is rebuilt and stored with k0 only when h(viewModel)
                // reports true or P() returns the empty marker. Otherwise the stored instance is
                // reused.
                if (changed1 || remembered1 == empty) {
                    remembered1 = new ViewModelCallback(viewModel, 0);
                    composer.k0(remembered1);
                }
                r8.k_2 handler = (r8.k_2) remembered1;
                composer.p(false);
                composer.a0(-924070834);
                boolean changed2 = composer.h(viewModel);
                Object remembered2 = composer.P();
                if (changed2 || remembered2 == empty) {
                    // ViewModelCallback variants 0 and 1 and ViewModelAction variant 2 produce
                    // different handlers for the same view model, so the variant numbers must stay
                    // as they are.
                    remembered2 = new app.navigation.ViewModelAction(viewModel, 2);
                    composer.k0(remembered2);
                }
                r8.a_2 action = (r8.a_2) remembered2;
                composer.p(false);
                Integer selectedIndexValue = (Integer) selectedIndex.getValue();
                List itemsValue = (List) this.items.getValue();
                boolean canLoadValue = (Boolean) this.canLoad.getValue();
                boolean canSubmitValue = (Boolean) this.canSubmit.getValue();
                composer.a0(-924057082);
                boolean changed3 = composer.h(viewModel);
                Object remembered3 = composer.P();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new ViewModelCallback(viewModel, 1);
                    composer.k0(remembered3);
                }
                r8.k_2 secondHandler = (r8.k_2) remembered3;
                composer.p(false);
                // The arguments follow HomeScreen's parameter order: the six state values,
                // handler, action, the index, the three list values and secondHandler.
                k4.HomeScreenKt.HomeScreen(playersValue, isRefreshingValue, historyValue, selectedUserValue, selectedConfigValue, hasErrorValue, handler, action, selectedIndexValue, itemsValue, canLoadValue, canSubmitValue, secondHandler, composer, 0);
                composer.p(false);
            } else if (ordinal == 1) {
                composer.a0(1419135979);
                app.game.ui.UserScreenKt.UserScreen(this.user, viewModel, this.onBack, composer, 0);
                composer.p(false);
            } else if (ordinal == 2) {
                composer.a0(1419413460);
                composer.a0(-924041661);
                r8.q_2 onSubmit = this.onSubmit;
                // Here the change check uses f on the callback rather than h as in the home
                // branch.
                boolean changed = composer.f(onSubmit);
                Object remembered = composer.P();
                if (changed || remembered == empty) {
                    // ScreenCallback variant 0 wraps onSubmit; the action branch uses variant 1
                    // with onPasswordChange.
                    remembered = new ScreenCallback(0, onSubmit);
                    composer.k0(remembered);
                }
                r8.q_2 callback = (r8.q_2) remembered;
                composer.p(false);
                Integer selectedIndexValue = (Integer) selectedIndex.getValue();
                // configState must hold a non-null ConfiguracionEconomia; its amount is read fresh
                // on each pass.
                int amount = ((app.domino.model.ConfiguracionEconomia) this.configState.getValue()).amount;
                k4.FormScreenKt.FormScreen(callback, this.isLoading, this.errorMessage, selectedIndexValue, amount, composer, 0);
                composer.p(false);
            } else if (ordinal == 3) {
                composer.a0(1419954255);
                Integer selectedIndexValue = (Integer) selectedIndex.getValue();
                int amount = ((app.domino.model.ConfiguracionEconomia) this.configState.getValue()).amount;
                // The list screen gets the stored fields and callbacks directly, without
                // remembered wrappers.
                app.game.ui.ListScreenKt.ListScreen(this.fields, this.isPasswordVisible, this.title, this.onForgotPassword, this.onUsernameChange, selectedIndexValue, amount, composer, 0);
                composer.p(false);
            } else if (ordinal == 4) {
                composer.a0(1420466065);
                composer.a0(-924006903);
                r8.q_2 onPasswordChange = this.onPasswordChange;
                boolean changed = composer.f(onPasswordChange);
                Object remembered = composer.P();
                if (changed || remembered == empty) {
                    remembered = new ScreenCallback(1, onPasswordChange);
                    composer.k0(remembered);
                }
                r8.q_2 callback = (r8.q_2) remembered;
                composer.p(false);
                wc.ActionScreenKt.ActionScreen(callback, null, composer, 0);
                composer.p(false);
            } else {
                // Only an ordinal of 5 or more reaches this point. It opens and closes an empty
                // group, then throws d8.g_2(0).
                composer.a0(-924087294);
                composer.p(false);
                throw new d8.g_2(0);
            }
            composer.p(true);
        } else {
            // The skip path for input 18 when E() is true: V() is called and no node is emitted.
            composer.V();
        }
        return c0_2.a;
    }
}
