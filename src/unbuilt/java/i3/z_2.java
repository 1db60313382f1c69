/*
 * A view bound to a Window that hosts one child view and runs a content callback held in a state
 * object. It handles incoming window insets itself and, unless q is set, passes the clamped gaps
 * around its child to insets.a.q. Layout centers the child within the padding. Measuring limits
 * the child to the available size, adjusts the height for wrap-content windows and enlarges the
 * window when the child overflows.
 */
package i3;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import s3.w0_2;

import u0.c1_2;
import u0.m1_2;

public final class z_2 extends j2.a_2 implements s3.f_2 {

    public final Window n;

    public final c1_2 o;

    public boolean p;

    public boolean q;

    public boolean r;

    public boolean s;

    public z_2(Context context, Window window) {
        super(context);
        this.n = window;
        // o holds the content callback that b reads and invokes on each run.
        this.o = u0.q_2.x(w_2.a);
        int unusedValue = s3.q_2.a;
        s3.l_2.b(this, this);
        s3.q_2.b(this, new y_2(this));
    }

    @Override
    public final w0_2 a(View view, w0_2 insets) {
        if (this.q) {
            return insets;
        }
        // Space between this view's edges and its child's edges
        View childAt = getChildAt(0);
        // Each gap is clamped at 0, so a child reaching past an edge adds nothing on that side;
        // e.g. child left 10 and child right 290 in a 300-wide view give 10 and 10.
        int max = Math.max(0, childAt.getLeft());
        int max2 = Math.max(0, childAt.getTop());
        int max3 = Math.max(0, getWidth() - childAt.getRight());
        int max4 = Math.max(0, getHeight() - childAt.getBottom());
        return (max == 0 && max2 == 0 && max3 == 0 && max4 == 0) ? insets : insets.a.q(max, max2, max3, max4);
    }

    @Override
    public final void b(int changed, u0.p_2 composer) {
        composer.b0(1735448596);
        int dirty = (composer.h(this) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            ((r8.n_2) this.o.getValue()).j(composer, 0);
        } else {
            composer.V();
        }
        // After the body, the current scope, if any, gets an i1.m_2 built from this and changed,
        // stored in its d field.
        m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new i1.m_2(this, changed, 2);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.s;
    }

    @Override
    public final void e(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        // Centers the child inside the padded area
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Example: width 400, child 200 and paddings 10 and 10 give 10 + (400-200-20)/2 = 100, so
        // the child spans 100 to 300.
        int childLeft = getPaddingLeft() + (((right - left) - measuredWidth) - paddingRight) / 2;
        int childTop = getPaddingTop() + (((bottom - top) - measuredHeight) - paddingBottom) / 2;
        childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override
    public final void f(int widthSpec, int heightSpec) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.f(widthSpec, heightSpec);
            return;
        }
        int size = View.MeasureSpec.getSize(widthSpec);
        int size2 = View.MeasureSpec.getSize(heightSpec);
        int mode = View.MeasureSpec.getMode(heightSpec);
        Window window = this.n;
        int availableHeight = size2;
        // Only an AT_MOST height in a wrap-content window with p clear is adjusted. With q clear,
        // one extra pixel lets a child that wants more room measure past size2, which the overflow
        // check below detects; with q set, API levels below 32 read the height from the window
        // through a version-specific helper.
        if (mode == Integer.MIN_VALUE && !this.p && window.getAttributes().height == -2) {
            if (!this.q) {
                availableHeight++;
            } else if (Build.VERSION.SDK_INT < 30) {
                availableHeight = q_2.a.a(window);
            } else if (Build.VERSION.SDK_INT < 32) {
                availableHeight = s_2.a.a(window);
            }
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int maxWidth = size - paddingRight;
        if (maxWidth < 0) {
            maxWidth = 0;
        }
        int maxHeight = availableHeight - paddingBottom;
        if (maxHeight < 0) {
            maxHeight = 0;
        }
        int mode2 = View.MeasureSpec.getMode(widthSpec);
        // UNSPECIFIED parent specs pass through unchanged; otherwise the child gets AT_MOST of the
        // space left after padding, floored at 0.
        int makeMeasureSpec = mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(maxWidth, Integer.MIN_VALUE) : widthSpec;
        int makeMeasureSpec2 = mode != 0 ? View.MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE) : heightSpec;
        childAt.measure(makeMeasureSpec, makeMeasureSpec2);
        // AT_MOST keeps the smaller of parent and child-plus-padding width, EXACTLY takes the
        // parent size, and UNSPECIFIED takes child-plus-padding; the height below follows the same
        // rule.
        int min = mode2 != Integer.MIN_VALUE ? mode2 != 1073741824 ? childAt.getMeasuredWidth() + paddingRight : size : Math.min(size, childAt.getMeasuredWidth() + paddingRight);
        int height;
        if (mode != Integer.MIN_VALUE) {
            height = mode != 1073741824 ? childAt.getMeasuredHeight() + paddingBottom : size2;
        } else {
            height = Math.min(size2, childAt.getMeasuredHeight() + paddingBottom);
        }
        setMeasuredDimension(min, height);
        // Child does not fit a wrap-content window: let the window take the full size
        if (!this.q && childAt.getMeasuredHeight() + paddingBottom > size2 && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!this.p) {
                window.setLayout(-1, -1);
            }
        }
    }
}
