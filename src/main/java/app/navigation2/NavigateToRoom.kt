package app.navigation2

/** The navigation value of `app.enrollment.CopyRoomCodeAction`'s other modes: the room of that code. */
class NavigateToRoom(val roomCode: String)
