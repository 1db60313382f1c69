/*
 * Holds one SalaRow record of eleven values, with value-based equals, hashCode and toString over
 * all of them. It is built only through the bitmask constructor that SalaRowSerializer calls after
 * decoding. That constructor demands the five required elements and substitutes fixed defaults for
 * any optional element that did not arrive. These defaults are the same values SalaRowSerializer
 * compares against when it decides to omit an element, so an omitted value reads back unchanged.
 */
package app.lobby;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class SalaRow {
    @NotNull
    public static final SalaRowCompanion Companion;
    @NotNull
    public final String id;
    @NotNull
    public final String codigo;
    @NotNull
    public final String creadorId;
    public final int numJugadores;
    public final boolean esIndividual;
    public final boolean usaPozo;
    @NotNull
    public final String estado;
    @Nullable
    public final String creadoEn;
    public final int puntosParaGanar;
    public final int numeroMano;
    @NotNull
    public final String variante;
    
    public SalaRow(final int seen0, final int numJugadores, final int puntosParaGanar, final int numeroMano, @NotNull final String id, @NotNull final String codigo, @NotNull final String creadorId, @NotNull final String estado, @Nullable final String creadoEn, @NotNull final String variante, final boolean esIndividual, final boolean usaPozo) {
        // 79 is 0x4F, the bits of indices 0, 1, 2, 3 and 6: id, codigo, creadorId, numJugadores
        // and estado. A mask of 0x4E, which lacks id, fails this test and throws.
        if (79 != (0x4F & seen0)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 79, SalaRowSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.codigo = codigo;
        this.creadorId = creadorId;
        this.numJugadores = numJugadores;
        // Optional elements absent from the input take their defaults
        if ((seen0 & 0x10) == 0x0) {
            this.esIndividual = false;
        }
        else {
            this.esIndividual = esIndividual;
        }
        if ((seen0 & 0x20) == 0x0) {
            // usaPozo is the one optional boolean whose default is true, so an absent element
            // yields true, not false.
            this.usaPozo = true;
        }
        else {
            this.usaPozo = usaPozo;
        }
        this.estado = estado;
        if ((seen0 & 0x80) == 0x0) {
            // An explicit null and an absent creadoEn both end as null, so the two cases cannot be
            // told apart after construction.
            this.creadoEn = null;
        }
        else {
            this.creadoEn = creadoEn;
        }
        if ((seen0 & 0x100) == 0x0) {
            // The defaults 100, 1 and DOBLE_SEIS must stay equal to the values SalaRowSerializer
            // checks when omitting elements, or an omitted value would read back differently.
            this.puntosParaGanar = 100;
        }
        else {
            this.puntosParaGanar = puntosParaGanar;
        }
        if ((seen0 & 0x200) == 0x0) {
            this.numeroMano = 1;
        }
        else {
            this.numeroMano = numeroMano;
        }
        if ((seen0 & 0x400) == 0x0) {
            this.variante = "DOBLE_SEIS";
        }
        else {
            this.variante = variante;
        }
    }
    
    @NotNull
    @Override
    public String toString() {
        return "SalaRow(id=" + this.id + ", codigo=" + this.codigo + ", creadorId=" + this.creadorId + ", numJugadores=" + this.numJugadores + ", esIndividual=" + this.esIndividual + ", usaPozo=" + this.usaPozo + ", estado=" + this.estado + ", creadoEn=" + this.creadoEn + ", puntosParaGanar=" + this.puntosParaGanar + ", numeroMano=" + this.numeroMano + ", variante=" + this.variante + ")";
    }
    
    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.codigo.hashCode();
        result = result * 31 + this.creadorId.hashCode();
        result = result * 31 + Integer.hashCode(this.numJugadores);
        result = result * 31 + Boolean.hashCode(this.esIndividual);
        result = result * 31 + Boolean.hashCode(this.usaPozo);
        result = result * 31 + this.estado.hashCode();
        // A null creadoEn contributes 0. The other fields follow declaration order with the factor
        // 31, matching the fields that equals compares.
        result = result * 31 + ((this.creadoEn == null) ? 0 : this.creadoEn.hashCode());
        result = result * 31 + Integer.hashCode(this.puntosParaGanar);
        result = result * 31 + Integer.hashCode(this.numeroMano);
        result = result * 31 + this.variante.hashCode();
        return result;
    }
    
    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalaRow)) {
            return false;
        }
        final SalaRow salaRow = (SalaRow)other;
        // creadoEn is compared with areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual((Object)this.id, (Object)salaRow.id) && Intrinsics.areEqual((Object)this.codigo, (Object)salaRow.codigo) && Intrinsics.areEqual((Object)this.creadorId, (Object)salaRow.creadorId) && this.numJugadores == salaRow.numJugadores && this.esIndividual == salaRow.esIndividual && this.usaPozo == salaRow.usaPozo && Intrinsics.areEqual((Object)this.estado, (Object)salaRow.estado) && Intrinsics.areEqual((Object)this.creadoEn, (Object)salaRow.creadoEn) && this.puntosParaGanar == salaRow.puntosParaGanar && this.numeroMano == salaRow.numeroMano && Intrinsics.areEqual((Object)this.variante, (Object)salaRow.variante);
    }
    
    static {
        Companion = new SalaRowCompanion();
    }
}
