package app.online2;

/**
 * Type of a game message broadcast in a room (GameMessage.tipo, serial name com.telrivel.app.red.online.TipoEvento).
 * The order is fixed by the handlers that switch on the ordinal: SalaEventoHandler and SalaEventHandler (3 and 4 a
 * deal, 6 the host closed the room, 7 a player joined, 8 left, 9 reconnected, 10 the lobby update, 11 a refresh, 12 a
 * cancellation for a disconnection) and the older version's GameEventCollector (0 a move, 1 a pass, 2 a draw from the
 * pozo, 5 the end of a hand). Place 11 takes the older enum's remaining name; the names only the newer callers use
 * come last.
 */
public enum GameEventType {
    JUGADA_REALIZADA,
    TURNO_PASADO,
    ROBO_POZO,
    PARTIDA_INICIADA,
    NUEVA_MANO,
    MANO_TERMINADA,
    SALA_CERRADA,
    JUGADOR_LISTO,
    JUGADOR_SALIO,
    JUGADOR_RECONECTADO,
    LOBBY_ACTUALIZADO,
    MONEDAS_ACTUALIZADAS,
    JUGADOR_DESCONECTADO,
    PARTIDA_TERMINADA,
    MENSAJE_CHAT,
    SYNC_REQ
}
