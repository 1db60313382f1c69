package app.online2

/** The room's connection as the first commit's ReconnectionTask and JoinRoomJob name it: `PlayerSession(scope)`. */
typealias PlayerSession = ConnectionManager

// the manager as LobbyReconnect names it
suspend fun ConnectionManager.reconnect(intentos: Int): Boolean = reconnectLoop(intentos)
suspend fun ConnectionManager.sendLobby(jugadores: Map<Int, String>, esperados: Int) = sendLobbyUpdate(jugadores, esperados)
