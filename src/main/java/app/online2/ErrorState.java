/*
 * Carries one failure message as a ResultState variant. Two instances are equal when their
 * messages match under a null-aware comparison, and the hash is the message's own hash.
 */
package app.online2;

import compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import state.ResultState;

public final class ErrorState extends ResultState {
    public final String mensaje;

    public ErrorState(String mensaje) {
        this.mensaje = mensaje;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorState)) return false;
        ErrorState errorState = (ErrorState)obj;
        if (!Intrinsics.areEqual(this.mensaje, errorState.mensaje)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mensaje.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Error(mensaje=...) instead of using the class name.
        return ComposeUtils.concatError("Error(mensaje=", this.mensaje, ")");
    }
}
