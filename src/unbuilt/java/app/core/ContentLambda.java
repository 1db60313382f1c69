/*
 * Holds three different three-argument callbacks selected by kind, each reading four stored
 * objects cast to branch-specific types. Kind 0 conditionally builds a modifier, reusing cached
 * helpers between passes and returning an empty modifier when its conditions fail. Kind 1 takes a
 * dragged item, its index and a drop point, clears the dragged state and reports two offsets
 * derived from packed coordinates. Any other kind validates a label and forwards it with the
 * remaining callbacks to p.b_2.a.n.
 */
package app.core;

import app.domino.model.Ficha;

public final class ContentLambda implements r8.o_2 {
    public final int kind;
    public final Object contextHolder;
    public final Object dialogState;
    public final Object selection;
    public final Object callback;

    /**
     * Stores the objects in order without checks; each one is only cast when i runs the branch for
     * kind.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.contextHolder = obj;
        this.dialogState = obj2;
        this.selection = obj3;
        this.callback = obj4;
    }

    /**
     * Fixes kind at 2, so i takes the default branch with these typed arguments.
     */
    public ContentLambda(r8.n_2 contextHolder, p.d_2 dialogState, r8.o_2 selection, r8.a_2 callback) {
        this.kind = 2;
        this.contextHolder = contextHolder;
        this.dialogState = dialogState;
        this.selection = selection;
        this.callback = callback;
    }

    @Override
    public final Object i(Object first, Object second, Object third) {
        switch (kind) {
            case 0:
                p1.r0_2 mode = (p1.r0_2) contextHolder;
                m1_2 manager = (m1_2) dialogState;
                y2.y_2 value = (y2.y_2) selection;
                long range = value.b;
                y2.r_2 offsetMapping = (y2.r_2) callback;
                i1.q_2 modifier = (i1.q_2) first;
                u0.p_2 composer = (u0.p_2) second;
                ((Integer) third).intValue();
                // Each exit from this branch calls a0 twice and p(false) twice; a new return path
                // must keep those counts equal.
                composer.a0(-84507373);
                boolean enabled = ((Boolean) composer.j(j2.m1_2.w)).booleanValue();
                boolean changed = composer.g(enabled);
                Object remembered = composer.P();
                // The holder is rebuilt when the enabled flag read from the composer has changed
                // or when nothing has been stored yet.
                if (changed || remembered == u0.l_2.a) {
                    remembered = new j0.k_2(enabled);
                    composer.k0(remembered);
                }
                j0.k_2 holder = (j0.k_2) remembered;
                // mode.a equal to 16 blocks the branch even when every other check passes.
                boolean excluded = mode.a == 16;
                if (((Boolean) ((j2.z1_2) (j2.t2_2) composer.j(j2.m1_2.t)).a.getValue()).booleanValue() && manager.b() && t2.m0.c(range) && !excluded) {
                    composer.a0(-707487962);
                    t2.g_2 text = value.a;
                    t2.m0 textRange = new t2.m0(range);
                    boolean holderChanged = composer.h(holder);
                    Object effect = composer.P();
                    if (holderChanged || effect == u0.l_2.a) {
                        effect = new TaskSuspendLambda(holder, null, 0);
                        composer.k0(effect);
                    }
                    u0.q_2.e(text, textRange, (r8.n_2) effect, composer);
                    // The non-short-circuit | makes all five checks run on every pass, whatever
                    // the earlier ones return; with || a true result would skip the rest.
                    boolean inputsChanged = composer.h(holder) | composer.h(offsetMapping) | composer.f(value) | composer.h(manager) | composer.f(mode);
                    Object factory = composer.P();
                    if (inputsChanged || factory == u0.l_2.a) {
                        factory = new v1_2(holder, offsetMapping, value, manager, mode, 0);
                        composer.k0(factory);
                    }
                    i1.q_2 result = m1.g_2.f(modifier, (r8.k_2) factory);
                    composer.p(false);
                    composer.p(false);
                    return result;
                }
                composer.a0(-705473241);
                composer.p(false);
                i1.q_2 empty = i1.n_2.a;
                composer.p(false);
                return empty;
            case 1:
                r8.p_2 quadAction = (r8.p_2) contextHolder;
                u0.t0_2 draggedState = (u0.t0_2) dialogState;
                u0.p2_2 mutableState = (u0.t0_2) selection;
                u0.p2_2 offsetState = (u0.p2_2) callback;
                Ficha ficha = (Ficha) first;
                int index = ((Integer) second).intValue();
                o1.b_2 point = (o1.b_2) third;
                s8.l_2.f(ficha, "ficha");
                // The dragged state is cleared before the offsets are computed and quadAction is
                // called.
                draggedState.setValue(null);
                // Packed offsets: x in the high 32 bits, y in the low 32 bits
                float f = Float.intBitsToFloat((int) (point.a >> 32)) - Float.intBitsToFloat((int) (((o1.b_2) mutableState.getValue()).a >> 32));
                long packed = point.a;
                int yBits = (int) (packed & 4294967295L);
                float f2 = Float.intBitsToFloat(yBits) - Float.intBitsToFloat((int) (((o1.b_2) mutableState.getValue()).a & 4294967295L));
                // xBits is shifted left 32, so its sign extension vanishes, while f2Bits needs the
                // 4294967295L mask to keep a negative value out of the high half.
                long xBits = Float.floatToRawIntBits(f);
                int f2Bits = Float.floatToRawIntBits(f2);
                // f3 and f4 also subtract offsetState, so with an offset of (5, 3) the example
                // gives (75, 37).
                float f3 = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (((o1.b_2) mutableState.getValue()).a >> 32)) - Float.intBitsToFloat((int) (wc.d_2.m(offsetState) >> 32));
                float f4 = Float.intBitsToFloat(yBits) - Float.intBitsToFloat((int) (((o1.b_2) mutableState.getValue()).a & 4294967295L)) - Float.intBitsToFloat((int) (((o1.b_2) offsetState.getValue()).a & 4294967295L));
                long adjusted = ((long) Float.floatToRawIntBits(f3) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L);
                // The third argument holds the offset from mutableState alone and the fourth also
                // has offsetState removed.
                quadAction.q(ficha, Integer.valueOf(index), new o1.b_2((f2Bits & 4294967295L) | (xBits << 32)), new o1.b_2(adjusted));
                return d8.c0_2.a;
            default:
                r8.n_2 binaryAction = (r8.n_2) contextHolder;
                p.d_2 state = (p.d_2) dialogState;
                r8.o_2 suspendTransform = (r8.o_2) selection;
                r8.a_2 nullaryAction = (r8.a_2) callback;
                p.c_2 scope = (p.c_2) first;
                u0.p_2 composer2 = (u0.p_2) second;
                int flags = ((Integer) third).intValue();
                // When neither bit 2 nor bit 4 is set, one is chosen from composer2.f(scope): 4 if
                // it returns true, 2 otherwise.
                if ((flags & 6) == 0) {
                    flags |= composer2.f(scope) ? 4 : 2;
                }
                if (composer2.S(flags & 1, (flags & 19) != 18)) {
                    String str = (String) binaryAction.j(composer2, 0);
                    // A label that jb.l_2.R0 rejects is reported through s.b_2.c with this
                    // message.
                    if (jb.l_2.R0(str)) {
                        s.b_2.c("Label must not be blank");
                    }
                    // getClass throws NullPointerException when state is null, before n is
                    // reached.
                    state.getClass();
                    // Shifting by 9 and masking with 7168 moves flag bits 2, 4 and 8 to 1024, 2048
                    // and 4096, so flags 4 becomes 2048.
                    p.b_2.a.n(str, Boolean.TRUE, scope, suspendTransform, nullaryAction, composer2, (flags << 9) & 7168);
                } else {
                    composer2.V();
                }
                return d8.c0_2.a;
        }
    }
}
