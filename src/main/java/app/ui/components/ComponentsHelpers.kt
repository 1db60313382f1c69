@file:JvmName("ComponentsHelpers")

package app.ui.components

import app.model.Ficha

/**
 * Who opens the first hand of a match: the holder of the highest double; when nobody holds a double,
 * the holder of the heaviest tile (the lower seat on equal weight).
 */
fun findStartingSeat(hands: List<List<Ficha>>): Int {
    val seats = hands.indices
    val double = seats.maxByOrNull { seat -> hands[seat].filter { it.esDoble() }.maxOfOrNull { it.arriba } ?: -1 }
    if (double != null && hands[double].any { it.esDoble() }) return double
    return seats.maxByOrNull { seat -> hands[seat].maxOfOrNull { it.arriba + it.abajo } ?: -1 } ?: 0
}
