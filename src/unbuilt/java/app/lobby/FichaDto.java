/*
 * Serializable transfer form of a Ficha holding three ints, id, arriba and abajo. The companion's
 * fromFicha builds one from a Ficha and toFicha builds a Ficha back, so the pair round-trips the
 * same three values. Equality and hashing cover all three fields.
 */
package app.lobby;

import app.domino.model.Ficha;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FichaDto {
    public final int id;
    public final int arriba;
    public final int abajo;

    public static final FichaDtoCompanion Companion = new FichaDtoCompanion();

    public FichaDto(int id, int arriba, int abajo) {
        this.id = id;
        this.arriba = arriba;
        this.abajo = abajo;
    }

    /**
     * Decoding constructor: i_ is the bitmask that FichaDtoSerializer builds, and all three bits
     * (mask 7) must be set; for example i_ = 3, meaning abajo was absent, fails with a
     * MissingFieldException that uses the serializer's descriptor.
     */
    public FichaDto(int i_, int seen1, int seen2, int seen3) {
        if ((i_ & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(i_, 7, FichaDtoSerializer.INSTANCE.getDescriptor());
            // Keeps the final fields definitely assigned for the Java compiler; the preceding call
            // always throws, so this line never runs.
            throw null;
        }
        this.id = seen1;
        this.arriba = seen2;
        this.abajo = seen3;
    }

    public final Ficha toFicha() {
        return new Ficha(id, arriba, abajo);
    }

    @Override
    public String toString() {
        return "FichaDto(id=" + id + ", arriba=" + arriba + ", abajo=" + abajo + ")";
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = result * 31 + Integer.hashCode(arriba);
        return result * 31 + Integer.hashCode(abajo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FichaDto)) return false;
        FichaDto that = (FichaDto) other;
        if (id != that.id) return false;
        if (arriba != that.arriba) return false;
        if (abajo != that.abajo) return false;
        return true;
    }
}
