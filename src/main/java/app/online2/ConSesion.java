/*
 * Session state that holds one Usuario. Equality, hash code and text form all come from that user
 * alone, so two ConSesion objects with equal users are equal and hash alike.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ConSesion extends SesionEstado {

    @NotNull
    public final Usuario usuario;

    public ConSesion(@NotNull Usuario usuario) {
        this.usuario = usuario;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConSesion)) {
            return false;
        }
        return Intrinsics.areEqual(this.usuario, ((ConSesion) other).usuario);
    }

    public final int hashCode() {
        return this.usuario.hashCode();
    }

    public final String toString() {
        return "ConSesion(usuario=" + this.usuario + ")";
    }
}
