package app.domino.model;

import app.state.HashUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Esta clase de datos representa una ficha que ha sido colocada en la
 * mesa de la partida. La rotación es siempre 0.
 *
 * @param ficha           Datos originales de la ficha.
 * @param fichaLogica     Ficha con la orientación que tiene en la cadena.
 * @param posicionX       Posición X de la ficha.
 * @param posicionY       Posición Y de la ficha.
 * @param esVertical      Verdadero si la ficha está orientada verticalmente.
 * @param extremoLibre    Número de pips del lado libre.
 * @param extremo         Extremo de la cadena en que se colocó.
 * @param ordenColocacion Orden en que se colocó esta ficha.
 */
public final class FichaEnTablero {
    public final Ficha ficha;
    public final Ficha fichaLogica;
    public final float posicionX;
    public final float posicionY;
    public final boolean esVertical;
    public final int extremoLibre;
    public final Integer extremoLibreInicial;
    public final int extremo;
    public final int ordenColocacion;

    public FichaEnTablero(
            Ficha ficha,
            Ficha fichaLogica,
            float posicionX,
            float posicionY,
            boolean esVertical,
            int extremoLibre,
            Integer extremoLibreInicial,
            int extremo,
            int ordenColocacion
    ) {
        this.ficha = ficha;
        this.fichaLogica = fichaLogica;
        this.posicionX = posicionX;
        this.posicionY = posicionY;
        this.esVertical = esVertical;
        this.extremoLibre = extremoLibre;
        this.extremoLibreInicial = extremoLibreInicial;
        this.extremo = extremo;
        this.ordenColocacion = ordenColocacion;
    }

    // Los bits 0x100 y 0x200 de mask aplican los valores por defecto de extremo y ordenColocacion.
    public FichaEnTablero(Ficha ficha,
                          Ficha fichaLogica,
                          float posicionX,
                          float posicionY,
                          boolean esVertical,
                          int extremoLibre,
                          int extremo,
                          int ordenColocacion,
                          int mask) {
        this(ficha, fichaLogica, posicionX, posicionY, esVertical, extremoLibre, null,
                0 != (mask & 256) ? 1 : extremo,
                0 != (mask & 512) ? 0 : ordenColocacion);
    }

    public final boolean getEsVertical() {
        return this.esVertical;
    }

    public final float getPosicionX() {
        return this.posicionX;
    }

    public final float getPosicionY() {
        return this.posicionY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FichaEnTablero)) return false;
        FichaEnTablero ficha = (FichaEnTablero) o;
        if (!Intrinsics.areEqual(this.ficha, ficha.ficha)) return false;
        if (!Intrinsics.areEqual(this.fichaLogica, ficha.fichaLogica)) return false;
        // Float.compare is used, so NaN equals NaN while 0.0 and -0.0 are treated as different.
        // hashCode must keep following the same rule.
        if (Float.compare(this.posicionX, ficha.posicionX) != 0) return false;
        if (Float.compare(this.posicionY, ficha.posicionY) != 0) return false;
        if (Float.compare(0.0F, 0.0F) != 0) return false;
        if (this.esVertical != ficha.esVertical) return false;
        if (this.extremoLibre != ficha.extremoLibre) return false;
        if (!Intrinsics.areEqual(this.extremoLibreInicial, ficha.extremoLibreInicial)) return false;
        if (this.extremo != ficha.extremo) return false;
        return this.ordenColocacion == ficha.ordenColocacion;
    }

    @Override
    public int hashCode() {
        // ficha and fichaLogica must be non-null, because both are dereferenced here.
        int result = this.ficha.hashCode() * 31;
        result = (this.fichaLogica.hashCode() + result) * 31;
        result = HashUtil.combineFloat(this.posicionX, result, 31);
        result = HashUtil.combineBoolean(
                HashUtil.combineFloat(0.0F, HashUtil.combineFloat(this.posicionY, result, 31), 31), 31, this.esVertical);
        result = HashUtil.combineInt(this.extremoLibre, result, 31);
        int inicialHash = this.extremoLibreInicial == null ? 0 : this.extremoLibreInicial.hashCode();
        result = (result + inicialHash) * 31;
        result = HashUtil.combineInt(this.extremo, result, 31);
        return Integer.hashCode(this.ordenColocacion) + result;
    }

    @Override
    public String toString() {
        return "FichaEnTablero(ficha=" + this.ficha + ", fichaLogica=" + this.fichaLogica + ", posicionX=" + this.posicionX + ", posicionY=" + this.posicionY + ", rotacion=0.0, esVertical=" + this.esVertical + ", extremoLibre=" + this.extremoLibre + ", extremoLibreInicial=" + this.extremoLibreInicial + ", extremo=" + this.extremo + ", ordenColocacion=" + this.ordenColocacion + ")";
    }
}
