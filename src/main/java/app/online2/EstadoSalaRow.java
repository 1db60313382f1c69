/*
 * Holds a serializable state record with sixteen fields. They include the lists estadoTablero,
 * estadoManos, estadoPozo and puntosEquipo, counters such as turnoActual, numeroMano,
 * pasesConsecutivos and ply, flags for partidaTerminada and canceladaPorInactividad, and the loser
 * lists. The bitmask constructor copies each argument only when its bit is set. Every missing
 * field becomes null except variante, which falls back to "DOBLE_SEIS". The static serializers
 * array gives element serializers by position for the list-typed fields. equals, hashCode and
 * toString all cover the sixteen fields in the same constructor order.
 */
package app.online2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import util.LogUtils;

@Serializable
public final class EstadoSalaRow {
    /**
     * Companion is created at class initialization, ahead of the static block that builds
     * serializers.
     */
    public static final EstadoSalaRowCompanion Companion = new EstadoSalaRowCompanion();
    public static final KSerializer[] serializers;
    public final String canceladaEn;
    public final Boolean canceladaPorInactividad;
    public final List estadoManos;
    public final List estadoPozo;
    public final List estadoTablero;
    public final String estado;
    public final Integer indiceEmpiezaSiguiente;
    public final Integer numeroMano;
    public final Integer pasesConsecutivos;
    public final Boolean partidaTerminada;
    public final List perdedoresIds;
    public final List perdedoresUsernames;
    public final Integer ply;
    public final List puntosEquipo;
    public final Integer turnoActual;
    public final String variante;

    static {
        // Position 0 serves estadoTablero with FichaEnTableroDto elements, 1 serves estadoManos as
        // a list of FichaDto lists, 3 serves estadoPozo, 4 serves puntosEquipo with ints, and 7
        // and 8 serve the string lists perdedoresIds and perdedoresUsernames. Each position i
        // matches constructor bit 2 to the power i.
        FichaDtoSerializer fichaDtoSerializer = FichaDtoSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // list serializers for the list-typed fields; null where the field needs none
        serializers = new KSerializer[]{new cg.d_2(FichaEnTableroDtoSerializer.INSTANCE, 0), new cg.d_2(new cg.d_2(fichaDtoSerializer, 0), 0), null, new cg.d_2(p0.b_2.u(fichaDtoSerializer), 0), new cg.d_2(IntSerializer.INSTANCE, 0), null, null, new cg.d_2(stringSerializer, 0), new cg.d_2(stringSerializer, 0), null, null, null, null, null, null, null};
    }

    /**
     * Bits follow parameter order: 1 estadoTablero, 2 estadoManos, 4 turnoActual, 8 estadoPozo, 16
     * puntosEquipo, 32 partidaTerminada, 64 indiceEmpiezaSiguiente, 128 perdedoresIds, 256
     * perdedoresUsernames, 512 canceladaPorInactividad, 1024 canceladaEn, 2048 numeroMano, 4096
     * variante, 8192 estado, 16384 pasesConsecutivos and 32768 ply, so a full mask is 65535. A set
     * bit with a null argument still gives null, so absent and explicit null look the same.
     */
    public EstadoSalaRow(int i, List list, List list2, Integer num, List list3, List list4, Boolean bool, Integer num2, List list5, List list6, Boolean bool2, String str, Integer num3, String str2, String str3, Integer num4, Integer num5) {
        if ((i & 1) == 0) {
            this.estadoTablero = null;
        } else {
            this.estadoTablero = list;
        }
        if ((i & 2) == 0) {
            this.estadoManos = null;
        } else {
            this.estadoManos = list2;
        }
        if ((i & 4) == 0) {
            this.turnoActual = null;
        } else {
            this.turnoActual = num;
        }
        if ((i & 8) == 0) {
            this.estadoPozo = null;
        } else {
            this.estadoPozo = list3;
        }
        if ((i & 16) == 0) {
            this.puntosEquipo = null;
        } else {
            this.puntosEquipo = list4;
        }
        if ((i & 32) == 0) {
            this.partidaTerminada = null;
        } else {
            this.partidaTerminada = bool;
        }
        if ((i & 64) == 0) {
            this.indiceEmpiezaSiguiente = null;
        } else {
            this.indiceEmpiezaSiguiente = num2;
        }
        if ((i & 128) == 0) {
            this.perdedoresIds = null;
        } else {
            this.perdedoresIds = list5;
        }
        if ((i & 256) == 0) {
            this.perdedoresUsernames = null;
        } else {
            this.perdedoresUsernames = list6;
        }
        if ((i & 512) == 0) {
            this.canceladaPorInactividad = null;
        } else {
            this.canceladaPorInactividad = bool2;
        }
        if ((i & 1024) == 0) {
            this.canceladaEn = null;
        } else {
            this.canceladaEn = str;
        }
        if ((i & 2048) == 0) {
            this.numeroMano = null;
        } else {
            this.numeroMano = num3;
        }
        // variante is the only field with a non-null default. A mask without bit 4096, such as 0,
        // gives "DOBLE_SEIS", while a set bit copies str2 as passed.
        this.variante = (i & 4096) == 0 ? "DOBLE_SEIS" : str2;
        if ((i & 8192) == 0) {
            this.estado = null;
        } else {
            this.estado = str3;
        }
        if ((i & 16384) == 0) {
            this.pasesConsecutivos = null;
        } else {
            this.pasesConsecutivos = num4;
        }
        if ((32768 & i) == 0) {
            this.ply = null;
        } else {
            this.ply = num5;
        }
    }

    /**
     * Compares all sixteen fields null-aware and in constructor order, returning false at the
     * first mismatch. List fields compare through List.equals, element by element.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstadoSalaRow)) {
            return false;
        }
        EstadoSalaRow estadoSalaRow = (EstadoSalaRow) obj;
        if (!Intrinsics.areEqual(this.estadoTablero, estadoSalaRow.estadoTablero)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estadoManos, estadoSalaRow.estadoManos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnoActual, estadoSalaRow.turnoActual)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estadoPozo, estadoSalaRow.estadoPozo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.puntosEquipo, estadoSalaRow.puntosEquipo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partidaTerminada, estadoSalaRow.partidaTerminada)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indiceEmpiezaSiguiente, estadoSalaRow.indiceEmpiezaSiguiente)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perdedoresIds, estadoSalaRow.perdedoresIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perdedoresUsernames, estadoSalaRow.perdedoresUsernames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canceladaPorInactividad, estadoSalaRow.canceladaPorInactividad)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canceladaEn, estadoSalaRow.canceladaEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numeroMano, estadoSalaRow.numeroMano)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variante, estadoSalaRow.variante)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estado, estadoSalaRow.estado)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pasesConsecutivos, estadoSalaRow.pasesConsecutivos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ply, estadoSalaRow.ply)) {
            return false;
        }
        return true;
    }

    /**
     * Each field adds its hash, or 0 when null, and the running total is multiplied by 31 before
     * the next field. ply is added last without a multiply, so reordering any step changes every
     * hash.
     */
    @Override
    public final int hashCode() {
        List list = this.estadoTablero;
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.estadoManos;
        int iHashCode2 = (iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        Integer num = this.turnoActual;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        List list3 = this.estadoPozo;
        int iHashCode4 = (iHashCode3 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list4 = this.puntosEquipo;
        int iHashCode5 = (iHashCode4 + (list4 == null ? 0 : list4.hashCode())) * 31;
        Boolean bool = this.partidaTerminada;
        int iHashCode6 = (iHashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num2 = this.indiceEmpiezaSiguiente;
        int iHashCode7 = (iHashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        List list5 = this.perdedoresIds;
        int iHashCode8 = (iHashCode7 + (list5 == null ? 0 : list5.hashCode())) * 31;
        List list6 = this.perdedoresUsernames;
        int iHashCode9 = (iHashCode8 + (list6 == null ? 0 : list6.hashCode())) * 31;
        Boolean bool2 = this.canceladaPorInactividad;
        int iHashCode10 = (iHashCode9 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str = this.canceladaEn;
        int iHashCode11 = (iHashCode10 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num3 = this.numeroMano;
        // variante is folded in through LogUtils.hashCombineString with multiplier 31, rather than
        // the inline null test used for the other fields. Its result feeds the same chain that
        // estado, pasesConsecutivos and ply continue.
        int hash = LogUtils.hashCombineString((iHashCode11 + (num3 == null ? 0 : num3.hashCode())) * 31, 31, this.variante);
        String str2 = this.estado;
        int iHashCode12 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num4 = this.pasesConsecutivos;
        int iHashCode13 = (iHashCode12 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.ply;
        return iHashCode13 + (num5 != null ? num5.hashCode() : 0);
    }

    /**
     * Prints every field in constructor order, with list fields shown by their own toString, so a
     * large board or many hands make a long string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EstadoSalaRow(estadoTablero=");
        sb.append(this.estadoTablero);
        sb.append(", estadoManos=");
        sb.append(this.estadoManos);
        sb.append(", turnoActual=");
        sb.append(this.turnoActual);
        sb.append(", estadoPozo=");
        sb.append(this.estadoPozo);
        sb.append(", puntosEquipo=");
        sb.append(this.puntosEquipo);
        sb.append(", partidaTerminada=");
        sb.append(this.partidaTerminada);
        sb.append(", indiceEmpiezaSiguiente=");
        sb.append(this.indiceEmpiezaSiguiente);
        sb.append(", perdedoresIds=");
        sb.append(this.perdedoresIds);
        sb.append(", perdedoresUsernames=");
        sb.append(this.perdedoresUsernames);
        sb.append(", canceladaPorInactividad=");
        sb.append(this.canceladaPorInactividad);
        sb.append(", canceladaEn=");
        sb.append(this.canceladaEn);
        sb.append(", numeroMano=");
        sb.append(this.numeroMano);
        sb.append(", variante=");
        sb.append(this.variante);
        sb.append(", estado=");
        sb.append(this.estado);
        sb.append(", pasesConsecutivos=");
        sb.append(this.pasesConsecutivos);
        sb.append(", ply=");
        sb.append(this.ply);
        sb.append(")");
        return sb.toString();
    }
}
