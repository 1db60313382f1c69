/*
 * Holds one player-in-room row with id, salaId, indice, usuarioId and an optional unidoEn. The
 * constructor requires the first four properties and hands any shortfall to kc.c1_2.j with
 * SalaJugadorRowSerializer's descriptor. equals, hashCode and toString cover all five in that
 * order.
 */
package app.lobby;

import util.StateUtil;

@gc.g_2
public final class SalaJugadorRow {
    public static final SalaJugadorRowCompanion Companion = new SalaJugadorRowCompanion();
    public final int indice;
    public final String salaId;
    public final String unidoEn;
    public final String usuarioId;
    public final String id;

    /**
     * Bits 0–3 (mask 15) are id, salaId, indice and usuarioId, and all must be present; bit 4 (16)
     * is unidoEn, which defaults to null. Example: i = 15 stores unidoEn as null, i = 31 keeps it,
     * and i = 7 fails because usuarioId is missing.
     */
    public SalaJugadorRow(int i, String id, String salaId, int indice, String usuarioId, String unidoEn) {
        if (15 != (i & 15)) {
            kc.c1_2.j(i, 15, SalaJugadorRowSerializer.instance.a());
            throw null;
        }
        this.id = id;
        this.salaId = salaId;
        this.indice = indice;
        this.usuarioId = usuarioId;
        if ((i & 16) == 0) {
            this.unidoEn = null;
        } else {
            this.unidoEn = unidoEn;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SalaJugadorRow)) {
                return false;
            }
            SalaJugadorRow salaJugadorRow = (SalaJugadorRow) obj;
            // indice is a primitive int and is compared with ==; the four strings go through
            // s8.l_2.b.
            if (!s8.l_2.b(this.id, salaJugadorRow.id) || !s8.l_2.b(this.salaId, salaJugadorRow.salaId) || this.indice != salaJugadorRow.indice || !s8.l_2.b(this.usuarioId, salaJugadorRow.usuarioId) || !s8.l_2.b(this.unidoEn, salaJugadorRow.unidoEn)) {
                return false;
            }
        }
        return true;
    }

    /**
     * id is dereferenced directly and indice is mixed in through StateUtil.hashIntAdd. unidoEn
     * adds 0 when null, and its term is added without a final * 31.
     */
    public final int hashCode() {
        int result = StateUtil.hashAdd(this.id.hashCode() * 31, 31, this.salaId);
        int hashIntAdd = StateUtil.hashIntAdd(this.indice, result, 31);
        int withUsuario = StateUtil.hashAdd(hashIntAdd, 31, this.usuarioId);
        String unidoEn = this.unidoEn;
        return withUsuario + (unidoEn != null ? unidoEn.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder beginString = StateUtil.beginString("SalaJugadorRow(id=", this.id, ", salaId=", this.salaId, ", indice=");
        beginString.append(this.indice);
        beginString.append(", usuarioId=");
        beginString.append(this.usuarioId);
        beginString.append(", unidoEn=");
        return StateUtil.finishString(beginString, this.unidoEn, ")");
    }
}
