/*
 * Runs one deferred step when d() is called, with kind choosing the step. The step fires only if
 * flag is true, and d() returns d8.c0_2.a either way.
 */
package app.core;

public final class DeferredAction implements r8.a_2 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public DeferredAction(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object d() {
        d8.c0_2 unit = d8.c0_2.a;
        // Kind 0 treats target as a j0.c_2 and passes d8.c0_2.a to the job from i(), if there is
        // one. Every other kind treats target as an r8.a_2 and calls it.
        switch (this.kind) {
            case 0:
                j0.c_2 owner = (j0.c_2) this.target;
                if (this.flag) {
                    qb.w_2 job = owner.i();
                    if (job != null) {
                        ((qb.b0_2) job).q(unit);
                    }
                }
                return unit;
            default:
                r8.a_2 action = (r8.a_2) this.target;
                if (this.flag) {
                    action.d();
                }
                return unit;
        }
    }
}
