/*
 * Two-argument callback that forwards five captured objects, the composer it receives, and changed
 * flags with bit 0 set. Mode 0 casts the objects for PushTokenRepository.upload, and any other
 * mode casts them for v1_2.a.
 */
package app.ui.dialog;

import java.util.List;

import app.push.PushTokenRepository;
import app.tagged.b1_2;
import app.tagged.o1_2;
import app.tagged.s1_2;
import app.tagged.v1_2;
import sb.b0_2;

public final class WrapperLambda implements hc.n_2 {

    public final int mode;

    /**
     * The five fields are untyped because their types depend on mode: first is a List in mode 0
     * but an s1_2 otherwise.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final int changed;

    public WrapperLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object m(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                // A captured object of the wrong type for this mode throws ClassCastException
                // here.
                PushTokenRepository.upload((List) this.first, (String) this.second, (hc.k_2) this.third, (hc.a_2) this.fourth, (j1.q_2) this.fifth, (v0.q_2) o, v0.r_2.I(this.changed | 1));
                return b0_2.a;
            default:
                // In this mode third and fourth are passed without any cast.
                v1_2.a((s1_2) this.first, (o1_2) this.second, this.third, this.fourth, (b1_2) this.fifth, (v0.q_2) o, v0.r_2.I(this.changed | 1));
                return b0_2.a;
        }
    }
}
