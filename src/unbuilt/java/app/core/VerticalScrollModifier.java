/*
 * Measures its single child and reports as its height the smaller of the child's g and
 * f3.a_2.g(constraints). Placement is left to PlacementLambda id 0, which shifts the child by the
 * scroller offset computed around the cursor. Equality and hashing use all four captured fields.
 */
package app.core;

public final class VerticalScrollModifier implements g2.z_2 {
    public final r8.a_2 textLayoutResultProvider;
    public final TextScroller scrollerPosition;
    public final int cursorOffset;
    public final y2.e0_2 transformedText;

    public VerticalScrollModifier(TextScroller scrollerPosition, int cursorOffset, y2.e0_2 transformedText, r8.a_2 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final g2.q0_2 d(g2.r0_2 scope, g2.o0 measurable, long constraints) {
        // The child is measured with constraints rebuilt by f3.a_2.a with Integer.MAX_VALUE as the
        // fourth argument. A child g of 400 against f3.a_2.g(constraints) of 120 reports 120, and
        // that height travels to PlacementLambda as its value.
        g2.c1_2 placeable = measurable.e(f3.a_2.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        int height = Math.min(placeable.g, f3.a_2.g(constraints));
        return scope.n0(placeable.f, height, e8.w_2.f, new PlacementLambda(this, placeable, height));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollModifier)) {
            return false;
        }
        VerticalScrollModifier other = (VerticalScrollModifier) obj;
        return s8.l_2.b(this.scrollerPosition, other.scrollerPosition) && this.cursorOffset == other.cursorOffset && s8.l_2.b(this.transformedText, other.transformedText) && s8.l_2.b(this.textLayoutResultProvider, other.textLayoutResultProvider);
    }

    public final int hashCode() {
        // Combines the same four fields that equals compares.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + a2.a_2.b(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
