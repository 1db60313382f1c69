/*
 * Event extending EventoBase that carries a single int indice. Two events are equal exactly when
 * their indices match, the hash is the index's own hash, and toString prints
 * JugadorDesconectado(indice=n).
 */
package app.online2;

import app.lobby2.EventoBase;
import app.ui.compose.ModelHelpers;

public final class JugadorDesconectado extends EventoBase {
    public final int indice;

    public JugadorDesconectado(int indice) {
        this.indice = indice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JugadorDesconectado)) {
            return false;
        }
        if (this.indice == ((JugadorDesconectado) other).indice) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.indice);
    }

    @Override
    public final String toString() {
        return ModelHelpers.formatSingleInt("JugadorDesconectado(indice=", this.indice, ")");
    }
}
