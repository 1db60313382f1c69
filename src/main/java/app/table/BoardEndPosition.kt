package app.table

import app.game.ui2.GameUi

/**
 * The position of the chain's end [extremo] (0 or 1) on the CPU board, packed as an Offset (x high, y low), as the
 * first commit's choosePlacementSide (app/ui/AppUiUtilsKt.kt) compares a drop with it.
 */
fun boardEndPosition(extremo: Int): Long = GameUi.endPosition(extremo)
