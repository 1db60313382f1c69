/*
 * A LobbyEvent that reports a connected player by index. Two events are equal exactly when their
 * indices match, the index alone gives the hash, and no range check is made on indice.
 */
package app.online2;

import lobby.LobbyEvent;
import text.TextUtils;

public final class JugadorConectado2 extends LobbyEvent {

    public final int indice;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof JugadorConectado2) && this.indice == ((JugadorConectado2) obj).indice;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.indice);
    }

    @Override
    public final String toString() {
        return TextUtils.concatInt("JugadorConectado(indice=", this.indice, ")");
    }

    public JugadorConectado2(int indice) {
        this.indice = indice;
    }
}
