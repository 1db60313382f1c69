/*
 * Immutable user value holding id, username, emailInterno, the esAdmin and estaBloqueado flags,
 * and a nullable razonBloqueo. It has no serializer of its own and, unlike UsuarioRow, has no
 * telefono field. equals, hashCode and toString all cover the six fields.
 */
package app.online2;

import app.ui.compose.ComposeUtils;
import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Usuario {
    public final String id;
    public final String username;
    public final String emailInterno;
    public final boolean esAdmin;
    public final boolean estaBloqueado;
    public final String razonBloqueo;

    /**
     * Read-only aliases: getSuspendida returns estaBloqueado and getMotivoSuspension returns
     * razonBloqueo. Both naming styles therefore see the same state.
     */
    public final boolean getSuspendida() { return estaBloqueado; }
    public final String getMotivoSuspension() { return razonBloqueo; }

    /**
     * id, username and emailInterno must be non-null or the constructor throws. razonBloqueo may
     * be null even when estaBloqueado is true, because the constructor does not link the two.
     */
    public Usuario(String id, String username, String emailInterno, boolean esAdmin, boolean estaBloqueado, String razonBloqueo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(emailInterno, "emailInterno");
        this.id = id;
        this.username = username;
        this.emailInterno = emailInterno;
        this.esAdmin = esAdmin;
        this.estaBloqueado = estaBloqueado;
        this.razonBloqueo = razonBloqueo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Usuario)) {
            return false;
        }
        Usuario usuario = (Usuario) obj;
        if (!Intrinsics.areEqual(this.id, usuario.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, usuario.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailInterno, usuario.emailInterno)) {
            return false;
        }
        if (this.esAdmin != usuario.esAdmin) {
            return false;
        }
        if (this.estaBloqueado != usuario.estaBloqueado) {
            return false;
        }
        return Intrinsics.areEqual(this.razonBloqueo, usuario.razonBloqueo);
    }

    public final int hashCode() {
        // Combines the fields in the same order equals checks them, with a null razonBloqueo
        // adding 0. Equal users therefore hash alike.
        int result = ComposeUtils.combineBoolean(ComposeUtils.combineBoolean(LogUtils.combineString(LogUtils.combineString(this.id.hashCode() * 31, 31, this.username), 31, this.emailInterno), 31, this.esAdmin), 31, this.estaBloqueado);
        String razon = this.razonBloqueo;
        return result + (razon == null ? 0 : razon.hashCode());
    }

    /**
     * Prints every field in declaration order, including emailInterno and a null razonBloqueo as
     * "null".
     */
    public final String toString() {
        StringBuilder startBuilder = ComposeUtils.startBuilder("Usuario(id=", this.id, ", username=", this.username, ", emailInterno=");
        startBuilder.append(this.emailInterno);
        startBuilder.append(", esAdmin=");
        startBuilder.append(this.esAdmin);
        startBuilder.append(", estaBloqueado=");
        startBuilder.append(this.estaBloqueado);
        startBuilder.append(", razonBloqueo=");
        startBuilder.append(this.razonBloqueo);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
