package app.domino.ui

import app.model.Ficha

/**
 * Orientation rule of the chain. A tile joins end 0 (the head) with its abajo touching the chain, so
 * its arriba becomes the new free value; it joins end 1 (the tail) with its arriba touching the chain
 * and leaves abajo free (as game.domino.Move.toDecision reads it).
 */
object DominoRules {
    /** The tile turned so that it matches [value] at end [side], or null when neither half shows [value]. */
    @JvmStatic
    fun findMatchingSide(ficha: Ficha, value: Int, side: Int): Ficha? {
        val touching = if (side == 0) ficha.abajo else ficha.arriba
        val other = if (side == 0) ficha.arriba else ficha.abajo
        return when (value) {
            touching -> ficha
            other -> ficha.flip()
            else -> null
        }
    }
}
