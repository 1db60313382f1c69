/*
 * Holds a player's three counters (matches played, matches won, points) as an immutable value that
 * serializes through EstadisticasUsuarioSerializer, which the Companion hands out. Decoding goes
 * through the four-argument constructor, which refuses to build an object unless all three fields
 * were read. Code that builds one directly uses the three-argument constructor. Equality and
 * hashing cover all three fields.
 */
package app.model;

import helpers.ComposeUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import util.LogUtils;

@Serializable
public final class EstadisticasUsuario {
    public static final EstadisticasUsuarioCompanion Companion = new EstadisticasUsuarioCompanion();
    /**
     * All counters are zero; this shared instance equals any other EstadisticasUsuario built with
     * three zeros.
     */
    public static final EstadisticasUsuario EMPTY = new EstadisticasUsuario(0, 0, 0);

    public final int partidasJugadas;
    public final int partidasGanadas;
    public final int puntos;

    // Used by the serializer; each bit of seen marks a field that was read.
    public EstadisticasUsuario(int seen, int partidasJugadas, int partidasGanadas, int puntos) {
        // 7 sets the three low bits, one per field. For example, seen = 3 means puntos was never
        // read, so 3 & 7 = 3 and the missing-field exception is raised, with the descriptor naming
        // the absent element.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, EstadisticasUsuarioSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.partidasJugadas = partidasJugadas;
        this.partidasGanadas = partidasGanadas;
        this.puntos = puntos;
    }

    public EstadisticasUsuario(int partidasJugadas, int partidasGanadas, int puntos) {
        this.partidasJugadas = partidasJugadas;
        this.partidasGanadas = partidasGanadas;
        this.puntos = puntos;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstadisticasUsuario)) {
            return false;
        }
        EstadisticasUsuario estadisticasUsuario = (EstadisticasUsuario) obj;
        if (this.partidasJugadas != estadisticasUsuario.partidasJugadas) {
            return false;
        }
        if (this.partidasGanadas != estadisticasUsuario.partidasGanadas) {
            return false;
        }
        return this.puntos == estadisticasUsuario.puntos;
    }

    public final int hashCode() {
        return Integer.hashCode(this.puntos) + ComposeUtils.combineInt(this.partidasGanadas, Integer.hashCode(this.partidasJugadas) * 31, 31);
    }

    public final String toString() {
        StringBuilder startBuilder = LogUtils.startBuilder("EstadisticasUsuario(partidasJugadas=", this.partidasJugadas, ", partidasGanadas=", this.partidasGanadas, ", puntos=");
        return ComposeUtils.finishString(startBuilder, this.puntos, ")");
    }
}
