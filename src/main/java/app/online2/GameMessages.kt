package app.online2

/*
 * GameMessage (the first commit's Java class, with the Spanish fields of its serial form) built and copied under the
 * English names that ConnectionManager gives its properties. Named arguments cannot reach a Java constructor.
 * Where a name and a field's type disagree the type decides: in a hand's end `teamTotalPoints` (an Int) is
 * `indiceEquipoGanador` and `remainingTiles` (a list) is `puntosEquipoTotales`, the only Int and list fields of
 * that event left, as the hand-end handler reads them.
 */

/** Omitted values are the serializer's defaults: no id, hand 1, ply 0, the rest absent. */
fun GameMessage(
    tipo: GameEventType,
    handNumber: Int = 1,
    ply: Int = 0,
    seat: Int? = null,
    tileId: Int? = null,
    up: Int? = null,
    down: Int? = null,
    end: Int? = null,
    winnerIndex: Int? = null,
    teamTotalPoints: Int? = null,
    pointsWon: Int? = null,
    wasBlocked: Boolean? = null,
    remainingTiles: List<Any?>? = null,
    gameOver: Boolean? = null,
    nextStartIndex: Int? = null,
    playerTiles0: List<FichaDto>? = null,
    playerTiles1: List<FichaDto>? = null,
    playerTiles2: List<FichaDto>? = null,
    playerTiles3: List<FichaDto>? = null,
    pool: List<FichaDto?>? = null,
    startingTurn: Int? = null,
    playerIndex: Int? = null,
    playerUsername: String? = null,
    playerUserId: String? = null,
    lobbyIndices: List<Int>? = null,
    lobbyUsernames: List<String>? = null,
    expectedPlayers: Int? = null,
): GameMessage = GameMessage(
    tipo, "", handNumber, ply, seat, tileId, up, down, end, null,
    winnerIndex, teamTotalPoints, pointsWon, wasBlocked, remainingTiles, gameOver, nextStartIndex,
    playerTiles0, playerTiles1, playerTiles2, playerTiles3, pool, startingTurn,
    playerIndex, playerUsername, playerUserId, lobbyIndices, lobbyUsernames, expectedPlayers,
    null, null, false, null, null, null, null,
)

/** The event's id (`idEvento`), blank until the sender gives it one. */
val GameMessage.eventId: String get() = idEvento

fun GameMessage.copy(eventId: String = idEvento): GameMessage = GameMessage(
    tipo, eventId, numeroMano, ply, autorIdx, fichaId, arriba, abajo, extremo, indicePozo,
    indiceGanador, indiceEquipoGanador, puntosGanados, fueTranque, puntosEquipoTotales, partidaTerminada,
    indiceQueEmpiezaSiguiente, fichasJugador0, fichasJugador1, fichasJugador2, fichasJugador3, pozo, turnoInicial,
    jugadorIndice, jugadorUsername, jugadorUsuarioId, lobbyIndices, lobbyUsernames, jugadoresEsperados,
    desconectadoIndice, desconectadoUsername, esVoluntaria, chatId, chatUsername, chatTexto, chatTimestamp,
)
