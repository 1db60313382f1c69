/*
 * Wraps a delegate that is an index mapping, a node applier or a b2.d_2, chosen by the
 * constructor; each method casts delegate to the type it needs, so only the methods matching the
 * stored object can run. For the applier, index operations are shifted by offset while depth is
 * zero, and e and r raise and lower depth in matched pairs. For the mapping, o and p return the
 * delegate's result and only validate it. g and i forward to the b2.d_2.
 */
package app.core;

public final class OffsetApplier implements y2.r_2, m.w1_2, u0.c_2 {
    public final Object delegate;
    public final int offset;
    public int depth;

    public OffsetApplier() {
        this.delegate = new OffsetApplier[256];
        this.offset = 0;
        this.depth = 0;
    }

    /**
     * depth is offset & 7 with 0 mapped to 8, so it lies in 1 to 8: offset 13 gives 5 and 16 gives
     * 8.
     */
    public OffsetApplier(int size, int offset) {
        this.delegate = null;
        this.offset = size;
        int i = offset & 7;
        this.depth = i == 0 ? 8 : i;
    }

    /**
     * depth starts at 0, so index shifting applies until the first e.
     */
    public OffsetApplier(u0.c_2 applier, int offset) {
        this.delegate = applier;
        this.offset = offset;
    }

    public OffsetApplier(y2.r_2 mapping, int offset, int depth) {
        this.delegate = mapping;
        this.offset = offset;
        this.depth = depth;
    }

    public OffsetApplier(int offset, int depth, m.u_2 spec) {
        this.offset = offset;
        this.depth = depth;
        this.delegate = new b2.d_2(new m.z_2(offset, depth, spec));
    }

    @Override
    public void b(Object instance, r8.n_2 action) {
        ((u0.c_2) delegate).b(instance, action);
    }

    @Override
    public int o(int index) {
        y2.r_2 mapping = (y2.r_2) delegate;
        int mapped = mapping.o(index);
        // o bounds the index by depth and p by offset, and each passes the other field to its
        // check.
        if (index >= 0 && index <= this.depth) {
            // Only validates the mapped index; the result is returned unchanged
            v2_2.c(mapped, this.offset, index);
        }
        return mapped;
    }

    @Override
    public int p(int index) {
        y2.r_2 mapping = (y2.r_2) delegate;
        int mapped = mapping.p(index);
        if (index >= 0 && index <= this.offset) {
            // Only validates the mapped index; the result is returned unchanged
            v2_2.b(mapped, this.depth, index);
        }
        return mapped;
    }

    @Override
    public void f() {
        ((u0.c_2) delegate).f();
    }

    @Override
    public Object l() {
        return ((u0.c_2) delegate).l();
    }

    @Override
    public int n() {
        return this.depth;
    }

    @Override
    public void e(Object instance) {
        this.depth++;
        ((u0.c_2) delegate).e(instance);
    }

    @Override
    public void d(int index, Object instance) {
        u0.c_2 applier = (u0.c_2) delegate;
        int shift = this.offset;
        int level = this.depth;
        // The shift applies only at depth 0: with offset 3, d(2, x) reaches index 5, but after one
        // e it reaches 2.
        if (level != 0) {
            shift = 0;
        }
        applier.d(index + shift, instance);
    }

    @Override
    public void h(int index, Object instance) {
        u0.c_2 applier = (u0.c_2) delegate;
        int shift = this.offset;
        if (this.depth != 0) {
            shift = 0;
        }
        applier.h(index + shift, instance);
    }

    @Override
    public m.o_2 g(long span, m.o_2 from, m.o_2 to, m.o_2 into) {
        // Works only for instances built by the constructor taking a spec; others throw
        // ClassCastException, or NullPointerException when delegate is null.
        return ((b2.d_2) delegate).g(span, from, to, into);
    }

    @Override
    public m.o_2 i(long span, m.o_2 from, m.o_2 to, m.o_2 into) {
        return ((b2.d_2) delegate).i(span, from, to, into);
    }

    @Override
    public int q() {
        return this.offset;
    }

    @Override
    public void m(int index, int count) {
        u0.c_2 applier = (u0.c_2) delegate;
        int shift = this.offset;
        int level = this.depth;
        if (level != 0) {
            shift = 0;
        }
        applier.m(index + shift, count);
    }

    @Override
    public void r() {
        // Each r must follow a matching e; an unmatched call is reported through u0.r_2.a before
        // depth is decremented.
        if (!(this.depth > 0)) {
            u0.r_2.a("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((u0.c_2) delegate).r();
    }

    @Override
    public void k(int from, int to, int count) {
        int shift = this.offset;
        int level = this.depth;
        if (level != 0) {
            shift = 0;
        }
        ((u0.c_2) delegate).k(from + shift, to + shift, count);
    }
}
