package app.game

/** The table's settings, as the guest's view model names them: the first commit's `GameConfig`. */
typealias GameSettings = app.model.GameConfig
