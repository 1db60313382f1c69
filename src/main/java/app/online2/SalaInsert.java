/*
 * Row describing a new room to insert: code, creator id, seat count, individual and pot flags,
 * status, winning score, variant, privacy and stake. The public constructor requires creadorId and
 * variante and fixes the status. The mask constructor rebuilds a row from decoded fields,
 * insisting on the required ones and filling defaults for the optional ones. equals, hashCode and
 * toString cover all ten fields.
 */
package app.online2;

import app.ui.compose.ModelHelpers;
import kotlin.jvm.internal.Intrinsics;
import util.LogUtils;

@yf.g_2
public final class SalaInsert {
    public static final SalaInsertCompanion Companion = new SalaInsertCompanion();
    /**
     * codigo is the only text field the public constructor accepts as null.
     */
    public final String codigo;
    public final String creadorId;
    public final int numJugadores;
    public final boolean esIndividual;
    public final boolean usaPozo;
    public final String estado;
    public final int puntosParaGanar;
    public final String variante;
    public final boolean esPrivada;
    public final int apuesta;

    public SalaInsert(String codigo, String creadorId, int numJugadores, boolean esIndividual, boolean usaPozo, int puntosParaGanar, String variante, boolean esPrivada, int apuesta) {
        Intrinsics.checkNotNullParameter(creadorId, "creadorId");
        Intrinsics.checkNotNullParameter(variante, "variante");
        this.codigo = codigo;
        this.creadorId = creadorId;
        this.numJugadores = numJugadores;
        this.esIndividual = esIndividual;
        this.usaPozo = usaPozo;
        // The status is fixed rather than passed in, so every row built here starts as esperando;
        // only the mask constructor can carry another estado.
        this.estado = "esperando";
        this.puntosParaGanar = puntosParaGanar;
        this.variante = variante;
        this.esPrivada = esPrivada;
        this.apuesta = apuesta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalaInsert)) {
            return false;
        }
        SalaInsert salaInsert = (SalaInsert) other;
        if (!Intrinsics.areEqual(this.codigo, salaInsert.codigo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creadorId, salaInsert.creadorId)) {
            return false;
        }
        if (this.numJugadores != salaInsert.numJugadores) {
            return false;
        }
        if (this.esIndividual != salaInsert.esIndividual) {
            return false;
        }
        if (this.usaPozo != salaInsert.usaPozo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estado, salaInsert.estado)) {
            return false;
        }
        if (this.puntosParaGanar != salaInsert.puntosParaGanar) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variante, salaInsert.variante)) {
            return false;
        }
        if (this.esPrivada != salaInsert.esPrivada) {
            return false;
        }
        if (this.apuesta == salaInsert.apuesta) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null codigo hashes as 0, matching the null-safe comparison in equals.
        return Integer.hashCode(this.apuesta) + ModelHelpers.combineBoolean(LogUtils.combineString(ModelHelpers.combineInt(this.puntosParaGanar, LogUtils.combineString(ModelHelpers.combineBoolean(ModelHelpers.combineBoolean(ModelHelpers.combineInt(this.numJugadores, LogUtils.combineString((this.codigo == null ? 0 : this.codigo.hashCode()) * 31, 31, this.creadorId), 31), 31, this.esIndividual), 31, this.usaPozo), 31, this.estado), 31), 31, this.variante), 31, this.esPrivada);
    }

    @Override
    public final String toString() {
        // startFields writes the first two labelled values and the label for numJugadores; the
        // remaining fields are appended one by one.
        StringBuilder sbCampos = ModelHelpers.startFields("SalaInsert(codigo=", this.codigo, ", creadorId=", this.creadorId, ", numJugadores=");
        sbCampos.append(this.numJugadores);
        sbCampos.append(", esIndividual=");
        sbCampos.append(this.esIndividual);
        sbCampos.append(", usaPozo=");
        sbCampos.append(this.usaPozo);
        sbCampos.append(", estado=");
        sbCampos.append(this.estado);
        sbCampos.append(", puntosParaGanar=");
        sbCampos.append(this.puntosParaGanar);
        sbCampos.append(", variante=");
        sbCampos.append(this.variante);
        sbCampos.append(", esPrivada=");
        sbCampos.append(this.esPrivada);
        sbCampos.append(", apuesta=");
        sbCampos.append(this.apuesta);
        sbCampos.append(")");
        return sbCampos.toString();
    }

    // Constructor de deserializacion: la mascara indica los campos presentes.
    public SalaInsert(int mascara, String codigo, String creadorId, int numJugadores, boolean esIndividual, boolean usaPozo, String estado, int puntosParaGanar, String variante, boolean esPrivada, int apuesta) {
        // 575 is 1+2+4+8+16+32+512, so codigo, creadorId, numJugadores, esIndividual, usaPozo,
        // estado and apuesta must all be present. If any is missing, cg.d1_2.j receives the mask
        // and the required set, and throw null ends the path so no partly built row is returned.
        if (575 != (mascara & 575)) {
            cg.d1_2.j(mascara, 575, SalaInsertSerializer.INSTANCE.a());
            throw null;
        }
        this.codigo = codigo;
        this.creadorId = creadorId;
        this.numJugadores = numJugadores;
        this.esIndividual = esIndividual;
        this.usaPozo = usaPozo;
        this.estado = estado;
        // Optional bits fall back to defaults: without 64, puntosParaGanar is 100; without 128,
        // variante is DOBLE_SEIS; without 256, esPrivada is false. Example: mascara 575 yields
        // 100, DOBLE_SEIS and false, while 1023 takes every argument as given.
        if ((mascara & 64) == 0) {
            this.puntosParaGanar = 100;
        } else {
            this.puntosParaGanar = puntosParaGanar;
        }
        if ((mascara & 128) == 0) {
            this.variante = "DOBLE_SEIS";
        } else {
            this.variante = variante;
        }
        if ((mascara & 256) == 0) {
            this.esPrivada = false;
        } else {
            this.esPrivada = esPrivada;
        }
        // apuesta needs no test because bit 512 is part of the required set checked above.
        this.apuesta = apuesta;
    }
}
