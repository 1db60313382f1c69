/*
 * Singleton result: equals returns true for any Exito2, every instance shares one fixed hash, and
 * toString gives Exito.
 */
package app.online2;

import app.resultado.ResultadoOperacion;

public final class Exito2 extends ResultadoOperacion {
    public static final Exito2 INSTANCE;

    @Override
    public boolean equals(Object other) {
        return this == other ? true : other instanceof Exito2;
    }

    @Override
    public int hashCode() {
        return 1846036822;
    }

    @Override
    public String toString() {
        return "Exito";
    }

    static {
        INSTANCE = new Exito2();
    }
}
