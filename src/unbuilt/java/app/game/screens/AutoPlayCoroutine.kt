/*
 * Runs computer-controlled domino turns on GameViewModel. playAiTurn waits, drops out if the turn
 * moved on or an animation is running, then asks difficulty.strategy for a tile and passes it to
 * startAnimation, or passes the turn. When interactive is set only an opening tile is chosen and
 * flown to the table centre; otherwise a move is chosen against the chain's two free ends.
 * autoPlayRemaining moves random tiles from the playable pool into a hand until one fits an open
 * end, then reschedules the turn, or calls onPoolExhausted.
 */
package app.game.screens

import app.domino.board.doubleTileHeight
import app.domino.board.doubleTileWidth
import app.domino.board.fitsEnds
import app.domino.board.freeEnds
import app.domino.board.predictPlacement
import app.domino.board.sides
import app.domino.board.tableHeight
import app.domino.board.tableWidth
import app.domino.board.tileHeight
import app.domino.board.tileWidth
import kotlinx.coroutines.delay

internal suspend fun GameViewModel.playAiTurn(playerIdx: Int) {
    delay(1000)
    if(interactive) delay(800)
    // Rechecked after the delays because the turn or an animation may have changed while
    // suspended; a stale call returns without acting.
    if(turnIndex.value!= playerIdx || moveAnimation!= null) return

    // Flight start by seat: with 2 players (touchX/2, 0); with 3, seat 1 (0, touchY/2), seat 2
    // (touchX, touchY/2); with 4, seat 1 (0, touchY/2), seat 3 (touchX, touchY/2), seat 2
    // (touchX/2, 0); seat 0 always (touchX/2, 0).
    val (tX, tY) = run {
        val malt = touchX / 2f
        val altd = touchY / 2f
        Pair(
            when (config.numJugadores) {
                2 -> malt
                3 -> when (playerIdx) {
                    1 -> 0f
                    2 -> touchX
                    else -> malt
                }
                else -> when (playerIdx) {
                    1 -> 0f
                    3 -> touchX
                    2 -> malt
                    else -> malt
                }
            },
            when (config.numJugadores){
                2 -> 0f
                3 -> when(playerIdx) {
                    1, 2 -> altd
                    else -> 0f
                }
                else -> when(playerIdx) {
                    1, 3 -> altd
                    else -> 0f
                }
            }
        )
    }


    if(interactive) {
        val hand = hands[playerIdx].value
        // Without braces this if covers only the nested check, and that branch always returns, so
        // the opening policy below runs only when it is skipped.
        if (autoMode) // 4 jugadores sin pozo: abre con el doble que indica la variante
            if (config.numJugadores == 4 && !config.usaPozo) {
                val v = config.variante.dobleSalida
                hand.firstOrNull { it.isDouble && it.arriba == v }?.let {
                    val centerX = tableWidth / 2f
                    val centerY = tableHeight / 2f
                    val width = if (it.isDouble) doubleTileWidth else tileWidth
                    val hight = if (it.isDouble) doubleTileHeight else tileHeight
                    // Centring subtracts half the tile size from the table centre, e.g. table
                    // width 800 and tile width 40 give x = 380.
                    startAnimation(
                        it, it, it,
                        it.id, playerIdx, 0, Offset(tX, tY).pack(),
                        Offset(centerX - width / 2f, centerY - hight / 2f).pack(),
                        1, it.abajo, true, it.isDouble, true
                    )
                    return
                }
                return passTurn(playerIdx)
            }
        val policy = difficulty.strategy
        val play = policy.chooseOpening(hand)
        play?.ficha?.let {
            val centerX = tableWidth / 2f
            val centerY = tableHeight / 2f
            val width = if (it.isDouble) doubleTileWidth else tileWidth
            val hight = if (it.isDouble) doubleTileHeight else tileHeight
            startAnimation(
                it, it, it,
                it.id, playerIdx, 0, Offset(tX, tY).pack(),
                Offset(centerX - width / 2f, centerY - hight / 2f).pack(),
                1, it.abajo, true, it.isDouble, true
            )
        } ?: passTurn(playerIdx)

    } else {
        val hand = hands[playerIdx].value
        // Pairs the chain's first free end (extremoLibreInicial when set, else that move's
        // extremoLibre) with the last move's extremoLibre; an empty chain passes the turn.
        val openEnds = chainState.value.let {
            if(it.isEmpty()) null else run ext@{
                val firstMove = it.first()
                firstMove.extremoLibreInicial ?: firstMove.extremoLibre
            } to it.last().extremoLibre
        } ?: return passTurn(playerIdx)

        // Hand sizes of all seats in seat order, given to the strategy with both ends and the
        // variant.
        val sizes = (0).until(config.numJugadores).map { hands[it].value.size }
        val policy = difficulty.strategy
        val play = policy.chooseMove(hand, openEnds.first, openEnds.second, sizes, config.variante)
        play?.let {play ->
            val prediction = play.orientedTile.predictPlacement(play.end, play.newFreeEnd)
            val previousFicha = play.originalTile
            startAnimation(
                prediction.visualTile, prediction.logicalTile,  previousFicha,
                previousFicha.id,playerIdx, 0, Offset(tX, tY).pack(), Offset(
                    prediction.positionX, prediction.positionY
                ).pack(), play.end, prediction.freeEndpoint, true, prediction.isVertical, false
            )
        } ?: passTurn(playerIdx)
    }
}

// Pasa fichas al azar de playable a la mano hasta que una encaje en los extremos abiertos
internal suspend fun  GameViewModel.autoPlayRemaining(playerIdx: Int) {
    // With no filled slot in playable, drawing is skipped and the pool counts as exhausted.
    if (playable.value.any { ficha -> ficha != null }) {
        delay(800)
        play@ while(true) {
            // A copy is edited so the chosen slot can be nulled and the whole list reassigned to
            // playable.value.
            val nonNullTable = playable.value.toMutableList()
            val indices = (nonNullTable.indices).filter { indice ->
                nonNullTable[indice]!= null
            }
            if (indices.isEmpty()) break@play
            // Random choice among filled slots, e.g. [a, null, b] gives indices [0, 2].
            val selectedIdx = indices.random()
            val selectedFicha = nonNullTable[selectedIdx]
            if (selectedFicha != null) {
                nonNullTable[selectedIdx] = null
                playable.value = nonNullTable
                hands[playerIdx].value = hands[playerIdx].value + selectedFicha
                val open = chainState.value.freeEnds()
                // A fitting draw ends the loop: after revealJob finishes and a short pause, the
                // same player's turn is scheduled again.
                if (open != null && selectedFicha.sides().fitsEnds(open)) {
                    revealJob?.join()
                    delay(500)
                    scheduleTurn(playerIdx)
                    return
                }
            }
            // Re-reads playable.value, so the loop stops once the last tile has been drawn without
            // a fit.
            if (playable.value.none { ficha -> ficha != null }) break@play
            delay(800)
        }
    }
    // Reached when the pool was empty or was drained without any tile fitting.
    revealJob?.join()
    delay(500)
    onPoolExhausted(playerIdx)
}
