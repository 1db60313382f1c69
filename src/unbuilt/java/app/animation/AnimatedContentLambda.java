/*
 * Acts as a four-argument callback whose variant, fixed at construction, picks one of two item
 * renderers over the stored list. Variant 0 treats its arguments as the AnimatedContent receiver,
 * an index and a composer; it opens a layout node, renders the system message at that index inside
 * it and closes the node. Any other variant takes an item scope, an index, a composer and a change
 * mask, and decides from the mask whether to render. It then either draws the transaction at that
 * index in a styled box followed by an element built with size 8, or skips the group.
 */
package app.animation;

import d8.c0_2;

import ui.layout.elements.p0;

import i2.z_2;

import java.util.List;

import messages.SystemMessageViews;

import app.domino.model.SystemMessage;
import app.domino.model.TransaccionMoneda;

import r0.w1_2;
import r0.x1_2;

import t.j1_2;

import transactions.TransactionViews;

import u0.h1_2;
import u0.q2_2;

public final class AnimatedContentLambda implements r8.p_2 {

    /**
     * 0 selects the message renderer; every other value falls to the default branch.
     */
    public final int variant;

    public final List items;

    public AnimatedContentLambda(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                l.n_2 animatedScope = (l.n_2) obj;
                int index = ((Number) obj2).intValue();
                u0.p_2 composer = (u0.p_2) obj3;
                s8.l_2.f(animatedScope, "$this$AnimatedContent");
                i1.q_2 boxModifier = j1_2.f(j1_2.d(i1.n_2.a, 1.0F), 110);
                p0 measurePolicy = t.n_2.d(i1.c_2.f, false);
                int compositeKeyHash = Long.hashCode(composer.T);
                h1_2 localMap = composer.l();
                i1.q_2 materialized = i1.a_2.c(boxModifier, composer);
                z_2 factory = i2.e_2.b;
                // d0 opens the node; if composer.S is set a new one is built from the factory,
                // otherwise n0 is called, and p(true) below closes it.
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                u0.q_2.D(measurePolicy, i2.e_2.e, composer);
                u0.q_2.D(localMap, i2.e_2.d, composer);
                u0.q_2.u(composer, compositeKeyHash, i2.e_2.f);
                u0.q_2.z(composer, i2.e_2.g);
                u0.q_2.D(materialized, i2.e_2.c, composer);
                // The index must be in range and the element a SystemMessage, or get or the cast
                // throws.
                SystemMessageViews.messageItem((SystemMessage) this.items.get(index), composer, 0);
                composer.p(true);
                return c0_2.a;
            default:
                v.c_2 itemScope = (v.c_2) obj;
                int itemIndex = ((Number) obj2).intValue();
                u0.p_2 itemComposer = (u0.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bits 2 and 4 carry the scope's change state; when neither is set the composer's
                // f check fills them in, and bits 16 and 32 do the same for the index.
                if ((changed & 6) == 0) {
                    dirty = (itemComposer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= itemComposer.d(itemIndex) ? 32 : 16;
                }
                // Example: changed 0, f false and d true give dirty 2|32=34, and 34 & 147 is 2,
                // not 146, so rendering is requested; false is passed only when the masked bits
                // equal 146.
                if (itemComposer.S(dirty & 1, (dirty & 147) != 146)) {
                    TransaccionMoneda transaccion = (TransaccionMoneda) this.items.get(itemIndex);
                    // Opens a group that p(false) closes after the element built with size 8.
                    itemComposer.a0(2145834176);
                    i1.n_2 modifier = i1.n_2.a;
                    i1.q_2 fullWidth = j1_2.d(modifier, 1.0F);
                    q2_2 shapesLocal = x1_2.a;
                    i1.q_2 clipped = m1.g_2.b(fullWidth, ((w1_2) itemComposer.j(shapesLocal)).c);
                    q2_2 colorSchemeLocal = r0.u_2.a;
                    i1.q_2 styled = t.d_2.o(o.l_2.g(o.l_2.e(clipped, p1.t_2.c(0.5F, ((r0.t_2) itemComposer.j(colorSchemeLocal)).r),
                            ((w1_2) itemComposer.j(shapesLocal)).c), 1, ((r0.t_2) itemComposer.j(colorSchemeLocal)).B, ((w1_2) itemComposer.j(shapesLocal)).c), 12, 10);
                    p0 itemMeasurePolicy = t.n_2.d(i1.c_2.f, false);
                    int itemKeyHash = Long.hashCode(itemComposer.T);
                    h1_2 itemLocalMap = itemComposer.l();
                    i1.q_2 itemModifier = i1.a_2.c(styled, itemComposer);
                    z_2 itemFactory = i2.e_2.b;
                    itemComposer.d0();
                    if (itemComposer.S) {
                        itemComposer.k(itemFactory);
                    } else {
                        itemComposer.n0();
                    }
                    u0.q_2.D(itemMeasurePolicy, i2.e_2.e, itemComposer);
                    u0.q_2.D(itemLocalMap, i2.e_2.d, itemComposer);
                    u0.q_2.u(itemComposer, itemKeyHash, i2.e_2.f);
                    u0.q_2.z(itemComposer, i2.e_2.g);
                    u0.q_2.D(itemModifier, i2.e_2.c, itemComposer);
                    TransactionViews.transactionItem(transaccion, itemComposer, 0);
                    itemComposer.p(true);
                    t.d_2.c(j1_2.f(modifier, 8), itemComposer);
                    itemComposer.p(false);
                } else {
                    // V is called instead when the composer reports nothing to redraw.
                    itemComposer.V();
                }
                return c0_2.a;
        }
    }
}
