/*
 * Holds one serializable row linking an id, a salaId, an integer indice and a usuarioId, plus an
 * optional unidoEn. The bitmask constructor requires the four lowest bits and fills unidoEn only
 * when bit 16 is set. equals, hashCode and toString cover the five fields in the order id, salaId,
 * indice, usuarioId, unidoEn.
 */
package app.online2;

import app.ui.compose.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import util.LogUtils;

@Serializable
public final class SalaJugadorRow {
    public static final ErrorResultCompanion Companion = new ErrorResultCompanion();
    public final String id;
    public final int indice;
    public final String salaId;
    public final String unidoEn;
    public final String usuarioId;

    public SalaJugadorRow(int i, int i2, String str, String str2, String str3, String str4) {
        // Masking with 15 keeps the four required bits. Masks 15 and 31 pass, while 7, missing one
        // required element, goes to the failure call below.
        if ((i & 15) != 15) {
            // reports the missing required fields and never returns
            cg.d1_2.j(i, 15, SalaJugadorRowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.salaId = str2;
        this.indice = i2;
        this.usuarioId = str3;
        if ((i & 16) == 0) {
            this.unidoEn = null;
        } else {
            this.unidoEn = str4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SalaJugadorRow)) {
            return false;
        }
        SalaJugadorRow salaJugadorRow = (SalaJugadorRow) obj;
        if (!Intrinsics.areEqual(this.id, salaJugadorRow.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salaId, salaJugadorRow.salaId)) {
            return false;
        }
        if (this.indice != salaJugadorRow.indice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usuarioId, salaJugadorRow.usuarioId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unidoEn, salaJugadorRow.unidoEn)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() directly, relying on id being required. salaId, indice and
        // usuarioId are then chained through the combine helpers with multiplier 31, and a null
        // unidoEn adds 0.
        int hashCombineString = LogUtils.hashCombineString(this.id.hashCode() * 31, 31, this.salaId);
        int hashCombineString2 = LogUtils.hashCombineString(ComposeUtils.hashCombineInt(this.indice, hashCombineString, 31), 31, this.usuarioId);
        String str = this.unidoEn;
        return hashCombineString2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SalaJugadorRow(id=");
        sb.append(this.id);
        sb.append(", salaId=");
        sb.append(this.salaId);
        sb.append(", indice=");
        sb.append(this.indice);
        sb.append(", usuarioId=");
        sb.append(this.usuarioId);
        sb.append(", unidoEn=");
        return LogUtils.finishString(sb, this.unidoEn, ")");
    }
}
