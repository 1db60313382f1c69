/*
 * Orders JugadorConectado objects by their indice field, handing the three-way comparison to
 * EventoBase.compararValores. The raw Comparator casts both arguments, so any other element type
 * raises ClassCastException.
 */
package app.online2;

import app.lobby2.EventoBase;
import java.util.Comparator;

public final class ComparadorPorIndice implements Comparator {
    public final int tipo;

    public ComparadorPorIndice(int tipo) {
        this.tipo = tipo;
    }

    @Override
    public final int compare(Object primero, Object segundo) {
        // Both branches cast the arguments and compare indice, so the result does not depend on
        // tipo.
        switch (this.tipo) {
            case 0:
                JugadorConectado jugadorConectado = (JugadorConectado) primero;
                JugadorConectado jugadorConectado2 = (JugadorConectado) segundo;
                return EventoBase.compararValores(jugadorConectado.indice, jugadorConectado2.indice);
            default:
                JugadorConectado jugadorConectado3 = (JugadorConectado) primero;
                JugadorConectado jugadorConectado4 = (JugadorConectado) segundo;
                return EventoBase.compararValores(jugadorConectado3.indice, jugadorConectado4.indice);
        }
    }
}
