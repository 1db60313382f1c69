/*
 * Runs, as a coroutine body, one of two jobs chosen by label. With labels 0, 1 and 2 it reads a
 * DisconnectEvent from a state holder and, when one is present, stops background work: the
 * LobbyViewModel's jobs when isOnline is true, otherwise the GameViewModel's polling and its
 * refreshJob. With label 3 it connects a GameViewModel2 to the lobby side or the game side: player
 * name, room client, player index and game settings from the room, then either a new pollJob on
 * the lobby or the signed-in user id on the game side. s copies the instance for a new
 * continuation, and invoke runs that copy's invokeSuspend once.
 */
package app.game.ui;

import android.util.Log;

import androidx.lifecycle.j0_2;

import d8.Unit;

import h8.Continuation;

import i8.CoroutineSingletons;

import j8.SuspendLambda;

import app.game.presence.DisconnectEvent;
import app.game.presence.GameViewModel2;

import nb.CoroutineScope;
import nb.g1_2;
import nb.z_2;

import app.rooms.OnlineRoomsCoroutine;

import qb.l0_2;

import app.lobby.ClientState;
import app.lobby.GameViewModel;
import app.lobby.HostState;
import app.lobby.LobbyViewModel;
import app.lobby.RoomInfo;
import app.lobby.RoomRealtimeClient;
import app.lobby.ServiceHolder;

import r8.Function2;

import s8.Intrinsics;

import u0.MutableState;

public final class OnlineClientCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds a MutableState for labels 0 to 2 and a GameViewModel2 for label 3; s and invokeSuspend
     * cast it by label, so the pairing made by the constructors must hold.
     */
    public final Object input;
    public final GameViewModel viewModel;
    /**
     * Picks the branch in s, invoke and invokeSuspend; 0 to 2 share one behaviour and every other
     * value takes the default branches.
     */
    public final int label;
    public final boolean isOnline;
    public final LobbyViewModel navigator;

    /**
     * Meant for labels 0 to 2: any other label sends a MutableState into the default branches,
     * whose cast to GameViewModel2 then throws.
     */
    public OnlineClientCoroutine(boolean isOnline, LobbyViewModel navigator, GameViewModel viewModel, MutableState escuchado, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.isOnline = isOnline;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.input = escuchado;
    }

    /**
     * Always sets label to 3, so instances built here run the default branches.
     */
    public OnlineClientCoroutine(boolean isOnline, LobbyViewModel navigator, GameViewModel2 onlineState, GameViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.label = 3;
        this.isOnline = isOnline;
        this.navigator = navigator;
        this.input = onlineState;
        this.viewModel = viewModel;
    }


    /**
     * Builds a fresh instance with the given continuation and the same label, flag, view models
     * and input; the second argument is ignored. Example: a label 1 instance yields a new label 1
     * instance holding the same MutableState.
     */
    @Override
    public final Continuation s(Continuation completion, Object obj) {
        GameViewModel2 gameViewModel2;
        MutableState escuchado ;
        switch (label) {
            case 0:
                escuchado = (MutableState) this.input;
                return new OnlineClientCoroutine(isOnline, navigator, viewModel, escuchado, completion, 0);
            case 1:
                escuchado = (MutableState) this.input;
                return new OnlineClientCoroutine(isOnline, navigator,viewModel, escuchado, completion, 1);
            case 2:
                escuchado = (MutableState) this.input;
                return new OnlineClientCoroutine(isOnline, navigator,viewModel, escuchado, completion, 2);
            default:
                gameViewModel2 = (GameViewModel2) this.input;
                return new OnlineClientCoroutine(isOnline, navigator, gameViewModel2, viewModel, completion);
        }
    }

    /**
     * Casts obj to CoroutineScope and obj2 to Continuation, builds a copy through s and runs its
     * invokeSuspend at once with Unit; all four branches are alike, the copy's result is dropped
     * and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (label) {
            case 0:
                result = s((Continuation) obj2, (CoroutineScope) obj);
                ((OnlineClientCoroutine) result).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                result = s((Continuation) obj2, (CoroutineScope) obj);
                ((OnlineClientCoroutine) result).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                result = s((Continuation) obj2, (CoroutineScope) obj);
                ((OnlineClientCoroutine) result).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                result = s((Continuation) obj2, (CoroutineScope) obj);
                ((OnlineClientCoroutine) result).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit u = Unit.INSTANCE;

        GameViewModel gameViewModel = this.viewModel;
        LobbyViewModel lobbyViewModel = this.navigator;
        boolean isOnline = this.isOnline;

        switch (label) {
            case 0:
                {
                    u8.a_2.y0(obj);
                    // The event is read at run time, not at construction; null means nothing to
                    // stop, and the branch returns without touching either view model.
                    DisconnectEvent evento = (DisconnectEvent) ((MutableState) this.input).getValue();
                    if (evento != null) {
                        if (isOnline) {
                            lobbyViewModel.cancelJobs();
                        } else {
                            // Polling is stopped before refreshJob is handled; the job is read
                            // into a local, passed to e(null) only when non-null, and the field is
                            // cleared afterwards so a later run finds null and skips it.
                            gameViewModel.cancelPolling();
                            g1_2 job = gameViewModel.refreshJob;
                            if (job != null) {
                                job.e(null);
                            }
                            gameViewModel.refreshJob = null;
                        }
                    }
                    return u;
                }
            case 1:
                {
                    u8.a_2.y0(obj);
                    // Same steps as label 0.
                    DisconnectEvent evento = (DisconnectEvent) ((MutableState) this.input).getValue();
                    if (evento != null) {
                        if (isOnline) {
                            lobbyViewModel.cancelJobs();
                        } else {
                            gameViewModel.cancelPolling();
                            g1_2 job = gameViewModel.refreshJob;
                            if (job != null) {
                                job.e(null);
                            }
                            gameViewModel.refreshJob = null;
                        }
                    }
                    return u;
                }
            case 2:
                {
                    u8.a_2.y0(obj);
                    // Same steps as labels 0 and 1.
                    DisconnectEvent evento = (DisconnectEvent) ((MutableState) this.input).getValue();
                    if (evento != null) {
                        if (isOnline) {
                            lobbyViewModel.cancelJobs();
                        } else {
                            gameViewModel.cancelPolling();
                            g1_2 job = gameViewModel.refreshJob;
                            if (job != null) {
                                job.e(null);
                            }
                            gameViewModel.refreshJob = null;
                        }
                    }
                    return u;
                }
            default:
                {
                    // Valid only for instances from the five-argument constructor, which store a
                    // GameViewModel2 here.
                    GameViewModel2 gameViewModel2 = (GameViewModel2) this.input;
                    u8.a_2.y0(obj);

                    if (isOnline) {
                        // The game model becomes the lobby's listener before any of its fields are
                        // set.
                        lobbyViewModel.listener = gameViewModel2;
                        String localName = lobbyViewModel.localName;
                        // Throws NullPointerException when localName is null, before playerName is
                        // changed.
                        Intrinsics.checkNotNullParameter(localName, "username");
                        gameViewModel2.playerName = localName;
                        RoomRealtimeClient hostClient = lobbyViewModel.client;
                        // Without a client the attachRoomManager call is skipped.
                        if (hostClient != null) {
                            gameViewModel2.attachRoomManager(hostClient);
                        }
                        // The lobby path always uses player index 0, whatever the room holds.
                        gameViewModel2.localPlayerIndex = 0;

                        // The lobby's state must be a HostState here or the cast throws; a null
                        // roomCreated leaves the game unconfigured.
                        RoomInfo room = ((HostState)lobbyViewModel.stateFlow.getValue()).roomCreated;

                        if (room != null) {
                            gameViewModel2.configureGame(
                                    room.playerCount,
                                    room.isIndividual,
                                    room.usesPot,
                                    room.pointsToWin,
                                    room.variant
                            );
                        }

                        // Any earlier pollJob is passed to e(null) before the field is
                        // overwritten; the replacement comes from z_2.v given an
                        // OnlineRoomsCoroutine built with this game model, the lobby and 10.
                        g1_2 job = lobbyViewModel.pollJob;
                        if (job != null) {
                            job.e(null);
                        }
                        lobbyViewModel.pollJob = z_2.v(j0_2.g(lobbyViewModel), null, null, new OnlineRoomsCoroutine(gameViewModel2,lobbyViewModel, null, 10), 3);
                    } else {

                        l0_2 estadoCliente = gameViewModel.uiState;

                        gameViewModel.gameView = gameViewModel2;

                        String username = gameViewModel.playerName;
                        Intrinsics.checkNotNullParameter(username, "username");
                        gameViewModel2.playerName = username;
                        RoomRealtimeClient roomClient = gameViewModel.client;
                        if (roomClient != null) {
                            gameViewModel2.attachRoomManager(roomClient);
                        }

                        // A negative myIndex leaves localPlayerIndex as it was; for example -1
                        // changes nothing, while 2 sets index 2.
                        int miIndex = ((ClientState)estadoCliente.getValue()).myIndex;
                        if (miIndex >= 0) {
                            gameViewModel2.localPlayerIndex = miIndex;
                        }

                        // uiState is read a second time here, so the room comes from the state
                        // current at this point; a null joinedRoom skips configureGame.
                        RoomInfo sala = ((ClientState)estadoCliente.getValue()).joinedRoom;

                        if (sala != null) {
                            gameViewModel2.configureGame(
                                    sala.playerCount,
                                    sala.isIndividual,
                                    sala.usesPot,
                                    sala.pointsToWin,
                                    sala.variant
                            );
                        }

                        // The user and its id may each be null; in either case localUserId stays
                        // unset and only a warning is logged.
                        y5.q_2 client = (y5.q_2) q9.g_2.g(ServiceHolder.getClient());
                        d6.f_2 user = client.i();

                        String userId = null;
                        if (user != null) {
                            userId = user.i;
                        }

                        if (userId != null) {
                            gameViewModel2.localUserId = userId;
                            Log.d("ClienteOnline", "miUsuarioId seteado: " + userId);
                        } else {
                            Log.w("ClienteOnline", "No se pudo obtener miUsuarioId");
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
