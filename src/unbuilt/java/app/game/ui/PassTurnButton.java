/*
 * Emits a control for gameState as a two-argument content function that takes a composer and an
 * integer flag set. Unless the skip test passes, it chains a modifier from a base modifier, the
 * value 44 and the theme's shape and colour, remembers an ActionCallback and hands it to that
 * chain. It then opens an outer node and an inner node that hold GameIcons' pass-turn icon and the
 * text "PASAR TURNO". The three branches are identical except for the group key and the
 * ActionCallback code: 1 for variant 0, 3 for variant 1 and 5 for any other variant.
 */
package app.game.ui;

import d8.Unit;

import ui.layout.elements.p0;

import i2.z_2;

import r0.d3_2;
import r0.e3_2;
import r0.f3_2;
import r0.i0_2;
import r0.w1_2;
import r0.x1_2;

import r8.Function0;
import r8.Function2;

import t.f1_2;
import t.g1_2;
import t.j1_2;

import app.serializers.n0;

import u0.h1_2;
import u0.p_2;
import u0.q2_2;

import app.game.presence.GameViewModel2;

public final class PassTurnButton implements Function2 {
    /**
     * Passed to each ActionCallback built here, and checked through composer.h to decide whether
     * the remembered callback is rebuilt.
     */
    public final GameViewModel2 gameState;
    /**
     * 0 and 1 select their own branches; every other value, negatives included, takes the default
     * branch.
     */
    public final int variant;

    public PassTurnButton(GameViewModel2 gameState, int variant) {
        this.variant = variant;

        this.gameState = gameState;
    }

    /**
     * obj is the composer and obj2 a Number of flags; both are cast without checks, so other types
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    p_2 composer = (p_2) obj;
                    // Skips all emission when the low two bits of the flags equal 2 and
                    // composer.E() is true, calling only composer.V(). Example: flags 6 gives 6 &
                    // 3 = 2, so the outcome depends on E(); flags 7 gives 3 and always draws.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Each modifier call wraps the result of the one before, so the order 44,
                        // shape, then theme colour with the same shape is the order they apply in;
                        // the shape field c is read twice through composer.j.
                        float f = 44;
                        i1.n_2 modifier = i1.n_2.a;
                        i1.q_2 sized = j1_2.f(modifier, f);
                        q2_2 localShapes = x1_2.a;
                        i1.q_2 clippedShape = m1.g_2.b(sized, ((w1_2) composer.j(localShapes)).c);
                        q2_2 currentTheme = r0.u_2.a;
                        i1.q_2 $this$clip = o.l_2.e(clippedShape, ((r0.t_2) composer.j(currentTheme)).a, ((w1_2) composer.j(localShapes)).c);
                        // Opens a group with a key unique to this branch; the composer.p(false)
                        // right after the callback is resolved closes it, so only the remember
                        // step sits inside.
                        composer.a0(999167016);
                        GameViewModel2 parameters = gameState;
                        boolean aBoolean = composer.h(parameters);
                        Object oldValue = composer.P();
                        // The slot value from composer.P() is reused unless composer.h reports a
                        // change for gameState or the slot still holds the u0.l_2.a sentinel; only
                        // then is a new ActionCallback with code 1 built and stored with k0. The
                        // slot must hold a Function0 for the cast below.
                        if (aBoolean || oldValue == u0.l_2.a) {
                            oldValue = new ActionCallback(parameters, 1);
                            composer.k0(oldValue);
                        }
                        Function0 function0 = (Function0) oldValue;
                        composer.p(false);
                        // The callback goes in as the fourth argument with flag mask 15, and the
                        // chain built so far is the receiver.
                        i1.q_2 clipped = o.l_2.j($this$clip, false, null, function0, 15);
                        // The same 20 is used for the padding here and for the icon's size
                        // argument further down, so changing it moves both.
                        float horizontal = 20;
                        i1.q_2 padded = t.d_2.p(clipped, horizontal, 0.0F, 2);
                        p0 boxMeasure = t.n_2.d(i1.c_2.j, false);
                        // Long.hashCode folds the 64-bit value into 32 bits by XOR of its halves;
                        // for example 0x100000001 gives 1 ^ 1 = 0.
                        int localMap = Long.hashCode(composer.T);
                        h1_2 density = composer.l();
                        i1.q_2 boxModifier = i1.a_2.c(padded, composer);
                        i2.f_2.b.getClass();
                        z_2 applier = i2.e_2.b;
                        // Opens the outer node: composer.k receives the applier when composer.S is
                        // true, otherwise composer.n0() runs. Each node opened here is matched by
                        // one composer.p(true) at the end, innermost first.
                        composer.d0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.n0();
                        }
                        // The outer node's properties are set in a fixed order: measure policy,
                        // density, hash, reconcile step, then modifier. The setter objects read
                        // here are reused for the inner node.
                        i2.d_2 setMeasurePolicy = i2.e_2.e;
                        u0.q_2.D(boxMeasure, setMeasurePolicy, composer);
                        i2.d_2 setDensity = i2.e_2.d;
                        u0.q_2.D(density, setDensity, composer);
                        Integer valueOf = localMap;
                        i2.d_2 setLocalMap = i2.e_2.f;
                        u0.q_2.u(composer, valueOf, setLocalMap);
                        i2.c_2 setReconcile = i2.e_2.g;
                        u0.q_2.z(composer, setReconcile);
                        i2.d_2 setPruneUnused = i2.e_2.c;
                        u0.q_2.D(boxModifier, setPruneUnused, composer);
                        i1.g_2 centerVertically = i1.c_2.p;
                        // The inner node measures with t.j_2.d, the i1.c_2.p alignment and flags
                        // 54, and starts from the bare base modifier rather than the chain given
                        // to the outer node.
                        g1_2 rowMeasure = f1_2.a(t.j_2.d, centerVertically, composer, 54);
                        int localContext = Long.hashCode(composer.T);
                        h1_2 rowLocals = composer.l();
                        i1.q_2 rowModifier = i1.a_2.c(modifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.n0();
                        }
                        u0.q_2.D(rowMeasure, setMeasurePolicy, composer);
                        u0.q_2.D(rowLocals, setDensity, composer);
                        // A single a2.a_2.z call takes the hash with setLocalMap and setReconcile,
                        // where the outer node used separate u and z calls.
                        a2.a_2.z(localContext, composer, setLocalMap, composer, setReconcile);
                        u0.q_2.D(rowModifier, setPruneUnused, composer);
                        // Icon and text both take colour field b of the theme, while the
                        // background took field a; 432 and 0 are the flag arguments.
                        v1.f_2 icon = GameIcons.getPassTurnIcon();
                        long iconTint = ((r0.t_2) composer.j(currentTheme)).b;
                        i0_2.b(icon, null, j1_2.i(modifier, horizontal), iconTint, composer, 432, 0);
                        // Called with the value 8, between icon and text.
                        t.d_2.c(j1_2.l(modifier, 8), composer);
                        n0 style = ((e3_2) composer.j(f3_2.a)).m;
                        // The label text is fixed; the style is field m read from f3_2.a, and 6, 0
                        // and 131066 are the flag arguments.
                        d3_2.b("PASAR TURNO", null, ((r0.t_2) composer.j(currentTheme)).b, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6,
                                0, 131066);
                        // Closes the inner node, then the outer one, in reverse of opening.
                        composer.p(true);
                        composer.p(true);
                    }
                    // Unit is returned whether drawing ran or was skipped.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    p_2 composer = (p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        float f = 44;
                        i1.n_2 modifier = i1.n_2.a;
                        i1.q_2 sized = j1_2.f(modifier, f);
                        q2_2 localShapes = x1_2.a;
                        i1.q_2 clippedShape = m1.g_2.b(sized, ((w1_2) composer.j(localShapes)).c);
                        q2_2 currentTheme = r0.u_2.a;
                        i1.q_2 $this$clip = o.l_2.e(clippedShape, ((r0.t_2) composer.j(currentTheme)).a, ((w1_2) composer.j(localShapes)).c);
                        // Same layout as variant 0; only this group key and the callback code
                        // differ.
                        composer.a0(-1038892825);
                        GameViewModel2 parameters = gameState;
                        boolean aBoolean = composer.h(parameters);
                        Object oldValue = composer.P();
                        if (aBoolean || oldValue == u0.l_2.a) {
                            // Rebuilt under the same conditions as in branch 0, but with code 3.
                            oldValue = new ActionCallback(parameters, 3);
                            composer.k0(oldValue);
                        }
                        Function0 function0 = (Function0) oldValue;
                        composer.p(false);
                        i1.q_2 clipped = o.l_2.j($this$clip, false, null, function0, 15);
                        float horizontal = 20;
                        i1.q_2 padded = t.d_2.p(clipped, horizontal, 0.0F, 2);
                        p0 boxMeasure = t.n_2.d(i1.c_2.j, false);
                        int localMap = Long.hashCode(composer.T);
                        h1_2 density = composer.l();
                        i1.q_2 boxModifier = i1.a_2.c(padded, composer);
                        i2.f_2.b.getClass();
                        z_2 applier = i2.e_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.n0();
                        }
                        i2.d_2 setMeasurePolicy = i2.e_2.e;
                        u0.q_2.D(boxMeasure, setMeasurePolicy, composer);
                        i2.d_2 setDensity = i2.e_2.d;
                        u0.q_2.D(density, setDensity, composer);
                        Integer valueOf = localMap;
                        i2.d_2 setLocalMap = i2.e_2.f;
                        u0.q_2.u(composer, valueOf, setLocalMap);
                        i2.c_2 setReconcile = i2.e_2.g;
                        u0.q_2.z(composer, setReconcile);
                        i2.d_2 setPruneUnused = i2.e_2.c;
                        u0.q_2.D(boxModifier, setPruneUnused, composer);
                        i1.g_2 centerVertically = i1.c_2.p;
                        g1_2 rowMeasure = f1_2.a(t.j_2.d, centerVertically, composer, 54);
                        int localContext = Long.hashCode(composer.T);
                        h1_2 rowLocals = composer.l();
                        i1.q_2 rowModifier = i1.a_2.c(modifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.n0();
                        }
                        u0.q_2.D(rowMeasure, setMeasurePolicy, composer);
                        u0.q_2.D(rowLocals, setDensity, composer);
                        a2.a_2.z(localContext, composer, setLocalMap, composer, setReconcile);
                        u0.q_2.D(rowModifier, setPruneUnused, composer);
                        v1.f_2 icon = GameIcons.getPassTurnIcon();
                        long iconTint = ((r0.t_2) composer.j(currentTheme)).b;
                        i0_2.b(icon, null, j1_2.i(modifier, horizontal), iconTint, composer, 432, 0);
                        t.d_2.c(j1_2.l(modifier, 8), composer);
                        n0 style = ((e3_2) composer.j(f3_2.a)).m;
                        d3_2.b("PASAR TURNO", null, ((r0.t_2) composer.j(currentTheme)).b, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6,
                                0, 131066);
                        // Two closes, matching the two nodes opened in this branch.
                        composer.p(true);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p_2 composer = (p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        float f = 44;
                        i1.n_2 modifier = i1.n_2.a;
                        i1.q_2 sized = j1_2.f(modifier, f);
                        q2_2 localShapes = x1_2.a;
                        i1.q_2 clippedShape = m1.g_2.b(sized, ((w1_2) composer.j(localShapes)).c);
                        q2_2 currentTheme = r0.u_2.a;
                        i1.q_2 $this$clip = o.l_2.e(clippedShape, ((r0.t_2) composer.j(currentTheme)).a, ((w1_2) composer.j(localShapes)).c);
                        // Taken by every variant other than 0 and 1, with the same layout under
                        // this key.
                        composer.a0(1218095942);
                        GameViewModel2 parameters = gameState;
                        boolean aBoolean = composer.h(parameters);
                        Object oldValue = composer.P();
                        if (aBoolean || oldValue == u0.l_2.a) {
                            // Rebuilt under the same conditions as in the other branches, but with
                            // code 5.
                            oldValue = new ActionCallback(parameters, 5);
                            composer.k0(oldValue);
                        }
                        Function0 function0 = (Function0) oldValue;
                        composer.p(false);
                        i1.q_2 clipped = o.l_2.j($this$clip, false, null, function0, 15);
                        float horizontal = 20;
                        i1.q_2 padded = t.d_2.p(clipped, horizontal, 0.0F, 2);
                        p0 boxMeasure = t.n_2.d(i1.c_2.j, false);
                        int localMap = Long.hashCode(composer.T);
                        h1_2 density = composer.l();
                        i1.q_2 boxModifier = i1.a_2.c(padded, composer);
                        i2.f_2.b.getClass();
                        z_2 applier = i2.e_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.n0();
                        }
                        i2.d_2 setMeasurePolicy = i2.e_2.e;
                        u0.q_2.D(boxMeasure, setMeasurePolicy, composer);
                        i2.d_2 setDensity = i2.e_2.d;
                        u0.q_2.D(density, setDensity, composer);
                        Integer valueOf = localMap;
                        i2.d_2 setLocalMap = i2.e_2.f;
                        u0.q_2.u(composer, valueOf, setLocalMap);
                        i2.c_2 setReconcile = i2.e_2.g;
                        u0.q_2.z(composer, setReconcile);
                        i2.d_2 setPruneUnused = i2.e_2.c;
                        u0.q_2.D(boxModifier, setPruneUnused, composer);
                        i1.g_2 centerVertically = i1.c_2.p;
                        g1_2 rowMeasure = f1_2.a(t.j_2.d, centerVertically, composer, 54);
                        int localContext = Long.hashCode(composer.T);
                        h1_2 rowLocals = composer.l();
                        i1.q_2 rowModifier = i1.a_2.c(modifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.n0();
                        }
                        u0.q_2.D(rowMeasure, setMeasurePolicy, composer);
                        u0.q_2.D(rowLocals, setDensity, composer);
                        a2.a_2.z(localContext, composer, setLocalMap, composer, setReconcile);
                        u0.q_2.D(rowModifier, setPruneUnused, composer);
                        v1.f_2 icon = GameIcons.getPassTurnIcon();
                        long iconTint = ((r0.t_2) composer.j(currentTheme)).b;
                        i0_2.b(icon, null, j1_2.i(modifier, horizontal), iconTint, composer, 432, 0);
                        t.d_2.c(j1_2.l(modifier, 8), composer);
                        n0 style = ((e3_2) composer.j(f3_2.a)).m;
                        d3_2.b("PASAR TURNO", null, ((r0.t_2) composer.j(currentTheme)).b, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6,
                                0, 131066);
                        // Closes the inner node and then the outer one; the branch returns Unit in
                        // both the drawn and the skipped case.
                        composer.p(true);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
