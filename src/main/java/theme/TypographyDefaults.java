/*
 * Builds one shared e3_2 typography: two l_2 font families are assembled from bundled font
 * resources, each resource paired with an r_2 weight, and fifteen n0 styles are then passed
 * positionally into e3_2, the first five on displayFamily and the remaining ten on bodyFamily.
 */
package theme;

import com.telrivel.app.R;

import e8.k_2;

import q9.g_2;

import r0.e3_2;

import app.serializers.n0;

import x2.l_2;
import x2.r_2;
import x2.y_2;

public abstract class TypographyDefaults {

    /**
     * Assigned once in the static block; the fifth n0 argument falls from 2 in the 36sp style to
     * 0.1 in the first 14sp body style, and the three medium styles pass 0L there with a different
     * trailing int.
     */
    public static final e3_2 DefaultTypography;

    static {
        // The three display font resources are registered at weights o, n and m; the display
        // styles below request o, n, m, m and l.
        l_2 displayFamily = new l_2(k_2.j0(new y_2[]{
            g_2.b(R.font.outfit_black, r_2.o),
            g_2.b(R.font.outfit_extrabold, r_2.n),
            g_2.b(R.font.outfit_bold, r_2.m)
        }));
        // bodyFamily registers weights k, l and m, and every body style below requests k or l from
        // it.
        l_2 bodyFamily = new l_2(k_2.j0(new y_2[]{
            g_2.b(R.font.plus_jakarta_sans_medium, r_2.k),
            g_2.b(R.font.plus_jakarta_sans_semibold, r_2.l),
            g_2.b(R.font.plus_jakarta_sans_bold, r_2.m)
        }));
        // Each n0 takes the same order: 0L, the size via u8.a_2.j0, an r_2 weight, the family, a
        // fifth value built with j0 for whole numbers and i0 for fractions, 0, the second number
        // of each size comment via j0, and a trailing int; e3_2 reads the styles by position, so
        // reordering moves each into another slot.
        DefaultTypography = new e3_2(
            // 36sp/42sp
            new n0(
                0L, u8.a_2.j0(36), r_2.o,
                displayFamily,
                u8.a_2.j0(2), 0, u8.a_2.j0(42), 16645977
            ),
            // 28sp/34sp
            new n0(
                0L, u8.a_2.j0(28), r_2.n,
                displayFamily,
                u8.a_2.i0(1.5d), 0, u8.a_2.j0(34), 16645977
            ),
            // 24sp/30sp
            new n0(
                0L, u8.a_2.j0(24), r_2.m,
                displayFamily,
                u8.a_2.j0(1), 0, u8.a_2.j0(30), 16645977
            ),
            // 22sp/28sp
            new n0(
                0L, u8.a_2.j0(22), r_2.m,
                displayFamily,
                u8.a_2.j0(1), 0, u8.a_2.j0(28), 16645977
            ),
            // 18sp/24sp
            new n0(
                0L, u8.a_2.j0(18), r_2.l,
                displayFamily,
                u8.a_2.i0(0.5d), 0, u8.a_2.j0(24), 16645977
            ),
            // 16sp/22sp
            new n0(
                0L, u8.a_2.j0(16), r_2.l,
                bodyFamily,
                u8.a_2.i0(0.3d), 0, u8.a_2.j0(22), 16645977
            ),
            // 18sp/24sp
            new n0(
                0L, u8.a_2.j0(18), r_2.l,
                bodyFamily,
                u8.a_2.i0(0.3d), 0, u8.a_2.j0(24), 16645977
            ),
            // 16sp/22sp
            new n0(
                0L, u8.a_2.j0(16), r_2.l,
                bodyFamily,
                u8.a_2.i0(0.2d), 0, u8.a_2.j0(22), 16645977
            ),
            // 14sp/20sp
            new n0(
                0L, u8.a_2.j0(14), r_2.k,
                bodyFamily,
                u8.a_2.i0(0.1d), 0, u8.a_2.j0(20), 16645977
            ),
            // 16sp/24sp, medium
            new n0(
                0L, u8.a_2.j0(16), r_2.k,
                bodyFamily,
                0L, 0, u8.a_2.j0(24), 16646105
            ),
            // 14sp/20sp, medium
            new n0(
                0L, u8.a_2.j0(14), r_2.k,
                bodyFamily,
                0L, 0, u8.a_2.j0(20), 16646105
            ),
            // 12sp/16sp, medium
            new n0(
                0L, u8.a_2.j0(12), r_2.k,
                bodyFamily,
                0L, 0, u8.a_2.j0(16), 16646105
            ),
            // 14sp/20sp
            new n0(
                0L, u8.a_2.j0(14), r_2.l,
                bodyFamily,
                u8.a_2.i0(0.5d), 0, u8.a_2.j0(20), 16645977
            ),
            // 12sp/16sp
            new n0(
                0L, u8.a_2.j0(12), r_2.l,
                bodyFamily,
                u8.a_2.i0(0.4d), 0, u8.a_2.j0(16), 16645977
            ),
            // 11sp/16sp, medium
            new n0(
                0L, u8.a_2.j0(11), r_2.k,
                bodyFamily,
                u8.a_2.i0(0.5d), 0, u8.a_2.j0(16), 16645977
            )
        );
    }
}
