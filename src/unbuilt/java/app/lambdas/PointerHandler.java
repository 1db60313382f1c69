/*
 * Pointer input handler whose invoke runs one of eight routines on the d2.b0_2 scope, chosen by
 * the int given at construction, with owner as the captured object. Each branch passes a small
 * routine to a helper: p0.a_2.f, G0, df.z_2.i or r.s2_2.d. If that call returns the
 * COROUTINE_SUSPENDED marker, the marker is passed up; otherwise invoke returns sb.b0_2.a.
 */
package app.lambdas;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public PointerHandler(int n, Object owner) {
        _n = n;
        _owner = owner;
    }

    @Override
    public final Object invoke(d2.b0_2 d, wb.c_2 continuation) {
        int _case = _n;
        Object owner = this._owner;
        Object unit = sb.b0_2.a;
        switch (_case) {
            case 0: {
                // Case 0 passes the config's A and z, together with an a2.a_2 wrapping the F field
                // of j2.j_2.t(p), into a j0.c_2 run through p0.a_2.f.
                m0.z0_2 config = (m0.z0_2) owner;
                i8.n_2 inputsGetter = config.A;
                m0.x0_2 actionsCreator = config.z;
                d2.m0_2 p = (d2.m0_2) d;
                k2.q2_2 par = j2.j_2.t(p).F;
                a2.a_2 wrapped = new a2.a_2(par);
                Object result = p0.a_2.f(d, new j0.c_2(wrapped, inputsGetter, actionsCreator, null), continuation);
                // Any other result is first replaced by unit, so the check below can only return
                // the marker or unit.
                if (result != xb.a_2.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                if (result == xb.a_2.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return unit;
                }
            }
            case 1: {
                h0.g_2 runner = (h0.g_2) owner;
                // Case 1 wraps the runner's tryShowContextMenu in a Wrapper so that f0.b_2 variant
                // 0 can call it. The second string is its JVM signature, which takes a long and
                // returns void.
                Wrapper obj = new Wrapper(1, runner, h0.g_2.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 2);
                Object result = p0.a_2.f(d, new f0.b_2(obj, null, 0), continuation);
                xb.a_2 coroutineSingletons = xb.a_2.COROUTINE_SUSPENDED;
                if (result != coroutineSingletons) {
                    result = unit;
                }
                if (result == coroutineSingletons) {
                    return result;
                } else {
                    return unit;
                }
            }
            case 2: {
                j0.d_2 handler = (j0.d_2) owner;
                // Case 2 runs a j0.c_2 around the j0.d_2 handler through p0.a_2.f.
                Object result = p0.a_2.f(d, new j0.c_2(handler, null), continuation);
                if (result == xb.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 3: {
                hc.k_2 action = (hc.k_2) owner;
                // Case 3 calls G0 directly on the scope cast to d2.m0_2, instead of going through
                // p0.a_2.f, and wraps the action in f0.b_2 variant 1.
                f0.b_2 action2 = new f0.b_2(action, null, 1);
                Object result = ((d2.m0_2) d).G0(action2, continuation);
                if (result == xb.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 4: {
                CallbackTarget game = (CallbackTarget) owner;
                // Case 4 builds CoroutineTask variant 0 with this scope and target and runs it
                // through df.z_2.i. Once given a receiver scope, its w launches two
                // PointerObserverTask jobs.
                Object result = df.z_2.i(new CoroutineTask(d, game, null, 0), continuation);
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                if (result != coroutine_suspended) {
                    result = unit;
                }
                if (result == coroutine_suspended) {
                    return result;
                } else {
                    return unit;
                }
            }
            case 5: {
                p.i_2 handler = (p.i_2) owner;
                // Case 5 runs f0.b_2 variant 2 around the p.i_2 handler through p0.a_2.f, the same
                // way case 1 runs variant 0.
                Object result = p0.a_2.f(d, new f0.b_2(handler, null, 2), continuation);
                if (result == xb.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 6: {
                p.f0_2 holder = (p.f0_2) owner;
                // Case 6 builds a p.e0_2 and a p.r_2 variant 2 from the same holder and passes
                // both into an a4.h variant 5, which runs through df.z_2.i.
                p.e0_2 inner = new p.e0_2(holder, null);
                p.r_2 func = new p.r_2(2, holder);
                r.l0_2 props = r.s2_2.a;
                Object launch = df.z_2.i(new a4.h(d, inner, null, null, func, null, 5), continuation);
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                if (launch != coroutine_suspended) {
                    launch = unit;
                }
                if (launch == coroutine_suspended) {
                    return launch;
                } else {
                    return unit;
                }
            }
            default: {
                s0.g3_2 holder = (s0.g3_2) owner;
                // The default case gives r.s2_2.d an s0.d3 and an s0.x2_2 variant 2, both built on
                // the same holder, plus the int 3.
                Object result = r.s2_2.d(d, new s0.d3(holder, null), new s0.x2_2(holder, 2), continuation, 3);
                if (result == xb.a_2.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return unit;
                }
            }
        }
    }

    /**
     * Selects the branch in invoke, and any value other than 0 to 6 runs the default.
     */
    public final int _n;
    public final Object _owner;
}
