/*
 * Holds four string fields (id, username, telefono and emailInterno) as a value with
 * field-by-field equality and hashing. One constructor takes plain values. The other takes a
 * presence mask together with the values and cannot complete unless all four low bits of the mask
 * are set.
 */
package app.online2;

import app.ui.compose.ObjectSupport;
import app.util.LogUtils;

@yf.g_2
public final class UsuarioInsert {
    public static final Row0Companion Companion = new Row0Companion();
    public final String id;
    public final String username;
    public final String telefono;
    public final String emailInterno;

    public UsuarioInsert(int mask, String id, String username, String telefono, String emailInterno) {
        // All four fields must be present in the serialized form
        if (15 != (mask & 15)) {
            // mask 7 gives 7 & 15 = 7, so one of the four bits is missing and this path runs. The
            // throw null after the call means construction never completes here.
            cg.d1_2.j(mask, 15, UsuarioInsertSerializer.instance.a());
            throw null;
        }
        this.id = id;
        this.username = username;
        this.telefono = telefono;
        this.emailInterno = emailInterno;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsuarioInsert)) {
            return false;
        }
        UsuarioInsert other = (UsuarioInsert) obj;
        if (!ic.l_2.b(this.id, other.id)) {
            return false;
        }
        if (!ic.l_2.b(this.username, other.username)) {
            return false;
        }
        if (!ic.l_2.b(this.telefono, other.telefono)) {
            return false;
        }
        if (!ic.l_2.b(this.emailInterno, other.emailInterno)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, username and telefono with multiplier 31, then adds emailInterno's hash
        // last. hashCode is called directly on id and emailInterno, so both must be non-null for
        // hashing.
        return this.emailInterno.hashCode() + LogUtils.combineHash(LogUtils.combineHash(this.id.hashCode() * 31, 31, this.username), 31, this.telefono);
    }

    @Override
    public final String toString() {
        return ObjectSupport.newBuilder("UsuarioInsert(id=", this.id, ", username=", this.username, ", telefono=").append(this.telefono).append(", emailInterno=").append(this.emailInterno).append(")").toString();
    }

    /**
     * Passes each of the four values with its name to ic.l_2.f before storing it; unlike the mask
     * constructor, no presence check applies here.
     */
    public UsuarioInsert(String id, String username, String telefono, String emailInterno) {
        ic.l_2.f(id, "id");
        ic.l_2.f(username, "username");
        ic.l_2.f(telefono, "telefono");
        ic.l_2.f(emailInterno, "emailInterno");
        this.id = id;
        this.username = username;
        this.telefono = telefono;
        this.emailInterno = emailInterno;
    }
}
