/*
 * Draws a handle shape through a composer, plus a fixed-size placeholder. drawShape remembers a
 * callback keyed on the position provider, builds a modifier from it and hands a body to k4.f_2.e.
 * Each function registers a recompose action so the composer can rerun it with the same arguments.
 */
package app.core;

public abstract class ShapeDrawer {
    public static final float radius = 25;
    // 2.4142137 is 1 + sqrt(2)
    public static final float width = radius * 2.0F / 2.4142137F;

    public static final void drawShape(l0.m_2 positionProvider, i1.q_2 modifier, long touchSize, u0.p_2 composer, int changed) {
        composer.b0(1776202187);
        // Each parameter adds two bits: 4 or 2 for the provider and 32 or 16 for the modifier,
        // depending on whether the composer sees a change. 0x80 is always set for touchSize.
        int dirty = (composer.f(positionProvider) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | 0x80;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            composer.X();
            int cleared;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                cleared = dirty & ~0x380;
            } else {
                cleared = dirty & ~0x380;
                // Unspecified size
                touchSize = 9205357640488583168L;
            }
            composer.q();
            int providerBits = cleared & 0xe;
            boolean providerChanged = providerBits == 4;
            Object remembered = composer.P();
            // The callback is rebuilt only when the provider changed or nothing was stored yet
            // (u0.l_2.a). Otherwise the stored one is reused.
            if (providerChanged || remembered == u0.l_2.a) {
                remembered = new SwitchLambda(0, positionProvider);
                composer.k0(remembered);
            }
            i1.q_2 semanticsModifier = q2.n_2.a(modifier, false, (r8.k_2) remembered);
            k4.f_2.e(positionProvider, i1.c_2.g, c1.n_2.c(-1653527038, new HandleBody(touchSize, semanticsModifier), composer), composer, providerBits | 0x1b0);
        } else {
            composer.V();
        }
        u0.m1_2 scope = composer.t();
        if (scope != null) {
            // The action captures the current touchSize, so after the default branch it carries
            // the unspecified size.
            scope.d = new RecomposeAction(positionProvider, modifier, touchSize, changed, 0);
        }
    }

    public static final void drawPlaceholder(i1.q_2 modifier, u0.p_2 composer, int changed, int defaults) {
        composer.b0(694251107);
        int useDefault = defaults & 1;
        int dirty;
        // Bit 1 of defaults means no modifier was given. i1.n_2.a is then used, and its dirty bits
        // are set to 6 without asking the composer.
        if (useDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            if (useDefault != 0) {
                modifier = i1.n_2.a;
            }
            // The placeholder is sized from width and radius and painted by PlaceholderPainter(0).
            t.d_2.c(i1.a_2.a(t.j1_2.j(modifier, width, radius), new PlaceholderPainter(0)), composer);
        } else {
            composer.V();
        }
        u0.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PlaceholderRecompose(modifier, changed, defaults);
        }
    }
}
