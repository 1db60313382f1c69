/*
 * Immutable value holding the data for one move: three Ficha references, the original tile id,
 * player and hand indices, two long-encoded points, two endpoint numbers and four flags. It has no
 * behaviour beyond value semantics. equals compares every field and uses Point.equalsValue for the
 * two points; hashCode and toString cover the same fields.
 */
package app.domino.model;

import geometry.Point;
import kotlin.jvm.internal.Intrinsics;

public final class FlyingMove {

    public final Ficha    visualTile;
    public final Ficha    logicalTile;
    public final Ficha    originalTile;
    public final int   originalTileId;
    /**
     * playerIndex and handIndex are plain ints, and no bounds are enforced on them here.
     */
    public final int   playerIndex;
    public final int   handIndex;
    /**
     * pointA and pointB are longs handled through the geometry.Point helpers, equalsValue for
     * comparison and toText for printing, rather than read as plain numbers here.
     */
    public final long  pointA;
    public final long  pointB;
    public final int   endpoint;
    public final int   newFreeEndpoint;
    public final boolean  isAi;
    public final boolean  isVertical;
    public final boolean  isFirst;
    public final boolean  needsFlip;

    /**
     * Only the three Ficha references are null-checked; indices, ids, endpoints and points take
     * any value, with no range check.
     */
    public FlyingMove(Ficha fichaVisual, Ficha fichaLogica, Ficha fichaOriginal, int fichaOriginalId, int jugadorIdx, int indiceEnMano, long puntoA, long puntoB, int extremo, int nuevoExtremoLibre, boolean esIA, boolean esVertical, boolean esPrimera, boolean necesitaVolteo) {
        Intrinsics.checkNotNullParameter(fichaVisual, "fichaVisual");
        Intrinsics.checkNotNullParameter(fichaLogica, "fichaLogica");
        Intrinsics.checkNotNullParameter(fichaOriginal, "fichaOriginal");
        this.visualTile = fichaVisual;
        this.logicalTile = fichaLogica;
        this.originalTile = fichaOriginal;
        this.originalTileId = fichaOriginalId;
        this.playerIndex = jugadorIdx;
        this.handIndex = indiceEnMano;
        this.pointA = puntoA;
        this.pointB = puntoB;
        this.endpoint = extremo;
        this.newFreeEndpoint = nuevoExtremoLibre;
        this.isAi = esIA;
        this.isVertical = esVertical;
        this.isFirst = esPrimera;
        this.needsFlip = necesitaVolteo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlyingMove)) return false;
        FlyingMove other = (FlyingMove) o;
        // Ficha objects are compared with Intrinsics.areEqual, so their own equals decides. The
        // two points go through Point.equalsValue, and every other field is compared with ==.
        return Intrinsics.areEqual(this.visualTile, other.visualTile)
                && Intrinsics.areEqual(this.logicalTile, other.logicalTile)
                && Intrinsics.areEqual(this.originalTile, other.originalTile)
                && this.originalTileId == other.originalTileId
                && this.playerIndex == other.playerIndex
                && this.handIndex == other.handIndex
                && Point.equalsValue(this.pointA, other.pointA)
                && Point.equalsValue(this.pointB, other.pointB)
                && this.endpoint == other.endpoint
                && this.newFreeEndpoint == other.newFreeEndpoint
                && this.isAi == other.isAi
                && this.isVertical == other.isVertical
                && this.isFirst == other.isFirst
                && this.needsFlip == other.needsFlip;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as result = 31 * result + field, in the same field order as equals; each
        // point contributes Long.hashCode of its raw long value.
        int result = this.visualTile.hashCode();
        result = 31 * result + this.logicalTile.hashCode();
        result = 31 * result + this.originalTile.hashCode();
        result = 31 * result + Integer.hashCode(this.originalTileId);
        result = 31 * result + Integer.hashCode(this.playerIndex);
        result = 31 * result + Integer.hashCode(this.handIndex);
        result = 31 * result + Long.hashCode(this.pointA);
        result = 31 * result + Long.hashCode(this.pointB);
        result = 31 * result + Integer.hashCode(this.endpoint);
        result = 31 * result + Integer.hashCode(this.newFreeEndpoint);
        result = 31 * result + Boolean.hashCode(this.isAi);
        result = 31 * result + Boolean.hashCode(this.isVertical);
        result = 31 * result + Boolean.hashCode(this.isFirst);
        result = 31 * result + Boolean.hashCode(this.needsFlip);
        return result;
    }

    @Override
    public final String toString() {
        // Points are printed with Point.toText instead of as their raw long, so the text shows
        // each point as that helper formats it.
        return "JugadaEnVuelo(fichaVisual=" + this.visualTile + ", fichaLogica=" + this.logicalTile + ", fichaOriginal=" + this.originalTile + ", fichaOriginalId=" + this.originalTileId + ", jugadorIdx=" + this.playerIndex + ", indiceEnMano=" + this.handIndex + ", puntoA=" + Point.toText(this.pointA) + ", puntoB=" + Point.toText(this.pointB) + ", extremo=" + this.endpoint + ", nuevoExtremoLibre=" + this.newFreeEndpoint + ", esIA=" + this.isAi + ", esVertical=" + this.isVertical + ", esPrimera=" + this.isFirst + ", necesitaVolteo=" + this.needsFlip + ")";
    }
}
