/*
 * No-argument callback whose mode picks its action. Mode 0 calls a captured one-argument callback
 * with the stored index and returns unit. Any other mode returns the result of d(index) on an
 * object reached through the target.
 */
package app.ui.dialog;

import sb.b0_2;
import u2.l0_2;

public final class ThunkLambda implements hc.a_2 {

    public final int mode;

    public final Object target;

    public final int index;

    /**
     * The parameters come in the order index, mode, target, which differs from field order.
     */
    public ThunkLambda(int i, int i2, Object target) {
        this.mode = i2;
        this.target = target;
        this.index = i;
    }

    @Override
    public final Object d() {
        switch (this.mode) {
            case 0:
                ((hc.k_2) this.target).o(Integer.valueOf(this.index));
                return b0_2.a;
            default:
                // The target must be a datastore k_2 whose e field holds an l0_2, otherwise the
                // cast throws ClassCastException.
                return ((l0_2) ((androidx.datastore.preferences.protobuf.k_2) this.target).e).b.d(this.index);
        }
    }
}
