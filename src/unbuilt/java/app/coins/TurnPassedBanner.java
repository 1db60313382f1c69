/*
 * Three-argument callback for an AnimatedVisibility scope that emits one box, built from a clipped
 * and styled modifier, holding a single text line made of the passing player's name followed by "
 * pasó turno".
 */
package app.coins;

import d8.c0_2;

import ui.layout.elements.p0;

import i2.z_2;

import java.util.List;

import l.a0_2;

import r0.d3_2;
import r0.e3_2;
import r0.f3_2;
import r0.w1_2;
import r0.x1_2;

import app.serializers.n0;

import u0.h1_2;
import u0.q2_2;

public final class TurnPassedBanner implements r8.o_2 {
    public final List playerNames;
    public final int playerIndex;

    public TurnPassedBanner(int playerIndex, List playerNames) {
        this.playerNames = playerNames;
        this.playerIndex = playerIndex;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number and is otherwise unused; the scope is only handed to
        // s8.l_2.f with the AnimatedVisibility label.
        a0_2 scope = (a0_2) obj;
        u0.p_2 composer = (u0.p_2) obj2;
        ((Number) obj3).intValue();
        s8.l_2.f(scope, "$this$AnimatedVisibility");
        q2_2 shapesLocal = x1_2.a;
        z.d_2 shape = ((w1_2) composer.j(shapesLocal)).b;
        i1.q_2 clipped = m1.g_2.b(i1.n_2.a, shape);
        q2_2 colorsLocal = r0.u_2.a;
        i1.q_2 boxModifier = t.d_2.o(o.l_2.e(clipped, p1.t_2.c(0.95f, ((r0.t_2) composer.j(colorsLocal)).p), ((w1_2) composer.j(shapesLocal)).b), 16, 8);
        p0 measurePolicy = t.n_2.d(i1.c_2.f, false);
        int hashCode = Long.hashCode(composer.T);
        h1_2 locals = composer.l();
        i1.q_2 materialized = i1.a_2.c(boxModifier, composer);
        i2.f_2.b.getClass();
        z_2 factory = i2.e_2.b;
        composer.d0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.n0();
        }
        u0.q_2.D(measurePolicy, i2.e_2.e, composer);
        u0.q_2.D(locals, i2.e_2.d, composer);
        u0.q_2.u(composer, hashCode, i2.e_2.f);
        u0.q_2.z(composer, i2.e_2.g);
        u0.q_2.D(materialized, i2.e_2.c, composer);
        int index = this.playerIndex;
        // An index below 0 or at or past the list size falls back to "Oponente"; elements are
        // joined by string conversion, so a null entry yields "null".
        Object name = (index < 0 || index >= this.playerNames.size()) ? "Oponente" : this.playerNames.get(index);
        // Names [P0, P1] with index 1 give "P1 pasó turno"; index 2 or -1 gives "Oponente pasó
        // turno".
        String text = name + " pasó turno";
        n0 style = ((e3_2) composer.j(f3_2.a)).h;
        d3_2.b(text, null, ((r0.t_2) composer.j(colorsLocal)).q, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130042);
        composer.p(true);
        return c0_2.a;
    }
}
