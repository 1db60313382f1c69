/*
 * Immutable value holding the three counts partidasJugadas, partidasGanadas and puntos, with a
 * static Companion that returns the serializer for it. The constructor takes a presence mask
 * before the values and keeps each value only when its bit is set, storing 0 otherwise. equals,
 * hashCode and toString all work from the same three fields.
 */
package app.online2;

@yf.g_2
public final class EstadisticasRow {
    public static final EstadisticasRowCompanion Companion;
    public final int partidasGanadas;
    public final int partidasJugadas;
    public final int puntos;

    static {
        Companion = new EstadisticasRowCompanion();
    }

    /**
     * Bit 1 guards partidasJugadas, bit 2 guards partidasGanadas and bit 4 guards puntos, and a
     * clear bit stores 0 whatever value was passed. Example: mask 5 with (7, 3, 40) keeps
     * partidasJugadas 7 and puntos 40 but sets partidasGanadas to 0.
     */
    public EstadisticasRow(int mask, int partidasJugadas, int partidasGanadas, int puntos) {
        if((mask & 1) == 0) {
            this.partidasJugadas = 0;
        }
        else {
            this.partidasJugadas = partidasJugadas;
        }
        if((mask & 2) == 0) {
            this.partidasGanadas = 0;
        }
        else {
            this.partidasGanadas = partidasGanadas;
        }
        if((mask & 4) == 0) {
            this.puntos = 0;
            return;
        }
        this.puntos = puntos;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EstadisticasRow)) {
            return false;
        }
        if(this.partidasJugadas != ((EstadisticasRow)other).partidasJugadas) {
            return false;
        }
        if(this.partidasGanadas != ((EstadisticasRow)other).partidasGanadas) {
            return false;
        }
        return this.puntos == ((EstadisticasRow)other).puntos ? true : false;
    }

    @Override
    public int hashCode() {
        // Draws on exactly the three fields equals compares, chaining them with 0x1F as the
        // multiplier.
        return Integer.hashCode(this.puntos) + l5.c_2.b(this.partidasGanadas, Integer.hashCode(this.partidasJugadas) * 0x1F, 0x1F);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EstadisticasRow(partidasJugadas=");
        builder.append(this.partidasJugadas);
        builder.append(", partidasGanadas=");
        builder.append(this.partidasGanadas);
        builder.append(", puntos=");
        return l5.c_2.n(builder, this.puntos, ")");
    }
}
