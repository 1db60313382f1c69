package app.room

import app.online2.JugadorSala
import app.online2.RoomService
import app.online2.loadPlayers

/** The match room's players by seat (JoinTournamentMatch names them `posicion`, `nombre`). */
suspend fun fetchMatchPlayers(salaId: String): List<JugadorSala> = RoomService.instance.loadPlayers(salaId)
