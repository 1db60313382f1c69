/*
 * Runs one of ten suspend bodies, chosen by the int _n given at construction, on up to three
 * captured objects. m casts its two arguments, calls p to build a fresh task with the same _n and
 * captures and the given completion, then runs w on that copy with sb.b0_2.a as input. p keeps the
 * receiver only for cases 0 and 9, storing it in _owner because their bodies read it from there. w
 * switches on _n again and does the work, which ranges from launching pointer observers and
 * loading detail data to decoding a JSON stream and reconciling dialog entries.
 */
package app.lambdas;

import java.util.List;
import java.util.Set;

import app.loading.DetailLoadTask;
import app.monedero.MonederoDetailState;
import app.monedero.MonederoDetailViewModel;
import app.monedero.MonederoViewModel;
import app.online2.HostOnlineViewModel;
import app.online2.OnlineTableViewModel;
import app.request.RequestDenied;
import app.request.RequestFailed;
import app.request.RequestGranted;
import app.request.RequestIdle;
import app.request.RequestPending;
import app.request.RequestState;
import app.request.RequestStateHolder;

public final class CoroutineTask extends yb.i_2 implements hc.n_2 {
    /**
     * Form used by p for cases 1 to 8, where the owner is known when the task is created.
     */
    public CoroutineTask(Object owner, Object game, Object finishPoint2, wb.c_2 continuation, int n) {
        super(2, continuation);
        _n = n;
        _owner = owner;
        _game = game;
        _finishPoint2 = finishPoint2;
    }

    /**
     * Leaves _owner null, so callers must set it before w runs; p does this with the receiver in
     * cases 0 and 9.
     */
    public CoroutineTask(Object game, Object finishPoint2, wb.c_2 continuation, int n) {
        super(2, continuation);
        _n = n;
        _game = game;
        _finishPoint2 = finishPoint2;
    }

    @Override
    public final Object m(Object e0, Object e1) {
        // Each branch builds a new task through p and runs its w with sb.b0_2.a. Cases 0 and 3
        // return whatever w returns, and the others discard it and return sb.b0_2.a. The default
        // branch needs an e4.b_2 as first argument, and every other branch needs a df.w_2.
        switch (_n) {
            case 0: return ((CoroutineTask) p((df.w_2) e0, (wb.c_2) e1)).w(sb.b0_2.a);
            case 1: {
                CoroutineTask task = (CoroutineTask) p((df.w_2) e0, (wb.c_2) e1);
                sb.b0_2 unit = sb.b0_2.a;
                task.w(unit);
                return unit;
            }
            case 2: {
                CoroutineTask task = (CoroutineTask) p((df.w_2) e0, (wb.c_2) e1);
                sb.b0_2 unit = sb.b0_2.a;
                task.w(unit);
                return unit;
            }
            case 3: return ((CoroutineTask) p((df.w_2) e0, (wb.c_2) e1)).w(sb.b0_2.a);
            case 4: {
                CoroutineTask task = (CoroutineTask) p((df.w_2) e0, (wb.c_2) e1);
                sb.b0_2 unit = sb.b0_2.a;
                task.w(unit);
                return unit;
            }
            case 5: {
                CoroutineTask task = (CoroutineTask) p((df.w_2) e0, (wb.c_2) e1);
                sb.b0_2 unit = sb.b0_2.a;
                task.w(unit);
                return unit;
            }
            case 6: {
                CoroutineTask task = (CoroutineTask) p((df.w_2) e0, (wb.c_2) e1);
                sb.b0_2 unit = sb.b0_2.a;
                task.w(unit);
                return unit;
            }
            case 7: {
                CoroutineTask task = (CoroutineTask) p((df.w_2) e0, (wb.c_2) e1);
                sb.b0_2 unit = sb.b0_2.a;
                task.w(unit);
                return unit;
            }
            case 8: {
                CoroutineTask task = (CoroutineTask) p((df.w_2) e0, (wb.c_2) e1);
                sb.b0_2 unit = sb.b0_2.a;
                task.w(unit);
                return unit;
            }
            default: {
                CoroutineTask task = (CoroutineTask) p((e4.b_2) e0, (wb.c_2) e1);
                sb.b0_2 unit = sb.b0_2.a;
                task.w(unit);
                return unit;
            }
        }
    }

    @Override
    public final wb.c_2 p(Object receiver, wb.c_2 completion) {
        // Each run gets its own instance carrying the new completion. In cases 1 to 8 the receiver
        // is ignored because the captured owner is reused, while cases 0 and 9 make the receiver
        // the new _owner.
        switch (_n) {
            case 0: {
                CoroutineTask task = new CoroutineTask((d2.b0_2) _game, (CallbackTarget) _finishPoint2, completion, 0);
                task._owner = receiver;
                return task;
            }
            case 1: return new CoroutineTask((String) this._owner, (MonederoDetailViewModel) _game, (String) _finishPoint2, completion, 1);
            case 2: return new CoroutineTask((HostOnlineViewModel) this._owner, (OnlineTableViewModel) _game, (MonederoViewModel) _finishPoint2, completion, 2);
            case 3: return new CoroutineTask((io.ktor.utils.io.n_2) this._owner, (jb.a_2) _game, (dg.d_2) _finishPoint2, completion, 3);
            case 4: return new CoroutineTask((List) this._owner, (v0.v0_2) _game, (v0.c1_2) _finishPoint2, completion, 4);
            case 5: return new CoroutineTask((a6.g_2) this._owner, (String) _game, (String) _finishPoint2, completion, 5);
            case 6: return new CoroutineTask((androidx.lifecycle.w_2) this._owner, (m9.p_2) _game, (df.w_2) _finishPoint2, completion, 6);
            case 7: return new CoroutineTask((RequestStateHolder) this._owner, (hc.k_2) _game, (hc.a_2) _finishPoint2, completion, 7);
            case 8: return new CoroutineTask((v0.v0_2) this._owner, (o4.p_2) _game, (h1.r_2) _finishPoint2, completion, 8);
            default: {
                CoroutineTask task = new CoroutineTask((e4.d_2) _game, (Long) _finishPoint2, completion, 9);
                task._owner = receiver;
                return task;
            }
        }
    }

    @Override
    public final Object w(Object p) {
        // The captures are read into locals once, and each case casts them back to the types p
        // used when it built this task.
        int _case = _n;
        sb.b0_2 unit = sb.b0_2.a;
        Object finishPoint2 = _finishPoint2;
        Object game = _game;
        switch (_case) {
            case 0: {
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(p);
                df.w_2 scope = (df.w_2) this._owner;
                df.x_2 start = df.x_2.UNDISPATCHED;
                d2.b0_2 pointerScope = (d2.b0_2) game;
                CallbackTarget target = (CallbackTarget) finishPoint2;
                // Case 0 launches two PointerObserverTask jobs, variants 1 and 2, through df.z_2.x
                // on the receiver scope with UNDISPATCHED as the start mode. Both share the same
                // pointer scope and target, and w returns the result of the second launch.
                df.z_2.x(scope, null, start, new PointerObserverTask(pointerScope, target, null, 1), 1);
                return df.z_2.x(scope, null, start, new PointerObserverTask(pointerScope, target, null, 2), 1);
            }
            case 1: {
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(p);
                String pointTeam = (String) this._owner;
                // Case 1 does nothing when ze.j_2.m0 reports true for the id.
                if (!ze.j_2.m0(pointTeam)) {
                    MonederoDetailViewModel vm = (MonederoDetailViewModel) game;
                    String types = (String) finishPoint2;
                    gf.a1_2 state = vm.state;
                    // A load starts only when isLoading is false and either no details are held or
                    // ic.l_2.b finds no match between vm.currentId and the id. For example, asking
                    // again for the id that matches while details are present does nothing.
                    if (!((MonederoDetailState) state.getValue()).isLoading && (((MonederoDetailState) state.getValue()).details == null || !ic.l_2.b(vm.currentId, pointTeam))) {
                        if (!ic.l_2.b(vm.currentId, pointTeam)) {
                            // For a different id, allLoaded is cleared and the state is reset
                            // through copyWith before currentId changes, so the comparison above
                            // still sees the old id.
                            vm.allLoaded = false;
                            state.j(null, MonederoDetailState.copyWith((MonederoDetailState) state.getValue(), false, null, null, null, null, null, -1, false, tb.u_2.f, false, false, false, false, false, false, false, null, null, 0, false, "", false, false, false, null, 525));
                        }
                        vm.currentId = pointTeam;
                        vm.currentLabel = types;
                        // isLoading is set before DetailLoadTask is launched in the scope that
                        // androidx.lifecycle.m0_2.g gives for vm, so a repeat call during the load
                        // fails the isLoading check above.
                        state.j(null, MonederoDetailState.copyWith((MonederoDetailState) state.getValue(), true, null, null, null, null, null, 0, false, null, false, false, false, false, false, false, false, null, null, 0, false, null, false, false, false, null, 67108860));
                        df.z_2.x(androidx.lifecycle.m0_2.g(vm), null, null, new DetailLoadTask(pointTeam, vm, null), 3);
                    }
                }
                return unit;
            }
            case 2: {
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(p);
                OnlineTableViewModel tableVM = (OnlineTableViewModel) game;
                MonederoViewModel monederoVM = (MonederoViewModel) finishPoint2;
                // Case 2 only stores the MonederoViewModel into the table view model's monederoVM,
                // and the HostOnlineViewModel held as _owner is not read.
                tableVM.monederoVM = monederoVM;
                return unit;
            }
            case 3: {
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(p);
                io.ktor.utils.io.n_2 channel = (io.ktor.utils.io.n_2) this._owner;
                // Case 3 wraps the channel in mb.a_2 and a4.a_2, then in a lexer with a 16384-char
                // buffer, and uses the deserializer that a6.f_2.O finds in json.b for the element
                // type.
                mb.a_2 input = new mb.a_2(0, channel);
                jb.a_2 typeInfo = m5.v_2.y((jb.a_2) game);
                dg.d_2 json = (dg.d_2) finishPoint2;
                yf.a_2 deserializer = a6.f_2.O(json.b, typeInfo);
                dg.b_2 defaultMode = dg.b_2.WHITESPACE_SEPARATED;
                a4.a_2 reader = new a4.a_2(input);
                char[] cArr = new char[16384];
                eg.g0_2 lexer = new eg.g0_2(reader, cArr);
                dg.b_2 mode;
                // A leading '[' means the values are wrapped in a JSON array.
                if (lexer.y() == 8) {
                    lexer.g((byte) 8);
                    mode = dg.b_2.ARRAY_WRAPPED;
                } else {
                    mode = dg.b_2.WHITESPACE_SEPARATED;
                }
                // Ordinal 0 builds an eg.t_2 iterator, ordinal 1 builds an eg.s_2, and any other
                // ordinal throws.
                int ordinal = mode.ordinal();
                Object iterator;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new c8.i_2(0);
                        }
                        throw new IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.");
                    }
                    iterator = new eg.s_2(json, lexer, deserializer);
                } else {
                    iterator = new eg.t_2(json, lexer, deserializer);
                }
                // The iterator is wrapped first in eg.y_2 and then in ye.a_2, and for case 3 that
                // object is what w returns and m passes back.
                eg.y_2 sequence = new eg.y_2(0, iterator);
                return new ye.a_2(sequence);
            }
            case 4: {
                v0.c1_2 currentJob = (v0.c1_2) finishPoint2;
                List tv = (List) this._owner;
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(p);
                // Case 4 calls g with the list size when og.d_2.O holds for game or the list is
                // smaller than f(). For example, with 3 entries and f() at 5, g(3) runs even when
                // O is false.
                if (og.d_2.O((v0.v0_2) game) || tv.size() < currentJob.f()) {
                    currentJob.g(tv.size());
                }
                return unit;
            }
            case 5: {
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                // Case 5 passes both captured strings to b on the f9.a0_2 held in the owner's g
                // field.
                p1.f_2.I(p);
                ((f9.a0_2) ((a6.g_2) this._owner).g).b((String) game, (String) finishPoint2);
                return unit;
            }
            case 6: {
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                // Case 6 hands a new m9.d0_2, built from game and the captured df.w_2, to a() on
                // the androidx.lifecycle.w_2 owner.
                p1.f_2.I(p);
                ((androidx.lifecycle.w_2) this._owner).a(new m9.d0_2((m9.p_2) game, (df.w_2) finishPoint2));
                return unit;
            }
            case 7: {
                hc.a_2 onNo = (hc.a_2) finishPoint2;
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(p);
                // Case 7 reads the holder's state once. RequestGranted passes its result to game's
                // o, RequestDenied and RequestFailed both call onNo, RequestIdle and
                // RequestPending do nothing, and any other RequestState throws c8.i_2.
                RequestState currentState = (RequestState) ((RequestStateHolder) this._owner).state.getValue();
                if (currentState instanceof RequestGranted) {
                    ((hc.k_2) game).o(((RequestGranted) currentState).result);
                } else if (currentState instanceof RequestDenied) {
                    onNo.d();
                } else if (currentState instanceof RequestFailed) {
                    onNo.d();
                } else if (!(currentState instanceof RequestIdle) && !(currentState instanceof RequestPending)) {
                    throw new c8.i_2(0);
                }
                return unit;
            }
            case 8: {
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(p);
                // Case 8 goes through each entry of the owner's Set and calls c on navigator.b()
                // only when the entry is in neither the list from navigator.b().e.f nor
                // backStackEntry. For example, an entry already in backStackEntry is left alone.
                Iterable dialogEntries = (Set) ((v0.v0_2) this._owner).getValue();
                n4.f0_2 navigator = (o4.p_2) game;
                h1.r_2 backStackEntry = (h1.r_2) finishPoint2;
                for (n4.j_2 entry : (Iterable<n4.j_2>) dialogEntries) {
                    if (!((List) navigator.b().e.f.getValue()).contains(entry) && !backStackEntry.contains(entry)) {
                        navigator.b().c(entry);
                    }
                }
                return unit;
            }
            default: {
                xb.a_2 coroutine_suspended = xb.a_2.COROUTINE_SUSPENDED;
                // The default case calls d on the e4.b_2 receiver that p stored, passing the
                // captured e4.d_2 and Long.
                p1.f_2.I(p);
                ((e4.b_2) this._owner).d((e4.d_2) game, (Long) finishPoint2);
                return unit;
            }
        }
    }

    /**
     * Selects the branch in m, p and w, and p copies it into every task it builds.
     */
    public final int _n;
    /**
     * Not final because p assigns it after construction in cases 0 and 9.
     */
    public Object _owner;
    public final Object _game;
    public final Object _finishPoint2;
}
