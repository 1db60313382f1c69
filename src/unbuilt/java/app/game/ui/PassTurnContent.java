/*
 * Emits the pass-turn button. m casts its first argument to the v0.q_2 composer and, unless the
 * skip check holds, builds a modifier chain that ends in a click handler. It then emits an outer
 * node and an inner node through the composer by hand, and fills the inner one with an x0_2.b
 * call, a u.c_2.d call and the "PASAR TURNO" text. The three switch branches are line-for-line the
 * same except for the key passed to composer.b0 and the number given to PassTurnAction: 2 for
 * variant 0, 5 for variant 1 and 8 for every other variant. A change made in one branch therefore
 * stays out of the other two unless it is copied there.
 */
package app.game.ui;

import app.game.GameViewModel;

import app.ui.compose.UiHelpers;

import h2.o0;

import j2.z_2;

import s0.a4_2;
import s0.f0_2;
import s0.m2;
import s0.n2_2;
import s0.v3_2;
import s0.x0_2;
import s0.z3_2;

import sb.b0_2;

import u.d1_2;
import u.e1_2;
import u.h1_2;

import v0.k1_2;

/**
 * "PASAR TURNO" button; the variant picks which pass-turn action the click runs.
 */
public final class PassTurnContent implements hc.n_2 {
    /**
     * Chooses the branch in m; every value other than 0 and 1 takes the default branch.
     */
    public final int variant;
    public final GameViewModel viewModel;

    public PassTurnContent(GameViewModel gameViewModel, int variant) {
        this.variant = variant;
        this.viewModel = gameViewModel;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    v0.q_2 composer = (v0.q_2) obj;
                    // Only the low two bits of the second argument are tested. With value 2 and
                    // composer.E() true, the branch just calls composer.V() and emits nothing;
                    // with value 3, 3 & 3 = 3, so the button is always built.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        j1.n_2 modifier = j1.n_2.a;
                        j1.q_2 sized = h1_2.f(modifier, 44);
                        // The same value, ((m2) composer.j(n2_2.a)).c, goes both to n1.g_2.b here
                        // and to p.n_2.e below, so the two steps of the chain share one shape.
                        j1.q_2 clipped = n1.g_2.b(sized, ((m2) composer.j(n2_2.a)).c);
                        GameViewModel gameViewModel = this.viewModel;
                        // The background uses the .a field of composer.j(f0_2.a), while the later
                        // x0_2.b and v3_2.b calls take its .b field.
                        j1.q_2 withBackground = p.n_2.e(clipped, ((s0.e0_2) composer.j(f0_2.a)).a, ((m2) composer.j(n2_2.a)).c);
                        // The composer.b0 call with this branch's key and the composer.p(false)
                        // call after the cache lookup enclose the remembered onClick.
                        composer.b0(999194184);
                        boolean changed = composer.h(gameViewModel);
                        Object remembered = composer.P();
                        // onClick is rebuilt only when composer.h(gameViewModel) returns true or
                        // composer.P() yields the v0.m_2.a marker. Otherwise the stored
                        // PassTurnAction is reused across calls.
                        if (changed || remembered == v0.m_2.a) {
                            // The 2 here is what sets this branch's action apart from the 5 and 8
                            // used in the other branches.
                            remembered = new PassTurnAction(gameViewModel, 2);
                            composer.l0(remembered);
                        }
                        hc.a_2 onClick = (hc.a_2) remembered;
                        composer.p(false);
                        // The onClick callback enters the chain here. padded is built on top of
                        // clickable, and only padded reaches the outer node through boxModifier.
                        j1.q_2 clickable = p.n_2.j(withBackground, false, null, onClick, 15);
                        j1.q_2 padded = u.c_2.q(clickable, 20, 0.0f, 2);
                        o0 boxPolicy = u.m_2.d(j1.c_2.j, false);
                        // Long.hashCode folds the 64-bit composer.T into an int as (int)(T ^ (T
                        // >>> 32)). For example, T = 0x100000002 gives 1 ^ 2 = 3.
                        int boxKeyHash = Long.hashCode(composer.T);
                        // boxLocals and boxModifier are taken before composer.e0() and applied to
                        // the node only after the node branch below.
                        k1_2 boxLocals = composer.l();
                        j1.q_2 boxModifier = j1.a_2.c(padded, composer);
                        z_2 nodeFactory = j2.e_2.b;
                        composer.e0();
                        // nodeFactory is handed to composer.k when composer.S is true; otherwise
                        // composer.o0() runs. The same setters follow in both cases.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        j2.d_2 setPolicy = j2.e_2.e;
                        // The setters run in a fixed order: policy, locals, key hash (through
                        // v0.r_2.y, then v0.r_2.C) and modifier. The inner node repeats this
                        // order, with UiHelpers.applyKeyHash standing in for the y and C pair.
                        v0.r_2.G(setPolicy, boxPolicy, composer);
                        j2.d_2 setLocals = j2.e_2.d;
                        v0.r_2.G(setLocals, boxLocals, composer);
                        j2.d_2 setKeyHash = j2.e_2.f;
                        v0.r_2.y(composer, Integer.valueOf(boxKeyHash), setKeyHash);
                        j2.c_2 updateKeyHash = j2.e_2.g;
                        v0.r_2.C(composer, updateKeyHash);
                        j2.d_2 setModifier = j2.e_2.c;
                        v0.r_2.G(setModifier, boxModifier, composer);
                        j1.g_2 verticalAlignment = j1.c_2.p;
                        // The inner node takes rowPolicy from d1_2.a with u.i_2.d and
                        // verticalAlignment, and its modifier is built from the bare j1.n_2.a
                        // rather than from padded.
                        e1_2 rowPolicy = d1_2.a(u.i_2.d, verticalAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        k1_2 rowLocals = composer.l();
                        j1.q_2 rowModifier = j1.a_2.c(modifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v0.r_2.G(setPolicy, rowPolicy, composer);
                        v0.r_2.G(setLocals, rowLocals, composer);
                        UiHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
                        v0.r_2.G(setModifier, rowModifier, composer);
                        x0_2.b(p1.a_2.C(), null, h1_2.j(modifier, 20), ((s0.e0_2) composer.j(f0_2.a)).b, composer, 432, 0);
                        u.c_2.d(h1_2.m(modifier, 8), composer);
                        // The label uses the same .b colour as the x0_2.b call and the .m field of
                        // composer.j(a4_2.a).
                        v3_2.b("PASAR TURNO", null, ((s0.e0_2) composer.j(f0_2.a)).b, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((z3_2) composer.j(a4_2.a)).m, composer, 6, 0, 131066);
                        // There is one composer.p(true) for each composer.e0() above, the inner
                        // node's first.
                        composer.p(true);
                        composer.p(true);
                    }
                    // Every branch returns b0_2.a, whether it built the button or only called
                    // composer.V().
                    return b0_2.a;
                }
            case 1:
                {
                    v0.q_2 composer = (v0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        j1.n_2 modifier = j1.n_2.a;
                        j1.q_2 sized = h1_2.f(modifier, 44);
                        j1.q_2 clipped = n1.g_2.b(sized, ((m2) composer.j(n2_2.a)).c);
                        GameViewModel gameViewModel = this.viewModel;
                        j1.q_2 withBackground = p.n_2.e(clipped, ((s0.e0_2) composer.j(f0_2.a)).a, ((m2) composer.j(n2_2.a)).c);
                        // Branch 1 differs from branch 0 only in this key and in the 5 given to
                        // PassTurnAction below.
                        composer.b0(-1038872505);
                        boolean changed = composer.h(gameViewModel);
                        Object remembered = composer.P();
                        if (changed || remembered == v0.m_2.a) {
                            remembered = new PassTurnAction(gameViewModel, 5);
                            composer.l0(remembered);
                        }
                        hc.a_2 onClick = (hc.a_2) remembered;
                        composer.p(false);
                        j1.q_2 clickable = p.n_2.j(withBackground, false, null, onClick, 15);
                        j1.q_2 padded = u.c_2.q(clickable, 20, 0.0f, 2);
                        o0 boxPolicy = u.m_2.d(j1.c_2.j, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        k1_2 boxLocals = composer.l();
                        j1.q_2 boxModifier = j1.a_2.c(padded, composer);
                        z_2 nodeFactory = j2.e_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        j2.d_2 setPolicy = j2.e_2.e;
                        v0.r_2.G(setPolicy, boxPolicy, composer);
                        j2.d_2 setLocals = j2.e_2.d;
                        v0.r_2.G(setLocals, boxLocals, composer);
                        j2.d_2 setKeyHash = j2.e_2.f;
                        v0.r_2.y(composer, Integer.valueOf(boxKeyHash), setKeyHash);
                        j2.c_2 updateKeyHash = j2.e_2.g;
                        v0.r_2.C(composer, updateKeyHash);
                        j2.d_2 setModifier = j2.e_2.c;
                        v0.r_2.G(setModifier, boxModifier, composer);
                        j1.g_2 verticalAlignment = j1.c_2.p;
                        e1_2 rowPolicy = d1_2.a(u.i_2.d, verticalAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        k1_2 rowLocals = composer.l();
                        j1.q_2 rowModifier = j1.a_2.c(modifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v0.r_2.G(setPolicy, rowPolicy, composer);
                        v0.r_2.G(setLocals, rowLocals, composer);
                        UiHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
                        v0.r_2.G(setModifier, rowModifier, composer);
                        x0_2.b(p1.a_2.C(), null, h1_2.j(modifier, 20), ((s0.e0_2) composer.j(f0_2.a)).b, composer, 432, 0);
                        u.c_2.d(h1_2.m(modifier, 8), composer);
                        v3_2.b("PASAR TURNO", null, ((s0.e0_2) composer.j(f0_2.a)).b, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((z3_2) composer.j(a4_2.a)).m, composer, 6, 0, 131066);
                        composer.p(true);
                        composer.p(true);
                    }
                    return b0_2.a;
                }
            default:
                {
                    v0.q_2 composer = (v0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        j1.n_2 modifier = j1.n_2.a;
                        j1.q_2 sized = h1_2.f(modifier, 44);
                        j1.q_2 clipped = n1.g_2.b(sized, ((m2) composer.j(n2_2.a)).c);
                        GameViewModel gameViewModel = this.viewModel;
                        j1.q_2 withBackground = p.n_2.e(clipped, ((s0.e0_2) composer.j(f0_2.a)).a, ((m2) composer.j(n2_2.a)).c);
                        // The default branch, taken by every variant other than 0 and 1, differs
                        // only in this key and in the 8 given to PassTurnAction below.
                        composer.b0(1218083206);
                        boolean changed = composer.h(gameViewModel);
                        Object remembered = composer.P();
                        if (changed || remembered == v0.m_2.a) {
                            remembered = new PassTurnAction(gameViewModel, 8);
                            composer.l0(remembered);
                        }
                        hc.a_2 onClick = (hc.a_2) remembered;
                        composer.p(false);
                        j1.q_2 clickable = p.n_2.j(withBackground, false, null, onClick, 15);
                        j1.q_2 padded = u.c_2.q(clickable, 20, 0.0f, 2);
                        o0 boxPolicy = u.m_2.d(j1.c_2.j, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        k1_2 boxLocals = composer.l();
                        j1.q_2 boxModifier = j1.a_2.c(padded, composer);
                        z_2 nodeFactory = j2.e_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        j2.d_2 setPolicy = j2.e_2.e;
                        v0.r_2.G(setPolicy, boxPolicy, composer);
                        j2.d_2 setLocals = j2.e_2.d;
                        v0.r_2.G(setLocals, boxLocals, composer);
                        j2.d_2 setKeyHash = j2.e_2.f;
                        v0.r_2.y(composer, Integer.valueOf(boxKeyHash), setKeyHash);
                        j2.c_2 updateKeyHash = j2.e_2.g;
                        v0.r_2.C(composer, updateKeyHash);
                        j2.d_2 setModifier = j2.e_2.c;
                        v0.r_2.G(setModifier, boxModifier, composer);
                        j1.g_2 verticalAlignment = j1.c_2.p;
                        e1_2 rowPolicy = d1_2.a(u.i_2.d, verticalAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        k1_2 rowLocals = composer.l();
                        j1.q_2 rowModifier = j1.a_2.c(modifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        v0.r_2.G(setPolicy, rowPolicy, composer);
                        v0.r_2.G(setLocals, rowLocals, composer);
                        UiHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
                        v0.r_2.G(setModifier, rowModifier, composer);
                        x0_2.b(p1.a_2.C(), null, h1_2.j(modifier, 20), ((s0.e0_2) composer.j(f0_2.a)).b, composer, 432, 0);
                        u.c_2.d(h1_2.m(modifier, 8), composer);
                        v3_2.b("PASAR TURNO", null, ((s0.e0_2) composer.j(f0_2.a)).b, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((z3_2) composer.j(a4_2.a)).m, composer, 6, 0, 131066);
                        composer.p(true);
                        composer.p(true);
                    }
                    return b0_2.a;
                }
        }
    }
}
