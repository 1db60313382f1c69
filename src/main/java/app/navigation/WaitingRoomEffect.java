/*
 * A suspend effect that navigates to the sala_espera route when the watched state shows a room
 * with a non-blank code that is neither minimized nor from a tournament. Variant 0 reads the state
 * as host state, and any other variant reads it as client table state. create and invoke both keep
 * the variant, so each run casts the state to the right type.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.ui.compose2.CoroutineUtils;

import continuations.Continuation;

import kotlin.Unit;

import coroutines.CoroutineScope;

import functions.TwoArgAction;

import lambdas.SuspendLambda;

import app.navigation2.NavController;

import app.online2.ClientState;
import app.online2.EstadoHost;
import app.online2.Sala;

import androidx.compose.runtime.State;

import suspension.CoroutineSingletons;

import text.StringChecks;

/**
 * Opens the waiting room once a room exists, its table is not minimized
 * and the waiting room is not already shown.
 */
public final class WaitingRoomEffect extends SuspendLambda implements TwoArgAction {
    /**
     * Chooses which state type invokeSuspend reads, and create passes it on to the new instance.
     */
    public final int variant;
    /**
     * The route that was current when the effect was built. Comparing against it prevents a second
     * navigation while sala_espera is already shown.
     */
    public final String currentRoute;
    public final NavController navController;
    public final State roomState;

    /**
     * super(2, ...) declares two parameters, which match the scope and continuation that invoke
     * receives.
     */
    public WaitingRoomEffect(String str, NavController navController, State composeState, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.currentRoute = str;
        this.navController = navController;
        this.roomState = composeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        State composeState = this.roomState;
        switch (i) {
            case 0:
                return new WaitingRoomEffect(this.currentRoute, this.navController, composeState, continuation, 0);
            default:
                return new WaitingRoomEffect(this.currentRoute, this.navController, composeState, continuation, 1);
        }
    }

    /**
     * Each call builds a fresh instance through create and runs it at once with Unit as the
     * resumed value. There is no suspension point, so the result is always Unit unless a failure
     * is thrown.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                return ((WaitingRoomEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((WaitingRoomEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        NavController navController = this.navController;
        String str = this.currentRoute;
        State composeState = this.roomState;
        switch (i) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure.
                CoroutineUtils.throwOnFailure(obj);
                Sala sala = ((EstadoHost) composeState.getValue()).salaCreada;
                // All five conditions must hold. For example, a room with its code set but
                // desdeTorneo true does not navigate, and neither does a room whose code is only
                // spaces.
                if (sala != null && !StringChecks.isBlank(sala.codigo) && !((EstadoHost) composeState.getValue()).mesaMinimizada && !((EstadoHost) composeState.getValue()).desdeTorneo && !Intrinsics.areEqual(str, "sala_espera")) {
                    NavRouteAction options = new NavRouteAction(25);
                    navController.navigate("sala_espera", options);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                Sala sala2 = ((ClientState) composeState.getValue()).room;
                if (sala2 != null && !StringChecks.isBlank(sala2.codigo) && !((ClientState) composeState.getValue()).tableMinimized && !((ClientState) composeState.getValue()).fromTournament && !Intrinsics.areEqual(str, "sala_espera")) {
                    NavRouteAction options2 = new NavRouteAction(26);
                    navController.navigate("sala_espera", options2);
                }
                return Unit.INSTANCE;
        }
    }
}
