/*
 * Composable bodies and one equality test, chosen at call time by the integer variant. Instances
 * are built with a variant and two captured values, then invoked through m(left, right). For
 * variants 0 to 6, left is the composer and right holds the change flags. Every content branch
 * returns b0_2.a once it has either skipped or emitted. Variant 3 builds a history dialog by
 * repeating one node-emission sequence for each layout level, then closing those levels in
 * batches. The remaining variants cast the captured values to xc.b_2 and compare them with both
 * arguments.
 */
package o4

import h2.o0
import j2.z_2
import s0.a2_2
import s0.g2_2
import s0.v3_2
import s0.x0_2
import sb.b0_2
import u.a0_2
import u.d0_2
import u.d1_2
import u.e1_2
import u.f1_2
import u.h1_2
import u.p0_2
import u.z0_2
import v0.k1_2

/**
 * Two-argument lambdas selected by [variant]: composable content for variants 0 to 6,
 * otherwise an equality check of both arguments against [first] and [second].
 */
class m_2(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : hc.n_2 {

    /**
     * Puts scope in first and entry in second under variant 2, the reverse of the parameter order;
     * variant 2 casts them back in that order.
     */
    constructor(entry: n4.j_2, scope: m.n_2) : this(2, scope, entry)

    /**
     * Dispatches on variant; a wrong argument type for the chosen variant fails at the first cast
     * with ClassCastException.
     */
    override fun m(left: Any?, right: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = left as v0.q_2
                // Skips only when the low two change bits equal 2 and composer.E() agrees; for
                // example, flags 6 give 6 and 3 = 2 and may skip, while flags 7 give 3 and always
                // emit.
                if (((right as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    (first as o_2).l.l(second as n4.j_2, composer, 0)
                }
                // Every composable branch returns the same b0_2.a, so callers get no result from
                // the emitted content.
                return b0_2.a
            }
            1 -> {
                val composer = left as v0.q_2
                if (((right as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Hands both captured values to a6.f_2.h with the same composer and a zero
                    // flag word.
                    a6.f_2.h(first as g1.c_2, second as d1.g_2, composer, 0)
                }
                return b0_2.a
            }
            2 -> {
                val composer = left as v0.q_2
                val changed = (right as Number).toInt()
                val entry = second as n4.j_2
                // Uses the same skip test as variants 0 and 1, but reads the flags and entry
                // before the branch.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The entry's destination must be an h, or the cast throws before any content
                    // is emitted.
                    val destination = entry.g
                    (destination as h).k.t(first as m.n_2, entry, composer, 0)
                }
                return b0_2.a
            }
            3 -> {
                // Full history dialog: header with close icon, divider, list or empty state, close button
                val composer = left as v0.q_2
                if (((right as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // h1_2.c is the outermost modifier; padding values 20 and 40 are added to it,
                    // and 20 is reused for the header and footer rows.
                    val fillMaxSize: a0_2 = h1_2.c
                    val horizontalPadding = 20f
                    val outerModifier = u.c_2.p(fillMaxSize, horizontalPadding, 40f)
                    val center: j1.h = j1.c_2.j
                    val history = first as List<*>
                    val onClose = second as hc.a_2
                    // The outer box centers its child using u.m_2.d with the center alignment;
                    // false is passed as its second argument.
                    val outerPolicy: o0 = u.m_2.d(center, false)
                    val outerHash = composer.T.hashCode()
                    val outerLocals: k1_2 = composer.l()
                    val outerMaterialized = j1.a_2.c(outerModifier, composer)
                    val constructor: z_2 = j2.e_2.b
                    // Starts a node, creating it through the constructor when composer.S is set
                    // and reusing it otherwise, then applies policy, locals, hash and modifier;
                    // each later node follows the same order.
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy: j2.d_2 = j2.e_2.e
                    v0.r_2.G(setMeasurePolicy, outerPolicy, composer)
                    val setLocals: j2.d_2 = j2.e_2.d
                    v0.r_2.G(setLocals, outerLocals, composer)
                    val setHash: j2.d_2 = j2.e_2.f
                    v0.r_2.y(composer, outerHash, setHash)
                    val applyHash: j2.c_2 = j2.e_2.g
                    v0.r_2.C(composer, applyHash)
                    val setModifier: j2.d_2 = j2.e_2.c
                    v0.r_2.G(setModifier, outerMaterialized, composer)
                    val base = j1.n_2.a
                    // The panel is sized by h1_2.d at 1.0 and h1_2.b at 0.85, shaped with the
                    // theme shape e and given background color p.
                    val panelModifier = p.n_2.e(
                        n1.g_2.b(h1_2.b(h1_2.d(base, 1.0f), 0.85f), a2_2.i(composer).e),
                        a2_2.h(composer).p,
                        a2_2.i(composer).e,
                    )
                    val borderWidth = 1f
                    val borderedPanel = p.n_2.g(panelModifier, borderWidth, a2_2.h(composer).B, a2_2.i(composer).e)
                    // The column stacks header, divider, body and footer, using u.i_2.c
                    // arrangement and j1.c_2.r alignment.
                    val columnPolicy: u.t_2 = u.r_2.a(u.i_2.c, j1.c_2.r, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals: k1_2 = composer.l()
                    val columnMaterialized = j1.a_2.c(borderedPanel, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    v0.r_2.G(setMeasurePolicy, columnPolicy, composer)
                    v0.r_2.G(setLocals, columnLocals, composer)
                    // From here on, b2.a_2.s handles the hash step that the outer node performed
                    // with separate y and C calls.
                    b2.a_2.s(columnHash, composer, setHash, composer, applyHash)
                    v0.r_2.G(setModifier, columnMaterialized, composer)
                    val headerWidth = h1_2.d(base, 1.0f)
                    val mediumSpacing = 18f
                    val headerModifier = u.c_2.p(headerWidth, horizontalPadding, mediumSpacing)
                    val headerAlignment: j1.h = j1.c_2.f
                    val headerPolicy: o0 = u.m_2.d(headerAlignment, false)
                    val headerHash = composer.T.hashCode()
                    val headerLocals: k1_2 = composer.l()
                    val headerMaterialized = j1.a_2.c(headerModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    v0.r_2.G(setMeasurePolicy, headerPolicy, composer)
                    v0.r_2.G(setLocals, headerLocals, composer)
                    b2.a_2.s(headerHash, composer, setHash, composer, applyHash)
                    v0.r_2.G(setModifier, headerMaterialized, composer)
                    val rowModifier = h1_2.d(base, 1.0f)
                    val verticalCenter: j1.g_2 = j1.c_2.p
                    // The title row places its text and close button side by side, vertically
                    // centered; 48 is the flag word passed to d1_2.a.
                    val rowPolicy: e1_2 = d1_2.a(u.i_2.a, verticalCenter, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals: k1_2 = composer.l()
                    val rowMaterialized = j1.a_2.c(rowModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    v0.r_2.G(setMeasurePolicy, rowPolicy, composer)
                    v0.r_2.G(setLocals, rowLocals, composer)
                    b2.a_2.s(rowHash, composer, setHash, composer, applyHash)
                    v0.r_2.G(setModifier, rowMaterialized, composer)
                    val titleStyle: u2.o0 = a2_2.j(composer).h
                    val titleColor = a2_2.h(composer).q
                    if (!(1.0f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The title gets p0_2(1.0f, true) as its modifier, so it takes the row's
                    // remaining width and pushes the close button to the end.
                    v3_2.b(
                        "HISTORIAL COMPLETO", p0_2(1.0f, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 6, 0, 131064,
                    )
                    // The close button is a 32-unit circle, clipped, filled with theme color r and
                    // outlined with the same 1-unit border color B as the panel.
                    val closeSize = h1_2.j(base, 32f)
                    val circle: a0.d_2 = a0.e_2.a
                    val closeModifier = p.n_2.g(
                        p.n_2.e(n1.g_2.b(closeSize, circle), a2_2.h(composer).r, circle),
                        borderWidth,
                        a2_2.h(composer).B,
                        circle,
                    )
                    // Wraps the remembered click handler in a keyed group that is closed by
                    // p(false) below.
                    composer.b0(-1666944127)
                    val closeChanged = composer.f(onClose)
                    var rememberedClick = composer.P()
                    val empty: v0.f_2 = v0.m_2.a
                    // Builds a new handler from onClose only when composer.f reports that onClose
                    // changed or the slot still holds the empty sentinel; otherwise the stored one
                    // is reused.
                    if (closeChanged || rememberedClick === empty) {
                        rememberedClick = g6.l_2(14, onClose)
                        composer.l0(rememberedClick)
                    }
                    val onClick = rememberedClick as hc.a_2
                    composer.p(false)
                    // The remembered handler becomes the click action of the circular modifier; 15
                    // is passed as the flag word.
                    val clickableClose = p.n_2.j(closeModifier, false, null, onClick, 15)
                    val closePolicy: o0 = u.m_2.d(center, false)
                    val closeHash = composer.T.hashCode()
                    val closeLocals: k1_2 = composer.l()
                    val closeMaterialized = j1.a_2.c(clickableClose, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    v0.r_2.G(setMeasurePolicy, closePolicy, composer)
                    v0.r_2.G(setLocals, closeLocals, composer)
                    b2.a_2.s(closeHash, composer, setHash, composer, applyHash)
                    v0.r_2.G(setModifier, closeMaterialized, composer)
                    val closeIcon: w1.f_2 = p1.b_2.q()
                    val closeIconColor = a2_2.h(composer).s
                    // The icon is 18 units square, reusing the header's vertical spacing value,
                    // and carries the content description "Cerrar".
                    x0_2.b(closeIcon, "Cerrar", h1_2.j(base, mediumSpacing), closeIconColor, composer, 432, 0)
                    // Closes the close-button box, the row and the header box opened above, in
                    // that order.
                    b2.a_2.x(composer, true, true, true)
                    val dividerWidth = h1_2.d(base, 0.85f)
                    val horizontalCenter: j1.f_2 = j1.c_2.s
                    // The divider is 85% of the width, centered horizontally and one border-width
                    // tall, drawn in border color B.
                    u.m_2.a(
                        p.n_2.e(h1_2.f(dividerWidth.c(d0_2(horizontalCenter)), borderWidth), a2_2.h(composer).B, q1.a0_2.b),
                        composer,
                        0,
                    )
                    // Leaves an 8-unit gap between the divider and either the empty state or the
                    // list.
                    u.c_2.d(h1_2.f(base, 8f), composer)
                    // An empty history shows the placeholder column; otherwise the list is shown,
                    // and each choice is wrapped in its own keyed group.
                    if (history.isEmpty()) {
                        composer.b0(2017305911)
                        val emptyModifier = u.u_2.a(h1_2.d(base, 1.0f))
                        val emptyBoxPolicy: o0 = u.m_2.d(center, false)
                        val emptyBoxHash = composer.T.hashCode()
                        val emptyBoxLocals: k1_2 = composer.l()
                        val emptyBoxMaterialized = j1.a_2.c(emptyModifier, composer)
                        composer.e0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.o0()
                        }
                        v0.r_2.G(setMeasurePolicy, emptyBoxPolicy, composer)
                        v0.r_2.G(setLocals, emptyBoxLocals, composer)
                        b2.a_2.s(emptyBoxHash, composer, setHash, composer, applyHash)
                        v0.r_2.G(setModifier, emptyBoxMaterialized, composer)
                        // The empty-state column is centered horizontally with u.i_2.d
                        // arrangement; it holds an icon, a title and a hint separated by 16 and 6
                        // unit gaps.
                        val emptyColumnPolicy: u.t_2 = u.r_2.a(u.i_2.d, horizontalCenter, composer, 54)
                        val emptyColumnHash = composer.T.hashCode()
                        val emptyColumnLocals: k1_2 = composer.l()
                        val emptyColumnMaterialized = j1.a_2.c(base, composer)
                        composer.e0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.o0()
                        }
                        v0.r_2.G(setMeasurePolicy, emptyColumnPolicy, composer)
                        v0.r_2.G(setLocals, emptyColumnLocals, composer)
                        b2.a_2.s(emptyColumnHash, composer, setHash, composer, applyHash)
                        v0.r_2.G(setModifier, emptyColumnMaterialized, composer)
                        val emptyIcon: w1.f_2 = p1.b_2.o()
                        // The empty icon uses color s at 0.4 alpha, making it fainter than the
                        // text that uses s.
                        val emptyIconColor = q1.t_2.c(0.4f, a2_2.h(composer).s)
                        x0_2.b(emptyIcon, null, h1_2.j(base, 48f), emptyIconColor, composer, 432, 0)
                        u.c_2.d(h1_2.f(base, 16f), composer)
                        val emptyTitleStyle: u2.o0 = a2_2.j(composer).j
                        v3_2.b(
                            "Todav\u00eda no ten\u00e9s movimientos", null, a2_2.h(composer).q, 0L, null, 0L,
                            f3.k_2(3), 0L, 0, false, 0, 0, emptyTitleStyle, composer, 6, 0, 130042,
                        )
                        u.c_2.d(h1_2.f(base, 6f), composer)
                        val emptyHintStyle: u2.o0 = a2_2.j(composer).l
                        val emptyHintColor = a2_2.h(composer).s
                        v3_2.b(
                            "Cuando juegues tu primera partida vas a ver ac\u00e1 el historial",
                            u.c_2.q(base, 24f, 0.0f, 2), emptyHintColor, 0L, null, 0L, f3.k_2(3), 0L, 0, false, 0, 0,
                            emptyHintStyle, composer, 54, 0, 130040,
                        )
                        // The final false ends the empty-branch group instead of a node, after the
                        // column and box are closed.
                        b2.a_2.x(composer, true, true, false)
                    } else {
                        composer.b0(2019165632)
                        val listModifier = u.u_2.a(h1_2.d(base, 1.0f))
                        val listHorizontalPadding = 16f
                        val listVerticalPadding = 4f
                        // The list content padding is 16 on the left and right and 4 on the top
                        // and bottom.
                        val contentPadding = z0_2(
                            listHorizontalPadding, listVerticalPadding, listHorizontalPadding, listVerticalPadding,
                        )
                        composer.b0(-1181783045)
                        // The item builder p.r_2(4, history) is rebuilt only when composer.h
                        // reports a changed history or the slot is empty.
                        val historyChanged = composer.h(history)
                        var rememberedItems = composer.P()
                        if (historyChanged || rememberedItems === empty) {
                            rememberedItems = p.r_2(4, history)
                            composer.l0(rememberedItems)
                        }
                        val items = rememberedItems as hc.k_2
                        composer.p(false)
                        // Passes the remembered item builder, the weighted list modifier and the
                        // content padding to p1.f_2.a.
                        p1.f_2.a(384, 506, items, null, listModifier, null, null, null, contentPadding, composer, null, false)
                        // Ends the list group started by b0(2019165632); the inner remember group
                        // was already closed above.
                        composer.p(false)
                    }
                    val footerModifier = u.c_2.p(h1_2.d(base, 1.0f), horizontalPadding, 16f)
                    val footerPolicy: o0 = u.m_2.d(headerAlignment, false)
                    val footerHash = composer.T.hashCode()
                    val footerLocals: k1_2 = composer.l()
                    val footerMaterialized = j1.a_2.c(footerModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    v0.r_2.G(setMeasurePolicy, footerPolicy, composer)
                    v0.r_2.G(setLocals, footerLocals, composer)
                    b2.a_2.s(footerHash, composer, setHash, composer, applyHash)
                    v0.r_2.G(setModifier, footerMaterialized, composer)
                    // The full-width footer button uses the same onClose as the header icon, so
                    // both controls close the dialog the same way.
                    p1.h.a("CERRAR", onClose, h1_2.d(base, 1.0f), false, false, null, composer, 390, 56)
                    // Closes the footer box, the panel column and the outer box, balancing the
                    // nodes opened at the start of this branch.
                    b2.a_2.x(composer, true, true, true)
                }
                return b0_2.a
            }
            4 -> {
                val composer = left as v0.q_2
                val changed = (right as Number).toInt()
                // composer.S receives bit 0 of the flags and whether the low bits differ from 2;
                // emission happens only when it returns true, otherwise V() skips.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val minWidth = s0.m_2.c
                    val minHeight = s0.m_2.d
                    // The row gets minimum width and height from s0_2.m_2, then applies the
                    // captured padding values in first.
                    val modifier = u.c_2.n(h1_2.a(j1.n_2.a, minWidth, minHeight), first as u.x0_2)
                    val arrangement: u.e_2 = u.i_2.d
                    val verticalCenter: j1.g_2 = j1.c_2.p
                    val content = second as hc.o_2
                    val rowPolicy: e1_2 = d1_2.a(arrangement, verticalCenter, composer, 54)
                    val hash = composer.T.hashCode()
                    val locals: k1_2 = composer.l()
                    val materialized = j1.a_2.c(modifier, composer)
                    val constructor: z_2 = j2.e_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    v0.r_2.G(j2.e_2.e, rowPolicy, composer)
                    v0.r_2.G(j2.e_2.d, locals, composer)
                    val setHash: j2.d_2 = j2.e_2.f
                    // Writes the hash only when inserting or when the stored slot value differs,
                    // so an unchanged node is not rewritten.
                    if (composer.S || composer.P() != hash) {
                        l5.c_2.r(hash, composer, hash, setHash)
                    }
                    v0.r_2.G(j2.e_2.c, materialized, composer)
                    // The captured content runs with f1_2.a as its receiver and flag word 6,
                    // inside the row just configured.
                    content.l(f1_2.a, composer, 6)
                    // Closes the row node after its content has been emitted.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return b0_2.a
            }
            5 -> {
                val composer = left as v0.q_2
                val changed = (right as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Variant 5 wraps the captured content in a box aligned with j1.c_2.f and
                    // passes the captured argument to that content.
                    val content = first as d1.g_2
                    val argument = second as g2_2
                    val boxPolicy: o0 = u.m_2.d(j1.c_2.f, false)
                    val hash = composer.T.hashCode()
                    val locals: k1_2 = composer.l()
                    val materialized = j1.a_2.c(j1.n_2.a, composer)
                    val constructor: z_2 = j2.e_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    v0.r_2.G(j2.e_2.e, boxPolicy, composer)
                    v0.r_2.G(j2.e_2.d, locals, composer)
                    val setHash: j2.d_2 = j2.e_2.f
                    if (composer.S || composer.P() != hash) {
                        l5.c_2.r(hash, composer, hash, setHash)
                    }
                    v0.r_2.G(j2.e_2.c, materialized, composer)
                    content.l(argument, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return b0_2.a
            }
            6 -> {
                val composer = left as v0.q_2
                val changed = (right as Number).toInt()
                // Emits only the captured content with the captured t0.p_2 argument; no layout
                // node is created here.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    (first as hc.o_2).l(second as t0.p_2, composer, 6)
                } else {
                    composer.V()
                }
                return b0_2.a
            }
            else -> {
                // Both captured values must be xc.b_2; the arguments are cast to xc.k_2 before
                // comparison.
                val expectedFirst = first as xc.b_2
                val expectedSecond = second as xc.b_2
                val key = left as xc.k_2
                val otherKey = right as xc.k_2
                // Returns true only when left equals first and right equals second; a crossed
                // match, with left equal to second, gives false.
                return key == expectedFirst && otherKey == expectedSecond
            }
        }
    }
}
