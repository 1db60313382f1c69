/*
 * Successful online result wrapping a player list. Equality and hashing follow ArrayList's
 * element-by-element, order-sensitive rules, and toString prints the list under the label Exito.
 */
package app.lobby;

import java.util.ArrayList;

public final class SuccessResult2 extends OnlineResult {
    public final ArrayList jugadores;

    public SuccessResult2(ArrayList jugadores) {
        this.jugadores = jugadores;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SuccessResult2) && this.jugadores.equals(((SuccessResult2) other).jugadores);
    }

    @Override
    public int hashCode() {
        return this.jugadores.hashCode();
    }

    @Override
    public String toString() {
        return "Exito(jugadores=" + this.jugadores + ")";
    }
}
