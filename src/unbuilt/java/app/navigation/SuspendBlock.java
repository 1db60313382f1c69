/*
 * Runs one of eight small suspend bodies, chosen by kind, against a single receiver. The bodies
 * are: moving to the "verificando_sesion" route, resetting the lobby, running a room query,
 * resetting player info, reconnecting a tournament, calling a callback, calling a Callable, or
 * building a constraints-change message. m builds a fresh copy through p with the same receiver
 * and kind and runs w on it with unit. Any throwable from w is rethrown unchanged.
 */
package app.navigation;

import app.game.LobbyState;
import app.game.LobbyViewModel;
import app.game.TorneoViewModel;
import app.game2.QueryHolder;
import app.playerinfo.PlayerInfoProvider;
import app.playerstate.PlayerInfoState;
import app.queries.RoomQueries;
import app.ui.compose2.CoroutineUtils;

import java.util.concurrent.Callable;

public final class SuspendBlock extends yb.i_2 implements hc.n_2 {
    public final Object receiver;
    /**
     * Selects both the receiver's type and the body in w; values above 6 behave as 7.
     */
    public final int kind;

    public SuspendBlock(Object obj, wb.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = obj;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SuspendBlock suspendBlock = (SuspendBlock) p((df.w_2) obj, (wb.c_2) obj2);
                sb.b0_2 unit = sb.b0_2.a;
                suspendBlock.w(unit);
                return unit;
            case 1:
                SuspendBlock suspendBlock2 = (SuspendBlock) p((df.w_2) obj, (wb.c_2) obj2);
                sb.b0_2 unit2 = sb.b0_2.a;
                suspendBlock2.w(unit2);
                return unit2;
            case 2:
                // Kinds 2 and 6 return w's value (the query result or the Callable's result); the
                // others discard it and return unit.
                return ((SuspendBlock) p((df.w_2) obj, (wb.c_2) obj2)).w(sb.b0_2.a);
            case 3:
                SuspendBlock suspendBlock3 = (SuspendBlock) p((df.w_2) obj, (wb.c_2) obj2);
                sb.b0_2 unit3 = sb.b0_2.a;
                suspendBlock3.w(unit3);
                return unit3;
            case 4:
                SuspendBlock suspendBlock4 = (SuspendBlock) p((df.w_2) obj, (wb.c_2) obj2);
                sb.b0_2 unit4 = sb.b0_2.a;
                suspendBlock4.w(unit4);
                return unit4;
            case 5:
                SuspendBlock suspendBlock5 = (SuspendBlock) p((df.w_2) obj, (wb.c_2) obj2);
                sb.b0_2 unit5 = sb.b0_2.a;
                suspendBlock5.w(unit5);
                return unit5;
            case 6:
                return ((SuspendBlock) p((df.w_2) obj, (wb.c_2) obj2)).w(sb.b0_2.a);
            default:
                SuspendBlock suspendBlock6 = (SuspendBlock) p((p5.c_2) obj, (wb.c_2) obj2);
                sb.b0_2 unit6 = sb.b0_2.a;
                suspendBlock6.w(unit6);
                return unit6;
        }
    }

    @Override
    public final wb.c_2 p(Object obj, wb.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendBlock((n4.y_2) this.receiver, continuation, 0);
            case 1:
                return new SuspendBlock((LobbyViewModel) this.receiver, continuation, 1);
            case 2:
                return new SuspendBlock((QueryHolder) this.receiver, continuation, 2);
            case 3:
                return new SuspendBlock((PlayerInfoProvider) this.receiver, continuation, 3);
            case 4:
                return new SuspendBlock((TorneoViewModel) this.receiver, continuation, 4);
            case 5:
                return new SuspendBlock((hc.a_2) this.receiver, continuation, 5);
            case 6:
                return new SuspendBlock((Callable) this.receiver, continuation, 6);
            default:
                // Any kind outside 0 to 6 is copied as kind 7; e.g. an instance built with kind 9
                // yields a copy of kind 7, which then takes the default branch.
                return new SuspendBlock((t5.o_2) this.receiver, continuation, 7);
        }
    }

    @Override
    public final Object w(Object result) {
        try {
            int i = this.kind;
            sb.b0_2 unit = sb.b0_2.a;
            Object obj = this.receiver;
            switch (i) {
                case 0:
                    xb.a_2 coroutineSingletons = xb.a_2.COROUTINE_SUSPENDED;
                    // Every branch makes this call first, before touching the receiver.
                    CoroutineUtils.throwOnFailure(result);
                    ((n4.y_2) obj).a("verificando_sesion", new RouteHandler(23));
                    return unit;
                case 1:
                    xb.a_2 coroutineSingletons2 = xb.a_2.COROUTINE_SUSPENDED;
                    CoroutineUtils.throwOnFailure(result);
                    LobbyViewModel lobbyViewModel = (LobbyViewModel) obj;
                    // Unlike the reset in LogoutAction, this one leaves matchState and username
                    // untouched.
                    lobbyViewModel.cancelJobs();
                    lobbyViewModel.pendingCode = null;
                    lobbyViewModel.pendingInvite = null;
                    lobbyViewModel.launched = false;
                    lobbyViewModel.stateFlow.j(null, new LobbyState());
                    return unit;
                case 2:
                    xb.a_2 coroutineSingletons3 = xb.a_2.COROUTINE_SUSPENDED;
                    CoroutineUtils.throwOnFailure(result);
                    // The query result is stored on the holder and also returned to the caller.
                    return ((QueryHolder) obj).result = RoomQueries.query(((QueryHolder) obj).first, ((QueryHolder) obj).second);
                case 3:
                    xb.a_2 coroutineSingletons4 = xb.a_2.COROUTINE_SUSPENDED;
                    CoroutineUtils.throwOnFailure(result);
                    PlayerInfoProvider playerInfoProvider = (PlayerInfoProvider) obj;
                    df.h1_2 job = playerInfoProvider.job;
                    if (job != null) {
                        // The old job gets g(null) before the field is nulled and the state is set
                        // to PlayerInfoState.INITIAL, leaving the provider with no job and its
                        // initial state.
                        job.g(null);
                    }
                    playerInfoProvider.job = null;
                    playerInfoProvider.flow.j(null, PlayerInfoState.INITIAL);
                    return unit;
                case 4:
                    xb.a_2 coroutineSingletons5 = xb.a_2.COROUTINE_SUSPENDED;
                    CoroutineUtils.throwOnFailure(result);
                    ((TorneoViewModel) obj).reconectar();
                    return unit;
                case 5:
                    xb.a_2 coroutineSingletons6 = xb.a_2.COROUTINE_SUSPENDED;
                    CoroutineUtils.throwOnFailure(result);
                    ((hc.a_2) obj).d();
                    return unit;
                case 6:
                    xb.a_2 coroutineSingletons7 = xb.a_2.COROUTINE_SUSPENDED;
                    CoroutineUtils.throwOnFailure(result);
                    // Checked exceptions from call leave through the catch below without wrapping.
                    return ((Callable) obj).call();
                default:
                    xb.a_2 coroutineSingletons8 = xb.a_2.COROUTINE_SUSPENDED;
                    CoroutineUtils.throwOnFailure(result);
                    String str = w5.f_2.a;
                    // The message is built from the receiver's string form.
                    l5.u_2.e().a(str, "Constraints changed for " + ((t5.o_2) obj));
                    return unit;
            }
        } catch (Throwable th) {
            // The original throwable is rethrown as is, so callers see the same exception type
            // that the body raised.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (from Callable.call) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, is thrown
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
