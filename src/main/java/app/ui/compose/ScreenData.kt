package app.ui.compose

/** The value that the first commit's app.game3.HolderState carries; no file builds one or names a member of it. */
abstract class ScreenData
