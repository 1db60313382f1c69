/*
 * Immutable triple of match counters (played, won, points) with value equality, a hash over all
 * three fields and a readable toString. EMPTY holds the all-zero instance, and the static block
 * creates it after Companion. EstadisticasUsuarioSerializer calls the four-argument constructor,
 * which accepts values only when all three field bits are set. The three-argument constructor
 * stores any values unchecked, even partidasGanadas above partidasJugadas.
 */
package app.domino.model;

import app.state.HashUtil;

import kc.c1_2;

/**
 * Contadores de estadísticas de partidas de un usuario.
 */
@gc.g_2
public final class EstadisticasUsuario {

    public static final EstadisticasUsuarioCompanion Companion;
    public final int partidasJugadas;
    public final int partidasGanadas;
    public final int puntos;
    public static final EstadisticasUsuario EMPTY;

    static {
        Companion = new EstadisticasUsuarioCompanion();
        EMPTY = new EstadisticasUsuario(0, 0, 0);
    }

    // Usado por el deserializador; seenFields marca los campos leídos.
    public EstadisticasUsuario(int seenFields,
                               int partidasJugadas,
                               int partidasGanadas,
                               int puntos) {
        // 7 is 0x1 | 0x2 | 0x4, one bit per field in declaration order; a stream lacking puntos
        // yields seen 3, and 3 & 7 = 3, so construction stops.
        if ((seenFields & 7) != 7) {
            c1_2.j(seenFields, 7,
                    EstadisticasUsuarioSerializer.INSTANCE.a());
            throw null;
        }
        this.partidasJugadas = partidasJugadas;
        this.partidasGanadas = partidasGanadas;
        this.puntos = puntos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof EstadisticasUsuario))
            return false;
        EstadisticasUsuario s = (EstadisticasUsuario) other;
        if (this.partidasJugadas != s.partidasJugadas)
            return false;
        if (this.partidasGanadas != s.partidasGanadas)
            return false;
        return this.puntos == s.puntos;
    }

    @Override
    public int hashCode() {
        // Fields enter the hash in the same order that equals checks them, so equal objects
        // produce equal hashes.
        int result = Integer.hashCode(this.partidasJugadas) * 31;
        result = HashUtil.combineInt(this.partidasGanadas, result, 31);
        return Integer.hashCode(this.puntos) + result;
    }

    @Override
    public String toString() {
        return "EstadisticasUsuario(partidasJugadas=" + this.partidasJugadas
                + ", partidasGanadas=" + this.partidasGanadas
                + ", puntos=" + this.puntos + ")";
    }

    public EstadisticasUsuario(int partidasJugadas, int partidasGanadas, int puntos) {
        this.partidasJugadas = partidasJugadas;
        this.partidasGanadas = partidasGanadas;
        this.puntos = puntos;
    }
}
