/*
 * Renders the room screen as a four-argument composable body that takes the transition scope, the
 * back stack entry, the composer and the change flags. Without a signed-in user it only launches a
 * redirect effect. Otherwise it collects host and table view-model state and remembers local state
 * for the room list, loading, message, refresh and resume flags, plus a refresh counter. It starts
 * lifecycle, loading and refresh effects over that state. It then remembers the callbacks
 * HomeScreen needs, renders HomeScreen, and runs two effects that may open the waiting room from
 * host or table state.
 */
package app.navigation;

import actions.CoreAction;

import androidx.lifecycle.LifecycleOwner;

import app.lambdas.BoundLambda1;
import callbacks.BoundLambda2;
import callbacks.BoundLambda3;
import callbacks.BoundLambda4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import flows.FlowCollectorState;

import functions.FiveArgAction;
import functions.FourArgAction;
import functions.OneArgAction;
import functions.SevenArgAction;
import functions.ThreeArgAction;
import functions.TwoArgAction;
import functions.VoidAction;

import groups.ComposerGroups;

import java.util.List;

import app.background.BackgroundJob;
import jobs.BackgroundLambda;

import lifecyclecompose.LifecycleLocals;

import app.game.GameViewModel;
import app.game.LobbyViewModel;
import app.game.Session;

import app.navigation2.NavBackStackEntry;
import app.navigation2.NavController;
import navigation.NavDestination;

import app.online2.ClientState;
import app.online2.EstadoHost;
import app.online2.HostOnlineViewModel;
import app.online2.OnlineTableViewModel;
import app.online2.Sala;
import app.online2.Usuario;

import androidx.compose.runtime.State;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyKey;
import runtime.IntHolder;
import runtime.StateFactory;

import app.ui.compose.GameUiKt;

import transitions.ComposableScope;

import app.user.UserStateHolder;

/**
 * Holds the dependencies that invoke reads on every composition. Each remembered callback below is
 * rebuilt only when the composer reports that one of its own dependencies changed.
 */
public final class RoomScreen implements FourArgAction {
    public final UserStateHolder userStateHolder;
    public final NavController navController;
    public final HostOnlineViewModel hostViewModel;
    public final OnlineTableViewModel tableViewModel;
    public final Session session;
    public final LobbyViewModel lobbyViewModel;
    public final GameViewModel gameViewModel;
    /**
     * onBack goes straight to HomeScreen and is not a key of any remembered value.
     */
    public final VoidAction onBack;

    public RoomScreen(UserStateHolder userStateHolder, NavController navController, HostOnlineViewModel hostOnlineViewModel, OnlineTableViewModel onlineTableViewModel, Session session, LobbyViewModel lobbyViewModel, GameViewModel gameViewModel, VoidAction voidAction) {
        this.userStateHolder = userStateHolder;
        this.navController = navController;
        this.hostViewModel = hostOnlineViewModel;
        this.tableViewModel = onlineTableViewModel;
        this.session = session;
        this.lobbyViewModel = lobbyViewModel;
        this.gameViewModel = gameViewModel;
        this.onBack = voidAction;
    }

    /**
     * Each composition takes either the redirect branch or the full screen branch. The two
     * branches open groups with different keys, so the composer keeps their remembered slots
     * apart. Both branches return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposableScope composableScope = (ComposableScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // Both parameters must be non-null, and these checks fail before any composer call is
        // made.
        Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        UserStateHolder userStateHolder = this.userStateHolder;
        // The user is read once per composition, and a null value selects the redirect branch.
        Usuario usuario = (Usuario) userStateHolder.currentUser.getValue();
        EmptyKey emptyKey = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        if (usuario == null) {
            // No signed-in user: redirect away from this screen.
            composer.startGroup(-734931577);
            composer.startGroup(1361767166);
            // The redirect lambda is rebuilt only when the NavController instance changes or when
            // the slot still holds the empty marker, so later recompositions reuse the same
            // lambda.
            boolean navChanged = composer.changedInstance(navController);
            Object redirectValue = composer.rememberedValue();
            if (navChanged || redirectValue == emptyKey) {
                redirectValue = new LoginRedirectEffect(navController, null, 0);
                composer.updateRememberedValue(redirectValue);
            }
            TwoArgAction redirect = (TwoArgAction) redirectValue;
            composer.end(false);
            // The effect is keyed on the constant Unit, so recompositions never restart it. It
            // starts when this branch enters composition.
            StateFactory.launchedEffect(redirect, unit, composer);
            composer.end(false);
        } else {
            composer.startGroup(-734332471);
            HostOnlineViewModel hostOnlineViewModel = this.hostViewModel;
            // collectAsState turns each view model's uiState flow into State, so every new value
            // recomposes this body.
            State hostState = StateFactory.collectAsState(hostOnlineViewModel.uiState, composer);
            OnlineTableViewModel onlineTableViewModel = this.tableViewModel;
            State tableState = StateFactory.collectAsState(onlineTableViewModel.uiState, composer);
            composer.startGroup(1361780608);
            Object roomsValue = composer.rememberedValue();
            // The empty marker means nothing has been remembered at this slot yet, and only then
            // is a new state created. Rooms start as an empty list, loading and refreshing start
            // as false, and the message starts as null.
            if (roomsValue == emptyKey) {
                roomsValue = StateFactory.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(roomsValue);
            }
            State roomsState = (State) roomsValue;
            Object loadingValue = ComposerGroups.restartGroup(1361785954, composer, false);
            if (loadingValue == emptyKey) {
                loadingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            State loadingState = (State) loadingValue;
            Object messageValue = ComposerGroups.restartGroup(1361788298, composer, false);
            if (messageValue == emptyKey) {
                messageValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(messageValue);
            }
            State messageState = (State) messageValue;
            Object refreshingValue = ComposerGroups.restartGroup(1361791266, composer, false);
            if (refreshingValue == emptyKey) {
                refreshingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(refreshingValue);
            }
            State refreshingState = (State) refreshingValue;
            composer.end(false);
            // The lifecycle owner comes from the composition local, and the observer effect below
            // is keyed on it.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_OWNER);
            composer.startGroup(1361812290);
            Object resumedValue = composer.rememberedValue();
            // resumedState starts false and refreshCounter starts at 0. Both are shared with the
            // observer, and the loader captures resumedState while the refresh job captures
            // refreshCounter.
            if (resumedValue == emptyKey) {
                resumedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(resumedValue);
            }
            State resumedState = (State) resumedValue;
            Object counterValue = ComposerGroups.restartGroup(1361814625, composer, false);
            if (counterValue == emptyKey) {
                counterValue = new IntHolder(0);
                composer.updateRememberedValue(counterValue);
            }
            IntHolder refreshCounter = (IntHolder) counterValue;
            composer.end(false);
            composer.startGroup(1361818180);
            boolean ownerChanged = composer.changedInstance(lifecycleOwner);
            Object observerValue = composer.rememberedValue();
            if (ownerChanged || observerValue == emptyKey) {
                // The observer captures the owner, the resumed flag and the counter, and it is
                // rebuilt whenever the owner instance changes. disposableEffect is keyed on the
                // same owner, so it disposes the old registration and registers the new one in
                // that case.
                observerValue = new BoundLambda2(lifecycleOwner, resumedState, refreshCounter, 5);
                composer.updateRememberedValue(observerValue);
            }
            OneArgAction observer = (OneArgAction) observerValue;
            composer.end(false);
            StateFactory.disposableEffect(lifecycleOwner, observer, composer);
            composer.startGroup(1361847095);
            Object loaderValue = composer.rememberedValue();
            if (loaderValue == emptyKey) {
                // The loader is remembered once with no change check. It captures the resumed,
                // refreshing, loading, message and rooms states, so it always writes to the same
                // state objects that HomeScreen reads.
                loaderValue = new BoundLambda4(resumedState, refreshingState, loadingState, messageState, roomsState, null);
                composer.updateRememberedValue(loaderValue);
            }
            TwoArgAction loader = (TwoArgAction) loaderValue;
            composer.end(false);
            // Like the redirect effect, the loader is keyed on Unit and starts only once while
            // this branch stays in composition.
            StateFactory.launchedEffect(loader, unit, composer);
            // The counter value is the key of the refresh job. Each time it changes, for example
            // from 2 to 3, the running job is cancelled and the same remembered lambda launches
            // again.
            Integer refreshCount = refreshCounter.getValue();
            composer.startGroup(1361886262);
            Object jobValue = composer.rememberedValue();
            if (jobValue == emptyKey) {
                jobValue = new BackgroundJob(refreshCounter, roomsState, null, 6);
                composer.updateRememberedValue(jobValue);
            }
            TwoArgAction refreshJob = (TwoArgAction) jobValue;
            composer.end(false);
            StateFactory.launchedEffect(refreshJob, refreshCount, composer);
            // True when either side has a minimized table that has a room. For example, host
            // mesaMinimizada true with salaCreada set gives true even if the client has no room.
            // With both minimized flags false the result is false, whatever rooms exist.
            boolean hasMinimizedRoom = (((EstadoHost) hostState.getValue()).mesaMinimizada && ((EstadoHost) hostState.getValue()).salaCreada != null) || (((ClientState) tableState.getValue()).tableMinimized && ((ClientState) tableState.getValue()).room != null);
            boolean creando = ((EstadoHost) hostState.getValue()).creando;
            // The host error takes precedence. The table error is shown only when the host error
            // is null.
            String error = ((EstadoHost) hostState.getValue()).error != null ? ((EstadoHost) hostState.getValue()).error : ((ClientState) tableState.getValue()).error;
            List rooms = (List) roomsState.getValue();
            boolean loading = (Boolean) loadingState.getValue();
            String message = (String) messageState.getValue();
            composer.startGroup(1361925050);
            // The non-short-circuiting | makes every changed check run on each composition, so the
            // composer records every key even when an earlier one already reported a change.
            boolean logoutChanged = composer.changedInstance(navController) | composer.changed(userStateHolder) | composer.changedInstance(this.session);
            LobbyViewModel lobbyViewModel = this.lobbyViewModel;
            boolean logoutDepsChanged = logoutChanged | composer.changedInstance(lobbyViewModel) | composer.changedInstance(this.gameViewModel) | composer.changedInstance(hostOnlineViewModel) | composer.changedInstance(onlineTableViewModel);
            Object logoutValue = composer.rememberedValue();
            if (logoutDepsChanged || logoutValue == emptyKey) {
                // LogoutAction receives the navigation, the user holder, the session and all four
                // view models, and it is rebuilt if any of those seven dependencies changes.
                LogoutAction logoutAction = new LogoutAction(this.navController, userStateHolder, this.session, this.lobbyViewModel, this.gameViewModel, hostOnlineViewModel, onlineTableViewModel);
                composer.updateRememberedValue(logoutAction);
                logoutValue = logoutAction;
            }
            VoidAction logout = (VoidAction) logoutValue;
            composer.end(false);
            composer.startGroup(1361973376);
            boolean leaveChanged = composer.changedInstance(hostOnlineViewModel) | composer.changedInstance(onlineTableViewModel);
            Object leaveValue = composer.rememberedValue();
            if (leaveChanged || leaveValue == emptyKey) {
                // The leave-room callback captures both the host and table view models and is
                // rebuilt when either instance changes.
                leaveValue = new BackgroundLambda(hostOnlineViewModel, onlineTableViewModel, null, 1);
                composer.updateRememberedValue(leaveValue);
            }
            OneArgAction leaveRoom = (OneArgAction) leaveValue;
            composer.end(false);
            composer.startGroup(1361986128);
            // Hosting and joining also key on the usuario value, so a different signed-in user
            // rebuilds these callbacks with that user.
            boolean hostChanged = composer.changedInstance(hostOnlineViewModel) | composer.changed(usuario);
            Object hostValue = composer.rememberedValue();
            if (hostChanged || hostValue == emptyKey) {
                hostValue = new HostRoomAction(hostOnlineViewModel, usuario);
                composer.updateRememberedValue(hostValue);
            }
            SevenArgAction hostRoom = (SevenArgAction) hostValue;
            composer.end(false);
            composer.startGroup(1362010001);
            boolean joinChanged = composer.changedInstance(onlineTableViewModel) | composer.changed(usuario);
            Object joinValue = composer.rememberedValue();
            if (joinChanged || joinValue == emptyKey) {
                joinValue = new BoundLambda1(9, onlineTableViewModel, usuario);
                composer.updateRememberedValue(joinValue);
            }
            OneArgAction joinRoom = (OneArgAction) joinValue;
            Object dismissValue = ComposerGroups.restartGroup(1362040674, composer, false);
            if (dismissValue == emptyKey) {
                // The dismiss callback has no dependencies and is created only once.
                dismissValue = new CoreAction(8);
                composer.updateRememberedValue(dismissValue);
            }
            VoidAction dismiss = (VoidAction) dismissValue;
            composer.end(false);
            composer.startGroup(1362043879);
            boolean practiceChanged = composer.changedInstance(navController);
            Object practiceValue = composer.rememberedValue();
            if (practiceChanged || practiceValue == emptyKey) {
                // The practice callback depends only on the NavController, and the lobby
                // navigation callback below depends on the lobby view model and the NavController.
                practiceValue = new PracticeNavigation(0, navController);
                composer.updateRememberedValue(practiceValue);
            }
            FiveArgAction openPractice = (FiveArgAction) practiceValue;
            composer.end(false);
            composer.startGroup(1362019499);
            boolean lobbyNavChanged = composer.changedInstance(lobbyViewModel) | composer.changedInstance(navController);
            Object lobbyNavValue = composer.rememberedValue();
            if (lobbyNavChanged || lobbyNavValue == emptyKey) {
                lobbyNavValue = new BoundLambda3(2, lobbyViewModel, navController);
                composer.updateRememberedValue(lobbyNavValue);
            }
            ThreeArgAction lobbyNavigation = (ThreeArgAction) lobbyNavValue;
            composer.end(false);
            // HomeScreen receives plain values read from the State holders during this
            // composition, so any change in the collected or remembered state recomposes this body
            // and passes fresh values.
            GameUiKt.HomeScreen(usuario, this.session, logout, this.onBack, leaveRoom, hostRoom, joinRoom, creando, error, rooms, loading, message, dismiss, openPractice, hasMinimizedRoom, lobbyNavigation, composer, 0, 0);
            Flow currentEntryFlow = navController.backStack.currentEntryFlow;
            // The current back stack entry is collected as State, so route changes recompose this
            // body. When there is no entry or no destination, the route is null.
            NavBackStackEntry currentEntry = (NavBackStackEntry) StateFactory.collectFlowAsState(new FlowCollectorState(currentEntryFlow), null, null, composer, 48, 2).getValue();
            NavDestination destination;
            String currentRoute;
            if (currentEntry != null && (destination = currentEntry.destination) != null) {
                currentRoute = (String) destination.info.route;
            } else {
                currentRoute = null;
            }
            // The host effect is keyed on the created room, its minimized flag and the current
            // route, so it runs again when any of them changes, for example when a room is created
            // or its table is restored.
            Sala salaCreada = ((EstadoHost) hostState.getValue()).salaCreada;
            Boolean mesaMinimizada = ((EstadoHost) hostState.getValue()).mesaMinimizada;
            composer.startGroup(1362094488);
            // The effect lambda is rebuilt when the host State object, the route or the
            // NavController changes, and variant 0 makes it read host state.
            boolean hostEffectChanged = composer.changed(hostState) | composer.changed(currentRoute) | composer.changedInstance(navController);
            Object hostEffectValue = composer.rememberedValue();
            if (hostEffectChanged || hostEffectValue == emptyKey) {
                WaitingRoomEffect hostEffect = new WaitingRoomEffect(currentRoute, navController, hostState, null, 0);
                composer.updateRememberedValue(hostEffect);
                hostEffectValue = hostEffect;
            }
            TwoArgAction hostWaitingRoom = (TwoArgAction) hostEffectValue;
            composer.end(false);
            StateFactory.launchedEffect3(salaCreada, mesaMinimizada, currentRoute, hostWaitingRoom, composer);
            Sala room = ((ClientState) tableState.getValue()).room;
            Boolean tableMinimized = ((ClientState) tableState.getValue()).tableMinimized;
            composer.startGroup(1362119153);
            boolean tableEffectChanged = composer.changed(tableState) | composer.changed(currentRoute) | composer.changedInstance(navController);
            Object tableEffectValue = composer.rememberedValue();
            if (tableEffectChanged || tableEffectValue == emptyKey) {
                // Variant 1 makes the same effect read the client table state instead of the host
                // state.
                WaitingRoomEffect tableEffect = new WaitingRoomEffect(currentRoute, navController, tableState, null, 1);
                composer.updateRememberedValue(tableEffect);
                tableEffectValue = tableEffect;
            }
            TwoArgAction tableWaitingRoom = (TwoArgAction) tableEffectValue;
            composer.end(false);
            // Like the host effect, this one is keyed on the table's room, its minimized flag and
            // the route.
            StateFactory.launchedEffect3(room, tableMinimized, currentRoute, tableWaitingRoom, composer);
            // Closes the group opened for the full screen branch, matching the end call that
            // closes the redirect branch.
            composer.end(false);
        }
        return unit;
    }
}
