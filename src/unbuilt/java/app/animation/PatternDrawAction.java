/*
 * Stores the ten arguments of one u8.a_2.H call and repeats that call each time j runs, adding the
 * composer that j is given.
 */
package app.animation;

import d8.c0_2;

import i1.q_2;

public final class PatternDrawAction implements r8.n_2 {
    /**
     * The constructor only stores its arguments, and j passes them to H in this same order,
     * followed by the composer and the adjusted flags.
     */
    public PatternDrawAction(int count, int mode, float scale, float offsetX, boolean isDebug, r8.k_2 onStart, r8.k_2 onEnd, r8.a_2 onChange, q_2 layout, int flags) {
        this.count = count;
        this.mode = mode;
        this.scale = scale;
        this.offsetX = offsetX;
        this.isDebug = isDebug;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onChange = onChange;
        this.layout = layout;
        this.flags = flags;
    }

    public final int count;
    public final q_2 layout;

    @Override
    public final Object j(Object composer, Object changed) {
        u0.p_2 composeNode = (u0.p_2) composer;
        // The lowest bit of the stored flags is set before u0.q_2.F is applied, and the flags
        // field itself is not changed.
        int updatedFlags = u0.q_2.F(this.flags | 1);
        u8.a_2.H(this.count, this.mode, this.scale, this.offsetX, this.isDebug, this.onStart, this.onEnd, this.onChange, this.layout, composeNode, updatedFlags);
        return c0_2.a;
    }

    public final int mode;
    public final int flags;
    public final float scale;
    public final float offsetX;
    public final boolean isDebug;
    public final r8.k_2 onStart;
    public final r8.k_2 onEnd;
    public final r8.a_2 onChange;
}
