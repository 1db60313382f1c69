/*
 * Wraps the single tile chosen to open a round, as returned by DecisionPolicy.chooseOpening;
 * equality, hash and text all follow that tile alone.
 */
package domino.ai;

import app.domino.model.Ficha;

import s8.l_2;

public final class OpeningChoice {
    public final Ficha fichaElegida;

    public OpeningChoice(Ficha fichaElegida) {
        // hashCode and toString read this field directly, so the argument goes to l_2.f under the
        // name fichaElegida before it is stored.
        l_2.f(fichaElegida, "fichaElegida");
        this.fichaElegida = fichaElegida;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpeningChoice)) {
                return false;
            }
            if (!l_2.b(this.fichaElegida, ((OpeningChoice) obj).fichaElegida)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fichaElegida.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecisionApertura(fichaElegida=");
        sb.append(this.fichaElegida);
        sb.append(')');
        return sb.toString();
    }
}
