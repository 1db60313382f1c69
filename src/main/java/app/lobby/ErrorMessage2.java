/*
 * Wraps one error message string as an OnlineResponse; equality, hash and printed text all depend
 * on that string alone.
 */
package app.lobby;

import kotlin.jvm.internal.Intrinsics;

/**
 * Representa un error con su mensaje.
 */
public final class ErrorMessage2 extends OnlineResponse {
    public final String message;

    public ErrorMessage2(final String mensaje) {
        super();
        // The message is passed to Intrinsics.f before it is stored, and hashCode later calls
        // message.hashCode() on it directly.
        Intrinsics.f(mensaje, "mensaje");
        this.message = mensaje;
    }

    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorMessage2)) return false;
        final ErrorMessage2 other = (ErrorMessage2) o;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // Prints as Error(mensaje=...), using the parameter name rather than the field name.
        return "Error(mensaje=" + this.message + ")";
    }
}
