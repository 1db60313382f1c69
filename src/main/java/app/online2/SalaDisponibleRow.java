/*
 * Immutable row of thirteen room-listing fields with value-based equals, hashCode and toString.
 * Its constructor takes a presence bitmask i: if any required bit is missing it calls cg.d1_2.j
 * and then throws. For the six optional fields whose bits are clear, it substitutes fixed
 * defaults. Companion holds a ServerMessageCompanion instance.
 */
package app.online2;

import compose.ComposeUtils;
import logging.LogUtils;

@yf.g_2
public final class SalaDisponibleRow {
    public static final ServerMessageCompanion Companion = new ServerMessageCompanion();

    public final boolean usaPozo;
    public final int apuesta;

    public final String codigo;

    public final String creadorId;

    public final String creadorUsername;

    public final boolean esIndividual;

    public final boolean esPrivada;

    public final String estado;

    public final String id;

    public final int jugadoresActuales;

    public final int numJugadores;

    public final int puntosParaGanar;

    public final String variante;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalaDisponibleRow)) {
            return false;
        }
        SalaDisponibleRow salaDisponibleRow = (SalaDisponibleRow) other;
        // Compares all thirteen fields: strings through ic.l_2.b, numbers and booleans with ==.
        return ic.l_2.b(this.id, salaDisponibleRow.id) && ic.l_2.b(this.codigo, salaDisponibleRow.codigo) && ic.l_2.b(this.creadorId, salaDisponibleRow.creadorId) && ic.l_2.b(this.creadorUsername, salaDisponibleRow.creadorUsername) && this.numJugadores == salaDisponibleRow.numJugadores && this.jugadoresActuales == salaDisponibleRow.jugadoresActuales && this.esIndividual == salaDisponibleRow.esIndividual && this.usaPozo == salaDisponibleRow.usaPozo && ic.l_2.b(this.estado, salaDisponibleRow.estado) && this.puntosParaGanar == salaDisponibleRow.puntosParaGanar && ic.l_2.b(this.variante, salaDisponibleRow.variante) && this.esPrivada == salaDisponibleRow.esPrivada && this.apuesta == salaDisponibleRow.apuesta;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals uses, starting from
        // id.hashCode(), so id must be non-null; apuesta is added last through Integer.hashCode.
        return Integer.hashCode(this.apuesta) + ComposeUtils.hashBoolean(LogUtils.hashString(ComposeUtils.hashInt(this.puntosParaGanar, LogUtils.hashString(ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(ComposeUtils.hashInt(this.jugadoresActuales, ComposeUtils.hashInt(this.numJugadores, LogUtils.hashString(LogUtils.hashString(LogUtils.hashString(this.id.hashCode() * 31, 31, this.codigo), 31, this.creadorId), 31, this.creadorUsername), 31), 31), 31, this.esIndividual), 31, this.usaPozo), 31, this.estado), 31), 31, this.variante), 31, this.esPrivada);
    }

    @Override
    public final String toString() {
        // Builds the text in the same field order as equals and hashCode.
        StringBuilder builder = ComposeUtils.startBuilder("SalaDisponibleRow(id=", this.id, ", codigo=", this.codigo, ", creadorId=");
        ComposeUtils.appendStrings(builder, this.creadorId, ", creadorUsername=", this.creadorUsername, ", numJugadores=");
        ComposeUtils.appendInts(builder, this.numJugadores, ", jugadoresActuales=", this.jugadoresActuales, ", esIndividual=");
        ComposeUtils.appendBooleans(builder, this.esIndividual, ", usaPozo=", this.usaPozo, ", estado=");
        builder.append(this.estado);
        builder.append(", puntosParaGanar=");
        builder.append(this.puntosParaGanar);
        builder.append(", variante=");
        builder.append(this.variante);
        builder.append(", esPrivada=");
        builder.append(this.esPrivada);
        builder.append(", apuesta=");
        return ComposeUtils.endWithInt(builder, this.apuesta, ")");
    }

    public SalaDisponibleRow(int i, int numJugadores, int jugadoresActuales, int puntosParaGanar, int apuesta, String id, String codigo, String creadorId, String creadorUsername, String estado, String variante, boolean esIndividual, boolean usaPozo, boolean esPrivada) {
        // Bits of i mark the fields that were present; the required ones are checked here
        if (319 != (i & 319)) {
            // 319 = 1 + 2 + 4 + 8 + 16 + 32 + 256, so bits 0 to 5 and bit 8 are required: exactly
            // the bits the body below never defaults. Example: i = 319 passes, while i = 318 lacks
            // bit 0 and lands here.
            cg.d1_2.j(i, 319, SalaDisponibleRowSerializer.INSTANCE.a());
            // Reached only if the call above returns; throw null itself raises a
            // NullPointerException.
            throw null;
        }
        this.id = id;
        this.codigo = codigo;
        this.creadorId = creadorId;
        this.creadorUsername = creadorUsername;
        this.numJugadores = numJugadores;
        this.jugadoresActuales = jugadoresActuales;
        // Bit 64 clear means esIndividual was absent, so it falls back to false.
        if ((i & 64) == 0) {
            this.esIndividual = false;
        } else {
            this.esIndividual = esIndividual;
        }
        // usaPozo defaults to true, not false, when bit 128 is clear.
        if ((i & 128) == 0) {
            this.usaPozo = true;
        } else {
            this.usaPozo = usaPozo;
        }
        // estado has no default, since its bit 256 is part of the required mask.
        this.estado = estado;
        // Example: with i = 319, bits 512 and up are clear, so puntosParaGanar becomes 100,
        // variante "DOBLE_SEIS", esPrivada false and apuesta 40, whatever arguments were passed.
        if ((i & 512) == 0) {
            this.puntosParaGanar = 100;
        } else {
            this.puntosParaGanar = puntosParaGanar;
        }
        if ((i & 1024) == 0) {
            this.variante = "DOBLE_SEIS";
        } else {
            this.variante = variante;
        }
        if ((i & 2048) == 0) {
            this.esPrivada = false;
        } else {
            this.esPrivada = esPrivada;
        }
        if ((i & 4096) == 0) {
            this.apuesta = 40;
        } else {
            this.apuesta = apuesta;
        }
    }
}
