/*
 * Forwards one argument to a CallbackTarget, routed by the int given at construction: 0 reads the
 * long field a of a p1.d_2 and calls onStart with it and m0.a0_2.d, while any other value handles
 * a d2.w_2 as a drag.
 */
package app.lambdas;

public final class CallbackInvoker implements hc.k_2 {
    public CallbackInvoker(CallbackTarget owner, int n) {
        _n = n;
        _owner = owner;
    }

    @Override
    public final Object o(Object ac) {
        switch (_n) {
            case 0: {
                long x = ((p1.d_2) ac).a;
                a9.g_2 k = m0.a0_2.d;
                _owner.onStart(x, k);
                break;
            }
            case 1: {
                d2.w_2 d = (d2.w_2) ac;
                // The long from d2.v_2.h reaches onDrag before a() is called on the same argument,
                // and that order is kept in both drag branches.
                long res = d2.v_2.h(d, false);
                _owner.onDrag(res);
                d.a();
                break;
            }
            default: {
                d2.w_2 d = (d2.w_2) ac;
                long res = d2.v_2.h(d, false);
                _owner.onDrag(res);
                d.a();
                break;
            }
        }
        return sb.b0_2.a;
    }

    public final int _n;
    public final CallbackTarget _owner;
}
