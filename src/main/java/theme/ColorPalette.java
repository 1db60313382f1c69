/*
 * Palette constants, each the long that a0_2.d returns for a fixed long literal, read by
 * GradientDefaults and other theme code.
 */
package theme;

import p1.a0_2;

public abstract class ColorPalette {
    public static final long Background = a0_2.d(4294507002L);
    public static final long Danger = a0_2.d(4290190364L);
    public static final long Divider = a0_2.d(4294046709L);
    public static final long Primary = a0_2.d(4278856286L);
    /**
     * PrimaryDark repeats Primary's literal, so the two hold equal values but are separate
     * constants; editing one leaves the other unchanged.
     */
    public static final long PrimaryDark = a0_2.d(4278856286L);
    public static final long PrimaryLight = a0_2.d(4293074468L);
    public static final long Subtle = a0_2.d(4292928744L);
    public static final long White = a0_2.d(4294967295L);
    public static final long Info = a0_2.d(4285628566L);
    public static final long Success = a0_2.d(4281236786L);
    public static final long Caution = a0_2.d(4294278144L);
    public static final long Pending = a0_2.d(4291176488L);
    public static final long Negative = a0_2.d(4294551589L);

    static {
        // Colors that are built but not kept
        a0_2.d(4283061608L);
        a0_2.d(4294962158L);
        a0_2.d(4294954450L);
        a0_2.d(4290283019L);
    }
}
