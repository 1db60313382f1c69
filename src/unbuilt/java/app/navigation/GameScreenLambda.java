/*
 * Renders one of three kinds of composable content through a single four-argument function object,
 * choosing among them by `branch`. Branch 0 builds the lobby: it reads the lobby's HostState and
 * the game's ClientState, treats the device as host only when HostState has a room, starts keyed
 * sync, lifecycle, role and navigation effects, and then passes derived values into
 * LobbyScreens.LobbyScreen. Branch 1 reads the same two states to find the player count and
 * chooses a three-player, four-player or default game screen. Any other branch renders a back
 * stack entry. The five object fields are set once by a constructor and cast to different types in
 * each branch.
 */
package app.navigation;

import android.content.Context;

import components.GameComponents;

import app.core.ActionDispatcher;
import app.core.DispatchAction;
import core.LifecycleObserverEffect;
import app.core.StateSyncJob;

import d8.c0_2;

import app.domino.model.Variant;

import e8.b0_2;

import effects.StartNavigationEffect;

import ui.navigation.z_2;

import game.MatchController;
import game.MatchViewModel;

import j2.m0;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.lobby.ClientState;
import app.lobby.GameViewModel;
import app.lobby.HostState;
import app.lobby.LobbyViewModel;
import app.lobby.RoomInfo;

import m.w0_2;

import screens.LobbyGameSync;
import screens.LobbyNavigationAction;
import screens.LobbyScreens;
import screens.ThreePlayerScreens;

import u0.e_2;
import u0.l_2;
import u0.p2_2;
import u0.p_2;
import u0.q_2;
import u0.t0_2;

public final class GameScreenLambda implements r8.p_2 {
    /**
     * Selects which case of q runs. The second constructor always sets it to 1; the first one
     * takes it as its last argument.
     */
    public final int branch;
    /**
     * Holds a LobbyViewModel in branches 0 and 1, and in the default branch a w0_2 whose `h` value
     * is compared against `secondary`.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Holds a MatchController in branches 0 and 1, and in the default branch the f1.c_2 that is
     * passed with the entry to a.a_2.K.
     */
    public final Object handler;
    public final Object owner;
    /**
     * Holds the z_2 navigation controller in branches 0 and 1. In the default branch it is a p2_2
     * whose value is the List of entries that gets searched.
     */
    public final Object extra;

    /**
     * General constructor with branch last. The caller must pass objects that match the casts of
     * the chosen branch, or q throws ClassCastException on its first cast.
     */
    public GameScreenLambda(Object primary, Object secondary, Object handler, Object owner, Object extra, int branch) {
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
        this.handler = handler;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object q(Object p1, Object p2, Object p3, Object p4) {
        switch (this.branch) {
            case 0:
                {
                    // Lobby screen, shown either as host or as client
                    MatchViewModel matchViewModel = (MatchViewModel) this.owner;
                    // p4 must be a Number because of the cast below, but its int value is
                    // discarded.
                    l.n_2 composable = (l.n_2) p1;
                    g4.j_2 navBackStackEntry = (g4.j_2) p2;
                    p_2 composer = (p_2) p3;
                    ((Number) p4).intValue();
                    z_2 navController = (z_2) this.extra;
                    s8.l_2.f(composable, "$this$composable");
                    s8.l_2.f(navBackStackEntry, "it");
                    LobbyViewModel lobbyViewModel = (LobbyViewModel) this.primary;
                    // collectAsState is read as HostState and collectAsState2 as ClientState
                    // throughout. Which one supplies a value depends on isHost.
                    p2_2 collectAsState = q_2.l(lobbyViewModel.readOnlyState, composer);
                    GameViewModel gameViewModel = (GameViewModel) this.secondary;
                    // Starts true and is cleared once HostState turns out to have no room. The
                    // role is therefore worked out again on every pass through this code.
                    boolean isHost = true;
                    p2_2 collectAsState2 = q_2.l(gameViewModel.uiStateFlow, composer);
                    composer.a0(-894681246);
                    MatchController matchController = (MatchController) this.handler;
                    // The non-short-circuit `|` makes every composer.h call run on every pass,
                    // even after an earlier one has returned true.
                    boolean syncChanged = composer.h(lobbyViewModel) | composer.h(matchController) | composer.h(gameViewModel);
                    Object rememberedSync = composer.P();
                    e_2 empty = l_2.a;
                    // A new StateSyncJob replaces the value read back whenever any checked object
                    // changed or the slot holds the `empty` marker. The same rebuild-or-reuse
                    // pattern repeats for every effect and callback below.
                    if (syncChanged || rememberedSync == empty) {
                        StateSyncJob syncJob = new StateSyncJob(lobbyViewModel, gameViewModel, matchController, null, 1);
                        composer.k0(syncJob);
                        rememberedSync = syncJob;
                    }
                    r8.n_2 syncEffect = (r8.n_2) rememberedSync;
                    composer.p(false);
                    c0_2 unit = c0_2.a;
                    q_2.f(unit, syncEffect, composer);
                    // A host is simply a lobby whose HostState has a room. A client whose
                    // ClientState has a room still gets isHost false here.
                    if (((HostState) collectAsState.getValue()).room == null) {
                        isHost = false;
                    }
                    Context context = (Context) composer.j(m0.b);
                    androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer.j(b4.g_2.a);
                    composer.a0(-894667358);
                    Object rememberedFlag = composer.P();
                    // The Boolean.TRUE holder is created only when the slot is empty, because no
                    // key is checked. The LifecycleObserverEffect built below receives it as
                    // activeFlag.
                    if (rememberedFlag == empty) {
                        rememberedFlag = q_2.x(Boolean.TRUE);
                        composer.k0(rememberedFlag);
                    }
                    t0_2 activeFlag = (t0_2) rememberedFlag;
                    composer.p(false);
                    Boolean lifecycleKey = isHost;
                    composer.a0(-894662677);
                    // The observer is rebuilt when the role, either view model or the lifecycle
                    // owner changes. It is passed to q_2.c together with the lifecycle owner and
                    // the boxed role.
                    boolean lifecycleChanged = composer.g(isHost) | composer.h(lobbyViewModel) | composer.h(gameViewModel) | composer.h(lifecycleOwner);
                    Object rememberedObserver = composer.P();
                    if (lifecycleChanged || rememberedObserver == empty) {
                        LifecycleObserverEffect observer = new LifecycleObserverEffect(lifecycleOwner, isHost, lobbyViewModel, gameViewModel, activeFlag);
                        composer.k0(observer);
                        rememberedObserver = observer;
                    }
                    r8.k_2 observerEffect = (r8.k_2) rememberedObserver;
                    composer.p(false);
                    q_2.c(lifecycleOwner, lifecycleKey, observerEffect, composer);
                    Boolean contextKey = isHost;
                    composer.a0(-894609662);
                    boolean contextChanged = composer.h(context) | composer.g(isHost) | composer.h(lobbyViewModel) | composer.h(gameViewModel);
                    Object rememberedContextEffect = composer.P();
                    if (contextChanged || rememberedContextEffect == empty) {
                        RoleContextEffect roleContextEffect = new RoleContextEffect(context, isHost, lobbyViewModel, gameViewModel, null, 0);
                        composer.k0(roleContextEffect);
                        rememberedContextEffect = roleContextEffect;
                    }
                    r8.n_2 contextEffect = (r8.n_2) rememberedContextEffect;
                    composer.p(false);
                    q_2.f(contextKey, contextEffect, composer);
                    Boolean serviceKey = isHost;
                    composer.a0(-894590106);
                    boolean serviceChanged = composer.h(context) | composer.g(isHost) | composer.h(lobbyViewModel) | composer.h(gameViewModel);
                    Object rememberedServiceEffect = composer.P();
                    if (serviceChanged || rememberedServiceEffect == empty) {
                        RoleServiceEffect roleServiceEffect = new RoleServiceEffect(context, isHost, lobbyViewModel, gameViewModel, null, 0);
                        composer.k0(roleServiceEffect);
                        rememberedServiceEffect = roleServiceEffect;
                    }
                    r8.n_2 serviceEffect = (r8.n_2) rememberedServiceEffect;
                    composer.p(false);
                    q_2.f(serviceKey, serviceEffect, composer);
                    // The room code comes from the state matching the role, and falls back to ""
                    // when there is no room or its code is null. For example, a client whose
                    // ClientState room is null shows "".
                    String code;
                    if (isHost) {
                        RoomInfo roomInfo = ((HostState) collectAsState.getValue()).room;
                        if (roomInfo == null) {
                            code = "";
                        } else {
                            code = roomInfo.code;
                            if (code == null) {
                                code = "";
                            }
                        }
                    } else {
                        RoomInfo roomInfo = ((ClientState) collectAsState2.getValue()).room;
                        if (roomInfo == null) {
                            code = "";
                        } else {
                            code = roomInfo.code;
                            if (code == null) {
                                code = "";
                            }
                        }
                    }
                    // A host always has seat 0, and a client takes its seat from ClientState.
                    int seat = isHost ? 0 : ((ClientState) collectAsState2.getValue()).seat;
                    int playerCount;
                    if (isHost) {
                        playerCount = ((HostState) collectAsState.getValue()).playerCount;
                    } else {
                        RoomInfo roomInfo = ((ClientState) collectAsState2.getValue()).room;
                        // A client without room info assumes 2 players, which is the same default
                        // the subtitle and the game branch use.
                        playerCount = roomInfo != null ? roomInfo.playerCount : 2;
                    }
                    // Hosts pass lobbyViewModel.players through b0_2.c0, while clients use the
                    // players map from ClientState as it is.
                    Map players = isHost ? b0_2.c0(lobbyViewModel.players) : ((ClientState) collectAsState2.getValue()).players;
                    // Only a host can have canStart true, and clients always pass false.
                    boolean canStart = isHost ? ((HostState) collectAsState.getValue()).canStart : false;
                    String subtitle;
                    // The host and client paths build the same text from their own room. With no
                    // room the trace gives "2 jugadores · Sin pozo · 100 pts".
                    if (isHost) {
                        RoomInfo roomInfo = ((HostState) collectAsState.getValue()).room;
                        String potLabel = (roomInfo != null && roomInfo.usesPot) ? "Con pozo" : "Sin pozo";
                        int pointsToWin = roomInfo != null ? roomInfo.pointsToWin : 100;
                        subtitle = (roomInfo != null ? roomInfo.playerCount : 2) + " jugadores · " + potLabel + " · " + pointsToWin + " pts";
                    } else {
                        RoomInfo roomInfo = ((ClientState) collectAsState2.getValue()).room;
                        String potLabel = (roomInfo != null && roomInfo.usesPot) ? "Con pozo" : "Sin pozo";
                        int pointsToWin = roomInfo != null ? roomInfo.pointsToWin : 100;
                        subtitle = (roomInfo != null ? roomInfo.playerCount : 2) + " jugadores · " + potLabel + " · " + pointsToWin + " pts";
                    }
                    Variant variant;
                    if (isHost) {
                        RoomInfo roomInfo = ((HostState) collectAsState.getValue()).room;
                        // Falls back to Variant.DOBLE_SEIS when the role's state has no room.
                        variant = roomInfo != null ? roomInfo.variant : Variant.DOBLE_SEIS;
                    } else {
                        RoomInfo roomInfo = ((ClientState) collectAsState2.getValue()).room;
                        variant = roomInfo != null ? roomInfo.variant : Variant.DOBLE_SEIS;
                    }
                    composer.a0(-894517950);
                    // LobbyGameSync is handed to q_2.f with the constant unit as its first
                    // argument, as StateSyncJob was, rather than with the role.
                    boolean gameSyncChanged = composer.g(isHost) | composer.h(lobbyViewModel) | composer.h(matchViewModel) | composer.h(gameViewModel);
                    Object rememberedGameSync = composer.P();
                    if (gameSyncChanged || rememberedGameSync == empty) {
                        LobbyGameSync lobbyGameSync = new LobbyGameSync(isHost, lobbyViewModel, matchViewModel, gameViewModel, null);
                        composer.k0(lobbyGameSync);
                        rememberedGameSync = lobbyGameSync;
                    }
                    r8.n_2 gameSync = (r8.n_2) rememberedGameSync;
                    composer.p(false);
                    q_2.f(unit, gameSync, composer);
                    // Taken from the state that matches the role. It is boxed as startedKey so
                    // that the navigation effect below is given the current value.
                    boolean started = isHost ? ((HostState) collectAsState.getValue()).started : ((ClientState) collectAsState2.getValue()).started;
                    Boolean startedKey = started;
                    composer.a0(-894504240);
                    boolean startChanged = composer.g(started) | composer.h(navController);
                    Object rememberedStart = composer.P();
                    if (startChanged || rememberedStart == empty) {
                        // Rebuilt whenever `started` flips or the navigation controller changes.
                        // It is passed to q_2.f keyed on startedKey.
                        StartNavigationEffect startNavigationEffect = new StartNavigationEffect(started, navController, null, 1);
                        composer.k0(startNavigationEffect);
                        rememberedStart = startNavigationEffect;
                    }
                    r8.n_2 startEffect = (r8.n_2) rememberedStart;
                    composer.p(false);
                    q_2.f(startedKey, startEffect, composer);
                    composer.a0(-894479466);
                    boolean hostActionChanged = composer.g(isHost) | composer.h(lobbyViewModel);
                    Object rememberedHostAction = composer.P();
                    if (hostActionChanged || rememberedHostAction == empty) {
                        rememberedHostAction = new HostLobbyAction(isHost, lobbyViewModel, 0);
                        composer.k0(rememberedHostAction);
                    }
                    r8.a_2 onHostAction = (r8.a_2) rememberedHostAction;
                    composer.p(false);
                    composer.a0(-894475550);
                    boolean navigationChanged = composer.h(navController) | composer.g(isHost) | composer.h(lobbyViewModel) | composer.h(gameViewModel);
                    Object rememberedNavigation = composer.P();
                    if (navigationChanged || rememberedNavigation == empty) {
                        LobbyNavigationAction lobbyNavigationAction = new LobbyNavigationAction(navController, isHost, lobbyViewModel, gameViewModel);
                        composer.k0(lobbyNavigationAction);
                        rememberedNavigation = lobbyNavigationAction;
                    }
                    r8.a_2 onNavigationAction = (r8.a_2) rememberedNavigation;
                    composer.p(false);
                    // Clients always get a null status message.
                    String statusMessage = isHost ? ((HostState) collectAsState.getValue()).statusMessage : null;
                    composer.a0(-894459606);
                    boolean dispatcherChanged = composer.h(lobbyViewModel);
                    Object rememberedDispatcher = composer.P();
                    if (dispatcherChanged || rememberedDispatcher == empty) {
                        // Depends only on lobbyViewModel, so it survives role changes, unlike
                        // onHostAction and onNavigationAction.
                        rememberedDispatcher = new ActionDispatcher(15, lobbyViewModel);
                        composer.k0(rememberedDispatcher);
                    }
                    r8.a_2 onDispatch = (r8.a_2) rememberedDispatcher;
                    composer.p(false);
                    // The two loading flags exclude each other by role. A client passes its own
                    // flag in clientLoading, a host passes its flag in the last boolean argument,
                    // and the other slot is always false.
                    boolean clientLoading = !isHost && ((ClientState) collectAsState2.getValue()).loading;
                    LobbyScreens.LobbyScreen(code, seat, playerCount, players, subtitle, variant, isHost, canStart, onHostAction, onNavigationAction, statusMessage, onDispatch, clientLoading, isHost && ((HostState) collectAsState.getValue()).loading, composer, 100663296);
                    // Clients get a dialog once the host is gone or the connection drops
                    if (!isHost && (((ClientState) collectAsState2.getValue()).hostLeft || (((ClientState) collectAsState2.getValue()).joined && ((ClientState) collectAsState2.getValue()).disconnected))) {
                        // The name falls back from hostDisplayName to hostName and then to "El
                        // anfitrión". For example, a client with neither name set shows "El
                        // anfitrión".
                        String hostName = ((ClientState) collectAsState2.getValue()).hostDisplayName;
                        if (hostName == null) {
                            hostName = ((ClientState) collectAsState2.getValue()).hostName;
                            if (hostName == null) {
                                hostName = "El anfitrión";
                            }
                        }
                        // This a0/p(false) pair is only entered when the dialog condition holds,
                        // so it stays balanced inside the if.
                        composer.a0(-894435038);
                        boolean dialogChanged = composer.h(gameViewModel) | composer.h(navController);
                        Object rememberedDismiss = composer.P();
                        if (dialogChanged || rememberedDismiss == empty) {
                            // The dismiss callback captures the game view model and the navigation
                            // controller. It is rebuilt when either one changes.
                            rememberedDismiss = new DispatchAction(7, gameViewModel, navController);
                            composer.k0(rememberedDismiss);
                        }
                        r8.a_2 onDismiss = (r8.a_2) rememberedDismiss;
                        composer.p(false);
                        GameComponents.HostLeftDialog(hostName, onDismiss, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    // Game screen, picked by the number of players
                    MatchViewModel matchViewModel = (MatchViewModel) this.owner;
                    l.n_2 composable = (l.n_2) p1;
                    g4.j_2 navBackStackEntry = (g4.j_2) p2;
                    p_2 composer = (p_2) p3;
                    ((Number) p4).intValue();
                    MatchController matchController = (MatchController) this.handler;
                    z_2 navController = (z_2) this.extra;
                    s8.l_2.f(composable, "$this$composable");
                    s8.l_2.f(navBackStackEntry, "it");
                    GameViewModel gameViewModel = (GameViewModel) this.secondary;
                    p2_2 collectAsState3 = q_2.l(gameViewModel.uiStateFlow, composer);
                    LobbyViewModel lobbyViewModel = (LobbyViewModel) this.primary;
                    p2_2 collectAsState4 = q_2.l(lobbyViewModel.readOnlyState, composer);
                    int playerCount;
                    // A host room takes precedence over ClientState, just as it decides the role
                    // in branch 0. Only without a host room does the client's room, or the default
                    // 2, supply the count.
                    if (((HostState) collectAsState4.getValue()).room != null) {
                        RoomInfo roomInfo = ((HostState) collectAsState4.getValue()).room;
                        s8.l_2.c(roomInfo);
                        playerCount = roomInfo.playerCount;
                    } else {
                        RoomInfo roomInfo = ((ClientState) collectAsState3.getValue()).room;
                        playerCount = roomInfo != null ? roomInfo.playerCount : 2;
                    }
                    composer.a0(-894402195);
                    // onExit captures the navigation controller and the match controller, and it
                    // is handed to whichever game screen is chosen below.
                    boolean exitChanged = composer.h(navController) | composer.h(matchController);
                    Object rememberedExit = composer.P();
                    if (exitChanged || rememberedExit == l_2.a) {
                        rememberedExit = new DispatchAction(8, navController, matchController);
                        composer.k0(rememberedExit);
                    }
                    r8.a_2 onExit = (r8.a_2) rememberedExit;
                    composer.p(false);
                    // A count of 3 picks ThreePlayerGameScreen and 4 picks FourPlayerGameScreen.
                    // Any other value, including the default 2, falls through to
                    // LobbyScreens.GameScreen. Each path opens and closes its own a0/p(false)
                    // pair.
                    if (playerCount == 3) {
                        composer.a0(-894383476);
                        ThreePlayerScreens.ThreePlayerGameScreen(lobbyViewModel, gameViewModel, matchViewModel, matchController, onExit, composer, 0);
                        composer.p(false);
                    } else if (playerCount != 4) {
                        composer.a0(-894373108);
                        LobbyScreens.GameScreen(lobbyViewModel, gameViewModel, matchViewModel, matchController, onExit, composer, 0);
                        composer.p(false);
                    } else {
                        composer.a0(-894393748);
                        GameComponents.FourPlayerGameScreen(lobbyViewModel, gameViewModel, matchViewModel, matchController, onExit, composer, 0);
                        composer.p(false);
                    }
                    return c0_2.a;
                }
            default:
                {
                    // Content of a back stack entry
                    l.n_2 animatedScope = (l.n_2) p1;
                    g4.j_2 entry = (g4.j_2) p2;
                    p_2 composer = (p_2) p3;
                    ((Number) p4).intValue();
                    // isCurrent compares the `h` value of the w0_2 in primary with the entry held
                    // in secondary, using s8.l_2.b.
                    boolean isCurrent = s8.l_2.b(((w0_2) this.primary).h.getValue(), (g4.j_2) this.secondary);
                    // The given entry is kept as it is when the t0_2 flag in owner is true or the
                    // entry is current. Otherwise it is looked up in the list held by extra.
                    if (!((Boolean) ((t0_2) this.owner).getValue()) && !isCurrent) {
                        List entries = (List) ((p2_2) this.extra).getValue();
                        // The scan starts past the last element so that previous() walks backward,
                        // and the first match found is therefore the last one in the list.
                        ListIterator iterator = entries.listIterator(entries.size());
                        // Last entry in the list equal to the given one, or null
                        Object found = null;
                        while (iterator.hasPrevious()) {
                            Object candidate = iterator.previous();
                            if (s8.l_2.b(entry, (g4.j_2) candidate)) {
                                found = candidate;
                                break;
                            }
                        }
                        // If no element matched, entry becomes null here and the null branch below
                        // renders nothing.
                        entry = (g4.j_2) found;
                    }
                    // Both paths call a0 with their own number and share the single p(false) that
                    // follows.
                    if (entry == null) {
                        composer.a0(105930796);
                    } else {
                        composer.a0(-1520603531);
                        // The entry, the handler and a c1.n_2.c wrapper around an h4.m_2 built
                        // from the entry and the animated scope are passed to a.a_2.K.
                        a.a_2.K(entry, (f1.c_2) this.handler, c1.n_2.c(-1263531443, new h4.m_2(entry, animatedScope), composer), composer, 384);
                    }
                    composer.p(false);
                    return c0_2.a;
                }
        }
    }

    /**
     * Fixed to branch 1, the game screen. Its argument order differs from the general
     * constructor's, so callers must match parameter names rather than positions.
     */
    public GameScreenLambda(GameViewModel secondary, LobbyViewModel primary, z_2 extra, MatchController handler, MatchViewModel owner) {
        this.branch = 1;
        this.secondary = secondary;
        this.primary = primary;
        this.extra = extra;
        this.handler = handler;
        this.owner = owner;
    }
}
