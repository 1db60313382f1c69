/*
 * Serializable row pairing a player id with a last-seen string. PresenciaSalaRowSerializer decodes
 * it and passes the constructor a bitmask of the fields it read, and the constructor rejects
 * incomplete rows.
 */
package app.lobby;

import gc.Serializable;
import kc.PluginExceptionsKt;
import s8.Intrinsics;

@Serializable
public final class PresenciaSalaRow {
    public static final PresenciaSalaRowCompanion Companion = new PresenciaSalaRowCompanion();
    public final String playerId;
    public final String lastSeen;

    /**
     * Bit 1 marks playerId and bit 2 marks lastSeen. With seen = 1, 1 & 3 = 1, which differs from
     * 3, so the missing-field exception is raised with the serializer's descriptor.
     */
    public PresenciaSalaRow(String playerId, int seen, String lastSeen) {
        // both properties are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PresenciaSalaRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.playerId = playerId;
        this.lastSeen = lastSeen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresenciaSalaRow)) {
            return false;
        }
        PresenciaSalaRow presenciaSalaRow = (PresenciaSalaRow) other;
        if (!Intrinsics.areEqual(this.playerId, presenciaSalaRow.playerId) || !Intrinsics.areEqual(this.lastSeen, presenciaSalaRow.lastSeen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, which matches the constructor's rule that both must have
        // been decoded.
        return (this.playerId.hashCode() * 31) + this.lastSeen.hashCode();
    }

    @Override
    public final String toString() {
        return "PresenciaSalaRow(jugadorId=" + this.playerId + ", ultimoVisto=" + this.lastSeen + ")";
    }
}
