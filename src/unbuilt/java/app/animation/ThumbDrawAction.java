/*
 * Replays a call to wc.l_2.c with the stored rectangle (left, top, width, height), enabled, corner
 * radius and stroke width, in that order. The call also gets the composer passed to j and flags
 * from u0.q_2.F(1).
 */
package app.animation;

import d8.c0_2;

public final class ThumbDrawAction implements r8.n_2 {

    public final float left;

    public final float top;

    public final float width;

    public final float height;

    public final boolean enabled;

    public final float cornerRadius;

    public final float strokeWidth;

    public ThumbDrawAction(float left, float top, float width, float height, boolean enabled, float cornerRadius, float strokeWidth, int mask) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        u0.p_2 composerImpl = (u0.p_2) composer;
        ((Integer) changed).getClass();
        int flags = u0.q_2.F(1);
        wc.l_2.c(left, top, width, height, enabled, cornerRadius, strokeWidth, composerImpl, flags);
        return c0_2.a;
    }
}
