/*
 * Models a tile with a stable id and two face values, arriba and abajo. flip returns the same tile
 * turned around. Equality depends on orientation as well as on id.
 */
package app.model;

import helpers.ComposeUtils;
import util.LogUtils;

public final class Ficha {

    public final int id;
    public final int arriba;
    public final int abajo;

    public Ficha(int id, int arriba, int abajo) {
        this.id = id;
        this.arriba = arriba;
        this.abajo = abajo;
    }
    public final int getId() { return id; }
    public final int getArriba() { return arriba; }
    public final int getAbajo() { return abajo; }

    /**
     * A double has the same value on both halves, for example Ficha(7, 3, 3).
     */
    public final boolean esDoble() {
        return this.arriba == this.abajo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ficha)) {
            return false;
        }
        Ficha ficha = (Ficha) obj;
        if (this.id != ficha.id) {
            return false;
        }
        if (this.arriba != ficha.arriba) {
            return false;
        }
        return this.abajo == ficha.abajo;
    }

    /**
     * Keeps the id and swaps the halves: Ficha(5, 2, 6) becomes Ficha(5, 6, 2), which equals does
     * not treat as equal to the original. Only a double flips to an equal tile.
     */
    public final Ficha flip() {
        return new Ficha(this.id, this.abajo, this.arriba);
    }

    public final int hashCode() {
        return Integer.hashCode(this.abajo) + ComposeUtils.combineInt(this.arriba, Integer.hashCode(this.id) * 31, 31);
    }

    public final String toString() {
        StringBuilder startBuilder = LogUtils.startBuilder("Ficha(id=", this.id, ", arriba=", this.arriba, ", abajo=");
        return ComposeUtils.finishString(startBuilder, this.abajo, ")");
    }
}
