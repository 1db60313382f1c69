package app.model

/** The domino variant as RemoteFetchTask.kt and og/AppUtils.kt's practice setup name it: RoomStatus (DOBLE_SEIS, DOBLE_NUEVE). */
typealias GameVariant = RoomStatus
