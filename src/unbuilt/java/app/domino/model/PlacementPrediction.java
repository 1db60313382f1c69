/*
 * Immutable value pairing a visual and a logical Ficha with a float X/Y position, a vertical flag
 * and a free-endpoint int. Three getters expose the position and orientation, and equals, hashCode
 * and toString cover all six fields.
 */
package app.domino.model;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementPrediction {

    public final Ficha visualTile;
    public final Ficha logicalTile;
    public final float positionX;
    public final float positionY;
    public final boolean isVertical;
    public final int freeEndpoint;

    /**
     * Both tiles are null-checked; the floats are stored as given, including NaN or infinities.
     */
    public  PlacementPrediction(Ficha fichaVisual, Ficha fichaLogica, float posicionX, float posicionY, boolean esVertical, int extremoLibre) {
        Intrinsics.checkNotNullParameter(fichaVisual, "fichaVisual");
        Intrinsics.checkNotNullParameter(fichaLogica, "fichaLogica");
        this.visualTile = fichaVisual;
        this.logicalTile = fichaLogica;
        this.positionX = posicionX;
        this.positionY = posicionY;
        this.isVertical = esVertical;
        this.freeEndpoint = extremoLibre;
    }

    /**
     * This accessor sits alongside the public final field and returns the same value.
     */
    public final boolean isVertical() {
        return this.isVertical;
    }

    public final float getPositionX() {
        return this.positionX;
    }

    public final float getPositionY() {
        return this.positionY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlacementPrediction)) {
            return false;
        }
        PlacementPrediction other = (PlacementPrediction) obj;
        // Floats are compared with Float.compare rather than ==, so NaN equals NaN while 0.0f
        // differs from -0.0f. Float.hashCode follows the same bit-based rule, which keeps hashCode
        // consistent with equals.
        return Intrinsics.areEqual(this.visualTile, other.visualTile)
                && Intrinsics.areEqual(this.logicalTile, other.logicalTile)
                && Float.compare(this.positionX, other.positionX) == 0
                && Float.compare(this.positionY, other.positionY) == 0
                && this.isVertical == other.isVertical
                && this.freeEndpoint == other.freeEndpoint;
    }

    public final int hashCode() {
        // The hash uses multiplier 31 in field order: visualTile, logicalTile, positionX,
        // positionY, isVertical, freeEndpoint.
        int result = this.visualTile.hashCode();
        result = 31 * result + this.logicalTile.hashCode();
        result = 31 * result + Float.hashCode(this.positionX);
        result = 31 * result + Float.hashCode(this.positionY);
        result = 31 * result + Boolean.hashCode(this.isVertical);
        int result2 = 31 * result + Integer.hashCode(this.freeEndpoint);
        return result2;
    }

    public final String toString() {
        return "PrediccionColocacion(fichaVisual=" + this.visualTile + ", fichaLogica=" + this.logicalTile + ", posicionX=" + this.positionX + ", posicionY=" + this.positionY + ", esVertical=" + this.isVertical + ", extremoLibre=" + this.freeEndpoint + ")";
    }
}
