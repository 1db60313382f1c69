/*
 * Successful ResultadoJugadores outcome that wraps the list of players. Equality uses
 * ArrayList.equals, so two results match only when they hold equal elements in the same order. The
 * hash is the list's hash, which changes if the list is modified later.
 */
package app.online2;

import java.util.ArrayList;

public final class Exito extends ResultadoJugadores {
    public final ArrayList jugadores;

    public Exito(ArrayList jugadores) {
        this.jugadores = jugadores;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Exito) {
                Exito exito = (Exito)obj;
                if (this.jugadores.equals(exito.jugadores)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.jugadores.hashCode();
    }

    @Override
    public final String toString() {
        return "Exito(jugadores=" + this.jugadores + ")";
    }
}
