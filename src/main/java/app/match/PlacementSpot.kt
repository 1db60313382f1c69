package app.match

import app.model.Ficha

/** A legal place for a tile: [ficha] turned for end [extremo] (0 head, 1 tail) and [orientacion], the value it leaves free there. */
class PlacementSpot(@JvmField val ficha: Ficha, @JvmField val extremo: Int, @JvmField val orientacion: Int)
