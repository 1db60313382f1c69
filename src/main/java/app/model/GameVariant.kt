package app.model

/** The domino variant as og/AppUtils.kt's practice setup names it: RoomStatus (DOBLE_SEIS, DOBLE_NUEVE). */
typealias GameVariant = RoomStatus
