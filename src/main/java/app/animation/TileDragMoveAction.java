/*
 * Does the same centre-plus-offset calculation as the end action, but reports the point through
 * onMove together with the tile and its index in the row. onMove must be non-null because it is
 * called on every invocation.
 */
package app.animation;

import d8.c0_2;

import app.model.Ficha;

import u0.p2_2;
import u0.t0_2;

public final class TileDragMoveAction implements r8.k_2 {

    public final float thumbWidth;

    public final float thumbHeight;

    public final r8.o_2 onMove;

    public final Ficha item;

    public final int index;

    public final t0_2 offsetState;

    public TileDragMoveAction(float thumbWidth, float thumbHeight, r8.o_2 onMove, Ficha item, int index, t0_2 offsetState) {
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.onMove = onMove;
        this.item = item;
        this.index = index;
        this.offsetState = offsetState;
    }

    @Override
    public final Object k(Object value) {
        o1.b_2 dragOffset = (o1.b_2) value;
        p2_2 state = offsetState;
        // Both coordinates unpack the same long. The high 32 bits hold x as float bits and the low
        // 32 bits hold y, matching the packing below.
        float originX = Float.intBitsToFloat((int) (((o1.b_2) state.getValue()).a >> 32));
        float centerX = thumbWidth / 2.0F + originX;
        float x = Float.intBitsToFloat((int) (dragOffset.a >> 32)) + centerX;
        float originY = Float.intBitsToFloat((int) (((o1.b_2) state.getValue()).a & 0xffffffffL));
        float centerY = thumbHeight / 2.0F + originY;
        float y = Float.intBitsToFloat((int) (dragOffset.a & 0xffffffffL)) + centerY;
        // x in the high 32 bits, y in the low 32 bits
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        // The index is fixed at construction. SliderLayout rebuilds this action whenever the
        // tile's index changes, so the reported index follows the tile's current position.
        Integer boxedIndex = index;
        o1.b_2 position = new o1.b_2(packed);
        onMove.i(item, boxedIndex, position);
        return c0_2.a;
    }
}
