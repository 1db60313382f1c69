/*
 * Computes one of two values on each call to d(), from the board tiles, an optional flying move
 * and the packed board size held in state. Kind 0 returns the offset from GameBoardKt.boardOffset
 * wrapped in o1.b_2, and kind 1 returns a boxed Float scale of at most 1. Both branches fold the
 * flying tile into the tile list before measuring. The state is read on every call, so results
 * follow size changes.
 */
package app.coins;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.animation.GameBoardKt;
import app.domino.model.Ficha;
import app.domino.model.FichaEnTablero;
import app.domino.model.FlyingMove;
import app.tiles.TileDimensions;

import u0.p2_2;
import u0.t0_2;

/**
 * Kind 0 yields the board offset, kind 1 the scale that fits all tiles into the board size.
 */
public final class ScaleCalculator implements r8.a_2 {
    /**
     * Fixed by which constructor ran: 0 picks the offset branch of d(), anything else the scale
     * branch.
     */
    public final int kind;
    public final FlyingMove flyingMove;
    public final List tiles;
    public final float scale;
    public final t0_2 boardSize;

    /**
     * Taking the flying move first selects kind 0, while the other constructor takes the list
     * first and selects kind 1, so swapping argument order changes what d() returns.
     */
    public ScaleCalculator(FlyingMove flyingMove, List tiles, float scale, t0_2 boardSize) {
        this.kind = 0;
        this.flyingMove = flyingMove;
        this.tiles = tiles;
        this.scale = scale;
        this.boardSize = boardSize;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                FlyingMove move = this.flyingMove;
                List list = this.tiles;
                float tileScale = this.scale;
                p2_2 sizeState = this.boardSize;
                long offset;
                if (move != null) {
                    long position = move.position;
                    // The flying tile is added only when a move exists and the packed board size
                    // fails the f3.l_2.b test against 0L; both fallbacks pass the tiles unchanged.
                    if (!f3.l_2.b(((f3.l_2) sizeState.getValue()).a, 0L)) {
                        Ficha ficha = move.ficha;
                        // The move's position packs two float bit patterns, x in the high 32 bits
                        // and y in the low 32.
                        FichaEnTablero placed = new FichaEnTablero(ficha, ficha, Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 4294967295L)), move.horizontal, 0, 0, 0, 896);
                        ArrayList withFlying = e8.n_2.y1(list);
                        // Side 0 inserts the flying tile at the head of the list and any other
                        // side at the tail, so boardOffset sees it at that end.
                        if (move.side == 0) {
                            withFlying.add(0, placed);
                        } else {
                            withFlying.add(placed);
                        }
                        offset = GameBoardKt.boardOffset(tileScale, ((f3.l_2) sizeState.getValue()).a, withFlying);
                    } else {
                        offset = GameBoardKt.boardOffset(tileScale, ((f3.l_2) sizeState.getValue()).a, list);
                    }
                } else {
                    offset = GameBoardKt.boardOffset(tileScale, ((f3.l_2) sizeState.getValue()).a, list);
                }
                return new o1.b_2(offset);
            default:
                p2_2 state = this.boardSize;
                // 1.0 is returned as is when the size test matches 0L or no tiles exist.
                float result = 1.0f;
                if (!f3.l_2.b(((f3.l_2) state.getValue()).a, 0L)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(this.tiles);
                    FlyingMove flying = this.flyingMove;
                    if (flying != null) {
                        long flyingPosition = flying.position;
                        Ficha flyingFicha = flying.ficha;
                        // Here the flying tile is always appended, whatever its side, since the
                        // bounding box below does not depend on list order.
                        arrayList.add(new FichaEnTablero(flyingFicha, flyingFicha, Float.intBitsToFloat((int) (flyingPosition >> 32)), Float.intBitsToFloat((int) (flyingPosition & 4294967295L)), flying.horizontal, 0, 0, 0, 896));
                    }
                    if (!arrayList.isEmpty()) {
                        float tileWidth = TileDimensions.WIDTH;
                        float tileHeight = TileDimensions.HEIGHT;
                        Iterator it = arrayList.iterator();
                        float minY = Float.MAX_VALUE;
                        float minX = Float.MAX_VALUE;
                        // maxX and maxY start at the most negative float, so they also follow
                        // tiles that all lie at negative coordinates.
                        float maxY = -Float.MAX_VALUE;
                        float maxX = -Float.MAX_VALUE;
                        // bounding box of all tiles, each tile's extent depending on its orientation
                        while (it.hasNext()) {
                            FichaEnTablero tile = (FichaEnTablero) it.next();
                            // A horizontal tile spans scale*WIDTH across and scale*HEIGHT down; a
                            // vertical one swaps the two.
                            float extentX = tile.horizontal ? this.scale * tileWidth : this.scale * tileHeight;
                            float extentY = tile.horizontal ? this.scale * tileHeight : this.scale * tileWidth;
                            float x = tile.x;
                            if (x < minX) {
                                minX = x;
                            }
                            if (x + extentX > maxX) {
                                maxX = x + extentX;
                            }
                            float y = tile.y;
                            if (y < minY) {
                                minY = y;
                            }
                            if (y + extentY > maxY) {
                                maxY = y + extentY;
                            }
                        }
                        // Spans below 1 are raised to 1 so a zero-size box, for example with scale
                        // 0, cannot divide by zero.
                        float spanX = maxX - minX;
                        if (spanX < 1.0f) {
                            spanX = 1.0f;
                        }
                        float spanY = maxY - minY;
                        if (spanY < 1.0f) {
                            spanY = 1.0f;
                        }
                        // Board width comes from the high 32 bits and height from the low 32, read
                        // as ints; the smaller ratio wins and 1 caps it, so tiles are only ever
                        // shrunk: an 800x600 board with spans of 1000 by 300 gives min(0.8, 2.0,
                        // 1) = 0.8.
                        result = Math.min((int) (((f3.l_2) this.boardSize.getValue()).a >> 32) / spanX, Math.min((int) (((f3.l_2) this.boardSize.getValue()).a & 4294967295L) / spanY, 1.0f));
                    }
                }
                return Float.valueOf(result);
        }
    }

    public ScaleCalculator(List tiles, FlyingMove flyingMove, float scale, t0_2 boardSize) {
        this.kind = 1;
        this.tiles = tiles;
        this.flyingMove = flyingMove;
        this.scale = scale;
        this.boardSize = boardSize;
    }
}
