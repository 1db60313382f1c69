/*
 * Converts font sizes from sp to dp and back by interpolating over two paired lookup tables; the
 * reverse direction passes the same arrays to MathUtils.interpolate in swapped order. The
 * constructor only checks that the tables are non-empty and equal in length, and it stores the
 * given arrays themselves, so later changes to them alter conversions, equality and the hash.
 */
package ui.fontscale;

import java.util.Arrays;

import s7.MathUtils;

public final class FontScaleConverter implements ScaleConverter {

    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // A zero-length pair leaves nothing to interpolate between, so it is rejected along with
        // mismatched lengths.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float spToDp(float sp) {
        return MathUtils.interpolate(sp, fromSpValues, toDpValues);
    }

    @Override
    public final float dpToSp(float dp) {
        return MathUtils.interpolate(dp, toDpValues, fromSpValues);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof FontScaleConverter)) return false;

        FontScaleConverter that = (FontScaleConverter) o;
        // Equality and hashCode use the array contents rather than their identity, so two
        // converters built from equal tables compare equal.
        return Arrays.equals(this.fromSpValues, that.fromSpValues) &&
                Arrays.equals(this.toDpValues, that.toDpValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues);
    }

    @Override
    public final String toString() {
        // Convert arrays to strings for a human-readable format
        String fromSpStr = Arrays.toString(fromSpValues);
        String toDpStr = Arrays.toString(toDpValues);

        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpStr +
                ", toDpValues=" + toDpStr +
                '}';
    }
}
