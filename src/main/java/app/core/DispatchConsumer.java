/*
 * Forwards one callback argument to source according to kind and returns d8.c0_2.a. Kind 0 reads a
 * position from the argument and passes it with l0.z_2.d to source.e. Every other kind turns the
 * argument into a delta for source.d and then calls a() on it.
 */
package app.core;

public final class DispatchConsumer implements r8.k_2 {
    public final int kind;
    public final t1_2 source;

    public DispatchConsumer(t1_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object k(Object o) {
        switch (this.kind) {
            case 0:
                {
                    long position = ((o1.b_2) o).a;
                    b.r_2 adjustment = l0.z_2.d;
                    this.source.e(position, adjustment);
                    break;
                }
            case 1:
                {
                    c2.w_2 change = (c2.w_2) o;
                    // Kinds 1 and default run the same steps. a() on the change is called only
                    // after source.d has received the delta.
                    long delta = c2.v_2.g(change, false);
                    this.source.d(delta);
                    change.a();
                    break;
                }
            default:
                {
                    c2.w_2 change = (c2.w_2) o;
                    long delta = c2.v_2.g(change, false);
                    this.source.d(delta);
                    change.a();
                    break;
                }
        }
        return d8.c0_2.a;
    }
}
