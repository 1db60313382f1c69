/*
 * Renders the "tablero" route. It reads the host and client UI states, caches two lobby options
 * and a lobby effect, and builds one exit callback. It then hands all of this to one of three
 * table screens, chosen by the room's player count. The host's room sets the count before the
 * client's room does, and only the screen used for counts other than 3 and 4 receives the two
 * lobby options. Each cached value sits between a b0 call with its own key and a p(false) call,
 * and every return path also closes its branch with p(false).
 */
package app.navigation;

import app.game.Session;
import app.game.GameViewModel;
import app.game.LobbyState;
import app.game.LobbyViewModel;

import app.online2.ClientState;
import app.online2.OnlineTableViewModel;
import app.online2.EstadoHost;
import app.online2.HostOnlineViewModel;
import app.online2.Sala;

import v0.t2_2;

public final class ComposableRouteContent implements hc.p_2 {
    public final OnlineTableViewModel engineViewModel;
    public final HostOnlineViewModel hostOnlineViewModel;
    public final LobbyViewModel lobbyViewModel;
    public final hc.a_2 onTableAction;
    public final Session gameNavigator;
    public final GameViewModel gameViewModel;

    public ComposableRouteContent(OnlineTableViewModel engineViewModel, HostOnlineViewModel hostOnlineViewModel, LobbyViewModel lobbyViewModel, hc.a_2 onTableAction, Session gameNavigator, GameViewModel gameViewModel) {
        this.engineViewModel = engineViewModel;
        this.hostOnlineViewModel = hostOnlineViewModel;
        this.lobbyViewModel = lobbyViewModel;
        this.onTableAction = onTableAction;
        this.gameNavigator = gameNavigator;
        this.gameViewModel = gameViewModel;
    }

    @Override
    public final Object t(Object o, Object o1, Object o2, Object o3) {
        v0.q_2 composer = (v0.q_2) o2;
        OnlineTableViewModel engineViewModel = this.engineViewModel;
        t2_2 engineState = v0.r_2.p(engineViewModel.uiState, composer);
        HostOnlineViewModel hostOnlineViewModel = this.hostOnlineViewModel;
        // hostState and engineState feed only the player-count choice below; the screens receive
        // the view models themselves.
        t2_2 hostState = v0.r_2.p(hostOnlineViewModel.uiState, composer);
        // The options (a tournament match, its final) are read from the lobby's state only when the slot
        // holds the empty marker. Later changes are not picked up while the cached value is kept.
        composer.b0(1362472497);
        Object firstOption = composer.P();
        LobbyViewModel lobbyViewModel = this.lobbyViewModel;
        v0.f_2 empty = v0.m_2.a;
        if (firstOption == empty) {
            firstOption = ((LobbyState) lobbyViewModel.stateFlow.getValue()).inTournament;
            composer.l0(firstOption);
        }
        boolean firstTableOption = (Boolean) firstOption;
        composer.p(false);
        composer.b0(1362475600);
        Object secondOption = composer.P();
        if (secondOption == empty) {
            secondOption = ((LobbyState) lobbyViewModel.stateFlow.getValue()).isFinal;
            composer.l0(secondOption);
        }
        boolean secondTableOption = (Boolean) secondOption;
        composer.p(false);
        composer.b0(1362485420);
        // The effect object is rebuilt when h(lobbyViewModel) returns true or the slot holds the
        // empty marker; otherwise the LobbyEffect stored on an earlier pass is reused.
        boolean lobbyChanged = composer.h(lobbyViewModel);
        Object effect = composer.P();
        if (lobbyChanged || effect == empty) {
            effect = new LobbyEffect(lobbyViewModel, null, 1);
            composer.l0(effect);
        }
        hc.n_2 effectBlock = (hc.n_2) effect;
        composer.p(false);
        sb.b0_2 unit = sb.b0_2.a;
        // The effect block goes to v0.r_2.g with the shared unit value sb.b0_2.a as its second
        // argument, which is the same value this method returns.
        v0.r_2.g(effectBlock, unit, composer);
        // Table layout follows the room's player count, defaulting to two players
        int playerCount;
        // A room created by the host wins even when the client state also holds a room; for
        // example, a host room of 3 and a client room of 4 give 3.
        if (((EstadoHost) hostState.getValue()).salaCreada != null) {
            Sala sala = ((EstadoHost) hostState.getValue()).salaCreada;
            playerCount = sala.numJugadores;
        } else {
            Sala sala = ((ClientState) engineState.getValue()).room;
            if (sala != null) {
                playerCount = sala.numJugadores;
            } else {
                playerCount = 2;
            }
        }
        composer.b0(1362497247);
        boolean lobbyChanged2 = composer.h(lobbyViewModel);
        hc.a_2 onTableAction = this.onTableAction;
        // The checks are joined with | rather than ||, so f and h are called for all three
        // captured values on every pass, not just up to the first that returns true.
        boolean actionChanged = lobbyChanged2 | composer.f(onTableAction);
        Session gameNavigator = this.gameNavigator;
        boolean anyChanged = actionChanged | composer.h(gameNavigator);
        Object exit = composer.P();
        if (anyChanged || exit == empty) {
            // The exit callback captures the lobby view model, the table action and the navigator,
            // and it is the one callback given to whichever screen is chosen below.
            exit = new d1.b_2(lobbyViewModel, onTableAction, gameNavigator, 1);
            composer.l0(exit);
        }
        hc.a_2 onExit = (hc.a_2) exit;
        composer.p(false);
        // Worked cases: 3 goes to kc.a_2.i and 4 goes to l5.c0_2.h. Anything else, including the
        // default 2 or an unexpected 5, goes to k8.b_2.i, which alone also receives the tournament
        // and final options.
        if (playerCount != 3) {
            if (playerCount != 4) {
                composer.b0(1362533094);
                k8.b_2.i(hostOnlineViewModel, engineViewModel, gameViewModel, gameNavigator, firstTableOption, secondTableOption, onExit, composer, 221192);
                composer.p(false);
                return unit;
            }
            composer.b0(1362510531);
            l5.c0_2.h(hostOnlineViewModel, engineViewModel, gameViewModel, gameNavigator, onExit, composer, 8);
            composer.p(false);
            return unit;
        }
        composer.b0(1362521699);
        kc.a_2.i(hostOnlineViewModel, engineViewModel, gameViewModel, gameNavigator, onExit, composer, 8);
        composer.p(false);
        return unit;
    }
}
