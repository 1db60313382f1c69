/*
 * Wraps five small jobs in one coroutine body type, chosen by caseIndex and acting on target. The
 * jobs are: a ui.navigation.z_2 call, computing and caching a value on an l0.s_2 holder, a
 * Callable call, invoking an r8.a_2 action, or resetting a TaskStateHolder. j builds a fresh
 * instance through s and runs it at once with u, so no body suspends. Cases 1 and 2 hand their
 * computed value back to the caller, and the others yield c0_2.a.
 */
package app.navigation;

import app.state.InitialState;
import app.tasks.TaskStateHolder;
import d8.c0_2;
import ui.navigation.z_2;
import java.util.concurrent.Callable;
import nb.g1_2;
import nb.x_2;
import qb.l0_2;

public final class SessionCheckCoroutine extends j8.j_2 implements r8.n_2 {
    public final int caseIndex;
    public final Object target;

    public SessionCheckCoroutine(Object target, h8.c_2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        int index = caseIndex;
        x_2 coroutineScope = (x_2) scope;
        h8.c_2 continuation = (h8.c_2) completion;
        switch (index) {
            case 0 -> {
                // Cases 0, 3 and the default ignore what u returns and answer c0_2.a, which is the
                // same value u gives for them.
                SessionCheckCoroutine coroutine = (SessionCheckCoroutine) s(continuation, coroutineScope);
                c0_2 unit = c0_2.a;
                coroutine.u(unit);
                return unit;
            }
            case 1 -> {
                return ((SessionCheckCoroutine) s(continuation, coroutineScope)).u(c0_2.a);
            }
            case 2 -> {
                return ((SessionCheckCoroutine) s(continuation, coroutineScope)).u(c0_2.a);
            }
            case 3 -> {
                SessionCheckCoroutine coroutine = (SessionCheckCoroutine) s(continuation, coroutineScope);
                c0_2 unit = c0_2.a;
                coroutine.u(unit);
                return unit;
            }
        }
        SessionCheckCoroutine coroutine = (SessionCheckCoroutine) s(continuation, coroutineScope);
        c0_2 unit = c0_2.a;
        coroutine.u(unit);
        return unit;
    }

    @Override
    public final h8.c_2 s(h8.c_2 continuation, Object value) {
        // Each copy keeps the same target and caseIndex. The only change is that any index outside
        // 0 to 3 becomes 4, the TaskStateHolder reset.
        switch (caseIndex) {
            case 0 -> {
                return new SessionCheckCoroutine((z_2) target, continuation, 0);
            }
            case 1 -> {
                return new SessionCheckCoroutine((l0.s_2) target, continuation, 1);
            }
            case 2 -> {
                return new SessionCheckCoroutine((Callable) target, continuation, 2);
            }
            case 3 -> {
                return new SessionCheckCoroutine((r8.a_2) target, continuation, 3);
            }
        }
        return new SessionCheckCoroutine((TaskStateHolder) target, continuation, 4);
    }

    @Override
    public final Object u(Object result) {
        try {
            int index = caseIndex;
            c0_2 unit = c0_2.a;
            switch (index) {
                case 0:
                    i8.a_2 coroutineSingletons0 = i8.a_2.COROUTINE_SUSPENDED;
                    u8.a_2.y0(result);
                    ((z_2) target).a("verificando_sesion", new ActionLambda(17));
                    break;
                case 1: {
                    i8.a_2 coroutineSingletons1 = i8.a_2.COROUTINE_SUSPENDED;
                    u8.a_2.y0(result);
                    l0.s_2 holder = (l0.s_2) target;
                    // Computes j1.l_2.c from the holder's b and c, stores it in f and also returns
                    // it, so later readers of f see the same value.
                    return holder.f = j1.l_2.c(holder.b, holder.c);
                }
                case 2:
                    i8.a_2 coroutineSingletons2 = i8.a_2.COROUTINE_SUSPENDED;
                    u8.a_2.y0(result);
                    // Anything call() throws, checked or not, reaches the catch below and leaves
                    // through rethrowUnchecked.
                    return ((Callable) target).call();
                case 3:
                    i8.a_2 coroutineSingletons3 = i8.a_2.COROUTINE_SUSPENDED;
                    u8.a_2.y0(result);
                    ((r8.a_2) target).d();
                    break;
                default: {
                    i8.a_2 coroutineSingletons4 = i8.a_2.COROUTINE_SUSPENDED;
                    u8.a_2.y0(result);
                    TaskStateHolder holder = (TaskStateHolder) target;
                    g1_2 job = holder.job;
                    // A running job is cancelled through e(null) and the reference is dropped, so
                    // a second reset finds null and skips the cancel.
                    if (job != null) {
                        job.e(null);
                    }
                    holder.job = null;
                    l0_2 channel = holder.state;
                    // Throws NullPointerException here when state is null, before the write below.
                    channel.getClass();
                    channel.i(null, InitialState.INSTANCE);
                    break;
                }
            }
            return unit;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * The cast to T lets any Throwable, including a checked one from call(), be thrown out of u
     * without wrapping. The declared RuntimeException return is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
