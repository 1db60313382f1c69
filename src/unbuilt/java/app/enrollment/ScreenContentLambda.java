/*
 * Six composable bodies share one class, and each reads the single captured value as a different
 * type: an icon image, a screen driven by ScreenViewModel state, an option label, a stats tab
 * title, a sized dialog container, and a typography text style. Every branch takes a composer and
 * change flags, checks whether it may skip, and otherwise emits its content. The captured value
 * must match the kind, since each branch casts it without checking.
 */
package app.enrollment;

import android.content.Context;

import com.telrivel.app.R;

import app.actions.ViewModelCallback;
import app.model.SelectionOption;
import app.screens.ScreenContentKt;
import app.state.ScreenUiState;
import app.stats.StatsTab;
import app.ui.compose.ComposeOutlines;
import app.viewmodel.ScreenViewModel;

import h2.o0;

import k2.k0_2;

import app.modifier2.v0_2;

import s0.a4_2;
import s0.v3_2;
import s0.x0_2;
import s0.z3_2;

import u.h1_2;

import v0.k1_2;

/**
 * Composable content lambdas; {@code kind} selects which one runs.
 */
public final class ScreenContentLambda implements hc.n_2 {
    public final int kind;
    /**
     * Its type depends on kind: w1.f_2 for 0, ScreenViewModel for 1, SelectionOption for 2,
     * StatsTab for 3, f9.y_2 for 4 and z3_2 for 5.
     */
    public final Object captured;

    public ScreenContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Marker that values read back through composer.P() are compared against; equality means
        // no stored value can be reused.
        v0.f_2 empty = v0.m_2.a;
        sb.b0_2 unit = sb.b0_2.a;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    v0.q_2 composer = (v0.q_2) composerArg;
                    // When the low two bits equal 2 and composer.E() is true, the branch calls
                    // composer.V() instead of emitting, the same test the other older-style
                    // branches use.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        x0_2.b((w1.f_2) captured, null, null, ((s0.e0_2) composer.j(s0.f0_2.a)).f, composer, 48, 4);
                    }
                    return unit;
                }
            case 1:
                {
                    v0.q_2 composer = (v0.q_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    ScreenViewModel viewModel = (ScreenViewModel) captured;
                    if ((changedFlags & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The UI state is read once per pass and handed to ScreenContent together
                        // with an event callback.
                        ScreenUiState value = (ScreenUiState) viewModel.uiState.getValue();
                        composer.b0(-1153412597);
                        boolean changed = composer.f(viewModel);
                        Object remembered = composer.P();
                        // A new ViewModelCallback(27, ...) is built and stored with l0 only when
                        // composer.f reports a different view model or the value read back is the
                        // marker. Otherwise the value read back is reused as the callback.
                        if (changed || remembered == empty) {
                            remembered = new ViewModelCallback(27, viewModel);
                            composer.l0(remembered);
                        }
                        hc.k_2 onEvent = (hc.k_2) remembered;
                        composer.p(false);
                        ScreenContentKt.ScreenContent(value, onEvent, composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    v0.q_2 composer = (v0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        v3_2.b(((SelectionOption) captured).label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((z3_2) composer.j(a4_2.a)).m, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    v0.q_2 composer = (v0.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Ordinal 0 gives "Últimas partidas", ordinal 1 gives "Ranking", and any
                        // other ordinal throws c8.i_2, so adding a third StatsTab constant
                        // requires a branch here.
                        int ordinal = ((StatsTab) captured).ordinal();
                        String s;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new c8.i_2(0);
                            }
                            s = "Ranking";
                        } else {
                            s = "\u00daltimas partidas";
                        }
                        v3_2.b(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((z3_2) composer.j(a4_2.a)).m,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    v0.q_2 composer = (v0.q_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    f9.y_2 dialogContent = (f9.y_2) captured;
                    // The body runs only when composer.S(...) returns true. Its arguments are the
                    // low flag bit and whether the low two bits differ from 2; for example, flags
                    // 2 pass false as the second argument.
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        composer.j(k0_2.a);
                        // The label text is looked up from resources on each pass, through the
                        // Context read with k0_2.b.
                        String string = ((Context) composer.j(k0_2.b)).getResources().getString(R.string.m3c_dialog);
                        // The modifier from dialogContent.h_2 gets limits from s0.j_2.a and
                        // s0.j_2.b, with Float.NaN passed for the other two limits.
                        j1.q_2 sizedModifier = h1_2.l((j1.q_2) dialogContent.h_2, s0.j_2.a, Float.NaN, s0.j_2.b,
                                Float.NaN);
                        boolean changed = composer.f(string);
                        Object remembered = composer.P();
                        // The semantics block is rebuilt and stored only when the label string
                        // changes or the value read back is the marker.
                        if (changed || remembered == empty) {
                            remembered = new v0_2(string, 1);
                            composer.l0(remembered);
                        }
                        hc.k_2 semanticsBlock = (hc.k_2) remembered;
                        j1.q_2 modifier = sizedModifier.c(r2.n_2.a(j1.n_2.a, false, semanticsBlock));
                        o0 measurePolicy = u.m_2.d(j1.c_2.f, true);
                        int hashCode = Long.hashCode(composer.T);
                        k1_2 locals = composer.l();
                        j1.q_2 materialized = j1.a_2.c(modifier, composer);
                        j2.f_2.c.getClass();
                        j2.z_2 factory = j2.e_2.b;
                        composer.e0();
                        // composer.S chooses between creating a node with factory and calling
                        // o0(). After that, the measure policy, the locals, the key hash and the
                        // modifier are set in that order, then the dialog body is emitted, and
                        // p(true) closes the group.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        v0.r_2.G(j2.e_2.e, measurePolicy, composer);
                        v0.r_2.G(j2.e_2.d, locals, composer);
                        j2.d_2 setHash = j2.e_2.f;
                        // The key hash is written only on the creation path or when the value read
                        // back differs from the current hashCode.
                        if (composer.S || !ic.l_2.b(composer.P(), hashCode)) {
                            ComposeOutlines.updateCompositeKeyHash(hashCode, composer, hashCode, setHash);
                        }
                        v0.r_2.G(j2.e_2.c, materialized, composer);
                        ((d1.g_2) dialogContent.j).m(composer, 0);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    v0.q_2 composer = (v0.q_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Kind 5 reads text style j from the captured typography and passes it to
                        // v3_2.a.
                        u2.o0 style = ((z3_2) captured).j;
                        d1.g_2 content = y5.b_2.a;
                        v3_2.a(style, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * This constructor fixes kind 5, so captured is always the z3_2 that the default branch casts.
     */
    public ScreenContentLambda(z3_2 typography) {
        kind = 5;
        d1.g_2 content = y5.b_2.a;
        captured = typography;
    }
}
