/*
 * A Resultado2 variant holding a success message. The constructor rejects a null mensaje, equality
 * and hash use mensaje only, and the text form prints as Exito(mensaje=...).
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import text.TextUtils;

public final class Exito3 extends Resultado2 {
    public final String mensaje;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Exito3) && Intrinsics.areEqual(this.mensaje, ((Exito3) obj).mensaje);
    }

    @Override
    public final int hashCode() {
        return this.mensaje.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils.concatString("Exito(mensaje=", this.mensaje, ")");
    }

    public Exito3(String mensaje) {
        Intrinsics.checkNotNullParameter(mensaje, "mensaje");
        this.mensaje = mensaje;
    }
}
