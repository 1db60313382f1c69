/*
 * Computes one of two derived values for drawing the domino board, chosen by which constructor
 * made the instance. Variant 0 gives the offset that centres every tile, including a pending
 * JugadaEnVuelo, inside the current size; variant 1 gives the scale factor that makes all those
 * tiles fit. Both read the packed size from sizeState each time d runs, so the result follows the
 * latest observed size. A size equal to 0L falls back to the plain centre offset or to a scale of
 * 1.
 */
package app.ui.dialog;

import app.model.FichaEnTablero;
import app.model.JugadaEnVuelo;
import app.round.CardDimensions;
import app.domino.ui.DominoScreenUtils;
import java.util.ArrayList;
import java.util.List;
import v0.t2_2;
import v0.v0_2;

public final class MatchScaleProvider implements hc.a_2 {
    // 0: board offset including the play in flight; 1: scale that fits every tile into the available size.
    public final int stateIndex;
    public final JugadaEnVuelo match;
    public final List matchList;
    public final float scale;
    public final v0_2 sizeState;

    /**
     * This argument order, with the JugadaEnVuelo first, selects variant 0, the centre offset; the
     * overload with the list first selects variant 1.
     */
    public MatchScaleProvider(JugadaEnVuelo jugadaEnVuelo, List list, float scale, v0_2 sizeState) {
        this.stateIndex = 0;
        this.match = jugadaEnVuelo;
        this.matchList = list;
        this.scale = scale;
        this.sizeState = sizeState;
    }

    @Override
    public final Object d() {
        switch (this.stateIndex) {
            case 0:
                JugadaEnVuelo jugadaEnVuelo = this.match;
                List list = this.matchList;
                float boardScale = this.scale;
                t2_2 observableState = this.sizeState;
                if (jugadaEnVuelo == null) {
                    return new p1.d_2(DominoScreenUtils.computeCenterOffset(boardScale, ((g3.l_2) observableState.getValue()).a, list));
                }
                // puntoB packs two float bit patterns: the high 32 bits become the tile's x
                // position and the low 32 bits its y position in the tile built below.
                long playPosition = jugadaEnVuelo.puntoB;
                if (g3.l_2.b(((g3.l_2) observableState.getValue()).a, 0L)) {
                    return new p1.d_2(DominoScreenUtils.computeCenterOffset(boardScale, ((g3.l_2) observableState.getValue()).a, list));
                }
                FichaEnTablero fichaEnTablero = new FichaEnTablero(jugadaEnVuelo.fichaVisual, jugadaEnVuelo.fichaVisual, Float.intBitsToFloat((int) (playPosition >> 32)), Float.intBitsToFloat((int) (playPosition & 4294967295L)), jugadaEnVuelo.esVertical, 0, 0, 0, 896);
                ArrayList tilesWithPlay = tb.m_2.T0(list);
                // extremo 0 puts the pending tile at the head of the copied list and any other
                // value puts it at the tail, so its place in the sequence given to
                // computeCenterOffset follows extremo.
                if (jugadaEnVuelo.extremo == 0) {
                    tilesWithPlay.add(0, fichaEnTablero);
                } else {
                    tilesWithPlay.add(fichaEnTablero);
                }
                return new p1.d_2(DominoScreenUtils.computeCenterOffset(boardScale, ((g3.l_2) observableState.getValue()).a, tilesWithPlay));
            default:
                t2_2 observableState2 = this.sizeState;
                if (g3.l_2.b(((g3.l_2) observableState2.getValue()).a, 0L)) {
                    return Float.valueOf(1.0f);
                }
                // The scale variant appends the pending tile regardless of extremo, since only
                // minimums and maximums are taken below and list order cannot change them.
                ArrayList<FichaEnTablero> tiles = new ArrayList<>();
                tiles.addAll(this.matchList);
                JugadaEnVuelo jugadaEnVuelo2 = this.match;
                if (jugadaEnVuelo2 != null) {
                    long playPosition2 = jugadaEnVuelo2.puntoB;
                    tiles.add(new FichaEnTablero(jugadaEnVuelo2.fichaVisual, jugadaEnVuelo2.fichaVisual, Float.intBitsToFloat((int) (playPosition2 >> 32)), Float.intBitsToFloat((int) (playPosition2 & 4294967295L)), jugadaEnVuelo2.esVertical, 0, 0, 0, 896));
                }
                if (tiles.isEmpty()) {
                    return Float.valueOf(1.0f);
                }
                float width = CardDimensions.width;
                float height = CardDimensions.height;
                float minX = Float.MAX_VALUE;
                float maxX = -Float.MAX_VALUE;
                float minY = Float.MAX_VALUE;
                float maxY = -Float.MAX_VALUE;
                for (FichaEnTablero fichaEnTablero2 : tiles) {
                    boolean vertical = fichaEnTablero2.esVertical;
                    float tileScale = this.scale;
                    // A vertical tile spans CardDimensions.width across and height down, and a
                    // horizontal one swaps them. Both are multiplied by scale, so the box covers
                    // each tile's drawn footprint.
                    float tileWidth = vertical ? width * tileScale : height * tileScale;
                    float tileHeight = vertical ? height * tileScale : width * tileScale;
                    float x = fichaEnTablero2.posicionX;
                    if (x < minX) {
                        minX = x;
                    }
                    float right = x + tileWidth;
                    if (right > maxX) {
                        maxX = right;
                    }
                    float y = fichaEnTablero2.posicionY;
                    if (y < minY) {
                        minY = y;
                    }
                    float bottom = y + tileHeight;
                    if (bottom > maxY) {
                        maxY = bottom;
                    }
                }
                // Spans below 1 are raised to 1, so a single point or a zero-size box cannot cause
                // division by zero or an enormous scale.
                float spanX = maxX - minX;
                if (spanX < 1.0f) {
                    spanX = 1.0f;
                }
                float spanY = maxY - minY;
                if (spanY < 1.0f) {
                    spanY = 1.0f;
                }
                // The width in the high 32 bits and the height in the low 32 bits of the size are
                // each divided by the matching span, and the result is capped at 1, so tiles only
                // ever shrink. For a size of 800 by 400 with spans of 1600 and 200, the result is
                // min(0.5, 2, 1) = 0.5.
                return Float.valueOf(Math.min(((int) (((g3.l_2) observableState2.getValue()).a >> 32)) / spanX, Math.min(((int) (((g3.l_2) observableState2.getValue()).a & 4294967295L)) / spanY, 1.0f)));
        }
    }

    public MatchScaleProvider(List list, JugadaEnVuelo jugadaEnVuelo, float scale, v0_2 sizeState) {
        this.stateIndex = 1;
        this.matchList = list;
        this.match = jugadaEnVuelo;
        this.scale = scale;
        this.sizeState = sizeState;
    }
}
