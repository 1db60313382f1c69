package app.coins

import androidx.compose.ui.geometry.Offset
import app.model.Ficha
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Names that PlayTurn.kt gives to GameViewModel's members, which GameViewModel.java declares under
 * other names (and, for the two positions of createMove, as packed longs instead of Offsets).
 */

/** The board area's width and height as configure received them. */
internal val GameViewModel.screenWidth: Float get() = offsetX
internal val GameViewModel.screenHeight: Float get() = offsetY

/** The pozo (currentHand): a drawn slot becomes null so the others keep their places. */
@Suppress("UNCHECKED_CAST")
internal val GameViewModel.boneyard: MutableStateFlow<List<Ficha?>> get() = currentHand as MutableStateFlow<List<Ficha?>>

/** The job that clears the drawing indicator (bonusJob); drawing waits for it before the seat moves on. */
internal val GameViewModel.pendingJob: Job? get() = bonusJob

/** A seat that emptied the pozo without finding a tile passes. */
internal fun GameViewModel.passAfterDrawing(index: Int) = advanceTurn(index)

internal val Ficha.esDoble: Boolean get() = esDoble()

internal fun GameViewModel.createMove(
    fichaVisual: Ficha, fichaLogica: Ficha, fichaOriginal: Ficha, fichaId: Int, seat: Int, fichaOriginalId: Int,
    from: Offset, to: Offset, extremo: Int, nuevoExtremoLibre: Int, esIa: Boolean, esVertical: Boolean, primeraJugada: Boolean,
) = createMove(
    fichaVisual, fichaLogica, fichaOriginal, fichaId, seat, fichaOriginalId,
    from.packedValue, to.packedValue, extremo, nuevoExtremoLibre, esIa, esVertical, primeraJugada,
)
