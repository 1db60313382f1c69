/*
 * applyScroll is the only method that changes this state. When the target changes, it shifts
 * offsetAnim by the correction; it then always passes the offset through og.l_2.n with 0 and the
 * computed range, and records the viewport size in itemCount. sharedSpec is one static a6.g_2
 * built from a SnapStateSaverFunction and two ab steps.
 */
package app.lambdas;

/**
 * Tracks a scroll offset that keeps a given rectangle inside the visible area.
 */
public final class SnapState {
    public static final a6.g_2 sharedSpec;
    static {
        SnapStateSaverFunction saveFunction = new SnapStateSaverFunction(0);
        ab.j0_2 restoreStep = new ab.j0_2(9);
        ab.g0_2 saveStep = new ab.g0_2(9, saveFunction);
        sharedSpec = new a6.g_2(8, saveStep, restoreStep);
    }

    public SnapState(r.j1_2 orientation, float scrollSpeed) {
        // The offset starts at the scrollSpeed argument, while velocityAnim and itemCount start at
        // 0.
        offsetAnim = new v0.b1_2(scrollSpeed);
        velocityAnim = new v0.b1_2(0.0F);
        itemCount = new v0.c1_2(0);
        lastTarget = p1.e_2.e;
        lastTime = u2.n0.b;
        v0.f_2 policy = v0.f_2.l;
        scrollable = new v0.f1_2(orientation, policy);
    }

    public final void applyScroll(r.j1_2 orientation, p1.e_2 snappedPos, int timeSpan, int delta) {
        // dt is delta minus timeSpan; for example, delta 1000 and timeSpan 400 give 600. The value
        // is stored in velocityAnim and later passed with 0 to og.l_2.n.
        float dt = delta - timeSpan;
        this.velocityAnim.g(dt);
        float viewportStart = snappedPos.a;
        float viewportCenter = snappedPos.b;
        p1.e_2 previous = this.lastTarget;
        v0.b1_2 offset = this.offsetAnim;

        // The offset is corrected only when a or b differs from the last target, so repeated calls
        // with the same target skip the correction.
        if (viewportStart != previous.a || viewportCenter != previous.b) {
            boolean isVertical = orientation == r.j1_2.Vertical;
            if (isVertical) {
                // A vertical orientation uses the range b to d, and any other orientation uses a
                // to c.
                viewportStart = viewportCenter;
            }
            float viewportEnd = isVertical ? snappedPos.d : snappedPos.c;

            float currentOffset = offset.f();
            float viewportSize = timeSpan;
            float visibleEnd = currentOffset + viewportSize;

            // Scroll so that the target range becomes visible.
            float correction = viewportEnd > visibleEnd || viewportStart < currentOffset && viewportEnd - viewportStart > viewportSize
                    ? viewportEnd - visibleEnd
                    : viewportStart < currentOffset && viewportEnd - viewportStart <= viewportSize
                            ? viewportStart - currentOffset
                            : 0.0F;

            // Worked example with offset 100 and viewport 400, so the visible end is 500: the
            // range 450..520 ends past 500 and moves the offset by 20 to 120, while the range
            // 50..90 starts before 100 and fits, so it moves the offset by -50 to 50.
            offset.g(offset.f() + correction);
            this.lastTarget = snappedPos;
        }

        // This step runs even when the target is unchanged, so each call passes the offset through
        // og.l_2.n and then records timeSpan in itemCount.
        offset.g(og.l_2.n(offset.f(), 0.0F, dt));
        this.itemCount.g(timeSpan);
    }

    public final v0.b1_2 offsetAnim;
    public final v0.b1_2 velocityAnim;
    public final v0.c1_2 itemCount;
    public p1.e_2 lastTarget;
    public long lastTime;
    public final v0.f1_2 scrollable;
}
