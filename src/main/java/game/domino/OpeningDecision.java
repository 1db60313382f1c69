package game.domino;

import app.model.Ficha;

import java.util.Objects;

/**
 * Decisión de apertura devuelta por la IA.
 *
 * @property fichaElegida ficha con la que la IA abre la mesa.
 */
public final class OpeningDecision {

    public final Ficha fichaElegida;

    public OpeningDecision(Ficha fichaElegida) {
        this.fichaElegida = fichaElegida;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpeningDecision)) return false;
        return Objects.equals(fichaElegida, ((OpeningDecision) o).fichaElegida);
    }

    @Override
    public final int hashCode() { return fichaElegida.hashCode(); }

    @Override
    public final String toString() { return "DecisionApertura(fichaElegida=" + fichaElegida + ")"; }
}
