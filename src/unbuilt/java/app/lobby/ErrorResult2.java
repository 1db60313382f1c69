/*
 * A RoomResult case that carries only a failure message string, with value equality, hashing and a
 * toString of the form Error(mensaje=...).
 */
package app.lobby;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult2 extends RoomResult {
    public final String mensaje;

    public ErrorResult2(String mensaje) {
        this.mensaje = mensaje;
    }

    @Override
    public String toString() {
        return "Error(mensaje=" + mensaje + ")";
    }

    @Override
    public int hashCode() {
        // Dereferences mensaje, so a null message makes hashCode throw, while equals, through
        // areEqual, still matches two null messages.
        return mensaje.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResult2)) return false;
        ErrorResult2 that = (ErrorResult2) other;
        return Intrinsics.areEqual(mensaje, that.mensaje);
    }
}
