/*
 * Pairs a non-null GameMessage with the millisecond timestamp it was created at, forming an
 * immutable queue entry. Two entries are equal only when both the message and the timestamp match,
 * so the same message queued at two different times stays distinct.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;

public final class EventoEnCola {
    public final GameMessage evento;
    public final long creadoMs;

    public EventoEnCola(GameMessage gameMessage, long creadoMs) {
        Intrinsics.checkNotNullParameter((Object)gameMessage, "evento");
        this.evento = gameMessage;
        this.creadoMs = creadoMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EventoEnCola)) return false;
        EventoEnCola eventoEnCola = (EventoEnCola)obj;
        if (!Intrinsics.areEqual(this.evento, eventoEnCola.evento)) return false;
        return this.creadoMs == eventoEnCola.creadoMs;
    }

    @Override
    public final int hashCode() {
        int result = this.evento.hashCode();
        // Combines the message hash and the timestamp hash with multiplier 31.
        return result * 31 + Long.hashCode(this.creadoMs);
    }

    @Override
    public final String toString() {
        return "EventoEnCola(evento=" + this.evento + ", creadoMs=" + this.creadoMs + ")";
    }
}
