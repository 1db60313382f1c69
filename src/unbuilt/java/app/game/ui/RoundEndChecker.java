/*
 * Runs as a coroutine body that sets the game's roundEndRequested flow to true when a set of host
 * and state conditions all hold. invoke builds a fresh copy through s with the given continuation
 * and runs u on that copy at once. s copies every captured value and keeps kinds 1 and 2, mapping
 * any other kind to 0. All three kinds test the same condition, so the kind only decides which
 * copy s makes. u has no suspension point of its own and returns Unit.
 */
package app.game.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.domino.model.EstadoMano;
import app.domino.model.EstadoPartida;
import app.game.presence.GameViewModel2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RoundEndChecker extends j8.j_2 implements Function2 {
    public final int kind;
    public final boolean isHost;
    public final GameViewModel2 game;
    public final MutableState fichaState;
    public final MutableState jugadorState;
    public final MutableState listState;
    public final State scoreList;

    /**
     * The state handles are stored as references, so the check reads their values when u runs, not
     * the values they had at construction.
     */
    public RoundEndChecker(boolean z, GameViewModel2 gameViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, State state, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.isHost = z;
        this.game = gameViewModel;
        this.fichaState = mutableState;
        this.jugadorState = mutableState2;
        this.listState = mutableState3;
        this.scoreList = state;
    }

    @Override
    public final Continuation s(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 1:
                return new RoundEndChecker(this.isHost, this.game, this.fichaState, this.jugadorState, this.listState, this.scoreList, continuation, 1);
            case 2:
                return new RoundEndChecker(this.isHost, this.game, this.fichaState, this.jugadorState, this.listState, this.scoreList, continuation, 2);
            default:
                return new RoundEndChecker(this.isHost, this.game, this.fichaState, this.jugadorState, this.listState, this.scoreList, continuation, 0);
        }
    }

    @Override
    public final Object u(Object obj) {
        // Each variant flags the end of the round once the host has no pending move and both hands still hold tiles
        switch (this.kind) {
            case 1:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                u8.a_2.y0(obj);
                // Short-circuit order matters: a non-host copy stops at the first test without
                // reading any state, and isBusy and isReady are queried only after every state
                // test passes. Both list values must be non-null when reached, or the isEmpty call
                // throws. Example: host, no move, both states null, both lists non-empty and not
                // busy, but not ready, leaves roundEndRequested untouched.
                if (this.isHost && this.game.getCurrentMove() == null && (EstadoMano) this.fichaState.getValue() == null && (EstadoPartida) this.jugadorState.getValue() == null
                        && !((List) this.listState.getValue()).isEmpty() && !((List) this.scoreList.getValue()).isEmpty() && !this.game.isBusy() && this.game.isReady()) {
                    // This class only ever writes true, so later runs that still meet the
                    // condition simply write true again.
                    this.game.roundEndRequested.i(null, Boolean.TRUE);
                }
                break;
            case 2:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                u8.a_2.y0(obj);
                if (this.isHost && this.game.getCurrentMove() == null && (EstadoMano) this.fichaState.getValue() == null && (EstadoPartida) this.jugadorState.getValue() == null
                        && !((List) this.listState.getValue()).isEmpty() && !((List) this.scoreList.getValue()).isEmpty() && !this.game.isBusy() && this.game.isReady()) {
                    this.game.roundEndRequested.i(null, Boolean.TRUE);
                }
                break;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                u8.a_2.y0(obj);
                if (this.isHost && this.game.getCurrentMove() == null && (EstadoMano) this.fichaState.getValue() == null && (EstadoPartida) this.jugadorState.getValue() == null
                        && !((List) this.listState.getValue()).isEmpty() && !((List) this.scoreList.getValue()).isEmpty() && !this.game.isBusy() && this.game.isReady()) {
                    this.game.roundEndRequested.i(null, Boolean.TRUE);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 1:
                // u runs on the new copy rather than on this instance, and its Unit result is what
                // invoke returns.
                RoundEndChecker roundEndChecker = (RoundEndChecker) s(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                roundEndChecker.u(unit);
                return unit;
            case 2:
                RoundEndChecker roundEndChecker2 = (RoundEndChecker) s(continuation, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                roundEndChecker2.u(unit2);
                return unit2;
            default:
                RoundEndChecker roundEndChecker3 = (RoundEndChecker) s(continuation, coroutineScope);
                Unit unit3 = Unit.INSTANCE;
                roundEndChecker3.u(unit3);
                return unit3;
        }
    }
}
