/*
 * Serializable holder for the values of one room row to be written out, as strings, ints and
 * booleans. The seven-argument constructor builds one in code and always sets estado.
 * SalaInsertSerializer uses the bitmask constructor when decoding: it requires the first six
 * elements and fills in defaults for the last two. Equality and hashing cover all eight fields.
 */
package app.lobby;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SalaInsert {
    public final String codigo;
    public final String creadorId;
    public final int numJugadores;
    public final boolean esIndividual;
    public final boolean usaPozo;
    public final String estado;
    /**
     * Becomes 100 when decoded without this element; the in-code constructor stores whatever value
     * it is given.
     */
    public final int puntosParaGanar;
    /**
     * Becomes "DOBLE_SEIS" when decoded without this element.
     */
    public final String variante;

    public static final SalaInsertCompanion Companion = new SalaInsertCompanion();

    /**
     * Constructor for creating a new row in code. estado is always fixed to "esperando" here.
     * codigo is not null-checked; hashCode takes a null codigo as 0.
     */
    public SalaInsert(String codigo, String creadorId, int numJugadores, boolean esIndividual, boolean usaPozo, int puntosParaGanar, String variante) {
        Intrinsics.checkNotNullParameter(creadorId, "creadorId");
        Intrinsics.checkNotNullParameter(variante, "variante");
        this.codigo = codigo;
        this.creadorId = creadorId;
        this.numJugadores = numJugadores;
        this.esIndividual = esIndividual;
        this.usaPozo = usaPozo;
        this.estado = "esperando";
        this.puntosParaGanar = puntosParaGanar;
        this.variante = variante;
    }

    /**
     * Decoding constructor: i_ has one bit per element in descriptor order, from 1 for codigo up
     * to 128 for variante, and mask 63 covers the six required elements. For example i_ = 63 gives
     * puntosParaGanar 100 and variante "DOBLE_SEIS", while i_ = 62 (no codigo) throws a
     * MissingFieldException.
     */
    public SalaInsert(int i_, String codigo, String creadorId, int seen2, boolean seen3, boolean seen4, String estado, int puntosParaGanar, String variante) {
        if ((i_ & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(i_, 63, SalaInsertSerializer.INSTANCE.getDescriptor());
            // Never runs, since the previous call always throws; it keeps the final fields
            // definitely assigned.
            throw null;
        }
        this.codigo = codigo;
        this.creadorId = creadorId;
        this.numJugadores = seen2;
        this.esIndividual = seen3;
        this.usaPozo = seen4;
        this.estado = estado;
        // Bits 64 and 128 are optional. A clear bit selects the same defaults that
        // SalaInsertSerializer leaves out when writing, so a row written without them reads back
        // with equal values.
        if ((i_ & 64) == 0) {
            this.puntosParaGanar = 100;
        } else {
            this.puntosParaGanar = puntosParaGanar;
        }
        if ((i_ & 128) == 0) {
            this.variante = "DOBLE_SEIS";
        } else {
            this.variante = variante;
        }
    }

    @Override
    public String toString() {
        return "SalaInsert(codigo=" + codigo + ", creadorId=" + creadorId + ", numJugadores=" + numJugadores + ", esIndividual=" + esIndividual + ", usaPozo=" + usaPozo + ", estado=" + estado + ", puntosParaGanar=" + puntosParaGanar + ", variante=" + variante + ")";
    }

    @Override
    public int hashCode() {
        // A null codigo adds 0; the other reference fields are dereferenced without a null check.
        int result = codigo == null ? 0 : codigo.hashCode();
        result = result * 31 + creadorId.hashCode();
        result = result * 31 + Integer.hashCode(numJugadores);
        result = result * 31 + Boolean.hashCode(esIndividual);
        result = result * 31 + Boolean.hashCode(usaPozo);
        result = result * 31 + estado.hashCode();
        result = result * 31 + Integer.hashCode(puntosParaGanar);
        return result * 31 + variante.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SalaInsert)) return false;
        SalaInsert that = (SalaInsert) other;
        // areEqual counts two null codigos as equal.
        if (!Intrinsics.areEqual(codigo, that.codigo)) return false;
        if (!Intrinsics.areEqual(creadorId, that.creadorId)) return false;
        if (numJugadores != that.numJugadores) return false;
        if (esIndividual != that.esIndividual) return false;
        if (usaPozo != that.usaPozo) return false;
        if (!Intrinsics.areEqual(estado, that.estado)) return false;
        if (puntosParaGanar != that.puntosParaGanar) return false;
        return Intrinsics.areEqual(variante, that.variante);
    }
}
