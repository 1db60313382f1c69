/*
 * Implements a one-argument callback whose kind chooses one of three jobs. Kind 0 draws a path
 * shifted and rotated on a draw scope. Kind 1 advances a frame-driven state and reports each
 * step's change. Any other kind feeds a clamped animation value into a scroll scope. first and
 * second are cast differently per kind, so the kind and the stored objects must match, and every
 * branch returns d8.c0_2.a.
 */
package app.core;

public final class AnimationAction implements r8.k_2 {
    public final int kind;
    public final float target;
    public final Object first;
    public final Object second;

    public AnimationAction(float target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the frame-driven variant (kind 1), with the state in first and the change callback in
     * second.
     */
    public AnimationAction(q.r2_2 state, float target, r8.k_2 onDelta) {
        this.kind = 1;
        this.first = state;
        this.target = target;
        this.second = onDelta;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    float offset = this.target;
                    p1.g_2 path = (p1.g_2) this.first;
                    p1.m_2 paint = (p1.m_2) this.second;
                    i2.i0_2 drawScope = (i2.i0_2) obj;
                    // The context's size is saved and d().l() is called before transforming. The
                    // finally block hands the saved size to a2.a_2.w, so later drawing is
                    // unaffected even if drawing the path throws.
                    drawScope.a();
                    r1.b_2 canvasScope = drawScope.f;
                    c7.c_2 drawContext = canvasScope.g;
                    long savedSize = drawContext.e();
                    drawContext.d().l();
                    try {
                        // Shift and rotate by 45 degrees before drawing the path
                        m6.b_2 transform = (m6.b_2) drawContext.f;
                        transform.N(offset, 0.0F);
                        transform.J(45.0F, 0L);
                        canvasScope.e(path, paint);
                    } finally {
                        a2.a_2.w(drawContext, savedSize);
                    }
                    break;
                }
            case 1:
                {
                    q.r2_2 state = (q.r2_2) this.first;
                    r8.k_2 onDelta = (r8.k_2) this.second;
                    long frameTime = (Long) obj;
                    // Long.MIN_VALUE means no frame has been seen yet. The first frame records its
                    // own time, so its elapsed time is zero.
                    if (state.b == Long.MIN_VALUE) {
                        state.b = frameTime;
                    }
                    float offset = state.e;
                    m.k_2 currentValue = new m.k_2(offset);
                    float speed = this.target;
                    m.k_2 targetValue = q.r2_2.f;
                    // With speed 0, the play time comes from state.a.c over the current value,
                    // target and velocity. Otherwise it is the elapsed frame time divided by
                    // speed, passed through u8.a_2.v0: for example, 160 elapsed at speed 2 gives
                    // 80.
                    long playTime = speed == 0.0F
                            ? state.a.c(new m.k_2(offset), targetValue, state.c)
                            : u8.a_2.v0((frameTime - state.b) / speed);
                    float newValue = ((m.k_2) state.a.i(playTime, currentValue, targetValue, state.c)).a;
                    state.c = (m.k_2) state.a.g(playTime, currentValue, targetValue, state.c);
                    state.b = frameTime;
                    // The change reported is the previous value minus the new one, so a value
                    // falling from 10 to 7 reports 3.
                    float delta = state.e - newValue;
                    state.e = newValue;
                    onDelta.k(delta);
                    break;
                }
            default:
                {
                    s8.v_2 consumed = (s8.v_2) this.first;
                    q.c2_2 scrollScope = (q.c2_2) this.second;
                    m.h_2 animation = (m.h_2) obj;
                    float limit = this.target;
                    float clamped = 0.0F;
                    float animatedValue;
                    // Clamp the animated value so it never passes the target
                    if (limit > 0.0F) {
                        animatedValue = ((Number) animation.e.getValue()).floatValue();
                        if (!(animatedValue > limit)) {
                            limit = animatedValue;
                        }
                        clamped = limit;
                    } else if (limit < 0.0F) {
                        animatedValue = ((Number) animation.e.getValue()).floatValue();
                        if (!(animatedValue < limit)) {
                            limit = animatedValue;
                        }
                        clamped = limit;
                    }
                    float delta = clamped - consumed.f;
                    // The animation is cancelled when the scroll scope consumes a different amount
                    // than it was offered, or when clamping changed the value, meaning the limit
                    // was reached.
                    if (delta != ((q.m1_2) scrollScope.b).a(delta) || clamped != ((Number) animation.e.getValue()).floatValue()) {
                        animation.a();
                    }
                    // consumed holds the running total sent so far, so the next frame offers only
                    // the new part.
                    consumed.f += delta;
                    break;
                }
        }
        return d8.c0_2.a;
    }
}
