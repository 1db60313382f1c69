/*
 * Renders one of six small pieces of composable UI, chosen by the screen number given at
 * construction, and casts its single stored argument to a different type in each case. Screen 0
 * builds the closed-room card. It is a bordered column holding a circular icon box, the title, a
 * bordered message box with two centred lines, and a full-width button that runs the stored exit
 * callback. Screens 1, 3 and 4 each emit one icon or one text. Screen 2 passes a state model's
 * current value and a remembered event callback to ScreenComponents.stateScreen. Any other number,
 * including the 5 set by the typography constructor, hands a text style on.
 */
package app.match.ui;

import d8.c0_2;

import app.domino.model.LabeledItem;

import ui.layout.elements.p0;

import i1.q_2;

import i2.z_2;

import k4.ScreenComponents;

import app.compose.text.FunctionDispatch;

import o5.ScreenState;

import p5.StatsTab;

import q5.StateModel;

import q8.AppButtons;

import r0.d3_2;
import r0.e3_2;
import r0.f3_2;
import r0.i0_2;
import r0.t_2;

import t.j1_2;
import t.s_2;
import t.u_2;

import app.serializers.n0;

import u0.h1_2;
import u0.p_2;

import z4.ComposableLambdas;

public final class LobbyContent implements r8.n_2 {
    /**
     * Selects the branch of j: 0 to 4 have their own cases, and every other value falls through to
     * the default case.
     */
    public final int screen;
    /**
     * Its type must match the screen: r8.a_2 for 0, v1.f_2 for 1, StateModel for 2, LabeledItem
     * for 3, StatsTab for 4 and e3_2 otherwise. A mismatch makes the cast in j throw
     * ClassCastException.
     */
    public final Object argument;

    public LobbyContent(int screen, Object argument) {
        this.screen = screen;
        this.argument = argument;
    }

    /**
     * Takes the composer and a numeric change mask. In branches 0 to 4 the content is emitted
     * unless the mask's low two bits equal 2 and E() returns true, in which case only V() runs.
     * For example, a mask of 2 can skip, while 0, 1 or 3 always emit. Every branch returns c0_2.a.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        Object argument = this.argument;
        switch (this.screen) {
            case 0: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    i1.n_2 modifier = i1.n_2.a;
                    // The same shape, r0.j1_2.g(composer).e, goes to all three wrappers around the
                    // card, including the border below, so keep them in step when changing it.
                    q_2 cardBackground = o.l_2.e(m1.g_2.b(j1_2.d(modifier, 1.0f), r0.j1_2.g(composer).e), r0.j1_2.f(composer).p, r0.j1_2.g(composer).e);
                    float borderWidth = 1;
                    q_2 cardBorder = o.l_2.g(cardBackground, borderWidth, r0.j1_2.f(composer).B, r0.j1_2.g(composer).e);
                    float cardPadding = 24;
                    q_2 cardModifier = t.d_2.n(cardBorder, cardPadding);
                    i1.f_2 centerHorizontally = i1.c_2.s;
                    // For screen 0 the argument is the callback handed to the exit button at the
                    // bottom of the card.
                    r8.a_2 onExit = (r8.a_2) argument;
                    // Each nested box or column below follows one sequence: compute its policy,
                    // key hash, locals and materialized modifier; open with d0; call k with
                    // nodeFactory when composer.S is true and n0 otherwise; then apply the measure
                    // policy, locals, key hash and modifier setters in that order.
                    u_2 columnPolicy = s_2.a(t.j_2.c, centerHorizontally, composer, 48);
                    int columnKeyHash = Long.hashCode(composer.T);
                    h1_2 columnLocals = composer.l();
                    q_2 columnMaterialized = i1.a_2.c(cardModifier, composer);
                    i2.f_2.b.getClass();
                    z_2 nodeFactory = i2.e_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    i2.d_2 setMeasurePolicy = i2.e_2.e;
                    u0.q_2.D(columnPolicy, setMeasurePolicy, composer);
                    i2.d_2 setLocals = i2.e_2.d;
                    u0.q_2.D(columnLocals, setLocals, composer);
                    Integer columnKeyHashBoxed = columnKeyHash;
                    i2.d_2 setKeyHash = i2.e_2.f;
                    u0.q_2.u(composer, columnKeyHashBoxed, setKeyHash);
                    i2.c_2 applyKeyHash = i2.e_2.g;
                    u0.q_2.z(composer, applyKeyHash);
                    i2.d_2 setModifier = i2.e_2.c;
                    u0.q_2.D(columnMaterialized, setModifier, composer);
                    q_2 iconBoxSize = j1_2.i(modifier, 64);
                    z.d_2 circle = z.e_2.a;
                    q_2 iconBoxModifier = o.l_2.e(m1.g_2.b(iconBoxSize, circle), r0.j1_2.f(composer).y, circle);
                    p0 iconBoxPolicy = t.n_2.d(i1.c_2.j, false);
                    int iconBoxKeyHash = Long.hashCode(composer.T);
                    h1_2 iconBoxLocals = composer.l();
                    q_2 iconBoxMaterialized = i1.a_2.c(iconBoxModifier, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    u0.q_2.D(iconBoxPolicy, setMeasurePolicy, composer);
                    u0.q_2.D(iconBoxLocals, setLocals, composer);
                    // a2.a_2.u takes the key hash with the same setKeyHash and applyKeyHash pair
                    // that the outer column applied through two separate calls.
                    a2.a_2.u(iconBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    u0.q_2.D(iconBoxMaterialized, setModifier, composer);
                    v1.f_2 closedRoomIcon = ScreenComponents.closedRoomIcon();
                    long iconTint = r0.j1_2.f(composer).w;
                    i0_2.b(closedRoomIcon, null, j1_2.i(modifier, 34), iconTint, composer, 432, 0);
                    // Closes the icon box opened above. Each d0 in this branch is matched by
                    // exactly one p(true), so adding a box means adding both calls.
                    composer.p(true);
                    t.d_2.c(j1_2.f(modifier, 20), composer);
                    n0 titleStyle = r0.j1_2.h(composer).g;
                    // The title and both message lines pass new e3.k_2(3) in the same position.
                    // The hint line differs only in colour (s instead of q) and style.
                    d3_2.b("SALA CERRADA", null, r0.j1_2.f(composer).q, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 130042);
                    float sectionGap = 16;
                    t.d_2.c(j1_2.f(modifier, sectionGap), composer);
                    // The message box uses shape g(composer).c rather than the card's e, the same
                    // 1-wide border colour B, and padding of sectionGap (16) and 14.
                    q_2 messageBoxModifier = t.d_2.o(o.l_2.g(o.l_2.e(m1.g_2.b(j1_2.d(modifier, 1.0f), r0.j1_2.g(composer).c), r0.j1_2.f(composer).r,
                            r0.j1_2.g(composer).c), borderWidth, r0.j1_2.f(composer).B, r0.j1_2.g(composer).c), sectionGap, 14);
                    p0 messageBoxPolicy = t.n_2.d(i1.c_2.f, false);
                    int messageBoxKeyHash = Long.hashCode(composer.T);
                    h1_2 messageBoxLocals = composer.l();
                    q_2 messageBoxMaterialized = i1.a_2.c(messageBoxModifier, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    u0.q_2.D(messageBoxPolicy, setMeasurePolicy, composer);
                    u0.q_2.D(messageBoxLocals, setLocals, composer);
                    a2.a_2.u(messageBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    u0.q_2.D(messageBoxMaterialized, setModifier, composer);
                    q_2 messageColumnModifier = j1_2.d(modifier, 1.0f);
                    // Spaces the two message lines by 6 and centres them horizontally, like the
                    // outer column.
                    u_2 messageColumnPolicy = s_2.a(t.j_2.g(6), centerHorizontally, composer, 54);
                    int messageColumnKeyHash = Long.hashCode(composer.T);
                    h1_2 messageColumnLocals = composer.l();
                    q_2 messageColumnMaterialized = i1.a_2.c(messageColumnModifier, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    u0.q_2.D(messageColumnPolicy, setMeasurePolicy, composer);
                    u0.q_2.D(messageColumnLocals, setLocals, composer);
                    a2.a_2.u(messageColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    u0.q_2.D(messageColumnMaterialized, setModifier, composer);
                    n0 messageStyle = r0.j1_2.h(composer).i;
                    d3_2.b("La sala dejó de estar disponible.", null, r0.j1_2.f(composer).q, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, messageStyle, composer, 6, 0, 130042);
                    n0 hintStyle = r0.j1_2.h(composer).k;
                    d3_2.b("Podés crear tu propia sala o unirte a otra.", null, r0.j1_2.f(composer).s, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 130042);
                    // Two closes: the first ends the inner message column, the second ends the
                    // message box around it.
                    composer.p(true);
                    composer.p(true);
                    // cardPadding (24) is reused as the gap above the button.
                    t.d_2.c(j1_2.f(modifier, cardPadding), composer);
                    AppButtons.primaryButton("SALIR AL LOBBY", onExit, j1_2.d(modifier, 1.0f), false, false, null, composer, 390, 56);
                    // Closes the outer card column, balancing the first d0 of this branch.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c0_2.a;
            }
            case 1: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    // Screen 1 passes the stored v1.f_2 to i0_2.b with a null description. In the
                    // slot where case 0 passes iconTint, it passes the f member of the value
                    // composer.j returns for r0.u_2.a.
                    i0_2.b((v1.f_2) argument, null, null, ((t_2) composer.j(r0.u_2.a)).f, composer, 48, 4);
                } else {
                    composer.V();
                }
                return c0_2.a;
            }
            case 2: {
                p_2 composer = (p_2) obj;
                int changed = ((Number) obj2).intValue();
                StateModel stateModel = (StateModel) argument;
                if ((changed & 3) != 2 || !composer.E()) {
                    // Reads stateModel.state on every pass that is not skipped, so stateScreen
                    // always gets the current ScreenState.
                    ScreenState screenState = (ScreenState) stateModel.state.getValue();
                    // a0 opens a keyed group around the remember step, and the p(false) after it
                    // closes that group.
                    composer.a0(-1153673941);
                    boolean modelChanged = composer.f(stateModel);
                    Object cached = composer.P();
                    // Rebuilds the callback only when f reports that stateModel changed or when
                    // P() returns the u0.l_2.a sentinel (nothing stored yet). Otherwise the stored
                    // FunctionDispatch is reused, so stateScreen gets the same instance across
                    // passes.
                    if (modelChanged || cached == u0.l_2.a) {
                        cached = new FunctionDispatch(4, stateModel);
                        composer.k0(cached);
                    }
                    r8.k_2 onEvent = (r8.k_2) cached;
                    composer.p(false);
                    ScreenComponents.stateScreen(screenState, onEvent, composer, 0);
                } else {
                    composer.V();
                }
                return c0_2.a;
            }
            case 3: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    // Screen 3 shows the item's label in the m style of the value composer.j
                    // returns for f3_2.a.
                    d3_2.b(((LabeledItem) argument).label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((e3_2) composer.j(f3_2.a)).m, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return c0_2.a;
            }
            case 4: {
                p_2 composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    // Maps the tab by ordinal: 0 gives "Últimas partidas", 1 gives "Ranking", and
                    // any other ordinal throws d8.g_2.
                    int ordinal = ((StatsTab) argument).ordinal();
                    String str;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new d8.g_2(0);
                        }
                        str = "Ranking";
                    } else {
                        str = "Últimas partidas";
                    }
                    d3_2.b(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((e3_2) composer.j(f3_2.a)).m, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return c0_2.a;
            }
            default: {
                p_2 composer = (p_2) obj;
                int changed = ((Number) obj2).intValue();
                // Unlike the other branches, this one leaves the emit-or-skip decision to
                // composer.S, given bit 0 of the mask and the (mask & 3) != 2 test. With mask 2
                // the second argument is false.
                if (composer.S(1 & changed, (changed & 3) != 2)) {
                    // Only the j member of the stored e3_2 is used, and it goes to d3_2.a.
                    n0 textStyle = ((e3_2) argument).j;
                    c1.h_2 content = ComposableLambdas.content;
                    d3_2.a(textStyle, composer, 0);
                } else {
                    composer.V();
                }
                return c0_2.a;
            }
        }
    }

    /**
     * Fixes screen at 5, which no case matches, so j always takes the default branch and casts the
     * stored value back to e3_2.
     */
    public LobbyContent(e3_2 typography) {
        this.screen = 5;
        c1.h_2 content = ComposableLambdas.content;
        this.argument = typography;
    }
}
