/*
 * Suspendable body whose kind selects one of three behaviours. Kinds 0 and 1 run identical code:
 * they read the LobbyViewModel's current response once, then either pass the success's usuario to
 * the callback or set error and message state, and clear the response. Kind 2 launches two child
 * coroutines into a scope. invoke builds a fresh instance through create with the new continuation
 * and then runs invokeSuspend on it; the untyped fields hold different types per kind.
 */
package app.login;

import core.Unit;
import core.UnmatchedBranchException;

import continuations.Continuation;
import suspend.SuspendLambda;
import intrinsics.CoroutineSingletons;
import coroutines.CoroutineScope;
import coroutines.CoroutineBuildersKt;
import results.ResultKt;

import app.rooms.OnlineRoomsCoroutine;
import app.rooms.RoomsSyncCoroutine;

import app.network.OnlineFailure;
import app.lobby.OnlineResponse;
import app.network.OnlineSuccess;

import app.lobby.LobbyViewModel;

import compose.ComposableState;
import foundation.ViewState;
import logging.Logger;
import platform.PlatformController;

import functions.BinaryAction;
import functions.UnaryAction;

import runtime.MutableState;

public final class LoginFlowCoroutine extends SuspendLambda implements BinaryAction {
    /**
     * Fixed at construction: the first constructor takes it as its last argument, and the
     * five-argument constructor sets 2; create carries it into each new instance.
     */
    public final int kind;
    // For kind 2 this holds the coroutine scope passed to create
    public Object subject;
    /**
     * Holds the UnaryAction that receives the user for kinds 0 and 1, and the ViewState for kind
     * 2.
     */
    public final Object callback;

    public LoginFlowCoroutine(LobbyViewModel lobbyViewModel, UnaryAction unaryAction, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = lobbyViewModel;
        this.callback = unaryAction;
        this.loadingState = mutableState;
        this.errorState = mutableState2;
        this.messageState = mutableState3;
    }

    /**
     * For kinds 0 and 1 these are MutableStates that receive false on any result, true on failure,
     * and the failure message; for kind 2 they hold the PlatformController, Logger and
     * ComposableState given to the launched coroutines.
     */
    public final Object loadingState;
    public final Object errorState;
    public final Object messageState;

    @Override
    public final Object invoke(Object object, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((LoginFlowCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LoginFlowCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoginFlowCoroutine) this.create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Only kind 2 copies the scope argument into the new instance; kinds 0 and 1 keep the view
        // model in subject and never read a scope.
        switch (kind) {
            default:
                LoginFlowCoroutine loginFlowCoroutine = new LoginFlowCoroutine((ViewState) this.callback, (PlatformController) this.loadingState, (Logger) this.errorState, (ComposableState) this.messageState, continuation);
                loginFlowCoroutine.subject = obj;
                return loginFlowCoroutine;
            case 0:
                return new LoginFlowCoroutine((LobbyViewModel) this.subject, (UnaryAction) this.callback, (MutableState) this.loadingState, (MutableState) this.errorState, (MutableState) this.messageState, continuation, 0);
            case 1:
                return new LoginFlowCoroutine((LobbyViewModel) this.subject, (UnaryAction) this.callback, (MutableState) this.loadingState, (MutableState) this.errorState, (MutableState) this.messageState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LobbyViewModel lobbyViewModel = (LobbyViewModel) this.subject;
                OnlineResponse value = (OnlineResponse) lobbyViewModel.response.getValue();
                // A success turns loading off and clears the response before the callback receives
                // the user.
                if (value instanceof OnlineSuccess) {
                    ((MutableState) this.loadingState).setValue(Boolean.FALSE);
                    // Because the response is cleared, a later run of this body reads null,
                    // matches no branch and returns Unit, so one success is not handled twice.
                    lobbyViewModel.setResponse(null);
                    ((UnaryAction) this.callback).invoke(((OnlineSuccess) value).usuario);
                } else if (value instanceof OnlineFailure) {
                    ((MutableState) this.loadingState).setValue(Boolean.FALSE);
                    ((MutableState) this.errorState).setValue(Boolean.TRUE);
                    ((MutableState) this.messageState).setValue(((OnlineFailure) value).message);
                    // A failure sets error and message state first and clears the response last.
                    lobbyViewModel.setResponse(null);
                } else if (value != null) {
                    // Any other non-null OnlineResponse subtype is not handled here and throws.
                    throw new UnmatchedBranchException(0);
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LobbyViewModel lobbyViewModel2 = (LobbyViewModel) this.subject;
                OnlineResponse value2 = (OnlineResponse) lobbyViewModel2.response.getValue();
                if (value2 instanceof OnlineSuccess) {
                    ((MutableState) this.loadingState).setValue(Boolean.FALSE);
                    lobbyViewModel2.setResponse(null);
                    ((UnaryAction) this.callback).invoke(((OnlineSuccess) value2).usuario);
                } else if (value2 instanceof OnlineFailure) {
                    ((MutableState) this.loadingState).setValue(Boolean.FALSE);
                    ((MutableState) this.errorState).setValue(Boolean.TRUE);
                    ((MutableState) this.messageState).setValue(((OnlineFailure) value2).message);
                    lobbyViewModel2.setResponse(null);
                } else if (value2 != null) {
                    throw new UnmatchedBranchException(0);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                ViewState viewState = (ViewState) this.callback;
                // The rooms sync coroutine starts first with the platform controller and logger,
                // and the value returned by this launch is discarded.
                CoroutineBuildersKt.launch(coroutineScope, null, null, new RoomsSyncCoroutine(viewState, (PlatformController) this.loadingState, (Logger) this.errorState, null, 1), 3);
                // The second launch, which gets the ViewState and the ComposableState, becomes the
                // body's result.
                return CoroutineBuildersKt.launch(coroutineScope, null, null, new OnlineRoomsCoroutine(viewState, (ComposableState) this.messageState, null, 17), 3);
        }
    }

    /**
     * Builds the kind 2 instance; subject stays null until create stores the scope in the copy
     * that runs.
     */
    public LoginFlowCoroutine(ViewState viewState, PlatformController platformController, Logger logger, ComposableState composableState, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.callback = viewState;
        this.loadingState = platformController;
        this.errorState = logger;
        this.messageState = composableState;
    }
}
