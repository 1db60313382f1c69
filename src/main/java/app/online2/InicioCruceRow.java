/*
 * Decoded reply to a match start, holding a success flag, a message and optional room, host, code,
 * index, target points and variant. Every field is optional: the constructor reads the seen
 * bitmask and keeps an argument only when its bit is set. Otherwise exito falls back to false,
 * mensaje to an empty string and the rest to null. Equality and hashing cover all eight fields
 * with null-aware comparisons.
 */
package app.online2;

import compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import util.LogUtils;

@Serializable
public final class InicioCruceRow {
    public static final InicioCruceRowCompanion Companion = new InicioCruceRowCompanion();
    public final boolean exito;
    public final String mensaje;
    public final String salaId;
    public final String hostId;
    public final String codigo;
    public final Integer miIndice;
    public final Integer puntosParaGanar;
    public final String variante;

    /**
     * Bits follow declaration order: 1 exito, 2 mensaje, 4 salaId, 8 hostId, 0x10 codigo, 0x20
     * miIndice, 0x40 puntosParaGanar, 0x80 variante. So seen=0x23 keeps exito, mensaje and
     * miIndice and sets the other five to null.
     */
    public InicioCruceRow(int seen, boolean exito, String mensaje, String salaId, String hostId, String codigo, Integer miIndice, Integer puntosParaGanar, String variante) {
        // A clear bit forces false even when true is passed, so the passed value counts only when
        // its bit is set.
        this.exito = (seen & 1) == 0 ? false : exito;
        if ((seen & 2) == 0) {
            // mensaje defaults to empty text, unlike the other text fields, which default to null.
            this.mensaje = "";
        } else {
            this.mensaje = mensaje;
        }
        if ((seen & 4) == 0) {
            this.salaId = null;
        } else {
            this.salaId = salaId;
        }
        if ((seen & 8) == 0) {
            this.hostId = null;
        } else {
            this.hostId = hostId;
        }
        if ((seen & 0x10) == 0) {
            this.codigo = null;
        } else {
            this.codigo = codigo;
        }
        if ((seen & 0x20) == 0) {
            this.miIndice = null;
        } else {
            this.miIndice = miIndice;
        }
        if ((seen & 0x40) == 0) {
            this.puntosParaGanar = null;
        } else {
            this.puntosParaGanar = puntosParaGanar;
        }
        if ((seen & 0x80) == 0) {
            this.variante = null;
        } else {
            this.variante = variante;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InicioCruceRow)) return false;
        InicioCruceRow inicioCruceRow = (InicioCruceRow)obj;
        if (this.exito != inicioCruceRow.exito) return false;
        if (!Intrinsics.areEqual(this.mensaje, inicioCruceRow.mensaje)) return false;
        if (!Intrinsics.areEqual(this.salaId, inicioCruceRow.salaId)) return false;
        if (!Intrinsics.areEqual(this.hostId, inicioCruceRow.hostId)) return false;
        if (!Intrinsics.areEqual(this.codigo, inicioCruceRow.codigo)) return false;
        if (!Intrinsics.areEqual(this.miIndice, inicioCruceRow.miIndice)) return false;
        if (!Intrinsics.areEqual(this.puntosParaGanar, inicioCruceRow.puntosParaGanar)) return false;
        return Intrinsics.areEqual(this.variante, inicioCruceRow.variante);
    }

    @Override
    public final int hashCode() {
        // Starts from the exito and mensaje hashes, then adds each nullable field as 0 when null,
        // multiplying by 31 between fields.
        int result = LogUtils.hashCombine(Boolean.hashCode(this.exito) * 31, 31, this.mensaje);
        String salaId = this.salaId;
        result = (result + (salaId == null ? 0 : salaId.hashCode())) * 31;
        String hostId = this.hostId;
        result = (result + (hostId == null ? 0 : hostId.hashCode())) * 31;
        String codigo = this.codigo;
        result = (result + (codigo == null ? 0 : codigo.hashCode())) * 31;
        Integer miIndice = this.miIndice;
        result = (result + (miIndice == null ? 0 : miIndice.hashCode())) * 31;
        Integer puntosParaGanar = this.puntosParaGanar;
        result = (result + (puntosParaGanar == null ? 0 : puntosParaGanar.hashCode())) * 31;
        String variante = this.variante;
        // The last field is added with no trailing multiply.
        return result + (variante != null ? variante.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("InicioCruceRow(exito=");
        stringBuilder.append(this.exito);
        stringBuilder.append(", mensaje=");
        stringBuilder.append(this.mensaje);
        stringBuilder.append(", salaId=");
        // One helper call appends salaId, the hostId label, hostId and the codigo label, keeping
        // the same label order as the surrounding appends.
        ComposeUtils.appendString(stringBuilder, this.salaId, ", hostId=", this.hostId, ", codigo=");
        stringBuilder.append(this.codigo);
        stringBuilder.append(", miIndice=");
        stringBuilder.append(this.miIndice);
        stringBuilder.append(", puntosParaGanar=");
        stringBuilder.append(this.puntosParaGanar);
        stringBuilder.append(", variante=");
        stringBuilder.append(this.variante);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
