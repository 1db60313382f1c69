/*
 * Renders one of several lobby composables from a composer callback. It passes along the lobby
 * view model, both game view models, the presence state and an exit action, all captured at
 * construction. The kind picks the target: 0 calls HostLobbyScreen, 1 calls JoinLobbyScreen, and
 * any other value hands the same arguments to k2.a_2.d. Each call computes the flags it forwards
 * afresh and returns Unit.
 */
package app.game.ui;

import app.game.presence.GameViewModel2;
import app.game.presence.PresenceState;
import app.lobby.GameViewModel;
import app.lobby.LobbyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
    public final int kind;
    public final LobbyViewModel viewModel;
    public final GameViewModel session;
    public final GameViewModel2 game;
    public final PresenceState state;
    public final Function0 onExit;

    /**
     * The last argument, not the sixth, becomes kind. The exit action is stored as onExit and
     * reaches whichever screen is chosen.
     */
    public ActionHandler(LobbyViewModel lobbyViewModel, GameViewModel gameViewModel, GameViewModel2 gameViewModel2, PresenceState presenceState, Function0 nullaryAction, int i, int i2) {
        this.kind = i2;
        this.viewModel = lobbyViewModel;
        this.session = gameViewModel;
        this.game = gameViewModel2;
        this.state = presenceState;
        this.onExit = nullaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LobbyViewModel lobbyViewModel = this.viewModel;
        GameViewModel gameViewModel = this.session;
        GameViewModel2 gameViewModel2 = this.game;
        PresenceState presenceState = this.state;
        Function0 nullaryAction = this.onExit;
        int i = this.kind;
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).getClass();
        // The forwarded flags are always derived from the constant 1, never from the incoming
        // Integer.
        int updateChangedFlags = u0.q_2.F(1);
        switch (i) {
            case 0:
                HostLobbyScreenKt.HostLobbyScreen(lobbyViewModel, gameViewModel, gameViewModel2, presenceState, nullaryAction, composer, updateChangedFlags);
                break;
            case 1:
                JoinLobbyScreenKt.JoinLobbyScreen(lobbyViewModel, gameViewModel, gameViewModel2, presenceState, nullaryAction, composer, updateChangedFlags);
                break;
            default:
                k2.a_2.d(lobbyViewModel, gameViewModel, gameViewModel2, presenceState, nullaryAction, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
