package game.domino;

import app.model.Ficha;

import java.util.Objects;

/**
 * Decisión de la IA devuelta por [DominoPlayer.choose].
 *
 * @property fichaOriginal ficha tal como está en la mano de la IA.
 * @property fichaOrientada ficha orientada para el extremo elegido.
 * @property extremo 0 = izquierdo, 1 = derecho.
 * @property nuevoExtremoLibre valor del extremo libre tras la jugada.
 */
public final class AiDecision {

    public final Ficha fichaOriginal;
    public final Ficha fichaOrientada;
    public final int extremo;
    public final int nuevoExtremoLibre;

    /**
     * There are no checks, so extremo is stored as given. Move.toDecision fills nuevoExtremoLibre
     * from fichaOrientada: abajo for extremo 1 and arriba otherwise.
     */
    public AiDecision(Ficha fichaOriginal, Ficha fichaOrientada, int extremo, int nuevoExtremoLibre) {
        this.fichaOriginal      = fichaOriginal;
        this.fichaOrientada     = fichaOrientada;
        this.extremo            = extremo;
        this.nuevoExtremoLibre  = nuevoExtremoLibre;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AiDecision)) return false;
        AiDecision other = (AiDecision) o;
        return Objects.equals(fichaOriginal, other.fichaOriginal)
                && Objects.equals(fichaOrientada, other.fichaOrientada)
                && extremo == other.extremo
                && nuevoExtremoLibre == other.nuevoExtremoLibre;
    }

    @Override
    public final int hashCode() {
        // Both tiles must be non-null here, though equals tolerates null. Fields are mixed in the
        // same order equals compares them, so equal decisions hash alike.
        int r = fichaOriginal.hashCode();
        r = 31 * r + fichaOrientada.hashCode();
        r = 31 * r + extremo;
        r = 31 * r + nuevoExtremoLibre;
        return r;
    }

    @Override
    public final String toString() {
        return "DecisionIA(fichaOriginal=" + fichaOriginal
                + ", fichaOrientada=" + fichaOrientada
                + ", extremo=" + extremo
                + ", nuevoExtremoLibre=" + nuevoExtremoLibre + ")";
    }
}
