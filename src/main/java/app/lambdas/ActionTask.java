/*
 * Runs one of two callbacks on a CallbackTarget, chosen by the int given at construction: 0 calls
 * onStop and any other value calls onCancel.
 */
package app.lambdas;

public final class ActionTask implements hc.a_2 {
    public ActionTask(CallbackTarget owner, int n) {
        _n = n;
        _owner = owner;
    }

    @Override
    public final Object d() {
        switch (_n) {
            case 0: {
                _owner.onStop();
                break;
            }
            default: {
                _owner.onCancel();
                break;
            }
        }
        return sb.b0_2.a;
    }

    public final int _n;
    public final CallbackTarget _owner;
}
