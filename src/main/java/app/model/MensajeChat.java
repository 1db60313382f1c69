/*
 * Holds a chat message: a string id, the author's username, the text and a long timestamp. All
 * three strings are required at construction. Equality compares all four fields. Hashing mixes the
 * same four: the strings in order, then the timestamp added last.
 */
package app.model;

import helpers.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import util.LogUtils;

public final class MensajeChat {

    public final String id;
    public final String username;
    public final String texto;
    public final long timestamp;

    public MensajeChat(String id, String username, String texto, long timestamp) {
        // A null string fails here. This is what lets hashCode call id.hashCode() and fold the
        // other strings without its own null checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(texto, "texto");
        this.id = id;
        this.username = username;
        this.texto = texto;
        this.timestamp = timestamp;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MensajeChat)) {
            return false;
        }
        MensajeChat mensajeChat = (MensajeChat) obj;
        if (!Intrinsics.areEqual(this.id, mensajeChat.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, mensajeChat.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.texto, mensajeChat.texto)) {
            return false;
        }
        // Two messages with the same id but a different text or timestamp are not equal; the id
        // alone does not identify a message in this comparison.
        return this.timestamp == mensajeChat.timestamp;
    }

    public final int hashCode() {
        return Long.hashCode(this.timestamp) + LogUtils.combineHashString(LogUtils.combineHashString(this.id.hashCode() * 31, 31, this.username), 31, this.texto);
    }

    public final String toString() {
        StringBuilder startFields = ComposeUtils.startFields("MensajeChat(id=", this.id, ", username=", this.username, ", texto=");
        startFields.append(this.texto);
        startFields.append(", timestamp=");
        startFields.append(this.timestamp);
        startFields.append(")");
        return startFields.toString();
    }
}
