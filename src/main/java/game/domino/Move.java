package game.domino;

import app.model.Ficha;

import java.util.Objects;

/**
 * Jugada candidata de la IA.
 *
 * Permite puntuar y ordenar jugadas antes de construir el [AiDecision] final.
 *
 * @property original ficha tal como está en la mano.
 * @property orientada ficha orientada según [lado].
 * @property lado 0 = izquierdo, 1 = derecho.
 */
public final class Move {

    public final Ficha original;
    public final Ficha orientada;
    public final int   lado;

    public Move(Ficha original, Ficha orientada, int lado) {
        this.original  = original;
        this.orientada = orientada;
        this.lado      = lado;
    }

    /**
     * Convierte la jugada candidata en un [AiDecision].
     *
     * Con lado 1 el nuevo extremo libre es `orientada.abajo`; si no, `orientada.arriba`.
     */
    public final AiDecision toDecision() {
        // Only lado 1 counts as the right end, and any other value is read as left. Example:
        // orientada arriba 3, abajo 5 gives 5 on the right and 3 on the left.
        int nuevoExtremo = (lado == 1) ? orientada.getAbajo() : orientada.getArriba();
        return new AiDecision(original, orientada, lado, nuevoExtremo);
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Move)) return false;
        Move other = (Move) o;
        return Objects.equals(original, other.original)
                && Objects.equals(orientada, other.orientada)
                && lado == other.lado;
    }

    /**
     * Needs non-null original and orientada, while equals tolerates null through Objects.equals.
     */
    @Override public final int hashCode() {
        int r = original.hashCode();
        r = 31 * r + orientada.hashCode();
        r = 31 * r + lado;
        return r;
    }

    @Override public final String toString() {
        return "Jugada(fichaOriginal=" + original
                + ", fichaOrientada=" + orientada
                + ", extremo=" + lado + ")";
    }
}
