package app.online2

/** The room's connection as the first commit's ReconnectionTask and JoinRoomJob name it: `PlayerSession(scope)`. */
typealias PlayerSession = ConnectionManager
