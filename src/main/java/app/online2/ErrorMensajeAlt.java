/*
 * Same one-message error shape as ErrorMensaje, but extending ErrorBase. Equality, hash and the
 * Error(mensaje=...) text all derive from mensaje alone.
 */
package app.online2;

import app.ui.compose.ModelHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMensajeAlt extends ErrorBase {

    public final String mensaje;

    public ErrorMensajeAlt(String mensaje) {
        // Rejecting null at construction is what lets hashCode call mensaje.hashCode without a
        // check.
        Intrinsics.checkNotNullParameter(mensaje, "mensaje");
        this.mensaje = mensaje;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMensajeAlt)) {
            return false;
        }
        if (Intrinsics.areEqual(this.mensaje, ((ErrorMensajeAlt) obj).mensaje)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mensaje.hashCode();
    }

    @Override
    public final String toString() {
        return ModelHelpers.formatSingle("Error(mensaje=", this.mensaje, ")");
    }
}
