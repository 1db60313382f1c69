/*
 * Draws one small bordered box per list item, in either a row or a column. drawChips keeps a width
 * state in node slots, derives chip width and height from it and the item count, then calls
 * drawIndicator once per item. Both methods end by storing a lambda on node.t() that repeats the
 * call.
 */
package app.animation;

import androidx.compose.ui.Modifier;

import app.callbacks.SelectionStateFn;
import app.domino.model.Chip;

import ui.layout.elements.p0;
import ui.layout.elements.x_2;

import i2.z_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import t.f1_2;
import t.g1_2;
import t.j1_2;

import u0.h1_2;
import u0.m1_2;
import u0.p2_2;
import u0.t0_2;

public abstract class ChipsKt {
    static {
        // chipWidthMax is 30, chipWidthMin and chipSpacing are 10, and spacingFactor is 4.
        // drawChips multiplies chipWidthMax, chipSpacing and spacingFactor by density.b() before
        // comparing them with the measured width.
        int dp = 30;
        chipWidthMax = dp;
        int min = 10;
        chipWidthMin = min;
        float spacing = min;
        chipSpacing = spacing;
        spacingFactor = 4.0F;
    }

    public static final float spacingFactor;
    public static final float chipSpacing;
    public static final float chipWidthMax;
    public static final float chipWidthMin;

    public static final void drawIndicator(float height, float width, u0.p_2 node, int flags) {
        node.b0(-1448128730);
        // Adds bit 2 or bit 1 from node.c(height) and bit 5 or bit 4 from node.c(width), without
        // checking which bits flags already carries.
        int combinedFlags = flags | (node.c(height) ? 4 : 2) | (node.c(width) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4. With flags 0 and both c() calls false, the result is 2|16 =
        // 18, and node.V() then runs instead of building the box if node.E() is true.
        if ((combinedFlags & 0x13) == 18 && node.E()) {
            node.V();
        } else {
            Modifier box = j1_2.j(i1.n_2.a, height, width);
            long fill = p1.t_2.d;

            Modifier mod = o.l_2.g(o.l_2.e(box, fill, z.e_2.a(2.0F)), 1, p1.t_2.c(0.2F, p1.t_2.b), z.e_2.a(2.0F));
            t.n_2.a(mod, node, 0);
        }
        // The lambda keeps the incoming flags, not combinedFlags, and is set only when node.t() is
        // not null.
        m1_2 context = node.t();
        if (context != null) {
            context.d = new IndicatorLambda(height, width, flags);
        }
    }

    /**
     * Each argument is tested only when its bit group in flags is zero: bits 1-2 for items, bits
     * 4-5 for selected, and bits 7-8 for modifier. The higher bit of each group is set when the
     * node call returns true.
     */
    public static final void drawChips(List items, boolean selected, Modifier modifier, u0.p_2 node, int flags) {
        i1.g_2 horizontal = i1.c_2.p;
        i1.f_2 vertical = i1.c_2.s;
        Intrinsics.checkNotNullParameter(items, "fichas");
        node.b0(1281772043);
        int combinedFlags = flags;
        if ((flags & 6) == 0) {
            combinedFlags |= node.h(items) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            boolean changed = node.g(selected);
            combinedFlags |= changed ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            boolean changed = node.f(modifier);
            combinedFlags |= changed ? 256 : 128;
        }
        // 146 = 2+16+128, the value reached when all three checks returned false; with node.E()
        // true, the whole body is replaced by node.V().
        if ((combinedFlags & 0x93) == 146 && node.E()) {
            node.V();
        } else {
            f3.c_2 density = (f3.c_2) node.j(j2.m1_2.h);
            node.a0(-883072);
            // The width state is created with 0.0 and stored only when P() returns the u0.l_2.a
            // marker, so later passes reuse the same object.
            Object state = node.P();
            u0.e_2 empty = u0.l_2.a;
            if (state == empty) {
                state = u0.q_2.x(0.0F);
                node.k0(state);
            }
            p2_2 measuredWidth = (t0_2) state;
            node.p(false);
            int countItems = items.size();
            float widthValue = ((Number) measuredWidth.getValue()).floatValue();
            node.a0(-881211);
            boolean mustRecalc = node.d(countItems);
            mustRecalc |= node.c(widthValue);
            Object chipPair = node.P();
            float capturedSpacingFactor = spacingFactor;
            // The size pair is rebuilt when node.d(count) or node.c(width) returned true, or when
            // the slot is still empty; otherwise the stored pair is reused.
            if (mustRecalc || chipPair == empty) {
                int fichasCount = items.size();
                float widthAvail = ((Number) measuredWidth.getValue()).floatValue();
                float scale = density.b();
                float minWidth = chipWidthMin;
                float maxWidth = chipWidthMax;
                // No items, or a width still at 0, yields the full size of 30 wide and 10 high.
                if (fichasCount == 0 || widthAvail == 0.0F) {
                    chipPair = new d8.l_2(new f3.f_2(maxWidth), new f3.f_2(minWidth));
                } else {
                    // Shrink the chips to fit the measured width, but never below the minimum size.
                    float totalSpacing = (fichasCount - 1) * (capturedSpacingFactor * scale);
                    // Worked case with 5 items, scale 2 and width 200: spacing is 4*(4*2)=32 and
                    // the need is 30*2*5+32=332, so shrinking applies. Each chip gets
                    // (200-32)/5=33.6, which is above the clamp of 10*2=20, with height 11.2,
                    // stored as 16.8 by 5.6 after dividing by scale.
                    float neededWidth = (maxWidth * scale) * fichasCount + totalSpacing;
                    if (neededWidth <= widthAvail) {
                        chipPair = new d8.l_2(new f3.f_2(maxWidth), new f3.f_2(minWidth));
                    } else {
                        float availableForChips = widthAvail - totalSpacing;
                        float perChip = availableForChips / fichasCount;
                        // The clamp uses chipSpacing, and in this branch the height is always a
                        // third of the clamped width.
                        float minClamp = (float) chipSpacing * scale;
                        if (perChip < minClamp) {
                            perChip = minClamp;
                        }
                        float height = perChip / 3.0F;
                        chipPair = new d8.l_2(new f3.f_2(perChip / scale), new f3.f_2(height / scale));
                    }
                }
                node.k0(chipPair);
            }
            d8.l_2 chipDims = (d8.l_2) chipPair;
            node.p(false);
            float chipWidth = ((f3.f_2) chipDims.f).f;
            float chipHeight = ((f3.f_2) chipDims.g).f;
            node.a0(-873524);
            // Rebuilt when bits 4-6 equal 32, as when node.g(selected) returned true and bit 6 is
            // clear, or when nothing is stored yet; it wraps the same width state.
            boolean fromVertical = (combinedFlags & 0x70) == 32;
            Object rememberedRef = node.P();
            if (fromVertical || rememberedRef == empty) {
                rememberedRef = new SelectionStateFn(selected, measuredWidth, 2);
                node.k0(rememberedRef);
            }
            r8.k_2 mapStateRef = (r8.k_2) rememberedRef;
            node.p(false);
            Modifier layoutModifier = x_2.m(modifier, mapStateRef);
            p0 boxPolicy = t.n_2.d(i1.c_2.j, false);
            int hashValue = Long.hashCode(node.T);
            h1_2 contextMap = node.l();
            Modifier adaptedModifier = i1.a_2.c(layoutModifier, node);
            i2.f_2.b.getClass();
            z_2 factory = i2.e_2.b;
            node.d0();
            if (node.S) {
                node.k(factory);
            } else {
                node.n0();
            }
            u0.q_2.D(boxPolicy, i2.e_2.e, node);
            u0.q_2.D(contextMap, i2.e_2.d, node);
            Integer keyValue = hashValue;
            u0.q_2.u(node, keyValue, i2.e_2.f);
            u0.q_2.z(node, i2.e_2.g);
            u0.q_2.D(adaptedModifier, i2.e_2.c, node);
            i1.n_2 modifierCompanion = i1.n_2.a;
            // When selected, items are laid out through f1_2.a with the horizontal value and
            // receive width then height; otherwise t.s_2.a is used with the vertical value and the
            // two sizes are swapped.
            if (selected) {
                node.a0(-1383407527);
                t.c_2 spacingSpec = t.j_2.a;
                float spacingPx = capturedSpacingFactor;
                g1_2 flowPolicy = f1_2.a(new t.h_2(spacingPx, true, new t.b_2(0)), horizontal, node, 54);
                int elementHash = Long.hashCode(node.T);
                h1_2 chipLocalMap = node.l();
                Modifier chipModifier = i1.a_2.c(modifierCompanion, node);
                node.d0();
                if (node.S) {
                    node.k(factory);
                } else {
                    node.n0();
                }
                u0.q_2.D(flowPolicy, i2.e_2.e, node);
                u0.q_2.D(chipLocalMap, i2.e_2.d, node);
                a2.a_2.z(elementHash, node, i2.e_2.f, node, i2.e_2.g);
                u0.q_2.D(chipModifier, i2.e_2.c, node);
                node.a0(-332794416);
                for (Chip element : (List<Chip>) items) {
                    drawIndicator(chipWidth, chipHeight, node, 0);
                }
            } else {
                node.a0(-1383043370);
                t.c_2 spacingSpec = t.j_2.a;
                float spacingPx = capturedSpacingFactor;
                t.u_2 flowPolicy = t.s_2.a(new t.h_2(spacingPx, false, new t.b_2(1)), vertical, node, 54);
                int elementHash = Long.hashCode(node.T);
                h1_2 chipLocalMap = node.l();
                Modifier chipModifier = i1.a_2.c(modifierCompanion, node);
                node.d0();
                if (node.S) {
                    node.k(factory);
                } else {
                    node.n0();
                }
                u0.q_2.D(flowPolicy, i2.e_2.e, node);
                u0.q_2.D(chipLocalMap, i2.e_2.d, node);
                a2.a_2.z(elementHash, node, i2.e_2.f, node, i2.e_2.g);
                u0.q_2.D(chipModifier, i2.e_2.c, node);
                node.a0(-332782576);
                for (Chip element : (List<Chip>) items) {
                    drawIndicator(chipHeight, chipWidth, node, 0);
                }
            }
            a2.a_2.y(node, false, true, false);
            node.p(true);
        }
        m1_2 context = node.t();
        if (context != null) {
            // Stores a ChipsLambda with the original flags so node can rerun drawChips with the
            // same items, selected and modifier.
            context.d = new ChipsLambda(items, selected, modifier, flags);
        }
    }
}
