/*
 * A suspending block in two variants that both call start on the captured Session; variant 1 then
 * calls z_2.x with m0_2.g(session) and a SyncTasksContinuation. create builds a fresh instance
 * with the same session and variant bound to the given continuation, and invoke builds one through
 * create and runs its invokeSuspend with Unit straight away.
 */
package app.enrollment;

import androidx.lifecycle.m0_2;

import app.background.SyncTasksContinuation;
import app.game.Session;
import app.ui.compose2.CoroutineUtils;

import df.CoroutineScope;
import df.z_2;

import hc.Function2;

import sb.Unit;

import wb.Continuation;

import xb.CoroutineSingletons;

import yb.SuspendLambda;

public final class StartSessionLambda extends SuspendLambda implements Function2 {
    public final int variant;
    public final Session $viewModel;
    /**
     * variant is fixed per instance, and create passes it on, so the variant survives into the
     * instance that actually runs.
     */
    public StartSessionLambda(Session session, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$viewModel = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new StartSessionLambda(this.$viewModel, continuation, 0);
            default:
                return new StartSessionLambda(this.$viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                StartSessionLambda lambda = (StartSessionLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend's return value is discarded, and invoke always returns Unit.
                lambda.invokeSuspend(unit);
                return unit;
            default:
                StartSessionLambda lambda2 = (StartSessionLambda) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Session session = this.$viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This call runs before session.start, so if it throws, start is never reached in
                // either variant.
                CoroutineUtils.throwOnFailure(obj);
                session.start();
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                // Neither branch has a suspension point, so each finishes within one invokeSuspend
                // call; z_2.x is called only after start returns.
                session.start();
                // Continues with background work in the view model's scope.
                z_2.x(m0_2.g(session), null, null, new SyncTasksContinuation(session, null, 11), 3);
                return unit;
        }
    }
}
