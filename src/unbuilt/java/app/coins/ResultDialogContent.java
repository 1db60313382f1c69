/*
 * Composes one of two result-dialog layouts through the single entry point j, with classId
 * choosing the layout. Layout 0 is a column of up to two rows, restart and menu, with a separator
 * between them. Layout 1 is a card with an icon badge, a title, a boxed message and one button.
 * Each node is built the same way: compute a layout policy, open it with d0, create it from
 * nodeFactory or call n0, write the policy, locals, key hash and modifier through u0.q_2 helpers,
 * emit the children, then close it with p(true). Row click handlers wrap the caller's callback and
 * the shared state in a DismissDialogAction, which the composer stores between calls.
 */
package app.coins;

import app.navigation.DismissDialogAction;

import d8.c0_2;

import ui.layout.elements.p0;

import i2.z_2;

import p1.a0_2;
import p1.r0_2;

import r0.d3_2;
import r0.i0_2;
import r0.j1_2;

import t.e0_2;
import t.f1_2;
import t.g1_2;

import u0.h1_2;
import u0.t0_2;

import v1.g0_2;

/**
 * Holds both layouts' inputs in three untyped fields whose meaning depends on classId; j casts
 * them back to the types the matching constructor stored.
 */
public final class ResultDialogContent implements r8.n_2 {
    /** Selects the layout: 0 is the restart/menu action row, 1 is the message dialog. */
    public final int classId;
    /**
     * The String title when classId is 1; the menu callback (r8.a_2) when classId is 0.
     */
    public final Object content;
    /**
     * The restart callback in layout 0 and the button callback in layout 1; in layout 0 a null
     * value drops both the restart row and the separator.
     */
    public final r8.a_2 onAction;
    /**
     * The String message in layout 1; the t0_2 state passed to each DismissDialogAction in layout
     * 0.
     */
    public final Object extra;

    /**
     * Message-dialog constructor; j later casts title and message back to String.
     */
    public ResultDialogContent(String title, r8.a_2 onAction, String message) {
        this.classId = 1;
        this.content = title;
        this.onAction = onAction;
        this.extra = message;
    }

    /**
     * Action-row constructor; the parameter order differs from the field order, since onMenu goes
     * into content and state into extra.
     */
    public ResultDialogContent(r8.a_2 onAction, r8.a_2 onMenu, t0_2 state) {
        this.classId = 0;
        this.onAction = onAction;
        this.content = onMenu;
        this.extra = state;
    }

    /**
     * Composes the layout chosen by classId and always returns the unit value c0_2.a; any classId
     * other than 0 takes the message-dialog branch.
     */
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        c0_2 unit = c0_2.a;
        Object extraValue = this.extra;
        Object contentValue = this.content;
        i1.n_2 baseModifier = i1.n_2.a;
        r8.a_2 action = this.onAction;
        switch (this.classId) {
            case 0:
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i1.g_2 centerVertically = i1.c_2.p;
                // The body is skipped, with composer.V() instead, only when the low two bits of
                // changed equal 2 and composer.E() returns true; in every other case the whole
                // column is emitted.
                if ((changed & 3) != 2 || !composer.E()) {
                    // The outer modifier takes its shape from j1_2.g(...).e and its fill from
                    // j1_2.f(...).p, adds a 1.0f border in j1_2.f(...).B, and then applies t
                    // helpers with the numeric arguments shown.
                    i1.q_2 barModifier = t.j1_2.n(t.d_2.p(o.l_2.g(o.l_2.e(m1.g_2.b(baseModifier, j1_2.g(composer).e), j1_2.f(composer).p, j1_2.g(composer).e), 1.0f, j1_2.f(composer).B, j1_2.g(composer).e), 0.0f, 10, 1), 230, 0.0f, 2);
                    r8.a_2 menuAction = (r8.a_2) contentValue;
                    t0_2 state = (t0_2) extraValue;
                    t.u_2 columnPolicy = t.s_2.a(t.j_2.c, i1.c_2.r, composer, 0);
                    // The composer's T value, folded to an int by Long.hashCode, becomes the key
                    // hash that is written to the node through i2.e_2.f.
                    int hashCode = Long.hashCode(composer.T);
                    h1_2 locals = composer.l();
                    i1.q_2 materialized = i1.a_2.c(barModifier, composer);
                    i2.f_2.b.getClass();
                    z_2 nodeFactory = i2.e_2.b;
                    // Opens the column node; when composer.S is set, a new node is created from
                    // nodeFactory, otherwise n0 is called, and either way the D calls below write
                    // the policy, locals and modifier onto it.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    u0.q_2.D(columnPolicy, i2.e_2.e, composer);
                    u0.q_2.D(locals, i2.e_2.d, composer);
                    Integer boxedHash = Integer.valueOf(hashCode);
                    i2.d_2 setCompositeKeyHash = i2.e_2.f;
                    u0.q_2.u(composer, boxedHash, setCompositeKeyHash);
                    u0.q_2.z(composer, i2.e_2.g);
                    u0.q_2.D(materialized, i2.e_2.c, composer);
                    // Each a0 key opens a group that the following p(false) closes whether or not
                    // the guarded block ran, so the group calls stay paired in both outcomes.
                    composer.a0(1318380512);
                    if (action != null) {
                        i1.q_2 restartRow = t.j1_2.d(baseModifier, 1.0f);
                        composer.a0(1318386703);
                        // The stored slot value from P() is reused unless f(action) reports a
                        // change or the slot still holds the sentinel u0.l_2.a; in either of those
                        // cases a new DismissDialogAction with code 4 is built and stored with k0.
                        // For example, on a later pass with the same action, f returns false and
                        // the earlier handler object is kept.
                        boolean actionChanged = composer.f(action);
                        Object remembered = composer.P();
                        if (actionChanged || remembered == u0.l_2.a) {
                            remembered = new DismissDialogAction(action, state, 4);
                            composer.k0(remembered);
                        }
                        r8.a_2 onRestartClick = (r8.a_2) remembered;
                        composer.p(false);
                        // Makes the full-width row clickable with the remembered handler, then
                        // passes 22 and 14 to t.d_2.o.
                        i1.q_2 restartClickable = t.d_2.o(o.l_2.j(restartRow, false, null, onRestartClick, 15), 22, 14);
                        g1_2 restartRowPolicy = f1_2.a(t.j_2.a, centerVertically, composer, 48);
                        int hashCode2 = Long.hashCode(composer.T);
                        h1_2 locals2 = composer.l();
                        i1.q_2 materialized2 = i1.a_2.c(restartClickable, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        u0.q_2.D(restartRowPolicy, i2.e_2.e, composer);
                        u0.q_2.D(locals2, i2.e_2.d, composer);
                        a2.a_2.u(hashCode2, composer, setCompositeKeyHash, composer, i2.e_2.g);
                        u0.q_2.D(materialized2, i2.e_2.c, composer);
                        // The refresh vector is built only on first use and cached in the static
                        // k4.k_2.e, so later compositions skip building the path.
                        v1.f_2 refreshIcon = k4.k_2.e;
                        if (refreshIcon == null) {
                            v1.e_2 refreshBuilder = new v1.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            r0_2 refreshFill = new r0_2(p1.t_2.b);
                            io.ktor.websocket.u_2 refreshPath = a2.a_2.h(17.65f, 6.35f);
                            refreshPath.g(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                            refreshPath.h(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                            refreshPath.o(3.57f, 8.0f, 7.99f, 8.0f);
                            refreshPath.h(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                            refreshPath.j(-2.08f);
                            refreshPath.h(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                            refreshPath.h(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                            refreshPath.o(2.69f, -6.0f, 6.0f, -6.0f);
                            refreshPath.h(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                            refreshPath.k(13.0f, 11.0f);
                            refreshPath.j(7.0f);
                            refreshPath.q(4.0f);
                            refreshPath.l(-2.35f, 2.35f);
                            refreshPath.f();
                            v1.e_2.a(refreshBuilder, refreshPath.a, refreshFill);
                            v1.f_2 builtRefresh = refreshBuilder.b();
                            k4.k_2.e = builtRefresh;
                            refreshIcon = builtRefresh;
                        }
                        // Draws the icon at size 20, tinted with j1_2.f(...).a, then a spacer of
                        // 12, then the label in text style j1_2.h(...).j.
                        i0_2.b(refreshIcon, null, t.j1_2.i(baseModifier, 20), j1_2.f(composer).a, composer, 432, 0);
                        t.d_2.c(t.j1_2.l(baseModifier, 12), composer);
                        d3_2.b("Reiniciar partida", null, j1_2.f(composer).q, 0L, 0L, null, 0L, 0, false, 0, 0, j1_2.h(composer).j, composer, 6, 0, 131066);
                        // Closes the restart row node opened with d0.
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.a0(1318423479);
                    // The separator appears only when both rows are present, so a column with a
                    // single action shows just that row.
                    if (action != null && menuAction != null) {
                        i1.f_2 centerHorizontally = i1.c_2.s;
                        t.n_2.a(o.l_2.e(t.j1_2.f(t.j1_2.d(baseModifier, 0.85f), 1.0f).c(new e0_2(centerHorizontally)), j1_2.f(composer).B, a0_2.b), composer, 0);
                    }
                    composer.p(false);
                    composer.a0(1318441207);
                    if (menuAction != null) {
                        i1.q_2 menuRow = t.j1_2.d(baseModifier, 1.0f);
                        composer.a0(1318447143);
                        boolean menuActionChanged = composer.f(menuAction);
                        Object rememberedMenu = composer.P();
                        if (menuActionChanged || rememberedMenu == u0.l_2.a) {
                            // Uses the same remember pattern as the restart row, keyed on
                            // menuAction, with a DismissDialogAction built with code 5; the two
                            // handlers differ only in the callback and this code.
                            rememberedMenu = new DismissDialogAction(menuAction, state, 5);
                            composer.k0(rememberedMenu);
                        }
                        r8.a_2 onMenuClick = (r8.a_2) rememberedMenu;
                        composer.p(false);
                        i1.q_2 menuClickable = t.d_2.o(o.l_2.j(menuRow, false, null, onMenuClick, 15), 22, 14);
                        g1_2 menuRowPolicy = f1_2.a(t.j_2.a, centerVertically, composer, 48);
                        int hashCode3 = Long.hashCode(composer.T);
                        h1_2 locals3 = composer.l();
                        i1.q_2 materialized3 = i1.a_2.c(menuClickable, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        u0.q_2.D(menuRowPolicy, i2.e_2.e, composer);
                        u0.q_2.D(locals3, i2.e_2.d, composer);
                        a2.a_2.u(hashCode3, composer, setCompositeKeyHash, composer, i2.e_2.g);
                        u0.q_2.D(materialized3, i2.e_2.c, composer);
                        // The arrow vector uses the same lazy static cache, here k5.t_2.a_3; its
                        // builder passes true where the refresh builder passes false.
                        v1.f_2 arrowIcon = k5.t_2.a_3;
                        if (arrowIcon == null) {
                            v1.e_2 arrowBuilder = new v1.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int fillType = g0_2.a;
                            r0_2 arrowFill = new r0_2(p1.t_2.b);
                            io.ktor.websocket.u_2 arrowPath = new io.ktor.websocket.u_2(3, false);
                            arrowPath.m(20.0f, 11.0f);
                            arrowPath.i(7.83f);
                            arrowPath.l(5.59f, -5.59f);
                            arrowPath.k(12.0f, 4.0f);
                            arrowPath.l(-8.0f, 8.0f);
                            arrowPath.l(8.0f, 8.0f);
                            arrowPath.l(1.41f, -1.41f);
                            arrowPath.k(7.83f, 13.0f);
                            arrowPath.i(20.0f);
                            arrowPath.r(-2.0f);
                            arrowPath.f();
                            v1.e_2.a(arrowBuilder, arrowPath.a, arrowFill);
                            v1.f_2 builtArrow = arrowBuilder.b();
                            k5.t_2.a_3 = builtArrow;
                            arrowIcon = builtArrow;
                        }
                        // Uses the same icon size, spacer and text style as the restart row, so
                        // the two rows line up.
                        i0_2.b(arrowIcon, null, t.j1_2.i(baseModifier, 20), j1_2.f(composer).a, composer, 432, 0);
                        t.d_2.c(t.j1_2.l(baseModifier, 12), composer);
                        d3_2.b("Ir al men\u00fa", null, j1_2.f(composer).q, 0L, 0L, null, 0L, 0, false, 0, 0, j1_2.h(composer).j, composer, 6, 0, 131066);
                        composer.p(true);
                    }
                    // Closes the menu group, then, on the next line, the outer column node opened
                    // before the rows.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            // Message-dialog layout, reached for classId 1 and for any value other than 0.
            default:
                u0.p_2 dialogComposer = (u0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !dialogComposer.E()) {
                    // The card fills the width, takes shape j1_2.g(...).e with fill p and a 1.0f
                    // border in colour B, and gets 24.0f of inner padding.
                    i1.q_2 cardBackground = o.l_2.e(m1.g_2.b(t.j1_2.d(baseModifier, 1.0f), j1_2.g(dialogComposer).e), j1_2.f(dialogComposer).p, j1_2.g(dialogComposer).e);
                    i1.q_2 cardModifier = t.d_2.n(o.l_2.g(cardBackground, 1.0f, j1_2.f(dialogComposer).B, j1_2.g(dialogComposer).e), 24.0f);
                    i1.f_2 centerHorizontally = i1.c_2.s;
                    String title = (String) contentValue;
                    String message = (String) extraValue;
                    // This column centres its children horizontally and passes 48, where the
                    // action column passes 0.
                    t.u_2 columnPolicy = t.s_2.a(t.j_2.c, centerHorizontally, dialogComposer, 48);
                    int hashCode = Long.hashCode(dialogComposer.T);
                    h1_2 locals = dialogComposer.l();
                    i1.q_2 materialized = i1.a_2.c(cardModifier, dialogComposer);
                    i2.f_2.b.getClass();
                    z_2 nodeFactory = i2.e_2.b;
                    dialogComposer.d0();
                    if (dialogComposer.S) {
                        dialogComposer.k(nodeFactory);
                    } else {
                        dialogComposer.n0();
                    }
                    u0.q_2.D(columnPolicy, i2.e_2.e, dialogComposer);
                    u0.q_2.D(locals, i2.e_2.d, dialogComposer);
                    Integer boxedHash = Integer.valueOf(hashCode);
                    i2.d_2 setCompositeKeyHash = i2.e_2.f;
                    u0.q_2.u(dialogComposer, boxedHash, setCompositeKeyHash);
                    u0.q_2.z(dialogComposer, i2.e_2.g);
                    u0.q_2.D(materialized, i2.e_2.c, dialogComposer);
                    // A badge of size 64, clipped to a circle and filled with theme colour y,
                    // holds the icon from k2.a_2.y() at size 34, tinted w.
                    i1.q_2 iconSize = t.j1_2.i(baseModifier, 64);
                    z.d_2 circleShape = z.e_2.a;
                    i1.q_2 iconBackground = o.l_2.e(m1.g_2.b(iconSize, circleShape), j1_2.f(dialogComposer).y, circleShape);
                    p0 iconBoxPolicy = t.n_2.d(i1.c_2.j, false);
                    int hashCode2 = Long.hashCode(dialogComposer.T);
                    h1_2 locals2 = dialogComposer.l();
                    i1.q_2 materialized2 = i1.a_2.c(iconBackground, dialogComposer);
                    dialogComposer.d0();
                    if (dialogComposer.S) {
                        dialogComposer.k(nodeFactory);
                    } else {
                        dialogComposer.n0();
                    }
                    u0.q_2.D(iconBoxPolicy, i2.e_2.e, dialogComposer);
                    u0.q_2.D(locals2, i2.e_2.d, dialogComposer);
                    a2.a_2.u(hashCode2, dialogComposer, setCompositeKeyHash, dialogComposer, i2.e_2.g);
                    u0.q_2.D(materialized2, i2.e_2.c, dialogComposer);
                    v1.f_2 icon = k2.a_2.y();
                    i0_2.b(icon, null, t.j1_2.i(baseModifier, 34), j1_2.f(dialogComposer).w, dialogComposer, 432, 0);
                    // Closes the badge box so that the spacer and title become its siblings in the
                    // column.
                    dialogComposer.p(true);
                    t.d_2.c(t.j1_2.f(baseModifier, 20), dialogComposer);
                    // The title uses e3.k_2(3) and text style g; the message below gets the same
                    // e3.k_2(3).
                    d3_2.b(title, null, j1_2.f(dialogComposer).q, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, j1_2.h(dialogComposer).g, dialogComposer, 0, 0, 130042);
                    t.d_2.c(t.j1_2.f(baseModifier, 16.0f), dialogComposer);
                    // The message box uses the smaller shape j1_2.g(...).c with fill y and a 1.0f
                    // border whose colour p1.t_2.c derives from 0.4f and colour w, then t.d_2.o
                    // pads it by 16.0f.
                    i1.q_2 messageBox = t.d_2.o(o.l_2.g(o.l_2.e(m1.g_2.b(t.j1_2.d(baseModifier, 1.0f), j1_2.g(dialogComposer).c), j1_2.f(dialogComposer).y, j1_2.g(dialogComposer).c), 1.0f, p1.t_2.c(0.4f, j1_2.f(dialogComposer).w), j1_2.g(dialogComposer).c), 16.0f, 14);
                    p0 messageBoxPolicy = t.n_2.d(i1.c_2.f, false);
                    int hashCode3 = Long.hashCode(dialogComposer.T);
                    h1_2 locals3 = dialogComposer.l();
                    i1.q_2 materialized3 = i1.a_2.c(messageBox, dialogComposer);
                    dialogComposer.d0();
                    if (dialogComposer.S) {
                        dialogComposer.k(nodeFactory);
                    } else {
                        dialogComposer.n0();
                    }
                    u0.q_2.D(messageBoxPolicy, i2.e_2.e, dialogComposer);
                    u0.q_2.D(locals3, i2.e_2.d, dialogComposer);
                    a2.a_2.u(hashCode3, dialogComposer, setCompositeKeyHash, dialogComposer, i2.e_2.g);
                    u0.q_2.D(materialized3, i2.e_2.c, dialogComposer);
                    // The message text fills the box width and uses colour z with text style k.
                    d3_2.b(message, t.j1_2.d(baseModifier, 1.0f), j1_2.f(dialogComposer).z, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, j1_2.h(dialogComposer).k, dialogComposer, 48, 0, 130040);
                    // Closes the message box node.
                    dialogComposer.p(true);
                    t.d_2.c(t.j1_2.f(baseModifier, 24.0f), dialogComposer);
                    // Opens a group around the button, closed by the p(false) right after it.
                    dialogComposer.a0(122917357);
                    i1.q_2 buttonModifier = t.j1_2.d(baseModifier, 1.0f);
                    // The button receives onAction directly, unlike the rows, which receive a
                    // DismissDialogAction wrapper.
                    q8.a_2.b("ENTENDIDO", action, buttonModifier, false, false, null, dialogComposer, 390, 56);
                    dialogComposer.p(false);
                    // Closes the card column.
                    dialogComposer.p(true);
                } else {
                    dialogComposer.V();
                }
                return unit;
        }
    }
}
