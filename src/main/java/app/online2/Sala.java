/*
 * Holds a Sala's thirteen fields as an immutable value with field-by-field equality, a matching
 * hash and a printed form. The constructor passes each of the four string fields, with its name,
 * to ic.l_2.f, then stores every argument as given. equals, hashCode and toString each walk the
 * fields in declaration order.
 */
package app.online2;

import app.model.RoomStatus;
import app.ui.compose.ObjectSupport;
import app.util.LogUtils;

public final class Sala {
    public final String id;
    public final String codigo;
    public final String creadorId;
    public final String creadorUsername;
    public final int numJugadores;
    public final int jugadoresActuales;
    public final boolean esIndividual;
    public final boolean usaPozo;
    public final GameMode estado;
    public final int puntosParaGanar;
    public final RoomStatus variante;
    public final boolean esPrivada;
    public final int apuesta;

    /**
     * The int, boolean and object arguments are stored as passed; nothing here ties
     * jugadoresActuales to numJugadores or limits any range.
     */
    public Sala(String id, String codigo, String creadorId, String creadorUsername, int numJugadores, int jugadoresActuales, boolean esIndividual, boolean usaPozo, GameMode estado, int puntosParaGanar, RoomStatus variante, boolean esPrivada, int apuesta) {
        ic.l_2.f(id, "id");
        ic.l_2.f(codigo, "codigo");
        ic.l_2.f(creadorId, "creadorId");
        ic.l_2.f(creadorUsername, "creadorUsername");
        this.id = id;
        this.codigo = codigo;
        this.creadorId = creadorId;
        this.creadorUsername = creadorUsername;
        this.numJugadores = numJugadores;
        this.jugadoresActuales = jugadoresActuales;
        this.esIndividual = esIndividual;
        this.usaPozo = usaPozo;
        this.estado = estado;
        this.puntosParaGanar = puntosParaGanar;
        this.variante = variante;
        this.esPrivada = esPrivada;
        this.apuesta = apuesta;
    }

    /**
     * The four strings are compared through ic.l_2.b and the rest directly. estado and variante
     * are compared by reference with !=, so two distinct but equal-valued objects make the Salas
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sala)) {
            return false;
        }
        Sala other = (Sala) obj;
        if (!ic.l_2.b(this.id, other.id)) {
            return false;
        }
        if (!ic.l_2.b(this.codigo, other.codigo)) {
            return false;
        }
        if (!ic.l_2.b(this.creadorId, other.creadorId)) {
            return false;
        }
        if (!ic.l_2.b(this.creadorUsername, other.creadorUsername)) {
            return false;
        }
        if (this.numJugadores != other.numJugadores) {
            return false;
        }
        if (this.jugadoresActuales != other.jugadoresActuales) {
            return false;
        }
        if (this.esIndividual != other.esIndividual) {
            return false;
        }
        if (this.usaPozo != other.usaPozo) {
            return false;
        }
        if (this.estado != other.estado) {
            return false;
        }
        if (this.puntosParaGanar != other.puntosParaGanar) {
            return false;
        }
        if (this.variante != other.variante) {
            return false;
        }
        if (this.esPrivada != other.esPrivada) {
            return false;
        }
        return this.apuesta == other.apuesta;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so hashing needs a non-null id; a null estado or
        // variante hashes as 0, as equals accepts two nulls.
        int hash = LogUtils.combineHash(this.id.hashCode() * 31, 31, this.codigo);
        int hash2 = LogUtils.combineHash(hash, 31, this.creadorId);
        int hash3 = LogUtils.combineHash(hash2, 31, this.creadorUsername);
        // Each step takes the previous hash and 31 together with the next field, in the same order
        // that equals checks the fields.
        int hash4 = ObjectSupport.combineInt(this.numJugadores, hash3, 31);
        int hash5 = ObjectSupport.combineBoolean(ObjectSupport.combineBoolean(ObjectSupport.combineInt(this.jugadoresActuales, hash4, 31), 31, this.esIndividual), 31, this.usaPozo);
        // Unlike the helper calls, this line adds the estado hash to the running value first and
        // then multiplies by 31. With a null estado and hash5 = 10, the result is 310.
        int hash6 = ((this.estado == null ? 0 : this.estado.hashCode()) + hash5) * 31;
        int hash7 = ObjectSupport.combineInt(this.puntosParaGanar, hash6, 31);
        int hash8 = ObjectSupport.combineBoolean(((this.variante == null ? 0 : this.variante.hashCode()) + hash7) * 31, 31, this.esPrivada);
        // apuesta is added last with no further multiply. Integer.hashCode returns the int itself,
        // so apuesta = 50 adds exactly 50 to hash8.
        return Integer.hashCode(this.apuesta) + hash8;
    }

    @Override
    public final String toString() {
        // Builds "Sala(id=..., codigo=..., ..., apuesta=...)" in field order. StringBuilder
        // appends a null estado or variante as the text null.
        StringBuilder builder = ObjectSupport.newBuilder("Sala(id=", this.id, ", codigo=", this.codigo, ", creadorId=");
        ObjectSupport.appendStrings(builder, this.creadorId, ", creadorUsername=", this.creadorUsername, ", numJugadores=");
        ObjectSupport.appendInts(builder, this.numJugadores, ", jugadoresActuales=", this.jugadoresActuales, ", esIndividual=");
        ObjectSupport.appendBooleans(builder, this.esIndividual, ", usaPozo=", this.usaPozo, ", estado=");
        builder.append(this.estado);
        builder.append(", puntosParaGanar=");
        builder.append(this.puntosParaGanar);
        builder.append(", variante=");
        builder.append(this.variante);
        builder.append(", esPrivada=");
        builder.append(this.esPrivada);
        builder.append(", apuesta=");
        return ObjectSupport.finishToString(builder, this.apuesta, ")");
    }
}
