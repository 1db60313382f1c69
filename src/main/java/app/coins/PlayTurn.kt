/*
 * Runs a bot seat's turn and its drawing from the boneyard. playTurn waits, checks that the seat
 * still holds the turn and maps the seat to a screen-edge point. It then either opens the round or
 * picks a tile with a difficulty-based strategy and hands it to createMove, calling handlePass
 * when nothing fits. drawFromBoneyard moves random tiles into the hand until one is playable,
 * which restarts the turn, or until the boneyard empties, which ends in passAfterDrawing.
 */
package app.coins

import androidx.compose.ui.geometry.Offset
import app.board.Direction
import app.domino.BoardRules
import app.game.ui2.GameUi
import game.domino.Difficulty
import game.domino.bestScoreStrategy
import game.domino.firstAvailableStrategy
import game.domino.maxPipSumStrategy
import kotlinx.coroutines.delay

internal suspend fun GameViewModel.playTurn(index: Int) {
    // Pauses before acting; the opening move of a round waits 800 ms more, 1800 ms in total.
    delay(1000L)
    if (firstMove) {
        delay(800L)
    }
    // Bot sigue siendo el turno actual y no hay movimiento activo
    if (currentSeat.value != index || getCurrentMove() != null) {
        return
    }

    val centerX = screenWidth / 2.0f
    val centerY = screenHeight / 2.0f
    val playerCount = config.playerCount
    // Wraps index into 0 until playerCount, so -1 with four players becomes seat 3.
    val seat = (index + playerCount) % playerCount
    // Lado de la mesa que ocupa el jugador
    val direction = when (playerCount) {
        2 -> if (seat == 0) Direction.ABAJO else Direction.ARRIBA
        3 -> when (seat) {
            0 -> Direction.ABAJO
            1 -> Direction.DERECHA
            else -> Direction.IZQUIERDA
        }
        else -> when (seat) {
            0 -> Direction.ABAJO
            1 -> Direction.DERECHA
            2 -> Direction.ARRIBA
            else -> Direction.IZQUIERDA
        }
    }
    // Midpoint of the screen edge on the player's side, passed to createMove as dest; with four
    // players, seat 2 maps to ARRIBA and gives (centerX, 0).
    val dest = when (direction) {
        Direction.ABAJO -> Offset(centerX, screenHeight)
        Direction.IZQUIERDA -> Offset(0.0f, centerY)
        Direction.ARRIBA -> Offset(centerX, 0.0f)
        Direction.DERECHA -> Offset(screenWidth, centerY)
    }

    if (firstMove) {
        // Primer movimiento de la ronda: buscar opening directamente en handStates
        val currentSeatTiles = handStates[index].value
        // Strict opening applies only to four-player games without free opening: the seat must
        // hold the double whose arriba equals the variant's opening pip, or it passes.
        if (strictOpening && config.playerCount == 4 && !config.freeOpening) {
            val openingPip = config.variant.openingPip
            val prefixPip = currentSeatTiles.firstOrNull { tile ->
                tile.esDoble && tile.arriba == openingPip
            }
            if (prefixPip != null) {
                // Centres the tile on the board midpoint; with a board width of 800 and a tile
                // width of 40, the left edge lands at 380.
                val startX = GameUi.layoutBoardWidth.toFloat() / 2.0f
                val startY = GameUi.layoutBaseWidth.toFloat() / 2.0f
                // prefixPip is always a double here, so isHorizontal is false and the long tile
                // size is used.
                val isHorizontal = !prefixPip.esDoble
                val tileWidth = if (isHorizontal) GameUi.layoutTileWidth.toFloat() else GameUi.layoutTileLongWidth.toFloat()
                val tileHeight = if (isHorizontal) GameUi.layoutTileHeight.toFloat() else GameUi.layoutTileLongHeight.toFloat()
                createMove(prefixPip, prefixPip, prefixPip, prefixPip.id, index, 0, dest,
                    Offset(startX - tileWidth / 2.0f, startY - tileHeight / 2.0f),
                    1, prefixPip.abajo, true, isHorizontal, true)
                return
            }
            // Sin prefijo requerido: pase obligatorio (no puede abrir con otro)
            handlePass(index)
            return
        }

        // Sin reglas de apertura complejas: elegir según dificultad
        val strategy = when (difficulty) {
            Difficulty.FACIL -> firstAvailableStrategy
            Difficulty.MEDIO -> maxPipSumStrategy
            Difficulty.DIFICIL -> bestScoreStrategy
        }
        // A null choice and a choice without a tile both end in a pass.
        val orientedTile = strategy.chooseOpening(currentSeatTiles)?.chosenTile
        if (orientedTile == null) {
            // Sin fichas para abrir
            handlePass(index)
            return
        }
        val startX = GameUi.layoutBoardWidth.toFloat() / 2.0f
        val startY = GameUi.layoutBaseWidth.toFloat() / 2.0f
        val isHorizontal = !orientedTile.esDoble
        val tileWidth = if (isHorizontal) GameUi.layoutTileWidth.toFloat() else GameUi.layoutTileLongWidth.toFloat()
        val tileHeight = if (isHorizontal) GameUi.layoutTileHeight.toFloat() else GameUi.layoutTileLongHeight.toFloat()
        createMove(orientedTile, orientedTile, orientedTile, orientedTile.id, index, 0, dest,
            Offset(startX - tileWidth / 2.0f, startY - tileHeight / 2.0f),
            1, orientedTile.abajo, true, isHorizontal, true)
        return
    }

    // Movimiento normal
    val currentSeatTiles = handStates[index].value
    val placed = placedTiles.value
    // The free ends are the first tile's initial free end, falling back to its free end, and the
    // last tile's free end; an empty table yields null and a pass.
    val chainEnds = if (placed.isEmpty()) {
        null
    } else {
        val firstTile = placed.first()
        val freeStart = firstTile.extremoLibreInicial ?: firstTile.extremoLibre
        val freeEnd = placed.last().extremoLibre
        Pair(freeStart, freeEnd)
    }
    if (chainEnds == null) {
        handlePass(index)
        return
    }
    val freeStart = chainEnds.first
    val freeEnd = chainEnds.second

    val handSizes = (0 until config.playerCount).map { handStates[it].value.size }

    val strategy = when (difficulty) {
        Difficulty.FACIL -> firstAvailableStrategy
        Difficulty.MEDIO -> maxPipSumStrategy
        Difficulty.DIFICIL -> bestScoreStrategy
    }
    val strategyChoice = strategy.choose(currentSeatTiles, freeStart, freeEnd, handSizes, config.variant)

    if (strategyChoice != null) {
        // layoutTile turns the chosen orientation, end and new free end into the position and
        // values that createMove needs.
        val placement = GameUi.layoutTile(strategyChoice.orientedTile, strategyChoice.end, strategyChoice.newFreeEnd)
        val originalTile = strategyChoice.originalTile
        createMove(placement.first, placement.second, originalTile, originalTile.id, index, 0, dest,
            Offset(placement.x, placement.y),
            strategyChoice.end, placement.end, true, placement.vertical, false)
    } else {
        handlePass(index)
    }
}

// Roba fichas al azar del pozo hasta obtener una jugable o hasta vaciarlo
internal suspend fun GameViewModel.drawFromBoneyard(index: Int) {
    // With an empty boneyard, drawing is skipped and the turn goes straight to passAfterDrawing
    // once pendingJob finishes.
    if (boneyard.value.any { it != null }) {
        delay(800L)
        while (true) {
            // Works on a copy of the slots and writes the whole list back; the drawn slot becomes
            // null instead of being removed, so slot positions stay fixed.
            val slots = boneyard.value.toMutableList()
            val filled = slots.indices.filter { slots[it] != null }
            if (filled.isEmpty()) {
                break
            }
            val pick = filled.random()
            val drawn = slots[pick]
            if (drawn != null) {
                slots[pick] = null
                boneyard.value = slots
                handStates[index].value = handStates[index].value + drawn
                val chainEnds = BoardRules.chainEnds(placedTiles.value)
                // With no tiles on the table, chainEnds is null, so no draw counts as playable and
                // the loop keeps drawing until the boneyard is empty.
                if (chainEnds != null && BoardRules.canPlayAny(listOf(drawn), chainEnds)) {
                    // Waits for any running pendingJob so that the new turn begins only after it
                    // finishes.
                    pendingJob?.join()
                    delay(500L)
                    startPlayerTurn(index)
                    return
                }
            }
            if (boneyard.value.none { it != null }) {
                break
            }
            delay(800L)
        }
    }
    // Reached when the boneyard is or becomes empty without a playable draw.
    pendingJob?.join()
    delay(500L)
    passAfterDrawing(index)
}
