/*
 * Snapshot of a waiting room: a membership flag, a state string, the seat count, an optional host
 * heartbeat in seconds and a map of players. The constructor stores its arguments without checks.
 * equals, hashCode and toString cover all five fields in declaration order.
 */
package app.lobby;

import java.util.Map;
import app.state.StateHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Representa el estado de la sala de espera.
 */
public final class WaitingRoomState {
    public final boolean isMember;
    public final String state;
    public final int playerCount;
    /**
     * Boxed so that an absent heartbeat can be null; equals compares it with Intrinsics.areEqual,
     * and hashCode counts null as 0.
     */
    public final Integer hostHeartbeatSec;
    public final Map players;

    public WaitingRoomState(final boolean esMiembro, final String estado, final int numJugadores, final Integer hostLatidoSeg, final Map jugadores) {
        this.isMember = esMiembro;
        this.state = estado;
        this.playerCount = numJugadores;
        this.hostHeartbeatSec = hostLatidoSeg;
        this.players = jugadores;
    }

    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof WaitingRoomState)) return false;
        final WaitingRoomState other = (WaitingRoomState) o;
        if (this.isMember != other.isMember) return false;
        if (!Intrinsics.areEqual(this.state, other.state)) return false;
        if (this.playerCount != other.playerCount) return false;
        if (!Intrinsics.areEqual(this.hostHeartbeatSec, other.hostHeartbeatSec)) return false;
        if (!Intrinsics.areEqual(this.players, other.players)) return false;
        return true;
    }

    public final int hashCode() {
        // Starts from Boolean.hashCode(isMember), which is 1231 for true and 1237 for false,
        // multiplied by 31. It then folds in state and playerCount before the nullable heartbeat,
        // and adds the players map last.
        final int result = StateHelpers.hashString(Boolean.hashCode(this.isMember) * 31, 31, this.state);
        final int numJugadores = StateHelpers.hashInt(this.playerCount, result, 31);
        final Integer latidoSeg = this.hostHeartbeatSec;
        final int result2 = (numJugadores + (latidoSeg == null ? 0 : latidoSeg.hashCode())) * 31;
        return result2 + this.players.hashCode();
    }

    public final String toString() {
        return "EstadoEspera(miembro=" + this.isMember + ", estado=" + this.state + ", numJugadores=" + this.playerCount + ", hostLatidoSeg=" + this.hostHeartbeatSec + ", jugadores=" + this.players + ")";
    }
}
