/*
 * Holds three integer counters read from serialized data. Its constructor takes a presence bitmask
 * along with the three values and uses 0 for every counter whose bit is clear, so no counter has
 * to be present. Equality and hashing cover all three counters.
 */
package app.lobby;

import kotlinx.serialization.Serializable;

@Serializable
public final class EstadisticasRow {
    public final int partidasJugadas;
    public final int partidasGanadas;
    public final int puntos;

    public static final EstadisticasRowCompanion Companion = new EstadisticasRowCompanion();

    /**
     * Bit 1 marks partidasJugadas, bit 2 partidasGanadas and bit 4 puntos; for example i_ = 5
     * keeps seen1 and seen3 and sets partidasGanadas to 0.
     */
    public EstadisticasRow(int i_, int seen1, int seen2, int seen3) {
        if ((i_ & 1) == 0) {
            this.partidasJugadas = 0;
        } else {
            this.partidasJugadas = seen1;
        }
        if ((i_ & 2) == 0) {
            this.partidasGanadas = 0;
        } else {
            this.partidasGanadas = seen2;
        }
        if ((i_ & 4) == 0) {
            this.puntos = 0;
        } else {
            this.puntos = seen3;
        }
    }

    @Override
    public String toString() {
        return "EstadisticasRow(partidasJugadas=" + partidasJugadas + ", partidasGanadas=" + partidasGanadas + ", puntos=" + puntos + ")";
    }

    @Override
    public int hashCode() {
        // Folds the three counters in declaration order with multiplier 31, so equal counters
        // always give equal hashes.
        int result = Integer.hashCode(partidasJugadas);
        result = result * 31 + Integer.hashCode(partidasGanadas);
        return result * 31 + Integer.hashCode(puntos);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EstadisticasRow)) return false;
        EstadisticasRow that = (EstadisticasRow) other;
        if (partidasJugadas != that.partidasJugadas) return false;
        if (partidasGanadas != that.partidasGanadas) return false;
        if (puntos != that.puntos) return false;
        return true;
    }
}
