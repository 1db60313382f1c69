/*
 * Holds one user's id, username, internal email, admin and blocked flags and an optional block
 * reason as an immutable value. Before storing anything, the constructor passes the three strings
 * to s8.l_2.f but not blockReason. equals, hashCode and toString all cover the six fields.
 */
package app.lobby;

/**
 * Representación de Usuario del sistema
 */
public final class Usuario {
    public final String id;
    public final String username;
    public final String emailInterno;
    public final boolean isAdmin;
    public final boolean isBlocked;
    /**
     * The one field that is never passed to s8.l_2.f; equals compares it through s8.l_2.b, and
     * hashCode counts null as 0.
     */
    public final String blockReason;
    /**
     * The Spanish parameter names esAdmin, estaBloqueado and razonBloqueo map to isAdmin,
     * isBlocked and blockReason.
     */
    public Usuario(String id, String username, String emailInterno, boolean esAdmin, boolean estaBloqueado, String razonBloqueo) {
        s8.l_2.f(id, "id");
        s8.l_2.f(username, "username");
        s8.l_2.f(emailInterno, "emailInterno");
        this.id = id;
        this.username = username;
        this.emailInterno = emailInterno;
        this.isAdmin = esAdmin;
        this.isBlocked = estaBloqueado;
        this.blockReason = razonBloqueo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Usuario)) {
            return false;
        }
        Usuario usuario = (Usuario) other;
        if (!s8.l_2.b(this.id, usuario.id)) {
            return false;
        }
        if (!s8.l_2.b(this.username, usuario.username)) {
            return false;
        }
        if (!s8.l_2.b(this.emailInterno, usuario.emailInterno)) {
            return false;
        }
        if (this.isAdmin != usuario.isAdmin) {
            return false;
        }
        if (this.isBlocked != usuario.isBlocked) {
            return false;
        }
        if (!s8.l_2.b(this.blockReason, usuario.blockReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in username, emailInterno, isAdmin and
        // isBlocked through DataClassHelpers in equals order; blockReason is added last.
        int hash = app.state.DataClassHelpers.hashBoolean(app.state.DataClassHelpers.hashBoolean(app.state.DataClassHelpers.hashString(app.state.DataClassHelpers.hashString(this.id.hashCode() * 31, 31, this.username), 31, this.emailInterno), 31, this.isAdmin), 31, this.isBlocked);
        String reason = this.blockReason;
        return hash + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = app.state.DataClassHelpers.startBuilder("Usuario(id=", this.id, ", username=", this.username, ", emailInterno=");
        sb.append(this.emailInterno);
        sb.append(", esAdmin=");
        sb.append(this.isAdmin);
        sb.append(", estaBloqueado=");
        sb.append(this.isBlocked);
        sb.append(", razonBloqueo=");
        sb.append(this.blockReason);
        sb.append(")");
        return sb.toString();
    }
}
