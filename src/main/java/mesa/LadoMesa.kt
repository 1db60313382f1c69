package mesa

/** The side of the table a seat plays from, seen from the local player: app.board.Direction. */
typealias LadoMesa = app.board.Direction
