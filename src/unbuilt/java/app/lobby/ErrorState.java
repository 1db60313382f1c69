/*
 * Connection result variant holding one error message, compared, hashed and printed by that
 * message alone.
 */
package app.lobby;

import app.conexion.ResultadoConexion;
import s8.Intrinsics;

public final class ErrorState extends ResultadoConexion {
    public final String mensaje;

    public ErrorState(String mensaje) {
        this.mensaje = mensaje;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState error = (ErrorState) other;
        if (!Intrinsics.areEqual(this.mensaje, error.mensaje)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mensaje is dereferenced here, so a non-null message is expected.
        return this.mensaje.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Error(mensaje=...), identical to ErrorMessage's text for the same message.
        return "Error(mensaje=" + this.mensaje + ")";
    }
}
