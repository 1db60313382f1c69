/*
 * Holds four tournament settings as immutable values with value equality. equals and hashCode both
 * cover usaPozo, variante, puntosParaGanar and esFinal, so two instances built from the same
 * arguments compare equal and hash alike.
 */
package app.online2;

import app.ui.compose.ComposeUtils;
import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigTorneo {
    public final boolean usaPozo;
    public final String variante;
    public final int puntosParaGanar;
    public final boolean esFinal;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigTorneo)) {
            return false;
        }
        ConfigTorneo configTorneo = (ConfigTorneo) other;
        // variante is compared through Intrinsics.areEqual, so two null variante values count as
        // equal, while the other three fields compare with ==.
        return this.usaPozo == configTorneo.usaPozo && Intrinsics.areEqual(this.variante, configTorneo.variante) && this.puntosParaGanar == configTorneo.puntosParaGanar && this.esFinal == configTorneo.esFinal;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.esFinal) + ComposeUtils.hashCombine(this.puntosParaGanar, LogUtils.hashCombine(Boolean.hashCode(this.usaPozo) * 31, 31, this.variante), 31);
    }

    /**
     * The arguments come in a different order from the fields: points first, both booleans last.
     * Swapping usaPozo and esFinal at a call site still compiles, so check the order when passing
     * them.
     */
    public ConfigTorneo(int puntosParaGanar, String variante, boolean usaPozo, boolean esFinal) {
        this.usaPozo = usaPozo;
        this.variante = variante;
        this.puntosParaGanar = puntosParaGanar;
        this.esFinal = esFinal;
    }

    @Override
    public final String toString() {
        return "ConfigTorneo(usaPozo=" + this.usaPozo + ", variante=" + this.variante + ", puntosParaGanar=" + this.puntosParaGanar + ", esFinal=" + this.esFinal + ")";
    }
}
