/*
 * Holds an int index and two strings as an immutable value. equals compares them field by field,
 * and hashCode is combined from the same three fields.
 */
package app.lobby;

import app.state.StateHelpers;

public final class JugadorConectado {
    public final int indice;
    public final String usuarioId;
    public final String username;

    /**
     * Parameter order is usuarioId, indice, username, unlike the field and toString order. Each
     * String is passed to s8.l_2.f before any field is set.
     */
    public JugadorConectado(String usuarioId, int indice, String username) {
        s8.l_2.f(usuarioId, "usuarioId");
        s8.l_2.f(username, "username");
        this.indice = indice;
        this.usuarioId = usuarioId;
        this.username = username;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof JugadorConectado)) {
            return false;
        }
        if(this.indice != ((JugadorConectado)other).indice) {
            return false;
        }
        if(!s8.l_2.b(this.usuarioId, ((JugadorConectado)other).usuarioId)) {
            return false;
        }
        return s8.l_2.b(this.username, ((JugadorConectado)other).username);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(indice) is indice itself, so this term starts as indice times 31.
        return this.username.hashCode() + StateHelpers.hashCombine(Integer.hashCode(this.indice) * 0x1F, 0x1F, this.usuarioId);
    }

    @Override
    public final String toString() {
        return "JugadorConectado(indice=" + this.indice + ", usuarioId=" + this.usuarioId + ", username=" + this.username + ")";
    }
}
