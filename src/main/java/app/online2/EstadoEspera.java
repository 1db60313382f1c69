/*
 * Immutable snapshot of a waiting room. It holds a membership flag, the room status text, the seat
 * count, optional host heartbeat seconds and the player map. It also holds a preparation phase
 * with confirmed and total counts plus the confirmed players. equals compares all nine fields,
 * hashCode folds them in the same order, and toString prints them.
 */
package app.online2;

import app.ui.compose.ModelHelpers;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import util.LogUtils;

public final class EstadoEspera {
    public final boolean miembro;
    public final String estado;
    public final int numJugadores;
    public final Integer hostLatidoSeg;
    public final Map jugadores;
    public final boolean preparacion;
    public final int confirmados;
    public final int total;
    /**
     * Declared as Object although the constructor only ever stores a List, so equals and hashCode
     * use that list's own equality.
     */
    public final Object jugadoresConfirmados;

    public EstadoEspera(boolean miembro, String estado, int numJugadores, Integer hostLatidoSeg, Map jugadores, boolean preparacion, int confirmados, int total, List jugadoresConfirmados) {
        this.miembro = miembro;
        this.estado = estado;
        this.numJugadores = numJugadores;
        this.hostLatidoSeg = hostLatidoSeg;
        this.jugadores = jugadores;
        this.preparacion = preparacion;
        this.confirmados = confirmados;
        this.total = total;
        this.jugadoresConfirmados = jugadoresConfirmados;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EstadoEspera)) {
            return false;
        }
        EstadoEspera estadoEspera = (EstadoEspera) other;
        // estado, jugadores and jugadoresConfirmados are called directly, so a null in any of them
        // throws. Only hostLatidoSeg is compared null-safely.
        if (this.miembro == estadoEspera.miembro && this.estado.equals(estadoEspera.estado) && this.numJugadores == estadoEspera.numJugadores && Intrinsics.areEqual(this.hostLatidoSeg, estadoEspera.hostLatidoSeg) && this.jugadores.equals(estadoEspera.jugadores) && this.preparacion == estadoEspera.preparacion && this.confirmados == estadoEspera.confirmados && this.total == estadoEspera.total && this.jugadoresConfirmados.equals(estadoEspera.jugadoresConfirmados)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from miembro times 31 and folds each later field with multiplier 31 through the
        // helpers. A null hostLatidoSeg adds 0, and the confirmed list's hash is added last
        // without multiplying.
        int hashEstado = LogUtils.combineString(Boolean.hashCode(this.miembro) * 31, 31, this.estado);
        int hashNumJugadores = ModelHelpers.combineInt(this.numJugadores, hashEstado, 31);
        Integer latido = this.hostLatidoSeg;
        return this.jugadoresConfirmados.hashCode() + ModelHelpers.combineInt(this.total, ModelHelpers.combineInt(this.confirmados, ModelHelpers.combineBoolean((this.jugadores.hashCode() + ((hashNumJugadores + (latido == null ? 0 : latido.hashCode())) * 31)) * 31, 31, this.preparacion), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EstadoEspera(miembro=");
        sb.append(this.miembro);
        sb.append(", estado=");
        sb.append(this.estado);
        sb.append(", numJugadores=");
        sb.append(this.numJugadores);
        sb.append(", hostLatidoSeg=");
        sb.append(this.hostLatidoSeg);
        sb.append(", jugadores=");
        sb.append(this.jugadores);
        sb.append(", preparacion=");
        sb.append(this.preparacion);
        sb.append(", confirmados=");
        // appendIntPair writes confirmados, the total label, total and then the next label, which
        // is why only the list is appended after it.
        ModelHelpers.appendIntPair(sb, this.confirmados, ", total=", this.total, ", jugadoresConfirmados=");
        sb.append(this.jugadoresConfirmados);
        sb.append(")");
        return sb.toString();
    }
}
