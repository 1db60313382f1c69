/*
 * Immutable ranking entry for one player (username, points, games won, balance, position and an
 * isMe flag), made serializable by kotlinx.serialization. RankingPlayerSerializer decodes the
 * elements, records one bit per element in seenMask and calls the mask constructor, which enforces
 * the required fields. The six-argument constructor builds instances directly and rejects a null
 * username. equals, hashCode and toString cover all six fields.
 */
package app.domino.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RankingPlayer {
    public final String username;
    public final int points;
    public final int gamesWon;
    public final int balance;
    public final int position;
    public final boolean isMe;

    public static final RankingPlayerCompanion Companion = new RankingPlayerCompanion();

    // used by the serializer; the first five elements are required, "esYo" defaults to false
    public RankingPlayer(int seenMask, String username, int points, int gamesWon, int balance, int position, boolean isMe) {
        // 31 sets the bits 1, 2, 4, 8 and 16, one for each required element; a mask of 47 (32+15)
        // lacks 16 for posicion, so it throws a missing-field exception naming the descriptor.
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, RankingPlayerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
        this.points = points;
        this.gamesWon = gamesWon;
        this.balance = balance;
        this.position = position;
        // Bit 32 marks esYo as read; with a mask of exactly 31, isMe ends up false whatever value
        // was passed in.
        if ((seenMask & 32) == 0) {
            this.isMe = false;
        } else {
            this.isMe = isMe;
        }
    }

    public RankingPlayer(String username, int points, int gamesWon, int balance, int position, boolean isMe) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.points = points;
        this.gamesWon = gamesWon;
        this.balance = balance;
        this.position = position;
        this.isMe = isMe;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingPlayer)) {
            return false;
        }
        RankingPlayer other = (RankingPlayer) obj;
        return Intrinsics.areEqual(this.username, other.username)
                && this.points == other.points
                && this.gamesWon == other.gamesWon
                && this.balance == other.balance
                && this.position == other.position
                && this.isMe == other.isMe;
    }

    public final int hashCode() {
        // The hash uses multiplier 31 over the fields in declaration order, username first, so it
        // agrees with equals, which compares the same six fields.
        int result = this.username.hashCode();
        return Boolean.hashCode(this.isMe) + ((Integer.hashCode(this.position) + ((Integer.hashCode(this.balance) + ((Integer.hashCode(this.gamesWon) + ((Integer.hashCode(this.points) + (result * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "RankingJugador(username=" + this.username + ", puntos=" + this.points + ", partidasGanadas=" + this.gamesWon + ", saldo=" + this.balance + ", posicion=" + this.position + ", esYo=" + this.isMe + ")";
    }
}
