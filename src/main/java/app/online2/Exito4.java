/*
 * Success variant of ResultadoSala pairing a Sala with an int miIndice. Equality needs both to
 * match, the hash is 31 times the room hash plus the index hash, and it prints as Exito(sala=...,
 * miIndice=...).
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;

public final class Exito4 extends ResultadoSala {
    public final Sala sala;
    public final int miIndice;

    public Exito4(Sala sala, int miIndice) {
        this.sala = sala;
        this.miIndice = miIndice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Exito4)) {
            return false;
        }
        Exito4 exito = (Exito4) other;
        if (!Intrinsics.areEqual(this.sala, exito.sala) || this.miIndice != exito.miIndice) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.miIndice) + (this.sala.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Exito(sala=" + this.sala + ", miIndice=" + this.miIndice + ")";
    }
}
