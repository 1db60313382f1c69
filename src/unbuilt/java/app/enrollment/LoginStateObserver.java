/*
 * Holds a suspend block object with three behaviours chosen by kind. Kinds 0 and 1 read the
 * current LoginResult from a LoginViewModel and turn it into UI state. On success they stop
 * loading, clear the result and pass the user to onLoaded; on error they stop loading and show the
 * message. Kind 2 takes a scope and hands two new blocks that share one target to df.z_2.x. Each
 * run goes through m, which builds a fresh copy with p and then executes that copy with w.
 */
package app.enrollment;

import app.online2.ErrorMensajeAlt;
import app.online2.ExitoResult2;
import app.online2.LoginResult;
import app.viewmodel.LoginViewModel;

import j2.e1_2;

import app.online.o0;

import v0.v0_2;

public final class LoginStateObserver extends yb.i_2 implements hc.n_2 {
    public final int kind;
    /**
     * This field is not final because, for kind 2, p stores the scope here after construction;
     * kinds 0 and 1 keep the LoginViewModel given to the first constructor.
     */
    public Object receiver;
    /**
     * Holds the success callback for kinds 0 and 1 but a y.g_2 target for kind 2; the next three
     * fields likewise change type with kind, so every read casts according to kind.
     */
    public final Object onLoaded;
    public final Object loading;
    public final Object errorVisible;
    public final Object errorMessage;

    public LoginStateObserver(LoginViewModel viewModel, hc.k_2 onLoaded, v0_2 loading, v0_2 errorVisible,
            v0_2 errorMessage, wb.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        receiver = viewModel;
        this.onLoaded = onLoaded;
        this.loading = loading;
        this.errorVisible = errorVisible;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object m(Object scopeArg, Object continuationArg) {
        int kind = this.kind;
        df.w_2 scope = (df.w_2) scopeArg;
        wb.c_2 continuation = (wb.c_2) continuationArg;
        switch (kind) {
            case 0:
                {
                    // p builds a new instance bound to the given continuation, and w runs on that
                    // copy, not on this one. Kinds 0 and 1 discard w's result and return the fixed
                    // object, while kind 2 returns whatever w returns.
                    LoginStateObserver observer = (LoginStateObserver) p(scope, continuation);
                    sb.b0_2 unit = sb.b0_2.a;
                    observer.w(unit);
                    return unit;
                }
            case 1:
                {
                    LoginStateObserver observer = (LoginStateObserver) p(scope, continuation);
                    sb.b0_2 unit = sb.b0_2.a;
                    observer.w(unit);
                    return unit;
                }
            default:
                return ((LoginStateObserver) p(scope, continuation)).w(sb.b0_2.a);
        }
    }

    @Override
    public final wb.c_2 p(Object value, wb.c_2 continuation) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 copy every capture and ignore value, since their receiver is
                // already the view model.
                return new LoginStateObserver((LoginViewModel) this.receiver, (hc.k_2) onLoaded, (v0_2) loading,
                        (v0_2) errorVisible, (v0_2) errorMessage, continuation, 0);
            case 1:
                return new LoginStateObserver((LoginViewModel) this.receiver, (hc.k_2) onLoaded, (v0_2) loading,
                        (v0_2) errorVisible, (v0_2) errorMessage, continuation, 1);
            default:
                {
                    // Kind 2 uses the second constructor and must then store value as receiver,
                    // because w casts receiver to df.w_2; without this line, w would read a null
                    // scope.
                    LoginStateObserver observer = new LoginStateObserver((y.g_2) onLoaded, (e1_2) loading,
                            (c4.a_2) errorVisible, (d1.b_2) errorMessage, continuation);
                    observer.receiver = value;
                    return observer;
                }
        }
    }

    @Override
    public final Object w(Object result) {
        int kind = this.kind;
        sb.b0_2 unit = sb.b0_2.a;
        Object errorMessage = this.errorMessage;
        Object errorVisible = this.errorVisible;
        Object loading = this.loading;
        Object onLoaded = this.onLoaded;
        switch (kind) {
            case 0:
                {
                    v0_2 loadingState = (v0_2) loading;
                    xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
                    p1.f_2.I(result);
                    LoginViewModel viewModel = (LoginViewModel) this.receiver;
                    // The state is read once; a null value means there is no result yet and leaves
                    // every flag unchanged.
                    LoginResult value = (LoginResult) viewModel.state.getValue();
                    // Both handled branches call setResult(null). Any other non-null LoginResult
                    // subtype throws c8.i_2, so each new subtype needs its own branch here.
                    if (value instanceof ExitoResult2) {
                        loadingState.setValue(Boolean.FALSE);
                        viewModel.setResult(null);
                        ((hc.k_2) onLoaded).o(((ExitoResult2) value).usuario);
                    } else if (value instanceof ErrorMensajeAlt) {
                        loadingState.setValue(Boolean.FALSE);
                        ((v0_2) errorVisible).setValue(Boolean.TRUE);
                        ((v0_2) errorMessage).setValue(((ErrorMensajeAlt) value).mensaje);
                        viewModel.setResult(null);
                    } else if (value != null) {
                        throw new c8.i_2(0);
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 runs the same steps as kind 0; the two differ only in the kind number
                    // that p carries into the copies it makes.
                    v0_2 loadingState = (v0_2) loading;
                    xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
                    p1.f_2.I(result);
                    LoginViewModel viewModel = (LoginViewModel) this.receiver;
                    LoginResult value = (LoginResult) viewModel.state.getValue();
                    if (value instanceof ExitoResult2) {
                        loadingState.setValue(Boolean.FALSE);
                        viewModel.setResult(null);
                        ((hc.k_2) onLoaded).o(((ExitoResult2) value).usuario);
                    } else if (value instanceof ErrorMensajeAlt) {
                        loadingState.setValue(Boolean.FALSE);
                        ((v0_2) errorVisible).setValue(Boolean.TRUE);
                        ((v0_2) errorMessage).setValue(((ErrorMensajeAlt) value).mensaje);
                        viewModel.setResult(null);
                    } else if (value != null) {
                        throw new c8.i_2(0);
                    }
                    return unit;
                }
            default:
                {
                    xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
                    p1.f_2.I(result);
                    // The receiver is the scope stored by p. Both blocks get that scope and the
                    // same y.g_2 target; the first also gets loading and errorVisible, the second
                    // gets errorMessage, and only the second call's result is returned.
                    df.w_2 scope = (df.w_2) this.receiver;
                    y.g_2 target;
                    df.z_2.x(scope, null, null,
                            new o0(target = (y.g_2) onLoaded, (e1_2) loading, (c4.a_2) errorVisible, null), 3);
                    return df.z_2.x(scope, null, null, new w4.e_2(target, (d1.b_2) errorMessage, null, 2), 3);
                }
        }
    }

    /**
     * This constructor is used for kind 2. The four values go into the shared fields in order, and
     * receiver stays unset until p fills it.
     */
    public LoginStateObserver(y.g_2 target, e1_2 layoutNode, c4.a_2 animatable, d1.b_2 content,
            wb.c_2 continuation) {
        super(2, continuation);
        kind = 2;
        onLoaded = target;
        loading = layoutNode;
        errorVisible = animatable;
        errorMessage = content;
    }
}
