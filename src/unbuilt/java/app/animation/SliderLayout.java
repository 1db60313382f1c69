/*
 * Draws a row of Ficha tiles inside a box, resizes the tiles to a stored width, fades the row to
 * 35 % opacity when disabled and gives each tile drag and click actions. A width held in
 * widthState, whose e2 updater is attached to the box modifier, drives the tile-size calculation.
 * That size, converted to pixels, is captured by each tile's TileDragMoveAction and
 * TileDragEndAction, so drag points are reported from the tile centre. At the end a mode 0
 * ContentDispatchAction is handed to the composer with the same arguments.
 */
package app.animation;

import app.core.e2;

import ficha.FichaViews;

import ui.layout.elements.p0;
import ui.layout.elements.x_2;

import i2.z_2;

import j2.m1_2;

import java.util.Iterator;
import java.util.List;

import m.y0_2;

import app.domino.model.Ficha;

import t.f1_2;
import t.g1_2;
import t.j1_2;

import u0.h1_2;
import u0.p2_2;
import u0.t0_2;

public abstract class SliderLayout {

    /**
     * Minimum tile width in dp. Shrunk tiles never go below 8 × density pixels.
     */
    public static final float ThumbSpacing;

    /**
     * Gap in dp between neighbouring tiles. It is used both in the fit test and as the row's
     * arrangement spacing.
     */
    public static final float TrackGap;

    static {
        ThumbSpacing = 8;
        TrackGap = 4;
    }

    /**
     * changed packs three bits per parameter from bit 1: list 0x6, enabled 0x30, onMove 0x180,
     * onEnd 0xc00, onClick 0x6000. A zero field is tested here and given one of two values; a
     * non-zero field is kept as passed in.
     */
    public static final void SliderContent(List list, boolean enabled, r8.o_2 onMove, r8.n_2 onEnd, r8.a_2 onClick, i1.q_2 modifier, u0.p_2 composer, int changed) {
        composer.b0(1408638766);
        int changed1;
        if ((changed & 6) == 0) {
            changed1 = (composer.h(list) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed1 |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed1 |= composer.h(onMove) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changed1 |= composer.h(onEnd) ? 2048 : 1024;
        }
        // modifier's field is forced to 0x30000, whose 0x10000 bit always matches the skip pattern
        // below.
        int changed3 = ((changed & 0x6000) == 0 ? changed1 | (composer.h(onClick) ? 16384 : 8192) : changed1) | 0x30000;
        i1.q_2 modifier2;
        // Skip test: 0x12492 = 2 + 16 + 128 + 1024 + 8192 + 65536. It holds only when bit 0 is
        // clear and every parameter field has the value taken on the false outcome of its h or g
        // check. composer.E() then decides, and on that path the caller's modifier is passed on.
        if ((0x12493 & changed3) == 74898 && composer.E()) {
            composer.V();
            modifier2 = modifier;
        } else {
            f3.c_2 density = (f3.c_2) composer.j(m1_2.h);
            composer.a0(-1082646662);
            Object widthSlot = composer.P();
            u0.e_2 empty = u0.l_2.a;
            if (widthSlot == empty) {
                // Created once with 0. The e2 callback built further down from widthState is what
                // can replace it.
                widthSlot = u0.q_2.x(0.0F);
                composer.k0(widthSlot);
            }
            t0_2 widthState = (t0_2) widthSlot;
            composer.p(false);
            int size = list.size();
            float width = ((Number) widthState.getValue()).floatValue();
            composer.a0(-1082644360);
            boolean sizesChanged = composer.d(size) | composer.c(width);
            Object sizesSlot = composer.P();
            float trackGap = TrackGap;
            if (sizesChanged || sizesSlot == empty) {
                int count = list.size();
                float trackWidthPx = ((Number) widthState.getValue()).floatValue();
                float densityValue = density.b();
                // Tiles keep their default size when the row fits, otherwise they shrink
                // to share the width, never below the minimum width.
                if (count != 0 && trackWidthPx != 0.0F) {
                    float minWidthPx = ThumbSpacing * densityValue;
                    float defaultWidth = TileDefaults.WIDTH;
                    float countF = count;
                    // count becomes the number of gaps, since n tiles have n − 1 gaps. For
                    // example, 5 tiles with gap 4 at density 2 need 4 × 8 = 32 px of spacing.
                    count--;
                    float totalSpacing = count * (trackGap * densityValue);
                    if (defaultWidth * densityValue * countF + totalSpacing <= trackWidthPx) {
                        f3.f_2 tileWidth = new f3.f_2(defaultWidth);
                        float defaultHeight = TileDefaults.HEIGHT;
                        f3.f_2 tileHeight = new f3.f_2(defaultHeight);
                        sizesSlot = new d8.l_2(tileWidth, tileHeight);
                    } else {
                        // Example: a 300 px track with 5 tiles and 32 px of spacing gives (300 −
                        // 32) / 5 = 53.6 px. That is above the 16 px floor, so tiles become 26.8
                        // dp wide and 53.6 dp tall.
                        float idealWidth = (trackWidthPx - totalSpacing) / countF;
                        if (!(idealWidth < minWidthPx)) {
                            minWidthPx = idealWidth;
                        }
                        // Height is always twice the width. With a 60 px track the floor wins and
                        // tiles are 8 × 16 dp.
                        float heightPx = 2.0F * minWidthPx;
                        f3.f_2 tileWidth = new f3.f_2(minWidthPx / densityValue);
                        f3.f_2 tileHeight = new f3.f_2(heightPx / densityValue);
                        sizesSlot = new d8.l_2(tileWidth, tileHeight);
                    }
                } else {
                    float defaultWidth = TileDefaults.WIDTH;
                    f3.f_2 tileWidth = new f3.f_2(defaultWidth);
                    float defaultHeight = TileDefaults.HEIGHT;
                    f3.f_2 tileHeight = new f3.f_2(defaultHeight);
                    sizesSlot = new d8.l_2(tileWidth, tileHeight);
                }
                composer.k0(sizesSlot);
            }
            d8.l_2 range = (d8.l_2) sizesSlot;
            composer.p(false);
            // range.f is the tile width and range.g the tile height, both in dp. minPx and maxPx
            // are those values after density.u, and they go to the drag actions.
            float minSize = ((f3.f_2) range.f).f;
            float maxSize = ((f3.f_2) range.g).f;
            float minPx = density.u(minSize);
            float maxPx = density.u(maxSize);
            float targetAlpha = enabled ? 1.0F : 0.35F;
            m.i_2 animSpec = m.d_2.n(300, 6, null);
            if (animSpec == m.e_2.a) {
                composer.a0(1144089983);
                boolean thresholdChanged = composer.c(0.01F);
                Object specSlot = composer.P();
                if (thresholdChanged || specSlot == empty) {
                    specSlot = m.d_2.m(0.0F, 0.0F, 0.01F, 3);
                    composer.k0(specSlot);
                }
                animSpec = (y0_2) specSlot;
                composer.p(false);
            } else {
                composer.a0(1144199909);
                composer.p(false);
            }
            p2_2 alphaState = m.e_2.b(targetAlpha, m.d_2.j, animSpec, 0.01F, "opacidadManoJugador", composer, 24576, 0);
            i1.n_2 baseModifier = i1.n_2.a;
            i1.q_2 sliderBackground = j1_2.d(baseModifier, 1.0F);
            composer.a0(-1082625676);
            Object sizeCallbackSlot = composer.P();
            if (sizeCallbackSlot == empty) {
                sizeCallbackSlot = new e2(widthState, 5);
                composer.k0(sizeCallbackSlot);
            }
            r8.k_2 typeTag = (r8.k_2) sizeCallbackSlot;
            composer.p(false);
            i1.q_2 boxModifier = x_2.m(sliderBackground, typeTag);
            p0 boxPolicy = t.n_2.d(i1.c_2.j, false);
            int hashCode = Long.hashCode(composer.T);
            h1_2 localMap = composer.l();
            i1.q_2 boxMaterialized = i1.a_2.c(boxModifier, composer);
            i2.f_2.b.getClass();
            z_2 nodeFactory = i2.e_2.b;
            // Node emission: d0, then k(nodeFactory) when composer.S is true or n0 otherwise;
            // after that the measure policy, local map, composite key and materialized modifier
            // are set. The same sequence repeats for the row and for each tile's box.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            i2.d_2 setMeasurePolicy = i2.e_2.e;
            u0.q_2.D(boxPolicy, setMeasurePolicy, composer);
            i2.d_2 setLocalMap = i2.e_2.d;
            u0.q_2.D(localMap, setLocalMap, composer);
            Integer boxedHashCode = hashCode;
            i2.d_2 setCompositeKey = i2.e_2.f;
            u0.q_2.u(composer, boxedHashCode, setCompositeKey);
            i2.c_2 applyCompositeKey = i2.e_2.g;
            u0.q_2.z(composer, applyCompositeKey);
            i2.d_2 setModifier = i2.e_2.c;
            u0.q_2.D(boxMaterialized, setModifier, composer);
            i1.q_2 rowModifier = m1.g_2.a(baseModifier, ((Number) alphaState.getValue()).floatValue());
            i1.g_2 verticalAlignment = i1.c_2.p;
            // Row spacing uses the same TrackGap as the size calculation, so the fitted widths and
            // gaps add up to the stored width.
            g1_2 rowPolicy = f1_2.a(t.j_2.g(trackGap), verticalAlignment, composer, 54);
            int hashCode2 = Long.hashCode(composer.T);
            h1_2 rowLocalMap = composer.l();
            i1.q_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            u0.q_2.D(rowPolicy, setMeasurePolicy, composer);
            u0.q_2.D(rowLocalMap, setLocalMap, composer);
            a2.a_2.z(hashCode2, composer, setCompositeKey, composer, applyCompositeKey);
            u0.q_2.D(rowMaterialized, setModifier, composer);
            composer.a0(325362977);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    e8.o_2.B0();
                    throw null;
                }
                Ficha ficha = (Ficha) element;
                composer.W(-567115903, 0, ficha.id, null);
                composer.a0(-567115712);
                Object offsetSlot = composer.P();
                // Each tile gets one offset state, starting at packed 0 (x = y = 0). The e2
                // callback attached to the tile box holds the same state, and the drag actions
                // read it as the tile origin.
                if (offsetSlot == empty) {
                    offsetSlot = u0.q_2.x(new o1.b_2(0L));
                    composer.k0(offsetSlot);
                }
                t0_2 offsetState = (t0_2) offsetSlot;
                Object positionCallbackSlot = a2.a_2.i(-567111440, composer, false);
                if (positionCallbackSlot == empty) {
                    positionCallbackSlot = new e2(offsetState, 6);
                    composer.k0(positionCallbackSlot);
                }
                r8.k_2 typeTag2 = (r8.k_2) positionCallbackSlot;
                composer.p(false);
                i1.q_2 itemModifier = x_2.m(baseModifier, typeTag2);
                p0 itemPolicy = t.n_2.d(i1.c_2.f, false);
                int hashCode3 = Long.hashCode(composer.T);
                h1_2 itemLocalMap = composer.l();
                i1.q_2 itemMaterialized = i1.a_2.c(itemModifier, composer);
                i2.f_2.b.getClass();
                z_2 itemFactory = i2.e_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(itemFactory);
                } else {
                    composer.n0();
                }
                u0.q_2.D(itemPolicy, i2.e_2.e, composer);
                u0.q_2.D(itemLocalMap, i2.e_2.d, composer);
                u0.q_2.u(composer, hashCode3, i2.e_2.f);
                u0.q_2.z(composer, i2.e_2.g);
                u0.q_2.D(itemMaterialized, i2.e_2.c, composer);
                int top = ficha.arriba;
                int bottom = ficha.abajo;
                composer.a0(-1184174808);
                // (changed3 & 0x380) == 256 tests onMove's field. The move action is rebuilt when
                // the size, onMove, the tile or its index differs, so its reported index follows
                // the tile's position.
                boolean moveChanged = composer.c(minPx) | composer.c(maxPx) | (changed3 & 0x380) == 256 | composer.f(ficha) | composer.d(index);
                Object moveSlot = composer.P();
                if (moveChanged || moveSlot == empty) {
                    moveSlot = new TileDragMoveAction(minPx, maxPx, onMove, ficha, index, offsetState);
                    composer.k0(moveSlot);
                }
                r8.k_2 moveAction = (r8.k_2) moveSlot;
                composer.p(false);
                composer.a0(-1184160467);
                // Uses the same inputs as the move action minus the index, since the end callback
                // receives none. 0x1c00 == 2048 tests onEnd's field.
                boolean offsetChanged = composer.c(minPx) | composer.c(maxPx) | (changed3 & 0x1c00) == 2048 | composer.f(ficha);
                Object offsetActionSlot = composer.P();
                if (offsetChanged || offsetActionSlot == empty) {
                    TileDragEndAction offsetAction = new TileDragEndAction(minPx, maxPx, onEnd, ficha, offsetState);
                    composer.k0(offsetAction);
                    offsetActionSlot = offsetAction;
                }
                r8.k_2 action = (r8.k_2) offsetActionSlot;
                composer.p(false);
                composer.a0(-1184146076);
                int clickChanged = (0xe000 & changed3) == 16384 ? 1 : 0;
                Object clickSlot = composer.P();
                if (clickChanged != 0 || clickSlot == empty) {
                    clickSlot = new g5.l_2(4, onClick);
                    composer.k0(clickSlot);
                }
                r8.a_2 action2 = (r8.a_2) clickSlot;
                composer.p(false);
                // changed3 << 9 & 0xe000 moves enabled's field (0x70) up nine bits, into the slot
                // of FichaView's fifth argument, which is enabled, and 0x180 is added. top and
                // bottom are the tile's arriba and abajo values.
                FichaViews.FichaView(top, bottom, minSize, maxSize, enabled, moveAction, action, action2, null, composer, changed3 << 9 & 0xe000 | 0x180);
                composer.p(true);
                composer.p(false);
                index = nextIndex;
            }
            a2.a_2.y(composer, false, true, true);
            // modifier2 is what the restart action receives: the caller's modifier on the skip
            // path and baseModifier here.
            modifier2 = baseModifier;
        }
        u0.m1_2 endRestartGroup = composer.t();
        // When composer.t() returns an object, its d field gets a mode 0 ContentDispatchAction.
        // That action calls SliderContent again with these same arguments and changed.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentDispatchAction(list, enabled, onMove, onEnd, onClick, modifier2, changed);
        }
    }
}
