/*
 * Handles a successful login or registration by storing the returned Usuario as the current user,
 * resetting the session and navigating to "lobby". Kinds 0 and 1 follow the same steps and differ
 * only in the NavRouteAction kind (9 or 15) passed with the route.
 */
package app.navigation;

import app.game.Session;
import app.online2.Usuario;
import app.user.UserStateHolder;

public final class UserLoggedInHandler implements hc.k_2 {
    public final n4.y_2 navController;
    public final Session session;
    public final UserStateHolder userState;
    public final int kind;

    public UserLoggedInHandler(UserStateHolder userStateHolder, Session session, n4.y_2 navController, int kind) {
        this.kind = kind;
        this.userState = userStateHolder;
        this.session = session;
        this.navController = navController;
    }

    @Override
    public final Object o(Object obj) {
        int i = this.kind;
        Usuario user = (Usuario) obj;
        switch (i) {
            case 0:
                ic.l_2.f(user, "usuario");
                this.userState.currentUser.setValue(user);
                // The session is reset before the route change, so the lobby starts from the reset
                // session.
                this.session.reset();
                this.navController.a("lobby", new NavRouteAction(9));
                return sb.b0_2.a;
            default:
                ic.l_2.f(user, "usuario");
                this.userState.currentUser.setValue(user);
                this.session.reset();
                this.navController.a("lobby", new NavRouteAction(15));
                return sb.b0_2.a;
        }
    }
}
