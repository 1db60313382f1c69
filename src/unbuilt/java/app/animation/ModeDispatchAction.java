/*
 * Replays one of three composable calls with the stored modifier, chosen by mode. Mode 0 calls
 * f0_2.f with flags from F(7), mode 1 calls t.n_2.a, and any other value calls q9.r_2.a, the last
 * two with F(1).
 */
package app.animation;

import d8.c0_2;

import y8.f0_2;

public final class ModeDispatchAction implements r8.n_2 {

    public final int mode;

    public final i1.q_2 modifier;

    public ModeDispatchAction(i1.q_2 modifier, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        int mode = this.mode;
        u0.p_2 composerImpl = (u0.p_2) composer;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0:
                {
                    int flags = u0.q_2.F(7);
                    f0_2.f(modifier, composerImpl, flags);
                    break;
                }
            case 1:
                {
                    int flags = u0.q_2.F(1);
                    t.n_2.a(modifier, composerImpl, flags);
                    break;
                }
            default:
                {
                    int flags = u0.q_2.F(1);
                    q9.r_2.a(modifier, composerImpl, flags);
                    break;
                }
        }
        return c0_2.a;
    }
}
