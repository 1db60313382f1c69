/*
 * Immutable value for one player's name, points and global index. Equality covers all three
 * fields, the hash combines them in name, points, index order, and toString gives a labelled form.
 */
package app.ui.dialog;

import app.ui.compose.HashUtils;

public final class PlayerScore {
    public final String name;
    public final int points;
    public final int globalIndex;

    /**
     * The arguments come in the order points, index, name, and the name goes through ic.l_2.f with
     * the label nombre before it is stored.
     */
    public PlayerScore(int points, int globalIndex, String nombre) {
        ic.l_2.f(nombre, "nombre");
        this.name = nombre;
        this.points = points;
        this.globalIndex = globalIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerScore)) {
            return false;
        }
        PlayerScore other2 = (PlayerScore) other;
        // The name is compared through ic.l_2.b, and points and index with ==, so two records
        // match only when all three agree.
        return ic.l_2.b(this.name, other2.name) && this.points == other2.points && this.globalIndex == other2.globalIndex;
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode directly, then mixes in points and adds globalIndex, so equal
        // records always hash alike.
        return Integer.hashCode(this.globalIndex) + HashUtils.mixHash(this.points, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MarcadorJugador(nombre=").append(this.name).append(", puntos=").append(this.points).append(", indiceGlobal=");
        return HashUtils.appendLastField(builder, this.globalIndex, ")");
    }
}
