/*
 * Immutable chat message value holding a room code, a username, a text and a long timestamp.
 * equals compares all four fields, and hashCode is a matching 31-multiplier hash.
 */
package app.domino.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {

    public final String  codigoSala;
    public final String  username;
    public final String  mensaje;
    public final long timestamp;

    /**
     * checkNotNullParameter rejects each of the three strings when it is null; the timestamp is
     * taken as given, with no range check.
     */
    public ChatMessage(String codigoSala, String username, String mensaje, long timestamp) {
        Intrinsics.checkNotNullParameter(codigoSala, "id");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(mensaje, "texto");
        this.codigoSala = codigoSala;
        this.username = username;
        this.mensaje = mensaje;
        this.timestamp = timestamp;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        // The strings are compared through Intrinsics.areEqual, which is null-safe, and timestamp
        // is compared by value.
        ChatMessage other = (ChatMessage) obj;
        return Intrinsics.areEqual(this.codigoSala, other.codigoSala)
                && Intrinsics.areEqual(this.username, other.username)
                && Intrinsics.areEqual(this.mensaje, other.mensaje)
                && this.timestamp == other.timestamp;
    }

    public final int hashCode() {
        int result = this.codigoSala.hashCode();
        // The hash folds codigoSala, username, mensaje and timestamp in that order with multiplier
        // 31, which are the same fields equals compares.
        return Long.hashCode(this.timestamp) + ((this.mensaje.hashCode() + ((this.username.hashCode() + (31 * result)) * 31)) * 31);
    }

    public final String toString() {
        return "MensajeChat(id=" + this.codigoSala + ", username=" + this.username + ", texto=" + this.mensaje + ", timestamp=" + this.timestamp + ")";
    }
}
