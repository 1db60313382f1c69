/*
 * Holds a serializable state record of eleven nullable values. These are the strings ahora,
 * limiteEsperaEn, estado, rivalUsername and motivo, the integer restanteSeg, and the Boolean flags
 * hayReparto, soyJugador, yoPresente, rivalPresente and puedoReclamar. The bitmask constructor
 * sets each field from its argument when its bit is present and to null otherwise, so any subset
 * of elements can arrive. equals, hashCode and toString walk the fields in constructor parameter
 * order, which differs from the order of the field declarations.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import util.LogUtils;

@Serializable
public final class EstadoCruceRow {
    /**
     * Companion is created at class initialization and is the only static member here.
     */
    public static final EstadoCruceRowCompanion Companion = new EstadoCruceRowCompanion();
    public final String ahora;
    public final Boolean hayReparto;
    public final Boolean yoPresente;
    public final Boolean puedoReclamar;
    public final String limiteEsperaEn;
    public final Integer restanteSeg;
    public final String estado;
    public final Boolean soyJugador;
    public final String rivalUsername;
    public final String motivo;
    public final Boolean rivalPresente;

    /**
     * Bits map in parameter order: 1 ahora, 2 limiteEsperaEn, 4 restanteSeg, 8 estado, 16
     * hayReparto, 32 soyJugador, 64 rivalUsername, 128 yoPresente, 256 rivalPresente, 512
     * puedoReclamar, 1024 motivo. A mask of 12 sets only restanteSeg and estado. A set bit with a
     * null argument also leaves the field null, so the record cannot tell an absent element from
     * an explicit null.
     */
    public EstadoCruceRow(int i, String str, String str2, Integer num, String str3, Boolean bool, Boolean bool2, String str4, Boolean bool3, Boolean bool4, Boolean bool5, String str5) {
        if ((i & 1) == 0) {
            this.ahora = null;
        } else {
            this.ahora = str;
        }
        if ((i & 2) == 0) {
            this.limiteEsperaEn = null;
        } else {
            this.limiteEsperaEn = str2;
        }
        if ((i & 4) == 0) {
            this.restanteSeg = null;
        } else {
            this.restanteSeg = num;
        }
        if ((i & 8) == 0) {
            this.estado = null;
        } else {
            this.estado = str3;
        }
        if ((i & 16) == 0) {
            this.hayReparto = null;
        } else {
            this.hayReparto = bool;
        }
        if ((i & 32) == 0) {
            this.soyJugador = null;
        } else {
            this.soyJugador = bool2;
        }
        if ((i & 64) == 0) {
            this.rivalUsername = null;
        } else {
            this.rivalUsername = str4;
        }
        if ((i & 128) == 0) {
            this.yoPresente = null;
        } else {
            this.yoPresente = bool3;
        }
        if ((i & 256) == 0) {
            this.rivalPresente = null;
        } else {
            this.rivalPresente = bool4;
        }
        if ((i & 512) == 0) {
            this.puedoReclamar = null;
        } else {
            this.puedoReclamar = bool5;
        }
        if ((i & 1024) == 0) {
            this.motivo = null;
        } else {
            this.motivo = str5;
        }
    }

    /**
     * Two rows are equal only when all eleven fields match, each compared null-aware with
     * Intrinsics.areEqual, so two rows built from a zero mask are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstadoCruceRow)) {
            return false;
        }
        EstadoCruceRow estadoCruceRow = (EstadoCruceRow) obj;
        if (!Intrinsics.areEqual(this.ahora, estadoCruceRow.ahora)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limiteEsperaEn, estadoCruceRow.limiteEsperaEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restanteSeg, estadoCruceRow.restanteSeg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estado, estadoCruceRow.estado)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hayReparto, estadoCruceRow.hayReparto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soyJugador, estadoCruceRow.soyJugador)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rivalUsername, estadoCruceRow.rivalUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yoPresente, estadoCruceRow.yoPresente)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rivalPresente, estadoCruceRow.rivalPresente)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.puedoReclamar, estadoCruceRow.puedoReclamar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motivo, estadoCruceRow.motivo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The motivo term starts at 0 so a null motivo adds nothing. Each earlier field adds its
        // hash, or 0 when null, and the total is multiplied by 31 before the next field. motivo is
        // added last without a multiply.
        int hashCodeMotivo = 0;
        String str = this.ahora;
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.limiteEsperaEn;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.restanteSeg;
        int iHashCode = (hash2 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.estado;
        int iHashCode2 = (iHashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.hayReparto;
        int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.soyJugador;
        int iHashCode4 = (iHashCode3 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str4 = this.rivalUsername;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Boolean bool3 = this.yoPresente;
        int iHashCode6 = (iHashCode5 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.rivalPresente;
        int iHashCode7 = (iHashCode6 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.puedoReclamar;
        int iHashCode8 = (iHashCode7 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        String str5 = this.motivo;
        if (str5 != null) {
            hashCodeMotivo = str5.hashCode();
        }
        // For a row whose only non-null field is motivo, the result is just motivo's hash, because
        // every earlier term is 0 and 0 times 31 stays 0.
        return iHashCode8 + hashCodeMotivo;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EstadoCruceRow(ahora=");
        sb.append(this.ahora);
        sb.append(", limiteEsperaEn=");
        sb.append(this.limiteEsperaEn);
        sb.append(", restanteSeg=");
        sb.append(this.restanteSeg);
        sb.append(", estado=");
        sb.append(this.estado);
        sb.append(", hayReparto=");
        sb.append(this.hayReparto);
        sb.append(", soyJugador=");
        sb.append(this.soyJugador);
        sb.append(", rivalUsername=");
        sb.append(this.rivalUsername);
        sb.append(", yoPresente=");
        sb.append(this.yoPresente);
        sb.append(", rivalPresente=");
        sb.append(this.rivalPresente);
        sb.append(", puedoReclamar=");
        sb.append(this.puedoReclamar);
        sb.append(", motivo=");
        // LogUtils.finishString receives the builder, motivo and the closing parenthesis to
        // complete the text.
        return LogUtils.finishString(sb, this.motivo, ")");
    }
}
