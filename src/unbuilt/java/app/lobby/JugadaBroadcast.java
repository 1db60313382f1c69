/*
 * Immutable value holding four ints, fichaId, arriba, abajo and extremo, with equality and hashing
 * over all four. It carries no serialization annotation.
 */
package app.lobby;

public final class JugadaBroadcast {
    public final int fichaId;
    public final int arriba;
    public final int abajo;
    public final int extremo;

    public JugadaBroadcast(int fichaId, int arriba, int abajo, int extremo) {
        this.fichaId = fichaId;
        this.arriba = arriba;
        this.abajo = abajo;
        this.extremo = extremo;
    }

    @Override
    public String toString() {
        return "JugadaBroadcast(fichaId=" + fichaId + ", arriba=" + arriba + ", abajo=" + abajo + ", extremo=" + extremo + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; for example all zeros gives 0,
        // and only extremo = 1 gives 1.
        int result = Integer.hashCode(fichaId);
        result = result * 31 + Integer.hashCode(arriba);
        result = result * 31 + Integer.hashCode(abajo);
        return result * 31 + Integer.hashCode(extremo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JugadaBroadcast)) return false;
        JugadaBroadcast that = (JugadaBroadcast) other;
        if (fichaId != that.fichaId) return false;
        if (arriba != that.arriba) return false;
        if (abajo != that.abajo) return false;
        if (extremo != that.extremo) return false;
        return true;
    }
}
