/*
 * Failure variant of ResultadoSala that carries one message. Two instances are equal when their
 * mensaje texts are equal, the hash is the text's own hash, and toString renders
 * Error(mensaje=...).
 */
package app.online2;

import app.ui.compose.ModelHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMensaje extends ResultadoSala {
    public final String mensaje;

    public ErrorMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMensaje)) {
            return false;
        }
        ErrorMensaje errorMensaje = (ErrorMensaje) other;
        if (Intrinsics.areEqual(this.mensaje, errorMensaje.mensaje)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // mensaje is dereferenced here, so an instance built with null throws NullPointerException
        // when hashed.
        return this.mensaje.hashCode();
    }

    @Override
    public final String toString() {
        return ModelHelpers.formatSingle("Error(mensaje=", this.mensaje, ")");
    }
}
