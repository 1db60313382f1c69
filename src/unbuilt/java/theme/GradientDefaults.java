/*
 * Defines DefaultGradient from ColorPalette values and t_2.c results, and renderPreview, which
 * draws m0.b with that gradient, Spacing.DefaultSpacing and TypographyDefaults.DefaultTypography
 * inside a composer group keyed -1189717076.
 */
package theme;

import app.core.n2_2;

import app.dispatch2.h_2;

import p1.t_2;

import r0.e3_2;
import r0.m0;
import r0.u_2;
import r0.w1_2;

import u0.m1_2;
import u0.p_2;

public abstract class GradientDefaults {

    public static final r0.t_2 DefaultGradient = u_2.d(
        ColorPalette.PrimaryLight,
        ColorPalette.White, t_2.c(0.1f, ColorPalette.PrimaryLight),
        ColorPalette.Danger,
        ColorPalette.Primary,
        ColorPalette.White,
        t_2.c(0.12f, ColorPalette.Primary),
        ColorPalette.Primary,
        ColorPalette.Success,
        ColorPalette.White,
        t_2.c(0.12f, ColorPalette.Success),
        ColorPalette.Success,
        ColorPalette.White,
        ColorPalette.PrimaryDark,
        ColorPalette.Background,
        ColorPalette.PrimaryDark,
        ColorPalette.Divider,
        ColorPalette.Info,
        ColorPalette.Pending,
        ColorPalette.White,
        t_2.c(0.12f, ColorPalette.Pending),
        ColorPalette.Pending,
        ColorPalette.Subtle,
        t_2.c(0.6f, ColorPalette.Subtle),
        -264765424
    );

    public static final void renderPreview(int $changed, p_2 composer) {
        h_2 ignored = z4.b_2.a;
        composer.b0(-1189717076);
        // Drawing is skipped only when $changed & 3 equals 2 and composer.E() is true; $changed =
        // 6 gives 2 and may skip, while $changed = 0 always draws.
        if ((($changed & 3) != 2) || !composer.E()) {

            e3_2 typography = TypographyDefaults.DefaultTypography;
            w1_2 spacing = Spacing.DefaultSpacing;
            m0.b(DefaultGradient, spacing, typography, composer, 3510);
        } else {
            composer.V();
        }
        // When composer.t() returns a group, its d field gets an n2_2 carrying the same $changed
        // value.
        m1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new n2_2($changed);
        }
    }

}
