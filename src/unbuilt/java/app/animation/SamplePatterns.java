/*
 * Draws between one and nine dots inside a square of side scale whose corner sits at baseX +
 * margin, baseY + margin. drawPattern first picks a list of normalized positions between 0 and 1
 * based on pointCount. It then turns each position into a drawing position and passes it to d_2.H
 * with the fixed color t_2.b and strokeWidth. Each point travels as a single long built by pack,
 * which holds two floats.
 */
package app.animation;

import e8.o_2;
import e8.v_2;

import p1.t_2;

import r1.d_2;

import app.ui.compose.l_2;

import java.util.LinkedHashMap;

public abstract class SamplePatterns {

    public static final LinkedHashMap patternCache = new LinkedHashMap();

    public static final void drawPattern(boolean symmetric, r1.b_2 target, float strokeWidth,
                                         float margin, float scale, int pointCount, float baseX, float baseY) {
        Iterable iterable;

        // symmetric matters only for counts 2, 3, 6 and 7, where it picks between two layouts.
        // Counts 1, 4, 5, 8 and 9 have one layout each.
        switch (pointCount) {
            case 1:
                iterable = l_2.Z(new o1.b_2(pack(0.5f, 0.5f))); // Ponto central
                break;
            case 2:
                iterable = symmetric ? o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.25f, 0.25f)), new o1.b_2(pack(0.75f, 0.75f))}) : o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.25f, 0.75f)), new o1.b_2(pack(0.75f, 0.25f))});
                break;
            case 3:
                iterable = symmetric ? o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.25f, 0.25f)), new o1.b_2(pack(0.5f, 0.5f)), new o1.b_2(pack(0.75f, 0.75f))}) : o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.25f, 0.75f)), new o1.b_2(pack(0.5f, 0.5f)), new o1.b_2(pack(0.75f, 0.25f))});
                break;
            case 4:
                iterable = o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.25f, 0.25f)), new o1.b_2(pack(0.75f, 0.25f)), new o1.b_2(pack(0.25f, 0.75f)), new o1.b_2(pack(0.75f, 0.75f))});
                break;
            case 5:
                iterable = o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.25f, 0.25f)), new o1.b_2(pack(0.75f, 0.25f)), new o1.b_2(pack(0.5f, 0.5f)), new o1.b_2(pack(0.25f, 0.75f)), new o1.b_2(pack(0.75f, 0.75f))});
                break;
            // With symmetric set, the dots form two columns of three rows at y 0.2, 0.5 and 0.8.
            // Otherwise they form three columns of two rows at y 0.25 and 0.75.
            case 6:
                iterable = symmetric ? o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.25f, 0.2f)), new o1.b_2(pack(0.75f, 0.2f)), new o1.b_2(pack(0.25f, 0.5f)), new o1.b_2(pack(0.75f, 0.5f)), new o1.b_2(pack(0.25f, 0.8f)), new o1.b_2(pack(0.75f, 0.8f))}) : o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.2f, 0.25f)), new o1.b_2(pack(0.5f, 0.25f)), new o1.b_2(pack(0.8f, 0.25f)), new o1.b_2(pack(0.2f, 0.75f)), new o1.b_2(pack(0.5f, 0.75f)), new o1.b_2(pack(0.8f, 0.75f))});
                break;
            case 7:
                iterable = symmetric ? o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.2f, 0.2f)), new o1.b_2(pack(0.8f, 0.2f)), new o1.b_2(pack(0.2f, 0.5f)), new o1.b_2(pack(0.5f, 0.5f)), new o1.b_2(pack(0.8f, 0.5f)), new o1.b_2(pack(0.2f, 0.8f)), new o1.b_2(pack(0.8f, 0.8f))}) : o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.2f, 0.2f)), new o1.b_2(pack(0.5f, 0.2f)), new o1.b_2(pack(0.8f, 0.2f)), new o1.b_2(pack(0.5f, 0.5f)), new o1.b_2(pack(0.2f, 0.8f)), new o1.b_2(pack(0.5f, 0.8f)), new o1.b_2(pack(0.8f, 0.8f))});
                break;
            // A 3 by 3 grid at 0.2, 0.5 and 0.8 with the centre point left out; case 9 adds it
            // back.
            case 8:
                iterable = o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.2f, 0.2f)), new o1.b_2(pack(0.5f, 0.2f)), new o1.b_2(pack(0.8f, 0.2f)), new o1.b_2(pack(0.2f, 0.5f)), new o1.b_2(pack(0.8f, 0.5f)), new o1.b_2(pack(0.2f, 0.8f)), new o1.b_2(pack(0.5f, 0.8f)), new o1.b_2(pack(0.8f, 0.8f))});
                break;
            case 9:
                iterable = o_2.v0(new o1.b_2[]{new o1.b_2(pack(0.2f, 0.2f)), new o1.b_2(pack(0.5f, 0.2f)), new o1.b_2(pack(0.8f, 0.2f)), new o1.b_2(pack(0.2f, 0.5f)), new o1.b_2(pack(0.5f, 0.5f)), new o1.b_2(pack(0.8f, 0.5f)), new o1.b_2(pack(0.2f, 0.8f)), new o1.b_2(pack(0.5f, 0.8f)), new o1.b_2(pack(0.8f, 0.8f))});
                break;
            // Zero, negative counts and counts above nine get an empty list, so nothing is drawn.
            default:
                iterable = v_2.f; // Nenhum ponto
        }

        for (o1.b_2 point2 : (Iterable<o1.b_2>) iterable) {
            long packedOffset = point2.a;
            long sourceColor = t_2.b;
            float normalizedX = Float.intBitsToFloat((int) (packedOffset >> 32));
            float normalizedY = Float.intBitsToFloat((int) (packedOffset & 0xffffffffL));
            // Example: point (0.25, 0.75) with scale 100, baseX 10, baseY 20 and margin 5 gives
            // (0.25*100 + 15, 0.75*100 + 25) = (40, 100).
            long drawPosition = pack(normalizedX * scale + (baseX + margin), normalizedY * scale + (baseY + margin));
            // Every dot gets the same color and strokeWidth, and 120 is passed to d_2.H unchanged.
            d_2.H(target, sourceColor, strokeWidth, drawPosition, 120);
        }
    }

    // Packs x into the high 32 bits and y into the low 32 bits of one long
    private static long pack(float x, float y) {
        // Masking y to its low 32 bits matters for a negative y. Without the mask its sign
        // extension would set every high bit and overwrite x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

}
