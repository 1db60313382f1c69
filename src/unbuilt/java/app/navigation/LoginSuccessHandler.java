/*
 * Completes a successful login: it stores the given Usuario as the auth view model's current user,
 * calls logout on the session and navigates to the lobby route. The two cases perform the same
 * steps and differ only in the PopUpToLambda index passed as navigation options.
 */
package app.navigation;

import account.AuthViewModel;

import androidx.navigation.NavHostController;

import app.game.presence.Session;

import app.lobby.Usuario;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginSuccessHandler implements Function1 {
    public final NavHostController navController;
    public final int caseIndex;
    public final Session session;
    public final AuthViewModel authViewModel;

    public LoginSuccessHandler(AuthViewModel authViewModel, Session session, NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.authViewModel = authViewModel;
        this.session = session;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1) {
        // ExitConfirmDialog builds this handler with index 0 and LobbyScreen with index 1; index 1
        // and any other value take the default branch.
        switch (this.caseIndex) {
            case 0:
                Usuario usuario = (Usuario) p1;
                Intrinsics.checkNotNullParameter(usuario, "usuario");
                // The user is stored before logout and navigation, so it is already set by the
                // time the lobby route is requested.
                this.authViewModel.currentUser.setValue(usuario);
                this.session.logout();
                PopUpToLambda popUpToExit = new PopUpToLambda(5);
                this.navController.navigate("lobby", popUpToExit);
                break;
            default:
                Usuario usuario2 = (Usuario) p1;
                Intrinsics.checkNotNullParameter(usuario2, "usuario");
                this.authViewModel.currentUser.setValue(usuario2);
                this.session.logout();
                PopUpToLambda popUpToExit2 = new PopUpToLambda(11);
                this.navController.navigate("lobby", popUpToExit2);
                break;
        }
        return Unit.INSTANCE;
    }
}
