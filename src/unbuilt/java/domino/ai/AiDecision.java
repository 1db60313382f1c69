/*
 * Holds the outcome of a move choice: the tile as held, the same tile turned to fit the board, the
 * board end it goes on, and the pip value left open there. Move.toDecision builds these and
 * DecisionStrategy.chooseMove returns them, and equals, hashCode and toString all cover the four
 * fields.
 */
package domino.ai;

import app.domino.model.Ficha;

import app.state.a_2;

import s8.l_2;

public final class AiDecision {
    public final Ficha fichaOrientada;
    public final Ficha fichaOriginal;
    /**
     * End index, 0 for the first board end and 1 for the second, as assigned in
     * DecisionStrategy.legalMoves.
     */
    public final int extremo;
    /**
     * Move.toDecision fills this with fichaOrientada.abajo when extremo is 1, else with its
     * arriba.
     */
    public final int nuevoExtremoLibre;

    public AiDecision(Ficha fichaOriginal, Ficha fichaOrientada, int extremo, int nuevoExtremoLibre) {
        this.fichaOriginal = fichaOriginal;
        this.fichaOrientada = fichaOrientada;
        this.extremo = extremo;
        this.nuevoExtremoLibre = nuevoExtremoLibre;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiDecision)) {
            return false;
        }
        AiDecision aiDecision = (AiDecision) obj;
        if (!l_2.b(this.fichaOriginal, aiDecision.fichaOriginal)) {
            return false;
        }
        if (!l_2.b(this.fichaOrientada, aiDecision.fichaOrientada)) {
            return false;
        }
        if (this.extremo != aiDecision.extremo) {
            return false;
        }
        if (this.nuevoExtremoLibre != aiDecision.nuevoExtremoLibre) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.nuevoExtremoLibre) + a_2.b(this.extremo, (this.fichaOrientada.hashCode() + (this.fichaOriginal.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecisionIA(fichaOriginal=");
        sb.append(this.fichaOriginal);
        sb.append(", fichaOrientada=");
        sb.append(this.fichaOrientada);
        sb.append(", extremo=");
        sb.append(this.extremo);
        sb.append(", nuevoExtremoLibre=");
        sb.append(this.nuevoExtremoLibre);
        sb.append(')');
        return sb.toString();
    }
}
