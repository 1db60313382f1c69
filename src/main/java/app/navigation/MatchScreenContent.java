/*
 * Draws one of three navigation destinations from a single t call, chosen by mode, after casting
 * the untyped fields to the types that branch expects. Mode 0 takes the "cruceId" route argument
 * and the current username, builds lobby callbacks and hands the LobbyState to
 * RoomUtils.RoomScreen. Mode 1 reads host state and client state and treats the device as host
 * once a room exists. It derives the room code, counts, config and bet text from whichever side
 * applies and passes them with callbacks to AppUtilsKt.GameScreen, adding AppUtils.ExitScreen when
 * a client's room is gone. Any other mode picks a back-stack entry and wraps it with
 * AppUtilsKt.GameProviders.
 */
package app.navigation;

import android.os.BaseBundle;

import app.core.TaskLambda;
import app.dialog.DialogContentLambda;
import app.dispatch.TaskRunner;
import app.game.GameViewModel;
import app.game.LobbyState;
import app.game.LobbyViewModel;
import app.game.Session;
import app.game.ui.CargarDatosJuegoSuspend;
import app.game3.AppUtils;
import app.lambdas.BoundLambda1;
import app.lambdas.CoroutineTask;
import app.lambdas.ModeBoundAction;
import app.lobby2.RoomUtils;
import app.model.RoomStatus;
import app.user.UserStateHolder;
import app.online2.ClientState;
import app.online2.EstadoHost;
import app.online2.HostOnlineViewModel;
import app.online2.OnlineTableViewModel;
import app.online2.Sala;
import app.online2.Usuario;
import app.util.AppUtilsKt;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Holds five untyped slots plus mode. t casts each slot to a different type per mode, so a
 * constructor call must supply the types its mode expects or the cast in t throws
 * ClassCastException.
 */
public final class MatchScreenContent implements hc.p_2 {

    /**
     * Selects the branch of t: 0 is the lobby screen, 1 the online table screen, and any other
     * value the back-stack entry branch.
     */
    public final int mode;
    /**
     * Cast in t as UserStateHolder for mode 0, Session for mode 1 and n.y0_2 in the default
     * branch.
     */
    public final Object stateHolder;
    /**
     * LobbyViewModel in mode 0, GameViewModel in mode 1, and in the default branch the n4.j_2
     * entry tested against stateHolder.
     */
    public final Object entry;
    /**
     * HostOnlineViewModel in modes 0 and 1; in the default branch the g1.c_2 passed to
     * GameProviders.
     */
    public final Object session;
    /**
     * OnlineTableViewModel in modes 0 and 1; in the default branch a v0.v0_2 whose Boolean value
     * gates the entry search.
     */
    public final Object uiState;
    /**
     * n4.y_2 in mode 0, the exit callback hc.a_2 in mode 1, and in the default branch a v0.t2_2
     * holding the List of entries to search.
     */
    public final Object callbacks;
    /**
     * Stores the arguments unchecked; a type mismatch only surfaces when t casts them.
     */
    public MatchScreenContent(Object stateHolder, Object entry, Object session, Object uiState, Object callbacks, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.entry = entry;
        this.session = session;
        this.uiState = uiState;
        this.callbacks = callbacks;
    }
    /**
     * Fixes mode to 1 and takes exactly the types the mode 1 branch casts each field to.
     */
    public MatchScreenContent(HostOnlineViewModel session, OnlineTableViewModel uiState, Session stateHolder, GameViewModel entry, hc.a_2 callbacks) {
        this.mode = 1;
        this.session = session;
        this.uiState = uiState;
        this.stateHolder = stateHolder;
        this.entry = entry;
        this.callbacks = callbacks;
    }

    @Override
    public final Object t(Object scopeArg, Object entryArg, final Object composerArg, final Object changedArg) {
        switch (this.mode) {
            case 0: {
                m.n_2 $this$composable = (m.n_2) scopeArg;
                n4.j_2 backStackEntry = (n4.j_2) entryArg;
                final v0.q_2 composer = (v0.q_2) composerArg;
                ((Number) changedArg).intValue();
                n4.y_2 navController = (n4.y_2) this.callbacks;
                OnlineTableViewModel onlineTableViewModel = (OnlineTableViewModel) this.uiState;
                final HostOnlineViewModel onlineViewModel = (HostOnlineViewModel) this.session;
                LobbyViewModel lobbyViewModel = (LobbyViewModel) this.entry;
                ic.l_2.f($this$composable, "$this$composable");
                ic.l_2.f(backStackEntry, "back");
                // Route arguments come from backStackEntry.m.a(). A null bundle or a missing
                // "cruceId" string both leave roomIdArg as "", so the lobby task is still built,
                // with an empty id.
                BaseBundle arguments_3 = backStackEntry.m.a();
                // Despite its name, this ends up holding the current username, or "" when there is
                // no user or the user has no username.
                String roomIdPart = "";
                String roomIdArg;
                if (arguments_3 == null || (roomIdArg = arguments_3.getString("cruceId")) == null) {
                    roomIdArg = "";
                }
                Usuario user = (Usuario) ((UserStateHolder) this.stateHolder).currentUser.getValue();
                if (user != null) {
                    String it_2 = user.username;
                    if (it_2 != null) {
                        roomIdPart = it_2;
                    }
                }
                // Its getValue later supplies the LobbyState given to RoomScreen.
                v0.t2_2 state_2 = v0.r_2.p(lobbyViewModel.state, composer);
                composer.b0(1362159674);
                // The keys are joined with | rather than ||, so every f and h call runs on each
                // pass even after one reports a change. The task is rebuilt when the room id, the
                // view model or the username differs.
                boolean launchChanged = composer.f(roomIdArg) | composer.h(lobbyViewModel) | composer.f(roomIdPart);
                Object rememberedValue_2 = composer.P();

                // A new object is built when a key changed or composer.P() returns v0.m_2.a;
                // otherwise the object returned by P() is reused. Each bracket below follows this
                // shape, with l0 receiving the new object.
                if (launchChanged || rememberedValue_2 == v0.m_2.a) {
                    // Captures room id, lobby view model and username. The trailing 1 is a tag;
                    // the mode 1 CoroutineTask passes 2 instead.
                    CoroutineTask rememberedValue_3 = new CoroutineTask(roomIdArg, lobbyViewModel, roomIdPart, null, 1);
                    composer.l0(rememberedValue_3);
                    rememberedValue_2 = rememberedValue_3;
                }
                hc.n_2 hostAction = (hc.n_2) rememberedValue_2;
                composer.p(false);
                // The launch is keyed on roomIdArg alone, not on the username or view model that
                // also feed the remember keys above.
                v0.r_2.g(hostAction, roomIdArg, composer);
                // The lifecycle owner read through i4.d_2.a serves both as a remember key and as
                // the first argument to v0.r_2.c.
                androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer.j(i4.d_2.a);
                composer.b0(1362183484);
                boolean lifecycleChanged = composer.h(lobbyViewModel) | composer.h(lifecycleOwner);
                Object rememberedValue4_2 = composer.P();
                if (lifecycleChanged || rememberedValue4_2 == v0.m_2.a) {
                    // BoundLambda1 with tag 10 captures the lifecycle owner and the lobby view
                    // model and is rebuilt if either changes.
                    BoundLambda1 pair_3 = new BoundLambda1(10, lifecycleOwner, lobbyViewModel);
                    composer.l0(pair_3);
                    rememberedValue4_2 = pair_3;
                }
                hc.k_2 missingStateAction = (hc.k_2) rememberedValue4_2;
                composer.p(false);
                v0.r_2.c(lifecycleOwner, missingStateAction, composer);
                LobbyState currentScreen_2 = (LobbyState) state_2.getValue();
                composer.b0(1362206720);
                boolean firstLobbyChanged = composer.h(lobbyViewModel);
                Object rememberedValue4_3 = composer.P();
                if (firstLobbyChanged || rememberedValue4_3 == v0.m_2.a) {
                    // Tags 0 and 1 give two distinct ReadyClaimAction objects. Each is kept in
                    // its own b0 group keyed only on lobbyViewModel.
                    ReadyClaimAction pair_4 = new ReadyClaimAction(lobbyViewModel, 0);
                    composer.l0(pair_4);
                    rememberedValue4_3 = pair_4;
                }
                hc.a_2 voidValue_2 = (hc.a_2) rememberedValue4_3;
                composer.p(false);
                composer.b0(1362209125);
                boolean secondLobbyChanged = composer.h(lobbyViewModel);
                Object rememberedValue4_4 = composer.P();

                if (secondLobbyChanged || rememberedValue4_4 == v0.m_2.a) {
                    Object rememberedValue4_5 = new ReadyClaimAction(lobbyViewModel, 1);

                    composer.l0(rememberedValue4_5);
                    rememberedValue4_4 = rememberedValue4_5;
                }
                // The two ReadyClaimAction objects, tag 0 then tag 1, become RoomScreen's second
                // and third arguments in that order, so swapping the tags swaps the callbacks.
                hc.a_2 value_5 = (hc.a_2) rememberedValue4_4;
                composer.p(false);
                composer.b0(1362212049);
                // The foreground work callback depends on all four collaborators, so a new nav
                // controller or any new view model rebuilds it.
                boolean workChanged = composer.h(lobbyViewModel) | composer.h(onlineViewModel) | composer.h(onlineTableViewModel) | composer.h(navController);
                Object rememberedValue4_6 = composer.P();
                if (workChanged || rememberedValue4_6 == v0.m_2.a) {
                    ForegroundWorkEffect voidAction = new ForegroundWorkEffect(lobbyViewModel, onlineViewModel, onlineTableViewModel, navController, 0);
                    composer.l0(voidAction);
                    rememberedValue4_6 = voidAction;
                }
                hc.a_2 value_6 = (hc.a_2) rememberedValue4_6;
                composer.p(false);
                // RoomScreen receives the current LobbyState and the three callbacks in order; the
                // final 0 is passed as is.
                RoomUtils.RoomScreen(currentScreen_2, voidValue_2, value_5, value_6, composer, 0);
                return sb.b0_2.a;
            }
            case 1: {
                m.n_2 $this$composable_2 = (m.n_2) scopeArg;
                n4.j_2 backStackEntry_2 = (n4.j_2) entryArg;
                final v0.q_2 composer_2 = (v0.q_2) composerArg;
                ((Number) changedArg).intValue();
                // In this mode callbacks is the exit callback, a remember key for both
                // HostClientAction objects and for the TaskLambda.
                hc.a_2 onExit = (hc.a_2) this.callbacks;
                ic.l_2.f($this$composable_2, "$this$composable");
                ic.l_2.f(backStackEntry_2, "it");
                final HostOnlineViewModel onlineViewModel_2 = (HostOnlineViewModel) this.session;
                // Prefix and suffix handed to l5.c_2.i together with the bet amount.
                String str = "Apuesta: ";
                String str2 = " ";
                // hostState yields EstadoHost and state_3 yields ClientState; every value below
                // reads one or the other depending on hostMode_2.
                v0.t2_2 hostState = v0.r_2.p(onlineViewModel_2.observableState, composer_2);
                OnlineTableViewModel onlineTableViewModel_2 = (OnlineTableViewModel) this.uiState;
                v0.t2_2 state_3 = v0.r_2.p(onlineTableViewModel_2.uiStateFlow, composer_2);
                composer_2.b0(1362240068);
                Session session = (Session) this.stateHolder;
                boolean syncChanged = composer_2.h(onlineViewModel_2) | composer_2.h(session) | composer_2.h(onlineTableViewModel_2);
                Object rememberedValue_3 = composer_2.P();
                if (syncChanged || rememberedValue_3 == v0.m_2.a) {
                    // Tag 2 captures the host view model, table view model and session. Its launch
                    // below uses the constant sb.b0_2.a as key.
                    CoroutineTask pair_2 = new CoroutineTask(onlineViewModel_2, onlineTableViewModel_2, session, null, 2);
                    composer_2.l0(pair_2);
                    rememberedValue_3 = pair_2;
                }
                hc.n_2 hostAction_2 = (hc.n_2) rememberedValue_3;
                composer_2.p(false);
                v0.r_2.g(hostAction_2, sb.b0_2.a, composer_2);
                // This device hosts the match once it has created the room
                boolean hostMode_2 = ((EstadoHost) hostState.getValue()).salaCreada != null;
                // The code comes from the created room in host mode and from the client's room
                // otherwise. A null room or a null codigo yields "".
                String roomIdArg;
                if (hostMode_2) {
                    Sala sala_2 = ((EstadoHost) hostState.getValue()).salaCreada;

                    if (sala_2 == null) {
                        roomIdArg = "";
                    } else {
                        String codigo_2 = sala_2.codigo;
                        roomIdArg = codigo_2 != null ? codigo_2 : "";
                    }

                } else {
                    Sala sala_3 = ((ClientState) state_3.getValue()).room;

                    if (sala_3 == null) {
                        roomIdArg = "";
                    } else {
                        String codigo_3 = sala_3.codigo;
                        roomIdArg = codigo_3 != null ? codigo_3 : "";
                    }
                }
                // The host always takes seat 0; a client uses myIndex from ClientState.
                int myIndex_2 = hostMode_2 ? 0 : ((ClientState) state_3.getValue()).myIndex;
                // The host expects jugadoresEsperados from its own state; a client uses the room's
                // numJugadores, or 2 when it has no room yet.
                int expected_2 = hostMode_2 ? ((EstadoHost) hostState.getValue()).jugadoresEsperados : (((ClientState) state_3.getValue()).room != null ? ((ClientState) state_3.getValue()).room.numJugadores : 2);
                // False whenever the room on the relevant side is null.
                boolean isPrivate_1 = hostMode_2 ? (((EstadoHost) hostState.getValue()).salaCreada != null && ((EstadoHost) hostState.getValue()).salaCreada.esPrivada) : (((ClientState) state_3.getValue()).room != null && ((ClientState) state_3.getValue()).room.esPrivada);
                // The host passes tb.a0_2.Q applied to its players; a client passes the
                // usernamesConectados map from its state.
                Map connected_4 = hostMode_2 ? tb.a0_2.Q(onlineViewModel_2.players) : ((ClientState) state_3.getValue()).usernamesConectados;
                // Only a host can be offered the start action; clients always get false.
                boolean canStart_2 = hostMode_2 ? ((EstadoHost) hostState.getValue()).puedeIniciar : false;
                // A missing room counts as "Sin pozo".
                String hostConfigLine_1 = hostMode_2 ? (((EstadoHost) hostState.getValue()).salaCreada != null && ((EstadoHost) hostState.getValue()).salaCreada.usaPozo ? "Con pozo" : "Sin pozo") : (((ClientState) state_3.getValue()).room != null && ((ClientState) state_3.getValue()).room.usaPozo ? "Con pozo" : "Sin pozo");
                // Defaults to 100 points when there is no room.
                int pointsToWin_1 = hostMode_2 ? (((EstadoHost) hostState.getValue()).salaCreada == null ? 100 : ((EstadoHost) hostState.getValue()).salaCreada.puntosParaGanar) : (((ClientState) state_3.getValue()).room == null ? 100 : ((ClientState) state_3.getValue()).room.puntosParaGanar);
                StringBuilder sb = new StringBuilder();
                // The player count for the config text defaults to 2 with no room. In host mode it
                // is the room's numJugadores, not the jugadoresEsperados used for expected_2.
                int numPlayers = 0;
                if (hostMode_2) {
                    Sala sala1 = ((EstadoHost) hostState.getValue()).salaCreada;
                    if (sala1 == null) {
                        numPlayers = 2;
                    } else {
                        numPlayers = sala1.numJugadores;
                    }
                } else {
                    Sala sala = ((ClientState) state_3.getValue()).room;
                    if (sala == null) {
                        numPlayers = 2;
                    } else {
                        numPlayers = sala.numJugadores;
                    }
                }
                // Example: 4 players, usaPozo true and 150 points give "4 jugadores · Con pozo ·
                // 150 pts". With no room the text is "2 jugadores · Sin pozo · 100 pts".
                sb.append(numPlayers);
                sb.append(" jugadores \u00b7 ");
                sb.append(hostConfigLine_1);
                sb.append(" \u00b7 ");
                sb.append(pointsToWin_1);
                sb.append(" pts");
                String configLine_2 = sb.toString();
                // The bet is the room's apuesta, or 40 when neither side has a room.
                String betLine_1 = l5.c_2.i(str, hostMode_2 ? (((EstadoHost) hostState.getValue()).salaCreada == null ? 40 : ((EstadoHost) hostState.getValue()).salaCreada.apuesta) : (((ClientState) state_3.getValue()).room != null ? ((ClientState) state_3.getValue()).room.apuesta : 40), str2);

                // The variant falls back to RoomStatus.DOBLE_SEIS when no room is known.
                RoomStatus variantLabel_1 = hostMode_2 ? (((EstadoHost) hostState.getValue()).salaCreada == null ? RoomStatus.DOBLE_SEIS : ((EstadoHost) hostState.getValue()).salaCreada.variante) : (((ClientState) state_3.getValue()).room != null ? ((ClientState) state_3.getValue()).room.variante : RoomStatus.DOBLE_SEIS);
                composer_2.b0(1362325465);
                // hostMode_2 is a key here, so a switch between host and client rebuilds the data
                // load task, and the Unit-keyed launch below is then given the new object.
                boolean loadChanged = composer_2.g(hostMode_2) | composer_2.h(onlineViewModel_2) | composer_2.h((GameViewModel) this.entry) | composer_2.h(onlineTableViewModel_2);
                Object rememberedValue_4 = composer_2.P();
                if (loadChanged || rememberedValue_4 == v0.m_2.a) {
                    CargarDatosJuegoSuspend pair_3 = new CargarDatosJuegoSuspend(hostMode_2, onlineViewModel_2, (GameViewModel) this.entry, onlineTableViewModel_2, null);
                    composer_2.l0(pair_3);
                    rememberedValue_4 = pair_3;
                }
                hc.n_2 hostAction_3 = (hc.n_2) rememberedValue_4;
                composer_2.p(false);
                v0.r_2.g(hostAction_3, kotlin.Unit.INSTANCE, composer_2);
                // Read from host state in both modes, so a client also passes the host view
                // model's preparandoPartida flag.
                boolean prepandoPartida_1 = ((EstadoHost) hostState.getValue()).preparandoPartida;
                composer_2.b0(1362354653);
                boolean startChanged = composer_2.g(hostMode_2) | composer_2.h(onlineViewModel_2);
                Object rememberedValue_5 = composer_2.P();
                if (startChanged || rememberedValue_5 == v0.m_2.a) {
                    // ViewModelAction tag 0 becomes GameScreen's start callback. It is keyed only
                    // on hostMode_2 and the host view model.
                    ViewModelAction voidAction_3 = new ViewModelAction(hostMode_2, onlineViewModel_2, 0);
                    composer_2.l0(voidAction_3);
                    rememberedValue_5 = voidAction_3;
                }
                hc.a_2 value5_1 = (hc.a_2) rememberedValue_5;
                composer_2.p(false);
                composer_2.b0(1362358848);
                // Both HostClientAction objects use the same four keys but different constructors.
                // The first becomes GameScreen's twelfth argument; the second, with tag 1, becomes
                // its thirteenth.
                boolean firstExitChanged = composer_2.f(onExit) | composer_2.g(hostMode_2) | composer_2.h(onlineViewModel_2) | composer_2.h(onlineTableViewModel_2);
                Object rememberedValue5_3 = composer_2.P();
                if (firstExitChanged || rememberedValue5_3 == v0.m_2.a) {
                    HostClientAction pair_4 = new HostClientAction(onExit, hostMode_2, onlineViewModel_2, onlineTableViewModel_2);
                    composer_2.l0(pair_4);
                    rememberedValue5_3 = pair_4;
                }
                hc.a_2 value_7 = (hc.a_2) rememberedValue5_3;
                composer_2.p(false);
                composer_2.b0(1362369213);
                boolean secondExitChanged = composer_2.g(hostMode_2) | composer_2.h(onlineViewModel_2) | composer_2.h(onlineTableViewModel_2) | composer_2.f(onExit);
                Object rememberedValue6_3 = composer_2.P();

                if (secondExitChanged || rememberedValue6_3 == v0.m_2.a) {
                    Object rememberedValue6_4 = new HostClientAction(hostMode_2, onlineViewModel_2, onlineTableViewModel_2, onExit, 1);
                    composer_2.l0(rememberedValue6_4);
                    rememberedValue6_3 = rememberedValue6_4;
                }
                hc.a_2 value_8 = (hc.a_2) rememberedValue6_3;
                composer_2.p(false);
                // The economy error text exists only for a host; clients pass null.
                String errorEconomia_1 = hostMode_2 ? ((EstadoHost) hostState.getValue()).errorEconomia : null;
                composer_2.b0(1362382505);
                boolean hostViewModelChanged = composer_2.h(onlineViewModel_2);
                Object rememberedValue6_4 = composer_2.P();
                if (hostViewModelChanged || rememberedValue6_4 == v0.m_2.a) {
                    // TaskRunner tag 11 is keyed only on the host view model and goes to
                    // GameScreen right after errorEconomia_1.
                    TaskRunner voidAction_4 = new TaskRunner(11, onlineViewModel_2);
                    composer_2.l0(voidAction_4);
                    rememberedValue6_4 = voidAction_4;
                }
                hc.a_2 value6_1 = (hc.a_2) rememberedValue6_4;
                composer_2.p(false);
                // Each flag below belongs to one side: the client flags become false or 0 in host
                // mode, and syncFail_1 is false for clients.
                boolean hostOffline_1 = (!hostMode_2 && ((ClientState) state_3.getValue()).hostOffline);
                boolean syncFail_1 = (hostMode_2 && ((EstadoHost) hostState.getValue()).sincronizacionFallando);
                boolean tableReady_1 = !hostMode_2 && ((ClientState) state_3.getValue()).tableReady;
                boolean confirming_1 = (!hostMode_2 && ((ClientState) state_3.getValue()).confirming);
                boolean confirmed_1 = (!hostMode_2 && ((ClientState) state_3.getValue()).confirmed);
                int confirmedCount_1 = !hostMode_2 ? ((ClientState) state_3.getValue()).confirmedCount : 0;
                int totalConfirmable_1 = !hostMode_2 ? ((ClientState) state_3.getValue()).totalConfirmable : 0;
                composer_2.b0(1362407669);
                boolean tableChanged = composer_2.g(hostMode_2) | composer_2.h(onlineTableViewModel_2);
                Object rememberedValue6_5 = composer_2.P();
                if (tableChanged || rememberedValue6_5 == v0.m_2.a) {
                    // ModeBoundAction tag 1 is rebuilt on a host/client switch or a new table view
                    // model. It is the last callback, placed just before isPrivate_1.
                    ModeBoundAction voidAction_5 = new ModeBoundAction(hostMode_2, onlineTableViewModel_2, 1);
                    composer_2.l0(voidAction_5);
                    rememberedValue6_5 = voidAction_5;
                }
                hc.a_2 value6_3 = (hc.a_2) rememberedValue6_5;
                composer_2.p(false);
                // The positional order must match GameScreen's parameter list. Many neighbouring
                // arguments share a type (several booleans, ints and hc.a_2 callbacks), so a swap
                // would still compile.
                AppUtilsKt.GameScreen(roomIdArg, myIndex_2, expected_2, connected_4, configLine_2, betLine_1, variantLabel_1, hostMode_2, canStart_2, prepandoPartida_1, value5_1, value_7, value_8, errorEconomia_1, value6_1, hostOffline_1, syncFail_1, tableReady_1, confirming_1, confirmed_1, confirmedCount_1, totalConfirmable_1, value6_3, isPrivate_1, composer_2, 0);
                // The exit overlay is drawn only for a client whose room is unavailable, or whose
                // room is closed with hostClosedRoom set. A closed room with hostClosedRoom false
                // adds nothing.
                if ((!hostMode_2 && (((ClientState) state_3.getValue()).roomUnavailable || (((ClientState) state_3.getValue()).roomClosed && ((ClientState) state_3.getValue()).hostClosedRoom)))) {
                    String title_1 = ((ClientState) state_3.getValue()).hostName;
                    // The shown name falls back from hostName to disconnectedName and then to "El
                    // anfitrión".
                    String hostName_1 = title_1 != null ? title_1 : ((ClientState) state_3.getValue()).disconnectedName;

                    String s_1 = hostName_1 != null ? hostName_1 : "El anfitri\u00f3n";
                    // This bracket sits inside the if, so it runs only while the overlay condition
                    // holds.
                    composer_2.b0(1362430303);
                    boolean leaveChanged = composer_2.h(onlineTableViewModel_2) | composer_2.f(onExit);
                    Object rememberedValue6_6 = composer_2.P();
                    if (leaveChanged || rememberedValue6_6 == v0.m_2.a) {
                        // TaskLambda tag 8 captures the table view model and the exit callback and
                        // becomes the overlay's action.
                        TaskLambda voidAction_6 = new TaskLambda(8, onlineTableViewModel_2, onExit);
                        composer_2.l0(voidAction_6);
                        rememberedValue6_6 = voidAction_6;
                    }
                    hc.a_2 value6_4 = (hc.a_2) rememberedValue6_6;
                    composer_2.p(false);
                    AppUtils.ExitScreen(s_1, value6_4, composer_2, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                m.n_2 $this$composable_3 = (m.n_2) scopeArg;
                n4.j_2 targetEntry_1 = (n4.j_2) entryArg;
                v0.q_2 composer_3 = (v0.q_2) composerArg;
                ((Number) changedArg).intValue();
                // isMathEntry is ic.l_2.b applied to the value of stateHolder's h_2 and the stored
                // entry.
                final boolean isMathEntry = ic.l_2.b(((n.y0_2) this.stateHolder).h_2.getValue(), (n4.j_2) this.entry);
                // The search runs only when the uiState flag is false and isMathEntry is false;
                // otherwise targetEntry_1 stays the entry t was given.
                if (!((Boolean) ((v0.v0_2) this.uiState).getValue()).booleanValue() && !isMathEntry) {
                    // Take the newest visible entry equal to this one, or none
                    List visibleEntries = (List) ((v0.t2_2) this.callbacks).getValue();
                    // Starting at size makes previous() walk from the last element backwards. An
                    // empty list goes straight to null.
                    ListIterator reversedIterator_1 = visibleEntries.listIterator(visibleEntries.size());
                    while (true) {
                        Object previous_1;
                        if (reversedIterator_1.hasPrevious()) {
                            previous_1 = reversedIterator_1.previous();
                            // Entries for which ic.l_2.b with targetEntry_1 is false are skipped.
                            if (!ic.l_2.b(targetEntry_1, (n4.j_2) previous_1)) {
                                continue;
                            }
                        } else {
                            // When nothing matches, targetEntry_1 becomes null, which takes the
                            // empty branch below.
                            previous_1 = null;
                        }
                        targetEntry_1 = (n4.j_2) previous_1;
                        break;
                    }
                }

                // Each arm opens a b0 bracket with its own number, and both share the p(false)
                // after the if, so every path pairs one b0 with one p(false).
                if (targetEntry_1 == null) {
                    composer_3.b0(105930796);
                } else {
                    composer_3.b0(-1520603531);
                    // d1.m_2.c wraps a DialogContentLambda over the chosen entry and the scope,
                    // with the number -1263531443. GameProviders also receives the g1.c_2 from
                    // session and the int 384.
                    AppUtilsKt.GameProviders(targetEntry_1, (g1.c_2) this.session, d1.m_2.c(-1263531443, new DialogContentLambda(targetEntry_1, $this$composable_3), composer_3), composer_3, 384);
                }
                composer_3.p(false);
                return sb.b0_2.a;
            }
        }
    }
}
