/*
 * Converts a drag offset into the dragged centre point of a tile and passes it, with the tile, to
 * onEnd. The origin is read from offsetState on every call, so it follows whatever value that
 * state holds when the drag ends.
 */
package app.animation;

import d8.c0_2;

import app.model.Ficha;

import u0.p2_2;
import u0.t0_2;

/**
 * Same position maths as TileDragMoveAction, but the result goes to onEnd and no index is passed.
 */
public final class TileDragEndAction implements r8.k_2 {

    public final float thumbWidth;

    public final float thumbHeight;

    public final r8.n_2 onEnd;

    public final Ficha item;

    public final t0_2 offsetState;

    public TileDragEndAction(float thumbWidth, float thumbHeight, r8.n_2 onEnd, Ficha item, t0_2 offsetState) {
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.onEnd = onEnd;
        this.item = item;
        this.offsetState = offsetState;
    }

    @Override
    public final Object k(Object value) {
        o1.b_2 dragOffset = (o1.b_2) value;
        p2_2 state = offsetState;
        float originX = Float.intBitsToFloat((int) (((o1.b_2) state.getValue()).a >> 32));
        float centerX = thumbWidth / 2.0F + originX;
        float x = Float.intBitsToFloat((int) (dragOffset.a >> 32)) + centerX;
        float originY = Float.intBitsToFloat((int) (((o1.b_2) state.getValue()).a & 0xffffffffL));
        float centerY = thumbHeight / 2.0F + originY;
        // Example: origin (100, 20), thumb size 40×80 and offset (5, −3) give x = 100 + 20 + 5 =
        // 125 and y = 20 + 40 − 3 = 57.
        float y = Float.intBitsToFloat((int) (dragOffset.a & 0xffffffffL)) + centerY;
        // x in the high 32 bits, y in the low 32 bits
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        r8.n_2 onEnd = this.onEnd;
        // Without onEnd the point is computed and then discarded.
        if (onEnd != null) {
            o1.b_2 position = new o1.b_2(packed);
            onEnd.j(item, position);
        }
        return c0_2.a;
    }
}
