/*
 * Holds five small coroutine bodies in one class, where label chooses which body runs and how
 * value and captured are cast. j is the entry point: it calls s to make a fresh instance for the
 * given completion, then runs that instance's u with the unit value. s keeps label and captured.
 * Only label 1 takes the scope that j passes as its value; the other labels copy their own value.
 * Label 1 swaps a job held in an AtomicReference, label 2 feeds a callable's result or failure
 * into nb.g_2, label 3 resets a StatusViewModel and starts AccountStatusChecker, and labels 0 and
 * 4 act on a t0_2 state.
 */
package app.animation;

import app.core.AccountStatusChecker;
import app.core.MultiSuspendLambda;
import app.status.IdleStatus;
import app.status.StatusViewModel;

import android.content.Context;

import androidx.lifecycle.j0_2;

import d8.c0_2;

import app.dispatch3.x_2;
import app.dispatch3.z0_2;
import app.dispatch3.z_2;

import u0.t0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class PatternLaunchCoroutine extends j8.j_2 implements r8.n_2 {

    /**
     * Set once at construction. Values 0 to 3 pick their own branch, and any other value goes to
     * the default branch that clears a message.
     */
    public final int label;
    public Object value;
    public final Object captured;

    /**
     * Used only for label 1. It leaves value unset here, and s fills value with the scope
     * afterwards.
     */
    public PatternLaunchCoroutine(j0.k_2 captured, h8.c_2 completion) {
        super(2, completion);
        this.label = 1;
        this.captured = captured;
    }

    public PatternLaunchCoroutine(Object value, Object captured, h8.c_2 completion, int label) {
        super(2, completion);
        this.label = label;
        this.value = value;
        this.captured = captured;
    }

    @Override
    public final h8.c_2 s(h8.c_2 completion, Object value) {
        switch (this.label) {
            case 0:
                PatternLaunchCoroutine coA = new PatternLaunchCoroutine((r8.a_2) this.value, (t0_2) this.captured, completion, 0);
                return coA;
            case 1:
                PatternLaunchCoroutine coB = new PatternLaunchCoroutine((j0.k_2) this.captured, completion);
                coB.value = value;
                return coB;
            case 2:
                PatternLaunchCoroutine coC = new PatternLaunchCoroutine((b5.b_2) this.value, (nb.g_2) this.captured, completion, 2);
                return coC;
            case 3:
                PatternLaunchCoroutine coD = new PatternLaunchCoroutine((StatusViewModel) this.value, (Context) this.captured, completion, 3);
                return coD;
            default:
                PatternLaunchCoroutine coE = new PatternLaunchCoroutine((String) this.value, (t0_2) this.captured, completion, 4);
                return coE;
        }
    }

    @Override
    public final Object u(Object suspend) {

        switch (this.label) {
            case 0: {
                i8.a_2 coroutine = i8.a_2.COROUTINE_SUSPENDED;
                u8.a_2.y0(suspend);
                // The callback runs only while the captured flag reads false, and a null callback
                // is skipped.
                if (!((Boolean) ((t0_2) this.captured).getValue()).booleanValue()) {
                    r8.a_2 call = (r8.a_2) this.value;
                    if (call != null) {
                        call.d();
                    }
                }
                c0_2 unit = c0_2.a;
                return unit;
            }
            case 1: {
                i8.a_2 suspendCoroutine = i8.a_2.COROUTINE_SUSPENDED;
                u8.a_2.y0(suspend);
                x_2 scope = (x_2) this.value;
                j0.k_2 atomic = (j0.k_2) this.captured;
                // The previous job is taken out before the new one is launched, so
                // MultiSuspendLambda receives it together with the reference.
                z0_2 oldJob = (z0_2) atomic.b.getAndSet(null);
                MultiSuspendLambda multiSuspendLambda = new MultiSuspendLambda(oldJob, atomic, null, 8);
                AtomicReference atomicRef = atomic.b;
                nb.c0_2 job = z_2.v(scope, null, null, multiSuspendLambda, 3);
                // The new job is stored only if the slot is still empty, and then the method
                // returns true. If another caller has already filled the slot, it returns false
                // without storing this job. If the slot turns null between the two checks, the
                // loop tries again.
                while (true) {
                    if (atomicRef.compareAndSet(null, job)) {
                        return true;
                    }
                    if (atomicRef.get() != null) {
                        return false;
                    }
                }
            }
            case 2: {
                nb.g_2 deferred = (nb.g_2) this.captured;
                i8.a_2 suspendGlobalVisibility = i8.a_2.COROUTINE_SUSPENDED;
                u8.a_2.y0(suspend);
                // deferred.m receives either the callable's result or the Throwable wrapped by b0,
                // whichever way call ends.
                try {
                    b5.b_2 payLater = (b5.b_2) this.value;
                    Object stringPayment = payLater.call();
                    deferred.m(stringPayment);
                } catch (Throwable throwable) {
                    Object exceptionPayment = u8.a_2.b0(throwable);
                    deferred.m(exceptionPayment);
                }
                return c0_2.a;
            }
            case 3: {
                i8.a_2 coroutine6 = i8.a_2.COROUTINE_SUSPENDED;
                u8.a_2.y0(suspend);
                StatusViewModel state = (StatusViewModel) this.value;
                IdleStatus idle = IdleStatus.INSTANCE;
                // The status is set to IdleStatus both before and after the context check.
                // AccountStatusChecker is launched on the scope that j0_2.g returns for the view
                // model, not on the scope passed to j.
                state.setStatus(idle);
                Context context = (Context) this.captured;
                s8.l_2.f(context, "context");
                state.setStatus(idle);
                x_2 scope6 = j0_2.g(state);
                AccountStatusChecker action6 = new AccountStatusChecker(context, state, null);
                z_2.v(scope6, null, null, action6, 3);
                return c0_2.a;
            }
            default: {
                i8.a_2 coroutineexperiment = i8.a_2.COROUTINE_SUSPENDED;
                u8.a_2.y0(suspend);
                String message = (String) this.value;
                // A null message leaves the captured state as it is.
                if (message != null) {
                    ((t0_2) this.captured).setValue(null); // Limpa mensagem
                }
                c0_2 invoke = c0_2.a;
                return invoke;
            }
        }
    }


    @Override
    public final Object j(Object scopeObject, Object continuationObject) {
        x_2 scope = (x_2) scopeObject;
        h8.c_2 completion = (h8.c_2) continuationObject;
        switch (this.label) {
            case 0:
                // Labels other than 1 ignore u's result and return unit. Label 1 returns u's
                // Boolean, which is true when its job was stored.
                PatternLaunchCoroutine coA = (PatternLaunchCoroutine) s(completion, scope);
                c0_2 unit = c0_2.a;
                coA.u(unit);
                return unit;
            case 1:
                return ((PatternLaunchCoroutine) s(completion, scope)).u(c0_2.a);
            case 2:
                PatternLaunchCoroutine coC = (PatternLaunchCoroutine) s(completion, scope);
                c0_2 unit2 = c0_2.a;
                coC.u(unit2);
                return unit2;
            case 3:
                PatternLaunchCoroutine coD = (PatternLaunchCoroutine) s(completion, scope);
                c0_2 unit3 = c0_2.a;
                coD.u(unit3);
                return unit3;
            default:
                PatternLaunchCoroutine coE = (PatternLaunchCoroutine) s(completion, scope);
                c0_2 unit4 = c0_2.a;
                coE.u(unit4);
                return unit4;

        }

    }

}
