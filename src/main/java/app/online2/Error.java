/*
 * A Resultado2 variant holding an error message. The constructor rejects a null mensaje, so
 * hashCode can call mensaje.hashCode() directly, and equality and the text form depend on mensaje
 * alone.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import text.TextUtils;

public final class Error extends Resultado2 {
    public final String mensaje;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Error) && Intrinsics.areEqual(this.mensaje, ((Error) obj).mensaje);
    }

    @Override
    public final int hashCode() {
        return this.mensaje.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils.concatString("Error(mensaje=", this.mensaje, ")");
    }

    public Error(String mensaje) {
        Intrinsics.checkNotNullParameter(mensaje, "mensaje");
        this.mensaje = mensaje;
    }
}
