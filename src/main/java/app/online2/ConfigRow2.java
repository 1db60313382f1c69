/*
 * Immutable value row with four fields: a pot flag, a variant text, an optional winning score and
 * a final flag. It is built through a mask-driven constructor and is reached through a companion
 * holder. equals and hashCode compare all four fields, and a null variante or puntosParaGanar
 * equals only another null.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;

@yf.g_2
public final class ConfigRow2 {
    public static final ConfigRowCompanion2 Companion = new ConfigRowCompanion2();
    public final boolean usaPozo;
    public final String variante;
    public final Integer puntosParaGanar;
    public final boolean esFinal;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigRow2)) {
            return false;
        }
        ConfigRow2 configRow2 = (ConfigRow2) other;
        if (this.usaPozo != configRow2.usaPozo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variante, configRow2.variante)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.puntosParaGanar, configRow2.puntosParaGanar)) {
            return false;
        }
        if (this.esFinal == configRow2.esFinal) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds usaPozo, variante, puntosParaGanar and esFinal in that order with multiplier 31. A
        // null variante or puntos adds 0, which matches the null-safe equality checks.
        int hashPozo = Boolean.hashCode(this.usaPozo) * 31;
        String textoVariante = this.variante;
        int hashVariante = (hashPozo + (textoVariante == null ? 0 : textoVariante.hashCode())) * 31;
        Integer puntos = this.puntosParaGanar;
        return Boolean.hashCode(this.esFinal) + ((hashVariante + (puntos != null ? puntos.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ConfigRow(usaPozo=" + this.usaPozo + ", variante=" + this.variante + ", puntosParaGanar=" + this.puntosParaGanar + ", esFinal=" + this.esFinal + ")";
    }

    // Constructor de deserializacion: la mascara indica los campos presentes.
    public ConfigRow2(int mascara, boolean usaPozo, String variante, Integer puntosParaGanar, boolean esFinal) {
        // Bits map to fields in order: 1 usaPozo, 2 variante, 4 puntosParaGanar, 8 esFinal. A
        // clear bit drops the argument and stores false or null, so mascara 5 keeps usaPozo and
        // puntosParaGanar while variante becomes null and esFinal false.
        if ((mascara & 1) == 0) {
            this.usaPozo = false;
        } else {
            this.usaPozo = usaPozo;
        }
        if ((mascara & 2) == 0) {
            this.variante = null;
        } else {
            this.variante = variante;
        }
        if ((mascara & 4) == 0) {
            this.puntosParaGanar = null;
        } else {
            this.puntosParaGanar = puntosParaGanar;
        }
        if ((mascara & 8) == 0) {
            this.esFinal = false;
        } else {
            this.esFinal = esFinal;
        }
    }
}
