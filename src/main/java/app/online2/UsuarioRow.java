/*
 * Holds one user row decoded through UsuarioRowSerializer. id, username, telefono and emailInterno
 * are required, while esAdmin, estaBloqueado and razonBloqueo are optional. The mask constructor
 * enforces the required fields and fills any missing optional ones with false or null. Value
 * equality, hashing and toString cover all seven fields, including telefono, which Usuario does
 * not have.
 */
package app.online2;

import app.ui.compose.ComposeUtils;
import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UsuarioRow {
    public static final UsuarioRowCompanion Companion = new UsuarioRowCompanion();
    public final String id;
    public final String username;
    public final String telefono;
    public final String emailInterno;
    public final boolean esAdmin;
    public final boolean estaBloqueado;
    public final String razonBloqueo;

    /**
     * Bits 1, 2, 4 and 8 stand for id, username, telefono and emailInterno. For example, seen = 23
     * (16 + 4 + 2 + 1) includes esAdmin but lacks bit 8, so 23 & 15 = 7 and construction fails
     * because emailInterno is missing.
     */
    public UsuarioRow(int seen, String id, String username, String telefono, String emailInterno, boolean esAdmin, boolean estaBloqueado, String razonBloqueo) {
        // The first four fields are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, UsuarioRowSerializer.instance.getDescriptor());
            // Never reached after the throwing call. It lets Java treat the branch as ending,
            // which keeps the final-field assignments below valid.
            throw null;
        }
        this.id = id;
        this.username = username;
        this.telefono = telefono;
        this.emailInterno = emailInterno;
        if ((seen & 16) == 0) {
            this.esAdmin = false;
        } else {
            this.esAdmin = esAdmin;
        }
        if ((seen & 32) == 0) {
            this.estaBloqueado = false;
        } else {
            this.estaBloqueado = estaBloqueado;
        }
        if ((seen & 64) == 0) {
            this.razonBloqueo = null;
        } else {
            this.razonBloqueo = razonBloqueo;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsuarioRow)) {
            return false;
        }
        UsuarioRow usuarioRow = (UsuarioRow) obj;
        if (!Intrinsics.areEqual(this.id, usuarioRow.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, usuarioRow.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telefono, usuarioRow.telefono)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailInterno, usuarioRow.emailInterno)) {
            return false;
        }
        if (this.esAdmin != usuarioRow.esAdmin) {
            return false;
        }
        if (this.estaBloqueado != usuarioRow.estaBloqueado) {
            return false;
        }
        return Intrinsics.areEqual(this.razonBloqueo, usuarioRow.razonBloqueo);
    }

    /**
     * Folds the four strings, then the two flags, then razonBloqueo, in the order equals uses. A
     * null razonBloqueo adds 0.
     */
    public final int hashCode() {
        int partial = LogUtils.combineString(LogUtils.combineString(LogUtils.combineString(this.id.hashCode() * 31, 31, this.username), 31, this.telefono), 31, this.emailInterno);
        int result = ComposeUtils.combineBoolean(ComposeUtils.combineBoolean(partial, 31, this.esAdmin), 31, this.estaBloqueado);
        String razon = this.razonBloqueo;
        return result + (razon == null ? 0 : razon.hashCode());
    }

    public final String toString() {
        StringBuilder builder = ComposeUtils.startBuilder("UsuarioRow(id=", this.id, ", username=", this.username, ", telefono=");
        ComposeUtils.appendFields(builder, this.telefono, ", emailInterno=", this.emailInterno, ", esAdmin=");
        ComposeUtils.appendBooleanFields(builder, this.esAdmin, ", estaBloqueado=", this.estaBloqueado, ", razonBloqueo=");
        return LogUtils.appendLast(builder, this.razonBloqueo, ")");
    }
}
