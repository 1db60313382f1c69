/*
 * Describes a game listing: id, join code, creator, current and maximum player counts, the usaPozo
 * and esIndividual flags, the target score, a status string, a Session variante, a privacy flag
 * and a bet amount. Instances are immutable. The constructor requires the four strings but accepts
 * a null variante. equals compares every field, hashCode folds the same fields in declaration
 * order, and toString prints them with an extra creadoEn entry that has no value.
 */
package app.model;

import helpers.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import util.LogUtils;

public final class PartidaReciente {

    public final String id;
    public final String codigo;
    public final String creadorUsername;
    /**
     * Both counts are plain ints; nothing in this class checks that jugadoresActuales stays within
     * numJugadores.
     */
    public final int jugadoresActuales;
    public final int numJugadores;
    public final boolean usaPozo;
    public final boolean esIndividual;
    public final int puntosParaGanar;
    public final String estado;
    /**
     * May be null. It is compared by reference in equals, so two distinct Session objects never
     * count as equal here, even if their contents match.
     */
    public final Session variante;
    public final boolean esPrivada;
    public final int apuesta;

    public PartidaReciente(String id, String codigo, String creadorUsername, int jugadoresActuales, int numJugadores, boolean usaPozo, boolean esIndividual, int puntosParaGanar, String estado, Session variante, boolean esPrivada, int apuesta) {
        // id, codigo, creadorUsername and estado are checked. variante is not, and the remaining
        // fields are primitives.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(codigo, "codigo");
        Intrinsics.checkNotNullParameter(creadorUsername, "creadorUsername");
        Intrinsics.checkNotNullParameter(estado, "estado");
        this.id = id;
        this.codigo = codigo;
        this.creadorUsername = creadorUsername;
        this.jugadoresActuales = jugadoresActuales;
        this.numJugadores = numJugadores;
        this.usaPozo = usaPozo;
        this.esIndividual = esIndividual;
        this.puntosParaGanar = puntosParaGanar;
        this.estado = estado;
        this.variante = variante;
        this.esPrivada = esPrivada;
        this.apuesta = apuesta;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartidaReciente)) {
            return false;
        }
        PartidaReciente partidaReciente = (PartidaReciente) obj;
        if (!Intrinsics.areEqual(this.id, partidaReciente.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codigo, partidaReciente.codigo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creadorUsername, partidaReciente.creadorUsername)) {
            return false;
        }
        if (this.jugadoresActuales != partidaReciente.jugadoresActuales) {
            return false;
        }
        if (this.numJugadores != partidaReciente.numJugadores) {
            return false;
        }
        if (this.usaPozo != partidaReciente.usaPozo) {
            return false;
        }
        if (this.esIndividual != partidaReciente.esIndividual) {
            return false;
        }
        if (this.puntosParaGanar != partidaReciente.puntosParaGanar) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estado, partidaReciente.estado)) {
            return false;
        }
        // Identity comparison, which also treats two null variantes as equal.
        if (this.variante != partidaReciente.variante) {
            return false;
        }
        if (this.esPrivada != partidaReciente.esPrivada) {
            return false;
        }
        return this.apuesta == partidaReciente.apuesta;
    }

    /**
     * Strings enter through LogUtils.combineHashString, and ints and booleans through
     * ComposeUtils. Folding starts from id and ends with apuesta added last, so every field that
     * equals compares contributes to the hash.
     */
    public final int hashCode() {
        // A null variante hashes as 0, consistent with equals, which accepts two nulls.
        return Integer.hashCode(this.apuesta) + ComposeUtils.combineBoolean(((this.variante == null ? 0 : this.variante.hashCode()) + LogUtils.combineHashString(ComposeUtils.combineInt(this.puntosParaGanar, ComposeUtils.combineBoolean(ComposeUtils.combineBoolean(ComposeUtils.combineInt(this.numJugadores, ComposeUtils.combineInt(this.jugadoresActuales, LogUtils.combineHashString(LogUtils.combineHashString(this.id.hashCode() * 31, 31, this.codigo), 31, this.creadorUsername), 31), 31), 31, this.usaPozo), 31, this.esIndividual), 31), 961, this.estado)) * 31, 31, this.esPrivada);
    }

    public final String toString() {
        StringBuilder startFields = ComposeUtils.startFields("PartidaReciente(id=", this.id, ", codigo=", this.codigo, ", creadorUsername=");
        startFields.append(this.creadorUsername);
        startFields.append(", jugadoresActuales=");
        startFields.append(this.jugadoresActuales);
        startFields.append(", numJugadores=");
        startFields.append(this.numJugadores);
        startFields.append(", usaPozo=");
        startFields.append(this.usaPozo);
        startFields.append(", esIndividual=");
        startFields.append(this.esIndividual);
        startFields.append(", puntosParaGanar=");
        startFields.append(this.puntosParaGanar);
        startFields.append(", estado=");
        startFields.append(this.estado);
        // creadoEn is printed with no value because no such field is stored; the next label,
        // variante, follows it directly.
        startFields.append(", creadoEn=, variante=");
        startFields.append(this.variante);
        startFields.append(", esPrivada=");
        startFields.append(this.esPrivada);
        startFields.append(", apuesta=");
        startFields.append(this.apuesta);
        startFields.append(")");
        return startFields.toString();
    }
}
