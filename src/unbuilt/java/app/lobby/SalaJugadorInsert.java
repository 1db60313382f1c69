/*
 * Holds two strings and an int index as an immutable value, built either from a decoded seenMask
 * or directly from the three values. Both constructors assign the same fields, and equals and
 * hashCode use all three.
 */
package app.lobby;

import app.state.StateHelpers;

@gc.g_2
public final class SalaJugadorInsert {
    public static final SalaJugadorInsertCompanion Companion;
    public final String salaId;
    public final int indice;
    public final String usuarioId;

    static {
        Companion = new SalaJugadorInsertCompanion();
    }

    /**
     * Argument order here is seenMask, indice, salaId, usuarioId, unlike the other constructor's
     * salaId, indice, usuarioId. No string goes to s8.l_2.f on this path.
     */
    public SalaJugadorInsert(int seenMask, int indice, String salaId, String usuarioId) {
        // all three fields are required
        if(7 != (seenMask & 7)) {
            // A mask missing any of bits 1, 2 or 4, such as 3, goes to kc.c1_2.j with the required
            // mask 7, and the throw null stops construction.
            kc.c1_2.j(seenMask, 7, SalaJugadorInsertSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.salaId = salaId;
        this.indice = indice;
        this.usuarioId = usuarioId;
    }

    public SalaJugadorInsert(String salaId, int indice, String usuarioId) {
        s8.l_2.f(salaId, "salaId");
        s8.l_2.f(usuarioId, "usuarioId");
        this.salaId = salaId;
        this.indice = indice;
        this.usuarioId = usuarioId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SalaJugadorInsert)) {
            return false;
        }
        if(!s8.l_2.b(this.salaId, ((SalaJugadorInsert)other).salaId)) {
            return false;
        }
        if(this.indice != ((SalaJugadorInsert)other).indice) {
            return false;
        }
        return s8.l_2.b(this.usuarioId, ((SalaJugadorInsert)other).usuarioId);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on usuarioId and salaId, so both must be non-null.
        return this.usuarioId.hashCode() + StateHelpers.hashCombine(this.indice, this.salaId.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        return "SalaJugadorInsert(salaId=" + this.salaId + ", indice=" + this.indice + ", usuarioId=" + this.usuarioId + ")";
    }
}
