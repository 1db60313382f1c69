/*
 * Immutable summary of one match listing: id, code, creator, current and total player counts, two
 * rule flags, points to win, a state string, creation text and a GameVariant. equals and hashCode
 * cover all eleven fields and handle the nullable ones (creadorUsername, creadoEn, variante)
 * without failing on null.
 */
package app.domino.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecentMatch {

    public final String  id;
    public final String  codigo;
    public final String  creadorUsername;
    public final int  jugadoresActuales;
    public final int  numJugadores;
    public final boolean  usaPozo;
    public final boolean  esIndividual;
    public final int  puntosParaGanar;
    public final String  estado;
    public final String  creadoEn;
    public final GameVariant variante;

    /**
     * variante is not null-checked; hashCode takes a null variante as 0.
     */
    public RecentMatch(String id, String codigo, String creadorUsername, int jugadoresActuales, int numJugadores, boolean usaPozo, boolean esIndividual, int puntosParaGanar, String estado, String creadoEn, GameVariant variante) {
        // Only id, codigo and estado are null-checked; creadorUsername and creadoEn are stored
        // even when they are null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(codigo, "codigo");
        Intrinsics.checkNotNullParameter(estado, "estado");
        this.id = id;
        this.codigo = codigo;
        this.creadorUsername = creadorUsername;
        // jugadoresActuales and numJugadores are separate counts; nothing here checks that the
        // first stays within the second.
        this.jugadoresActuales = jugadoresActuales;
        this.numJugadores = numJugadores;
        this.usaPozo = usaPozo;
        this.esIndividual = esIndividual;
        this.puntosParaGanar = puntosParaGanar;
        this.estado = estado;
        this.creadoEn = creadoEn;
        this.variante = variante;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentMatch)) {
            return false;
        }
        RecentMatch other = (RecentMatch) obj;
        // Strings go through Intrinsics.areEqual, so two null creadorUsername values count as
        // equal; variante is compared with ==, by reference.
        return Intrinsics.areEqual(this.id, other.id)
                && Intrinsics.areEqual(this.codigo, other.codigo)
                && Intrinsics.areEqual(this.creadorUsername, other.creadorUsername)
                && this.jugadoresActuales == other.jugadoresActuales
                && this.numJugadores == other.numJugadores
                && this.usaPozo == other.usaPozo
                && this.esIndividual == other.esIndividual
                && this.puntosParaGanar == other.puntosParaGanar
                && Intrinsics.areEqual(this.estado, other.estado)
                && Intrinsics.areEqual(this.creadoEn, other.creadoEn)
                && this.variante == other.variante;
    }

    public final int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.codigo.hashCode();
        // A null creadorUsername adds 0 before the next multiplication by 31.
        result = 31 * result + (this.creadorUsername == null ? 0 : this.creadorUsername.hashCode());
        result = 31 * result + Integer.hashCode(this.jugadoresActuales);
        result = 31 * result + Integer.hashCode(this.numJugadores);
        result = 31 * result + Boolean.hashCode(this.usaPozo);
        result = 31 * result + Boolean.hashCode(this.esIndividual);
        result = 31 * result + Integer.hashCode(this.puntosParaGanar);
        result = 31 * result + this.estado.hashCode();
        // Example: two matches that differ only in creadoEn, null in one and set in the other, are
        // unequal. Two matches with creadoEn null in both are equal, and both get 0 here, so their
        // hashes match.
        result = 31 * result + (this.creadoEn == null ? 0 : this.creadoEn.hashCode());
        return 31 * result + (this.variante == null ? 0 : this.variante.hashCode());
    }

    public final String toString() {
        // Null fields are printed as the text null.
        return "PartidaReciente(id=" + this.id + ", codigo=" + this.codigo + ", creadorUsername=" + this.creadorUsername + ", jugadoresActuales=" + this.jugadoresActuales + ", numJugadores=" + this.numJugadores + ", usaPozo=" + this.usaPozo + ", esIndividual=" + this.esIndividual + ", puntosParaGanar=" + this.puntosParaGanar + ", estado=" + this.estado + ", creadoEn=" + this.creadoEn + ", variante=" + this.variante + ")";
    }
}
