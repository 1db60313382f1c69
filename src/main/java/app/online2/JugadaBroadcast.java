/*
 * Immutable record of a play, holding four integers: fichaId, arriba, abajo and extremo. Equality
 * requires all four to match, and hashing folds them in that order with multiplier 31. So two
 * plays of the same fichaId with different extremo values stay distinct both in equals and, in
 * general, in their hash.
 */
package app.online2;

import compose.ComposeUtils;
import util.LogUtils;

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
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof JugadaBroadcast)) return false;
        JugadaBroadcast jugadaBroadcast = (JugadaBroadcast)obj;
        if (this.fichaId != jugadaBroadcast.fichaId) return false;
        if (this.arriba != jugadaBroadcast.arriba) return false;
        if (this.abajo != jugadaBroadcast.abajo) return false;
        return this.extremo == jugadaBroadcast.extremo;
    }

    @Override
    public final int hashCode() {
        // fichaId seeds the hash, already multiplied by 31 for the next field.
        int result = Integer.hashCode(this.fichaId) * 31;
        result = ComposeUtils.hashCombineInt(this.arriba, result, 31);
        result = ComposeUtils.hashCombineInt(this.abajo, result, 31);
        int extremo = this.extremo;
        return result + Integer.hashCode(extremo);
    }

    @Override
    public final String toString() {
        // joinArgs starts the builder with the first two labelled values; abajo and extremo are
        // appended after it.
        return LogUtils.joinArgs("JugadaBroadcast(fichaId=", this.fichaId, ", arriba=", this.arriba, ", abajo=").append(this.abajo).append(", extremo=").append(this.extremo).append(")").toString();
    }
}
