/*
 * Logs the user out in a fixed order when d() runs. It starts a RemoteFetchTask, moves to the
 * "login" route and clears the current user. It then resets the session, lobby, game, host and
 * online-table view models, and last wipes the "sesion_local" shared preferences. All seven
 * collaborators come through the constructor into final fields, so an instance always resets the
 * same objects.
 */
package app.navigation;

import android.content.Context;

import app.game.GameViewModel;
import app.game.LobbyState;
import app.game.LobbyViewModel;
import app.game.Session;
import app.online2.HostOnlineViewModel;
import app.online2.OnlineTableViewModel;
import app.ui.compose2.ContextProvider;
import app.user.UserStateHolder;

import com.telrivel.app.TelriVelApp;

public final class LogoutAction implements hc.a_2 {
    public final OnlineTableViewModel dataSource;
    public final GameViewModel cache;
    public final n4.y_2 navController;
    public final HostOnlineViewModel repository;
    public final Session session;
    public final LobbyViewModel sessionStore;
    public final UserStateHolder userState;

    public LogoutAction(n4.y_2 navController, UserStateHolder userStateHolder, Session session, LobbyViewModel lobbyViewModel, GameViewModel gameViewModel, HostOnlineViewModel hostOnlineViewModel, OnlineTableViewModel onlineTableViewModel) {
        this.navController = navController;
        this.userState = userStateHolder;
        this.session = session;
        this.sessionStore = lobbyViewModel;
        this.cache = gameViewModel;
        this.repository = hostOnlineViewModel;
        this.dataSource = onlineTableViewModel;
    }

    @Override
    public final Object d() {
        lf.e_2 defaultScheduler = df.i0_2.a;
        df.z_2.x(df.z_2.c(lf.d_2.h), null, null, new RemoteFetchTask(2, null, 0), 3);
        n4.y_2 navController = this.navController;
        navController.a("login", new NavRouteAction(21));
        // Null means no signed-in user; UserLoggedInHandler later fills this same holder with the
        // user returned by the login or register screen.
        this.userState.currentUser.setValue(null);
        this.session.reset();
        LobbyViewModel lobbyViewModel = this.sessionStore;
        // Jobs are cancelled first, so work started for the previous user stops before its pending
        // code, invite, match and name are emptied and a fresh LobbyState is published.
        lobbyViewModel.cancelJobs();
        lobbyViewModel.pendingCode = null;
        lobbyViewModel.pendingInvite = null;
        lobbyViewModel.matchState = null;
        lobbyViewModel.username = "";
        lobbyViewModel.launched = false;
        lobbyViewModel.stateFlow.j(null, new LobbyState());
        this.cache.resetGame();
        this.repository.cancelPendingJob();
        this.dataSource.resetSession();
        TelriVelApp app = TelriVelApp.instance;
        Context context = ContextProvider.getContext();
        // Any exception while clearing the preferences is swallowed, so the in-memory reset above
        // still ends with a normal return.
        try {
            context.getSharedPreferences("sesion_local", 0).edit().clear().apply();
        } catch (Exception e) {
        }
        return sb.b0_2.a;
    }
}
