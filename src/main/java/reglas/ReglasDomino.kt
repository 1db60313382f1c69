package reglas

/** The chain's rules as GameSuspendLambda.kt names them: the CPU game's BoardRules (extremos, puedeJugar, orientarFicha). */
typealias ReglasDomino = app.domino.BoardRules
