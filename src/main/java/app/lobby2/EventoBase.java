package app.lobby2;

import kotlin.comparisons.ComparisonsKt;

/** Event with a seat index: app.online2.JugadorDesconectado. */
public abstract class EventoBase {
    /** Kotlin's compareValues, which app.online2.ComparadorPorIndice calls under this name to order players by seat. */
    public static int compararValores(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
