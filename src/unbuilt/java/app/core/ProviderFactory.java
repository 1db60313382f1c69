/*
 * Supplies default values for a set of providers, with kind choosing what d() produces. Some kinds
 * build a fresh object on each call, some return shared static instances, and several only read a
 * static field and return null. Kind 2 always throws.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ProviderFactory implements r8.a_2 {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                {
                    // The colour comes from p1.a0_2.c on a fixed constant and is wrapped in a new
                    // p1.r0_2 on each call.
                    long color = p1.a0_2.c(1308617531);
                    return new p1.r0_2(color);
                }
            case 1:
                {
                    // Kinds 1, 5, 7, 9, 10, 11, 12, 18 and 20 read a static field, which
                    // initializes its class if needed, and return null as the default.
                    u0.q2_2 local = TextLocals.local;
                    return null;
                }
            case 2:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 3:
                {
                    s8.a0_2 reflection = s8.z_2.a;
                    y8.c_2 baseClass = reflection.b(b6.c_2.class);
                    // The subclass and serializer arrays are matched by position, so a new
                    // subclass needs its serializer at the same index. The annotation array is
                    // empty.
                    y8.c_2[] subclasses = {reflection.b(b6.j_2.class), reflection.b(b6.n_2.class), reflection.b(b6.t_2.class)};
                    gc.a_2[] serializers = {b6.h_2.a, b6.l_2.a, b6.r_2.a};
                    Annotation[] annotations = new Annotation[0];
                    return new gc.f_2(baseClass, subclasses, serializers, annotations);
                }
            case 4:
                return d8.c0_2.a;
            case 5:
                {
                    u0.z_2 local = c.j_2.a;
                    return null;
                }
            case 6:
                {
                    u0.q2_2 local = d1.b_2.a;
                    return d1.a_2.f;
                }
            case 7:
                {
                    u0.z_2 local = e4.a_2.a;
                    return null;
                }
            case 8:
                // Kinds 8, 14, 27 and 28 build a new collection on every call, so no two callers
                // receive the same instance.
                return new f1.d_2(new LinkedHashMap<>());
            case 9:
                {
                    u0.q2_2 local = f1.g_2.a;
                    return null;
                }
            case 10:
                {
                    u0.z_2 local = h0.g_2.a;
                    return null;
                }
            case 11:
                {
                    u0.q2_2 local = h1.e_2.a;
                    return null;
                }
            case 12:
                {
                    u0.q2_2 local = h1.g_2.a;
                    return null;
                }
            case 13:
                return new io.ktor.utils.io.k_2();
            case 14:
                return new LinkedHashMap<>();
            case 15:
                return new androidx.lifecycle.m0();
            case 16:
                {
                    d4.d_2 builder = new d4.d_2(0);
                    f5.w_2 initializer = new f5.w_2(26);
                    // The builder registers one initializer, f5.w_2(26), keyed by the j4.b_2
                    // class, and b() produces the finished result.
                    builder.a(s8.z_2.a.b(j4.b_2.class), initializer);
                    return builder.b();
                }
            case 17:
                {
                    ub.e_2 dispatcher = nb.h0_2.a;
                    // Kind 17 reads nb.h0_2.a first, then returns ub.d_2.h.
                    return ub.d_2.h;
                }
            case 18:
                {
                    u0.z_2 local = l0.l0_2.a;
                    return null;
                }
            case 19:
                return l0.h1_2.b;
            case 20:
                {
                    u0.z_2 local = l4.a_2.a;
                    return null;
                }
            case 21:
                return lc.e0_2.b;
            case 22:
                return lc.x_2.b;
            case 23:
                return lc.u_2.b;
            case 24:
                return lc.b0_2.b;
            case 25:
                return lc.h_2.b;
            case 26:
                {
                    j4.h_2 callback = new j4.h_2(10);
                    g1.w_2 handler = new g1.w_2(callback);
                    // d() is called on the handler before it is returned, so callers get it after
                    // that call has run.
                    handler.d();
                    return handler;
                }
            case 27:
                return new ArrayList<>();
            case 28:
                return new ArrayList<>();
            default:
                {
                    // The default covers kind 29 and any unlisted value. It reads o.r0_2.a and
                    // returns o.a0_2.a.
                    u0.z_2 local = o.r0_2.a;
                    return o.a0_2.a;
                }
        }
    }
}
