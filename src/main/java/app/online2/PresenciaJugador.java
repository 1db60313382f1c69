/*
 * Serializable pairing of a player index with a username. One constructor takes the decoded
 * presence mask and fails unless both fields were read. The other takes the values directly and
 * rejects a null username. Equality, hash and text form cover both fields.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class PresenciaJugador {

    @NotNull
    public static final PresenciaJugadorCompanion Companion = new PresenciaJugadorCompanion();
    public final int indice;

    @NotNull
    public final String username;

    // Both fields are required in the decoded input
    public PresenciaJugador(int seen, int indice, String username) {
        // 3 covers both low bits. A seen of 1 or 2 means one field is missing, and the
        // serializer's descriptor names it in the exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PresenciaJugadorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.indice = indice;
        this.username = username;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresenciaJugador)) {
            return false;
        }
        PresenciaJugador presenciaJugador = (PresenciaJugador) other;
        return this.indice == presenciaJugador.indice && Intrinsics.areEqual(this.username, presenciaJugador.username);
    }

    public final int hashCode() {
        return this.username.hashCode() + (Integer.hashCode(this.indice) * 31);
    }

    @NotNull
    public final String toString() {
        return "PresenciaJugador(indice=" + this.indice + ", username=" + this.username + ")";
    }

    /**
     * Parameters come as username then indice, the reverse of the value order in the decoding
     * constructor.
     */
    public PresenciaJugador(@NotNull String username, int indice) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.indice = indice;
        this.username = username;
    }
}
