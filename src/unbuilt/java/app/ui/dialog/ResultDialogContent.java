/*
 * Renders one of two dialog bodies, chosen by which constructor built the instance. Variant 0
 * shows up to two clickable rows around a shared state object: "Reiniciar partida" with a refresh
 * icon and "Ir al menú" with a menu icon. Variant 1 shows an icon in a circle, a title, a boxed
 * message and an "ENTENDIDO" button. Both paths run through the single method m, which casts the
 * Object fields according to variant and emits nested layout nodes through a fixed sequence of
 * composer calls. The refresh icon lives in a static field shared by every instance and is filled
 * on first use.
 */
package app.ui.dialog;

import app.navigation.ResetFlagAction;

import app.ui.components.MenuIcons;

import app.ui.compose.PathBuilders;

import app.ui.compose2.ButtonComponents;
import app.ui.compose2.CoroutineUtils;

import app.ui.layout.NodeUpdates;

import q1.r0_2;

import s0.a2_2;
import s0.v3_2;
import s0.x0_2;

import sb.b0_2;

import u.d0_2;
import u.d1_2;
import u.e1_2;
import u.h1_2;

import v0.k1_2;
import v0.v0_2;

import w1.g0_2;

/**
 * Implements hc.n_2 by overriding m. The Object-typed fields hold different things per variant, so
 * variant must match their contents or the casts in m throw ClassCastException.
 */
public final class ResultDialogContent implements hc.n_2 {
    /**
     * The first constructor sets 0 and the second sets 1; m treats every value other than 0 as the
     * second layout.
     */
    public final int variant;
    public final hc.a_2 primaryAction;

    /**
     * Holds the menu action (an hc.a_2) in variant 0 and the title String in variant 1.
     */
    public final Object secondaryAction;
    /**
     * Holds the v0_2 state in variant 0 and the message String in variant 1.
     */
    public final Object message;

    /**
     * Either action may be null, and each null action removes its row from the rendered menu. The
     * message argument is the state handed to each ResetFlagAction.
     */
    public ResultDialogContent(hc.a_2 primaryAction, hc.a_2 secondaryAction, v0_2 message) {
        this.variant = 0;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.message = message;
    }

    /**
     * Argument order differs from the first constructor: the first String becomes the dialog title
     * despite its parameter name, and the action is the confirm button's handler.
     */
    public ResultDialogContent(String secondaryAction, hc.a_2 primaryAction, String message) {
        this.variant = 1;
        this.secondaryAction = secondaryAction;
        this.primaryAction = primaryAction;
        this.message = message;
    }

    @Override
    public final Object m(Object composer, Object intValue) {
        switch (this.variant) {
            case 0: {
                v0.q_2 $composer = (v0.q_2) composer;
                // Skips recomposition when nothing changed and skipping is allowed.
                if ((((Number) intValue).intValue() & 0x3) == 0x2 && $composer.E()) {
                    $composer.V();
                } else {
                    j1.n_2 modifierCompanion = j1.n_2.a;
                    // The same a2_2.i($composer).e value is passed to n1.g_2.b and as the last
                    // argument of p.n_2.e and p.n_2.g, so all three stay in step; changing one
                    // alone makes them differ.
                    j1.q_2 menuContainer = p.n_2.e(n1.g_2.b(modifierCompanion, a2_2.i($composer).e), a2_2.h($composer).p, a2_2.i($composer).e);
                    // f, equal to 1, is reused below as the border argument to p.n_2.g, the
                    // argument to h1_2.d for the rematch row, and the argument to h1_2.f for the
                    // element between the rows.
                    float f = (float) 1;
                    j1.q_2 menuContainerWrapped = h1_2.o(u.c_2.q(p.n_2.g(menuContainer, f, a2_2.h($composer).B, a2_2.i($composer).e), 0.0F, 10, 1), 230, 0.0F, 2);
                    // These casts assume variant 0 contents: message holds the state and
                    // secondaryAction holds the menu action.
                    v0_2 state = (v0_2) this.message;
                    hc.a_2 onMenuClick = (hc.a_2) this.secondaryAction;
                    hc.a_2 onRematch = this.primaryAction;
                    u.t_2 policy = u.r_2.a(u.i_2.c, j1.c_2.r, $composer, 0);
                    // Long.hashCode folds the 64-bit T into an int by XOR of its high and low
                    // halves; for example, T = 0x100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode($composer.T);
                    k1_2 localMap = $composer.l();
                    j1.q_2 resolvedModifier = j1.a_2.c(menuContainerWrapped, $composer);
                    j2.z_2 constructor = j2.e_2.b;
                    // This e0 call is matched by the p(true) at the end of this branch, and every
                    // inner row is emitted between the two.
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.o0();
                    }

                    j2.d_2 setMeasurePolicy = j2.e_2.e;

                    j2.c_2 updateHash = j2.e_2.g;
                    j2.d_2 setModifier = j2.e_2.c;
                    // The four setters run in the order measure policy, locals, hash, modifier,
                    // and every node in this file repeats that order.
                    v0.r_2.G(setMeasurePolicy, policy, $composer);
                    j2.d_2 setDensity = j2.e_2.d;

                    j2.d_2 setHash = j2.e_2.f;

                    v0.r_2.G(setDensity, localMap, $composer);
                    v0.r_2.y($composer, Integer.valueOf(compositeKeyHash), setHash);
                    v0.r_2.C($composer, updateHash);
                    v0.r_2.G(setModifier, resolvedModifier, $composer);
                    // This b0 call is matched by the p(false) after the if, which runs whether or
                    // not onRematch is null, so the calls stay paired on both paths.
                    $composer.b0(-513302254);
                    v0.f_2 voidAction = v0.m_2.a;
                    // A null primary action drops the whole rematch row, icon and label included.
                    if (onRematch != null) {
                        j1.q_2 rematchModifier = h1_2.d(modifierCompanion, f);
                        $composer.b0(-513296491);
                        boolean rematchChanged = $composer.f(onRematch);
                        Object rematchClick = $composer.P();
                        // A new click handler is built and passed to l0 only when f reports true
                        // for onRematch or P returns the v0.m_2.a marker; otherwise the object P
                        // returned is used as is.
                        if (rematchChanged || rematchClick == voidAction) {
                            // Tag 4 is the only difference from the menu click below, which wraps
                            // onMenuClick with tag 5.
                            rematchClick = new ResetFlagAction(onRematch, state, 4);
                            $composer.l0(rematchClick);
                        }
                        $composer.p(false);
                        j1.q_2 clickableModifier = u.c_2.p(p.n_2.j(rematchModifier, false, null, (hc.a_2) rematchClick, 15), 22, 14);
                        e1_2 policy2 = d1_2.a(u.i_2.a, j1.c_2.p, $composer, 48);
                        int compositeKeyHash2 = Long.hashCode($composer.T);
                        k1_2 localMap2 = $composer.l();
                        j1.q_2 resolvedModifier2 = j1.a_2.c(clickableModifier, $composer);
                        $composer.e0();
                        if ($composer.S) {
                            $composer.k(constructor);
                        } else {
                            $composer.o0();
                        }

                        v0.r_2.G(setMeasurePolicy, policy2, $composer);
                        v0.r_2.G(setDensity, localMap2, $composer);
                        // Receives the same setHash and updateHash that the outer node passes to
                        // v0.r_2.y and v0.r_2.C.
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash2, $composer, setHash, $composer, updateHash);
                        v0.r_2.G(setModifier, resolvedModifier2, $composer);
                        // The refresh icon is built once and cached.
                        w1.f_2 refreshIcon = p0.b_2.f;
                        // p0.b_2.f is a static field, so the cached vector is shared by all
                        // instances; a null there triggers the build below.
                        if (refreshIcon == null) {
                            w1.e_2 iconBuilder = new w1.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            r0_2 brush = new r0_2(q1.t_2.b);
                            gg.l_2 pathBuilder = PathBuilders.startPath(17.65f, 6.35f);
                            pathBuilder.g(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                            pathBuilder.h(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                            pathBuilder.o(3.57f, 8.0f, 7.99f, 8.0f);
                            pathBuilder.h(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                            pathBuilder.j(-2.08f);
                            pathBuilder.h(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                            pathBuilder.h(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                            pathBuilder.o(2.69f, -6.0f, 6.0f, -6.0f);
                            pathBuilder.h(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                            pathBuilder.k(13.0f, 11.0f);
                            pathBuilder.j(7.0f);
                            pathBuilder.r(4.0f);
                            pathBuilder.l(-2.35f, 2.35f);
                            pathBuilder.f();
                            w1.e_2.a(iconBuilder, pathBuilder.a, brush);
                            // The built vector is written back so that later passes skip the path
                            // construction entirely.
                            refreshIcon = iconBuilder.b();
                            p0.b_2.f = refreshIcon;
                        }

                        x0_2.b(refreshIcon, null, h1_2.j(modifierCompanion, 20), a2_2.h($composer).a, $composer, 432, 0);
                        u.c_2.d(h1_2.m(modifierCompanion, 12), $composer);
                        v3_2.b("Reiniciar partida", null, a2_2.h($composer).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, a2_2.j($composer).j, $composer, 6, 0, 131066);
                        // Matches the e0 call that began the rematch row, so the row's contents
                        // end here.
                        $composer.p(true);
                    }
                    $composer.p(false);
                    $composer.b0(-513261896);
                    // Emitted between the two rows and only when both exist, so a lone row never
                    // gets it. It tests the primaryAction field, which holds the same value as
                    // onRematch.
                    if (this.primaryAction != null && onMenuClick != null) {
                        u.m_2.a(p.n_2.e(h1_2.f(h1_2.d(modifierCompanion, 0.85f), f).c(new d0_2(j1.c_2.s)), a2_2.h($composer).B, q1.a0_2.b), $composer, 0);
                    }
                    $composer.p(false);
                    $composer.b0(-513245367);
                    if (onMenuClick != null) {
                        j1.q_2 menuModifier = h1_2.d(modifierCompanion, 1.0F);
                        $composer.b0(-513239859);
                        boolean menuChanged = $composer.f(onMenuClick);
                        Object menuClick = $composer.P();
                        // Same reuse rule as the rematch handler, keyed on onMenuClick; the
                        // wrapped action uses tag 5.
                        if (menuChanged || menuClick == voidAction) {
                            menuClick = new ResetFlagAction(onMenuClick, state, 5);
                            $composer.l0(menuClick);
                        }
                        $composer.p(false);
                        j1.q_2 clickableModifier2 = u.c_2.p(p.n_2.j(menuModifier, false, null, (hc.a_2) menuClick, 15), 22, 14);
                        e1_2 policy3 = d1_2.a(u.i_2.a, j1.c_2.p, $composer, 48);
                        int compositeKeyHash3 = Long.hashCode($composer.T);
                        k1_2 localMap3 = $composer.l();
                        j1.q_2 resolvedModifier3 = j1.a_2.c(clickableModifier2, $composer);
                        $composer.e0();
                        if ($composer.S) {
                            $composer.k(constructor);
                        } else {
                            $composer.o0();
                        }

                        v0.r_2.G(setMeasurePolicy, policy3, $composer);
                        v0.r_2.G(setDensity, localMap3, $composer);
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash3, $composer, setHash, $composer, updateHash);
                        v0.r_2.G(setModifier, resolvedModifier3, $composer);
                        // The icon comes from MenuIcons.menu() rather than the cached refresh
                        // vector above.
                        x0_2.b(MenuIcons.menu(), null, h1_2.j(modifierCompanion, 20), a2_2.h($composer).a, $composer, 432, 0);
                        u.c_2.d(h1_2.m(modifierCompanion, 12), $composer);
                        v3_2.b("Ir al menú", null, a2_2.h($composer).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, a2_2.j($composer).j, $composer, 6, 0, 131066);
                        $composer.p(true);
                    }
                    $composer.p(false);
                    // Matches the outer e0 call made before the rows.
                    $composer.p(true);
                }
                return b0_2.a;
            }

            // Handles variant 1 and any other value. The String casts below throw if the fields
            // hold variant 0 objects.
            default: {
                v0.q_2 $composer = (v0.q_2) composer;
                if ((((Number) intValue).intValue() & 0x3) == 0x2 && $composer.E()) {
                    $composer.V();
                } else {
                    j1.n_2 modifierCompanion = j1.n_2.a;
                    j1.q_2 menuContainer = p.n_2.e(n1.g_2.b(h1_2.d(modifierCompanion, 1.0f), a2_2.i($composer).e), a2_2.h($composer).p, a2_2.i($composer).e);
                    j1.q_2 menuContainerWrapped = p.n_2.g(menuContainer, (float) 1, a2_2.h($composer).B, a2_2.i($composer).e);
                    j1.q_2 paddedContainer = u.c_2.o(menuContainerWrapped, (float) 24);
                    String message = (String) this.message;
                    String title = (String) this.secondaryAction;
                    hc.a_2 onConfirm = this.primaryAction;
                    u.t_2 policy = u.r_2.a(u.i_2.c, j1.c_2.s, $composer, 48);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    k1_2 localMap = $composer.l();
                    j1.q_2 resolvedModifier = j1.a_2.c(paddedContainer, $composer);
                    j2.z_2 constructor = j2.e_2.b;
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.o0();
                    }

                    j2.d_2 setMeasurePolicy = j2.e_2.e;

                    j2.c_2 updateHash = j2.e_2.g;
                    j2.d_2 setModifier = j2.e_2.c;
                    v0.r_2.G(setMeasurePolicy, policy, $composer);
                    j2.d_2 setDensity = j2.e_2.d;

                    j2.d_2 setHash = j2.e_2.f;

                    v0.r_2.G(setDensity, localMap, $composer);
                    v0.r_2.y($composer, Integer.valueOf(compositeKeyHash), setHash);
                    v0.r_2.C($composer, updateHash);
                    v0.r_2.G(setModifier, resolvedModifier, $composer);
                    j1.q_2 circleSize = h1_2.j(modifierCompanion, 64);
                    a0.d_2 circleShape = a0.e_2.a;
                    // circleShape from a0.e_2.a is passed to both n1.g_2.b and p.n_2.e, so both
                    // calls share one shape.
                    j1.q_2 circleModifier = p.n_2.e(n1.g_2.b(circleSize, circleShape), a2_2.h($composer).y, circleShape);
                    h2.o0 iconBoxPolicy = u.m_2.d(j1.c_2.j, false);
                    int compositeKeyHash2 = Long.hashCode($composer.T);
                    k1_2 localMap2 = $composer.l();
                    j1.q_2 resolvedModifier2 = j1.a_2.c(circleModifier, $composer);
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.o0();
                    }

                    v0.r_2.G(setMeasurePolicy, iconBoxPolicy, $composer);
                    v0.r_2.G(setDensity, localMap2, $composer);
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash2, $composer, setHash, $composer, updateHash);
                    v0.r_2.G(setModifier, resolvedModifier2, $composer);
                    x0_2.b(CoroutineUtils.dialogIcon(), null, h1_2.j(modifierCompanion, 34), a2_2.h($composer).w, $composer, 432, 0);
                    // Ends only the circle node; the outer column stays open for the title, the
                    // message and the button.
                    $composer.p(true);
                    u.c_2.d(h1_2.f(modifierCompanion, (float) 20), $composer);
                    // The title comes from the secondaryAction field, which the second constructor
                    // fills with its first String.
                    v3_2.b(title, null, a2_2.h($composer).q, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, a2_2.j($composer).g, $composer, 0, 0, 130042);
                    u.c_2.d(h1_2.f(modifierCompanion, (float) 16), $composer);
                    // The border colour is a2_2.h($composer).w passed through q1.t_2.c with 0.4f;
                    // the same w value tints the icon above.
                    j1.q_2 messageBoxModifier = u.c_2.p(p.n_2.g(p.n_2.e(n1.g_2.b(h1_2.d(modifierCompanion, 1.0f), a2_2.i($composer).c), a2_2.h($composer).y, a2_2.i($composer).c), (float) 1, q1.t_2.c(0.4f, a2_2.h($composer).w), a2_2.i($composer).c), (float) 16, 14);
                    h2.o0 messageBoxPolicy = u.m_2.d(j1.c_2.f, false);
                    int compositeKeyHash3 = Long.hashCode($composer.T);
                    k1_2 localMap3 = $composer.l();
                    j1.q_2 resolvedModifier3 = j1.a_2.c(messageBoxModifier, $composer);
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.o0();
                    }

                    v0.r_2.G(setMeasurePolicy, messageBoxPolicy, $composer);
                    v0.r_2.G(setDensity, localMap3, $composer);
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash3, $composer, setHash, $composer, updateHash);
                    v0.r_2.G(setModifier, resolvedModifier3, $composer);
                    v3_2.b(message, h1_2.d(modifierCompanion, 1.0f), a2_2.h($composer).z, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, a2_2.j($composer).k, $composer, 48, 0, 130040);
                    // Matches the e0 call of the message box, so only the message text sits inside
                    // it.
                    $composer.p(true);
                    u.c_2.d(h1_2.f(modifierCompanion, (float) 24), $composer);
                    // This b0 call is matched by the p(false) right after it; the button between
                    // them is emitted with no condition.
                    $composer.b0(122917357);
                    ButtonComponents.primaryButton("ENTENDIDO", onConfirm, h1_2.d(modifierCompanion, 1.0f), false, false, null, $composer, 390, 56);
                    $composer.p(false);
                    // Matches the outer e0 call of this branch; after it, the branch returns
                    // b0_2.a like variant 0.
                    $composer.p(true);
                }
                return b0_2.a;
            }
        }
    }
}
