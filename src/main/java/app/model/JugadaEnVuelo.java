/*
 * Describes one tile move while it is under way. It holds three Ficha values (fichaVisual,
 * fichaLogica, fichaOriginal), the original id, the mover's index and position in hand, two long
 * values puntoA and puntoB, the target end and its new free value, and the flags esIA, esVertical,
 * esPrimera and necesitaVolteo. It is an immutable value. Some getters expose fields under other
 * names. equals, hashCode and toString all walk the fields in declaration order.
 */
package app.model;

import helpers.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class JugadaEnVuelo {

    public final Ficha fichaVisual;
    public final Ficha fichaLogica;
    public final Ficha fichaOriginal;
    /**
     * Stored separately; the constructor does not check it against fichaOriginal.id, so the two
     * can differ.
     */
    public final int fichaOriginalId;
    public final int jugadorIdx;
    public final int indiceEnMano;
    public final long puntoA;
    public final long puntoB;
    public final int extremo;
    public final int nuevoExtremoLibre;
    public final boolean esIA;
    public final boolean esVertical;
    public final boolean esPrimera;
    public final boolean necesitaVolteo;

    public JugadaEnVuelo(Ficha fichaVisual, Ficha fichaLogica, Ficha fichaOriginal, int fichaOriginalId, int jugadorIdx, int indiceEnMano, long puntoA, long puntoB, int extremo, int nuevoExtremoLibre, boolean esIA, boolean esVertical, boolean esPrimera, boolean necesitaVolteo) {
        // The three tiles are required; the remaining fields are primitives and need no check.
        Intrinsics.checkNotNullParameter(fichaVisual, "fichaVisual");
        Intrinsics.checkNotNullParameter(fichaLogica, "fichaLogica");
        Intrinsics.checkNotNullParameter(fichaOriginal, "fichaOriginal");
        this.fichaVisual = fichaVisual;
        this.fichaLogica = fichaLogica;
        this.fichaOriginal = fichaOriginal;
        this.fichaOriginalId = fichaOriginalId;
        this.jugadorIdx = jugadorIdx;
        this.indiceEnMano = indiceEnMano;
        this.puntoA = puntoA;
        this.puntoB = puntoB;
        this.extremo = extremo;
        this.nuevoExtremoLibre = nuevoExtremoLibre;
        this.esIA = esIA;
        this.esVertical = esVertical;
        this.esPrimera = esPrimera;
        this.necesitaVolteo = necesitaVolteo;
    }
    /**
     * Some getters rename fields: getJugador returns jugadorIdx and getPrimeraJugada returns
     * esPrimera.
     */
    public final int getJugador() { return jugadorIdx; }
    public final int getExtremo() { return extremo; }
    public final Ficha getFichaLogica() { return fichaLogica; }
    public final boolean getPrimeraJugada() { return esPrimera; }
    public final int getNuevoExtremoLibre() { return nuevoExtremoLibre; }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JugadaEnVuelo) {
                JugadaEnVuelo jugadaEnVuelo = (JugadaEnVuelo) obj;
                // puntoA and puntoB are compared through p1.d_2.c rather than with ==. Every other
                // field must match exactly. Since Ficha equality includes orientation, a flipped
                // tile in any of the three slots makes two moves unequal.
                if (Intrinsics.areEqual(this.fichaVisual, jugadaEnVuelo.fichaVisual) && Intrinsics.areEqual(this.fichaLogica, jugadaEnVuelo.fichaLogica) && Intrinsics.areEqual(this.fichaOriginal, jugadaEnVuelo.fichaOriginal) && this.fichaOriginalId == jugadaEnVuelo.fichaOriginalId && this.jugadorIdx == jugadaEnVuelo.jugadorIdx && this.indiceEnMano == jugadaEnVuelo.indiceEnMano && p1.d_2.c(this.puntoA, jugadaEnVuelo.puntoA) && p1.d_2.c(this.puntoB, jugadaEnVuelo.puntoB) && this.extremo == jugadaEnVuelo.extremo && this.nuevoExtremoLibre == jugadaEnVuelo.nuevoExtremoLibre && this.esIA == jugadaEnVuelo.esIA && this.esVertical == jugadaEnVuelo.esVertical && this.esPrimera == jugadaEnVuelo.esPrimera && this.necesitaVolteo == jugadaEnVuelo.necesitaVolteo) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from fichaVisual, folds each later field in declaration order through the
        // ComposeUtils helpers, and adds the hash of necesitaVolteo last.
        return Boolean.hashCode(this.necesitaVolteo) + ComposeUtils.combineBoolean(ComposeUtils.combineBoolean(ComposeUtils.combineBoolean(ComposeUtils.combineInt(this.nuevoExtremoLibre, ComposeUtils.combineInt(this.extremo, ComposeUtils.combineLong(ComposeUtils.combineLong(ComposeUtils.combineInt(this.indiceEnMano, ComposeUtils.combineInt(this.jugadorIdx, ComposeUtils.combineInt(this.fichaOriginalId, (this.fichaOriginal.hashCode() + ((this.fichaLogica.hashCode() + (this.fichaVisual.hashCode() * 31)) * 31)) * 31, 31), 31), 31), 31, this.puntoA), 31, this.puntoB), 31), 31), 31, this.esIA), 31, this.esVertical), 31, this.esPrimera);
    }

    public final String toString() {
        // The two long values are turned into text through p1.d_2.h before the builder starts,
        // instead of being appended as raw numbers.
        String puntoATexto = p1.d_2.h(this.puntoA);
        String puntoBTexto = p1.d_2.h(this.puntoB);
        StringBuilder sb = new StringBuilder("JugadaEnVuelo(fichaVisual=");
        sb.append(this.fichaVisual);
        sb.append(", fichaLogica=");
        sb.append(this.fichaLogica);
        sb.append(", fichaOriginal=");
        sb.append(this.fichaOriginal);
        sb.append(", fichaOriginalId=");
        sb.append(this.fichaOriginalId);
        sb.append(", jugadorIdx=");
        // The trailing label in each call names the value passed first to the next call, so the
        // order of these calls fixes the printed field order.
        ComposeUtils.appendInts(sb, this.jugadorIdx, ", indiceEnMano=", this.indiceEnMano, ", puntoA=");
        ComposeUtils.appendStrings(sb, puntoATexto, ", puntoB=", puntoBTexto, ", extremo=");
        ComposeUtils.appendInts(sb, this.extremo, ", nuevoExtremoLibre=", this.nuevoExtremoLibre, ", esIA=");
        ComposeUtils.appendBooleans(sb, this.esIA, ", esVertical=", this.esVertical, ", esPrimera=");
        sb.append(this.esPrimera);
        sb.append(", necesitaVolteo=");
        sb.append(this.necesitaVolteo);
        sb.append(")");
        return sb.toString();
    }
}
