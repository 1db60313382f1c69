/*
 * A RoomResult case that pairs a RoomInfo with an int miIndice. Equality needs both to match, and
 * toString labels the value Exito.
 */
package app.lobby;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult3 extends RoomResult {
    public final RoomInfo sala;
    public final int miIndice;

    public SuccessResult3(RoomInfo sala, int miIndice) {
        this.sala = sala;
        this.miIndice = miIndice;
    }

    @Override
    public String toString() {
        return "Exito(sala=" + sala + ", miIndice=" + miIndice + ")";
    }

    @Override
    public int hashCode() {
        // Dereferences sala, so hashCode needs a non-null RoomInfo, although the constructor does
        // not check for one.
        int result = sala.hashCode();
        return result * 31 + Integer.hashCode(miIndice);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult3)) return false;
        SuccessResult3 that = (SuccessResult3) other;
        if (!Intrinsics.areEqual(sala, that.sala)) return false;
        return miIndice == that.miIndice;
    }
}
