package app.game3

/** The base of the screen states EmptyState and HolderState (first commit); no file names a member of it. */
abstract class ScreenState
