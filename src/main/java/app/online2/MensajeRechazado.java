/*
 * Wraps a rejection text as one ClaimOutcome case. Equality, hashing and the text form are all
 * based on mensaje alone.
 */
package app.online2;

import app.ui.compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MensajeRechazado extends ClaimOutcome {

    public final String mensaje;

    public MensajeRechazado(String mensaje) {
        this.mensaje = mensaje;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MensajeRechazado) && Intrinsics.areEqual(this.mensaje, ((MensajeRechazado) other).mensaje);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode requires a non-null mensaje, because it calls mensaje.hashCode() directly.
        return this.mensaje.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Rechazado, not the class name: a mensaje x gives
        // Rechazado(mensaje=x).
        return ComposeUtils.concat("Rechazado(mensaje=", this.mensaje, ")");
    }
}
