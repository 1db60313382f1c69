/*
 * Online event marking a session for the given Usuario. Equality and hashing delegate to usuario,
 * which hashCode dereferences directly, and toString uses the label ConSesion.
 */
package app.lobby;

public final class SessionEstablished extends OnlineEvent {
    public final Usuario usuario;

    public SessionEstablished(Usuario usuario) {
        this.usuario = usuario;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SessionEstablished) && s8.l_2.b(this.usuario, ((SessionEstablished) other).usuario);
    }

    @Override
    public int hashCode() {
        return this.usuario.hashCode();
    }

    @Override
    public String toString() {
        return "ConSesion(usuario=" + this.usuario + ")";
    }
}
