/*
 * Pairs a tile from the hand with the orientation that fits one board end and that end's index.
 * DecisionStrategy builds these as candidates and converts the chosen one with toDecision.
 */
package domino.ai;

import app.domino.model.Ficha;

import s8.l_2;

public final class Move {
    public final Ficha fichaOriginal;
    public final Ficha fichaOrientada;
    /**
     * 0 or 1 as assigned in DecisionStrategy.legalMoves; it selects which face of fichaOrientada
     * is left open.
     */
    public final int extremo;

    public Move(Ficha fichaOriginal, Ficha fichaOrientada, int extremo) {
        this.fichaOriginal = fichaOriginal;
        this.fichaOrientada = fichaOrientada;
        this.extremo = extremo;
    }

    /**
     * The free end is the oriented tile's abajo on end 1 and its arriba otherwise. E.g. a tile
     * oriented arriba 5, abajo 2 on end 1 leaves 2 open.
     */
    public final AiDecision toDecision() {
        Ficha ficha = this.fichaOrientada;
        int extremo = this.extremo;
        return new AiDecision(this.fichaOriginal, ficha, extremo, extremo == 1 ? ficha.abajo : ficha.arriba);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Move)) {
                return false;
            }
            Move move = (Move) obj;
            if (!l_2.b(this.fichaOriginal, move.fichaOriginal)) {
                return false;
            }
            if (!l_2.b(this.fichaOrientada, move.fichaOrientada)) {
                return false;
            }
            if (this.extremo != move.extremo) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields in the same order equals compares them.
        return Integer.hashCode(this.extremo) + ((this.fichaOrientada.hashCode() + (this.fichaOriginal.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Jugada(fichaOriginal=");
        sb.append(this.fichaOriginal);
        sb.append(", fichaOrientada=");
        sb.append(this.fichaOrientada);
        sb.append(", extremo=");
        sb.append(this.extremo);
        sb.append(')');
        return sb.toString();
    }
}
