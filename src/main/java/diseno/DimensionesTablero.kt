package diseno

/** The board's size and the chain's layout as GameSuspendLambda.kt names them: app.game.ui2.GameUi. */
typealias DimensionesTablero = app.game.ui2.GameUi
