/*
 * Server message that carries one error text and compares, hashes and prints by that text alone.
 */
package app.lobby;

import s8.Intrinsics;

public final class ErrorMessage extends ServerMsg {
    public final String mensaje;

    public ErrorMessage(String mensaje) {
        this.mensaje = mensaje;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage error = (ErrorMessage) other;
        if (!Intrinsics.areEqual(this.mensaje, error.mensaje)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mensaje is dereferenced here, so instances are expected to hold non-null text.
        return this.mensaje.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as Error(...), the same form ErrorState uses.
        return "Error(mensaje=" + this.mensaje + ")";
    }
}
