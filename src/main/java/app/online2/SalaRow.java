/*
 * Decoded room row built from a seen bitmask of thirteen fields. Five fields are required: id,
 * codigo, creadorId, numJugadores and estado; a missing one stops construction. Each optional
 * field whose bit is clear takes a fixed default: false for esIndividual and esPrivada, true for
 * usaPozo, null for creadoEn, 100 for puntosParaGanar, 1 for numeroMano, DOBLE_SEIS for variante
 * and 40 for apuesta. Equality and hashing compare all thirteen fields in declaration order.
 */
package app.online2;

import compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import util.LogUtils;

@Serializable
public final class SalaRow {
    public static final Row4Companion Companion = new Row4Companion();
    public final String id;
    public final String codigo;
    public final String creadorId;
    public final int numJugadores;
    public final boolean esIndividual;
    public final boolean usaPozo;
    public final String estado;
    public final String creadoEn;
    public final int puntosParaGanar;
    public final int numeroMano;
    public final String variante;
    public final boolean esPrivada;
    public final int apuesta;

    /**
     * The parameter names differ from the fields they fill: main fills codigo, codigo fills
     * creadorId and codigo2 fills estado, so callers must pass arguments by position in this
     * order.
     */
    public SalaRow(int seen, int numJugadores, int puntosParaGanar, int numeroMano, int apuesta, String id, String main, String codigo, String codigo2, String creadoEn, String variante,
            boolean esIndividual, boolean usaPozo, boolean esPrivada) {
        // id, codigo, creadorId, numJugadores and estado are required
        if (79 != (seen & 0x4f)) {
            // 0x4f covers bits 1, 2, 4, 8 and 64. For example, seen=0x4f|0x100 passes the check
            // and keeps puntosParaGanar, while numeroMano, variante and apuesta take 1, DOBLE_SEIS
            // and 40.
            PluginExceptionsKt.throwMissingFieldException(seen, 79, SalaRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.codigo = main;
        this.creadorId = codigo;
        this.numJugadores = numJugadores;
        if ((seen & 16) == 0) {
            this.esIndividual = false;
        } else {
            this.esIndividual = esIndividual;
        }
        if ((seen & 32) == 0) {
            // usaPozo is the only boolean that defaults to true when absent.
            this.usaPozo = true;
        } else {
            this.usaPozo = usaPozo;
        }
        // estado is required (bit 64), so it is assigned without a bit check, even though it sits
        // among the optional fields.
        this.estado = codigo2;
        if ((seen & 128) == 0) {
            this.creadoEn = null;
        } else {
            this.creadoEn = creadoEn;
        }
        if ((seen & 0x100) == 0) {
            this.puntosParaGanar = 100;
        } else {
            this.puntosParaGanar = puntosParaGanar;
        }
        if ((seen & 0x200) == 0) {
            this.numeroMano = 1;
        } else {
            this.numeroMano = numeroMano;
        }
        if ((seen & 0x400) == 0) {
            this.variante = "DOBLE_SEIS";
        } else {
            this.variante = variante;
        }
        if ((seen & 0x800) == 0) {
            this.esPrivada = false;
        } else {
            this.esPrivada = esPrivada;
        }
        if ((seen & 0x1000) == 0) {
            this.apuesta = 40;
        } else {
            this.apuesta = apuesta;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SalaRow)) return false;
        SalaRow salaRow = (SalaRow)obj;
        if (!Intrinsics.areEqual(this.id, salaRow.id)) return false;
        if (!Intrinsics.areEqual(this.codigo, salaRow.codigo)) return false;
        if (!Intrinsics.areEqual(this.creadorId, salaRow.creadorId)) return false;
        if (this.numJugadores != salaRow.numJugadores) return false;
        if (this.esIndividual != salaRow.esIndividual) return false;
        if (this.usaPozo != salaRow.usaPozo) return false;
        if (!Intrinsics.areEqual(this.estado, salaRow.estado)) return false;
        if (!Intrinsics.areEqual(this.creadoEn, salaRow.creadoEn)) return false;
        if (this.puntosParaGanar != salaRow.puntosParaGanar) return false;
        if (this.numeroMano != salaRow.numeroMano) return false;
        if (!Intrinsics.areEqual(this.variante, salaRow.variante)) return false;
        if (this.esPrivada != salaRow.esPrivada) return false;
        return this.apuesta == salaRow.apuesta;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; creadoEn is the only field
        // checked for null, and it adds 0 when null.
        int result = LogUtils.hashCombine(LogUtils.hashCombine(this.id.hashCode() * 31, 31, this.codigo), 31, this.creadorId);
        result = ComposeUtils.hashCombineInt(this.numJugadores, result, 31);
        result = ComposeUtils.hashBoolean(result, 31, this.esIndividual);
        result = ComposeUtils.hashBoolean(result, 31, this.usaPozo);
        result = LogUtils.hashCombine(result, 31, this.estado);
        String creadoEn = this.creadoEn;
        result = (result + (creadoEn == null ? 0 : creadoEn.hashCode())) * 31;
        result = ComposeUtils.hashCombineInt(this.puntosParaGanar, result, 31);
        result = ComposeUtils.hashCombineInt(this.numeroMano, result, 31);
        result = LogUtils.hashCombine(result, 31, this.variante);
        result = ComposeUtils.hashBoolean(result, 31, this.esPrivada);
        // apuesta ends the fold with no trailing multiply.
        return Integer.hashCode(this.apuesta) + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = ComposeUtils.startBuilder("SalaRow(id=", this.id, ", codigo=", this.codigo, ", creadorId=");
        stringBuilder.append(this.creadorId);
        stringBuilder.append(", numJugadores=");
        stringBuilder.append(this.numJugadores);
        stringBuilder.append(", esIndividual=");
        // Each helper call appends a value, the next label, the following value and the label
        // after it, keeping the fields in declaration order in the output.
        ComposeUtils.appendBoolean(stringBuilder, this.esIndividual, ", usaPozo=", this.usaPozo, ", estado=");
        ComposeUtils.appendString(stringBuilder, this.estado, ", creadoEn=", this.creadoEn, ", puntosParaGanar=");
        ComposeUtils.appendInt(stringBuilder, this.puntosParaGanar, ", numeroMano=", this.numeroMano, ", variante=");
        stringBuilder.append(this.variante);
        stringBuilder.append(", esPrivada=");
        stringBuilder.append(this.esPrivada);
        stringBuilder.append(", apuesta=");
        return ComposeUtils.appendClose(stringBuilder, this.apuesta, ")");
    }
}
