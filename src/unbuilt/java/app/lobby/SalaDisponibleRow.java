/*
 * Immutable listing of an online room, built from a presence mask: identity, creator, seat counts,
 * state and game options. Seven fields are required. Four optional ones fall back to fixed
 * defaults when their mask bit is clear. equals, hashCode and toString cover all eleven fields.
 */
package app.lobby;

import app.state.DataClassHelpers;

@gc.g_2
public final class SalaDisponibleRow {
    public static final SalaDisponibleRowCompanion Companion = new SalaDisponibleRowCompanion();
    public final String codigo;
    public final String creadorId;
    public final String creadorUsername;
    public final String estado;
    public final boolean esIndividual;
    public final String id;
    public final int jugadoresActuales;
    public final int numJugadores;
    public final int puntosParaGanar;
    public final String variante;
    public final boolean usaPozo;

    /**
     * Arguments arrive ints first, then strings, then booleans, unlike the field or descriptor
     * order, so callers must match this signature exactly. SalaDisponibleRowSerializer.d passes
     * them in this order.
     */
    public SalaDisponibleRow(int mask, int numJugadores, int jugadoresActuales, int puntosParaGanar, String id, String codigo, String creadorId, String creadorUsername, String estado, String variante, boolean esIndividual,
            boolean usaPozo) {
        // 319 is bits 1, 2, 4, 8, 16, 32 and 256, which stand for id, codigo, creadorId,
        // creadorUsername, numJugadores, jugadoresActuales and estado. If any of these is missing
        // the constructor never completes.
        if (319 != (mask & 319)) {
            kc.c1_2.j(mask, 319, SalaDisponibleRowSerializer.INSTANCE.a());
            throw null;
        }
        this.id = id;
        this.codigo = codigo;
        this.creadorId = creadorId;
        this.creadorUsername = creadorUsername;
        this.numJugadores = numJugadores;
        this.jugadoresActuales = jugadoresActuales;
        // An optional field ignores its argument when its bit is clear. esIndividual (64) becomes
        // false, usaPozo (128) becomes true, puntosParaGanar (512) becomes 100 and variante (1024)
        // becomes "DOBLE_SEIS". So mask 319 alone yields those four values whatever was passed.
        if ((mask & 64) == 0) {
            this.esIndividual = false;
        } else {
            this.esIndividual = esIndividual;
        }
        if ((mask & 128) == 0) {
            this.usaPozo = true;
        } else {
            this.usaPozo = usaPozo;
        }
        // estado is assigned after the two booleans, but it belongs to the required set and is
        // never defaulted.
        this.estado = estado;
        if ((mask & 512) == 0) {
            this.puntosParaGanar = 100;
        } else {
            this.puntosParaGanar = puntosParaGanar;
        }
        if ((mask & 1024) == 0) {
            this.variante = "DOBLE_SEIS";
        } else {
            this.variante = variante;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalaDisponibleRow)) {
            return false;
        }
        SalaDisponibleRow salaDisponibleRow = (SalaDisponibleRow) other;
        return s8.l_2.b(this.id, salaDisponibleRow.id) && s8.l_2.b(this.codigo, salaDisponibleRow.codigo) && s8.l_2.b(this.creadorId, salaDisponibleRow.creadorId) && s8.l_2.b(this.creadorUsername, salaDisponibleRow.creadorUsername) && this.numJugadores == salaDisponibleRow.numJugadores && this.jugadoresActuales == salaDisponibleRow.jugadoresActuales && this.esIndividual == salaDisponibleRow.esIndividual && this.usaPozo == salaDisponibleRow.usaPozo && s8.l_2.b(this.estado, salaDisponibleRow.estado) && this.puntosParaGanar == salaDisponibleRow.puntosParaGanar && s8.l_2.b(this.variante, salaDisponibleRow.variante);
    }

    @Override
    public int hashCode() {
        // id seeds the hash and variante is added last, and both are dereferenced directly. The
        // remaining fields are folded in between through the DataClassHelpers calls.
        return this.variante.hashCode() + DataClassHelpers.hashInt(this.puntosParaGanar, DataClassHelpers.hashString(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashInt(this.jugadoresActuales, DataClassHelpers.hashInt(this.numJugadores, DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashString(this.id.hashCode() * 31, 31, this.codigo), 31, this.creadorId), 31, this.creadorUsername), 31), 31), 31, this.esIndividual), 31, this.usaPozo), 31, this.estado), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = DataClassHelpers.startString("SalaDisponibleRow(id=", this.id, ", codigo=", this.codigo, ", creadorId=");
        builder.append(this.creadorId);
        builder.append(", creadorUsername=");
        builder.append(this.creadorUsername);
        builder.append(", numJugadores=");
        builder.append(this.numJugadores);
        builder.append(", jugadoresActuales=");
        builder.append(this.jugadoresActuales);
        builder.append(", esIndividual=");
        builder.append(this.esIndividual);
        builder.append(", usaPozo=");
        builder.append(this.usaPozo);
        builder.append(", estado=");
        builder.append(this.estado);
        builder.append(", puntosParaGanar=");
        builder.append(this.puntosParaGanar);
        builder.append(", variante=");
        return DataClassHelpers.endString(builder, this.variante, ")");
    }
}
