/*
 * Immutable description of a match start: salaId, codigo, hostId, miIndice, puntosParaGanar and
 * variante. Only salaId and codigo are checked for null at construction; hostId and variante may
 * be null. equals compares all six fields with null-aware checks, and in hashCode a null variante
 * adds 0.
 */
package app.online2;

import compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import util.LogUtils;

public final class InicioCruce {
    public final String salaId;
    public final String codigo;
    public final String hostId;
    public final int miIndice;
    public final int puntosParaGanar;
    public final String variante;

    /**
     * Throws when salaId or codigo is null, before any field is assigned.
     */
    public InicioCruce(int miIndice, int puntosParaGanar, String salaId, String codigo, String hostId, String variante) {
        Intrinsics.checkNotNullParameter((Object)salaId, "salaId");
        Intrinsics.checkNotNullParameter((Object)codigo, "codigo");
        this.salaId = salaId;
        this.codigo = codigo;
        this.hostId = hostId;
        this.miIndice = miIndice;
        this.puntosParaGanar = puntosParaGanar;
        this.variante = variante;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InicioCruce)) return false;
        InicioCruce inicioCruce = (InicioCruce)obj;
        if (!Intrinsics.areEqual(this.salaId, inicioCruce.salaId)) return false;
        if (!Intrinsics.areEqual(this.codigo, inicioCruce.codigo)) return false;
        if (!Intrinsics.areEqual(this.hostId, inicioCruce.hostId)) return false;
        if (this.miIndice != inicioCruce.miIndice) return false;
        if (this.puntosParaGanar != inicioCruce.puntosParaGanar) return false;
        return Intrinsics.areEqual(this.variante, inicioCruce.variante);
    }

    @Override
    public final int hashCode() {
        // Folds salaId, codigo and hostId, then miIndice and puntosParaGanar, passing 31 as the
        // multiplier at each step.
        int result = LogUtils.hashCombine(LogUtils.hashCombine(this.salaId.hashCode() * 31, 31, this.codigo), 31, this.hostId);
        result = ComposeUtils.hashCombineInt(this.miIndice, result, 31);
        result = ComposeUtils.hashCombineInt(this.puntosParaGanar, result, 31);
        // A null variante adds 0 to the folded result, so two starts that have a null variante and
        // otherwise equal fields hash alike, in line with equals.
        return (this.variante == null ? 0 : this.variante.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // The helper opens the builder with the first three labels and the salaId and codigo
        // values; hostId is appended next and prints null when absent.
        StringBuilder stringBuilder = ComposeUtils.startBuilder("InicioCruce(salaId=", this.salaId, ", codigo=", this.codigo, ", hostId=");
        stringBuilder.append(this.hostId);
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
