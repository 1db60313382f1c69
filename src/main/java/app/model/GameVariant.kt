package app.model

/** The domino variant under the name RemoteFetchTask.kt gives it: the enum the other files call RoomStatus. */
typealias GameVariant = RoomStatus
