/*
 * A single shared w1_2 built from five ascending e_2.a sizes: 4, 8, 12, 16, 24.
 */
package theme;

import r0.w1_2;

import z.e_2;

public abstract class Spacing {

    public static final w1_2 DefaultSpacing = new w1_2(
        e_2.a(4),
        e_2.a(8),
        e_2.a(12),
        e_2.a(16),
        e_2.a(24)
    );
}
