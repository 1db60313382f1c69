/*
 * Serializable pair of a player's index and username with value equality. The direct constructor
 * checks username with Intrinsics.f. The mask-taking constructor stores both fields only when the
 * two low bits of its mask are set. hashCode and toString use index first, then username.
 */
package app.lobby;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Presencia de un jugador: su índice y su nombre de usuario.
 */
@Serializable
public final class PlayerPresence {
    public static final PlayerPresenceCompanion Companion = new PlayerPresenceCompanion();
    public final int index;
    public final String username;

    /**
     * The parameter order is username then index, the reverse of the field order and of the mask
     * constructor.
     */
    public PlayerPresence(final String username, final int indice) {
        Intrinsics.f(username, "username");
        this.index = indice;
        this.username = username;
    }

    public PlayerPresence(final int n, final int index, final String username) {
        // 3 is binary 11, so both low bits must be set. A mask of 3 or 7 passes, while 1 or 2 goes
        // to kc.c1_2.j with the required mask 3 and the serializer's descriptor.
        if (3 != (n & 3)) {
            kc.c1_2.j(n, 3, PlayerPresenceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        this.username = username;
    }

    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayerPresence)) return false;
        final PlayerPresence other = (PlayerPresence) o;
        if (this.index != other.index) return false;
        if (!Intrinsics.areEqual(this.username, other.username)) return false;
        return true;
    }

    public final int hashCode() {
        // The index hash is multiplied by 31 and the username hash is added, so swapping the
        // fields' roles changes the result.
        final int result = Integer.hashCode(this.index) * 31;
        return this.username.hashCode() + result;
    }

    public final String toString() {
        return "PresenciaJugador(indice=" + this.index + ", username=" + this.username + ")";
    }
}
