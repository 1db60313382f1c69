package app.online2

import android.util.Log
import app.game.GameViewModel
import app.lobby.finalizeMatchEconomy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The host's payout, launched by `arrancarPartida`: at the match's end the winning team's seats and ids,
 * each seat's share of its team's points and the winners' points go to `finalizar_partida_economia`, as the older
 * HostEventHandler (kind 0) prepares the payout.
 */
suspend fun HostOnlineViewModel.pagarAlTerminar(sala: Sala, jVm: GameViewModel) {
    val fin = jVm.estadoFinPartida.filterNotNull().first()
    val n = jVm.config.playerCount
    val equipos = (0 until n).map { (jVm.config.teamPerPlayer[it] as Number).toInt() }
    val puntos = fin.puntosEquipo.map { (it as Number).toInt() }
    val ganadores = ArrayList((0 until n).filter { equipos[it] == fin.indiceEquipoGanador })
    val ids = roomService.getRoomPlayers(sala.id).sortedBy { it.playerIndex }.map { it.playerId }
    val porJugador = equipos.map { e -> puntos.getOrElse(e) { 0 } / equipos.count { it == e } }
    val r = finalizeMatchEconomy(
        ganadores, ArrayList(ganadores.map { ids[it] }), porJugador, sala.id, equipos.toSet().size < n,
        puntos.getOrElse(fin.indiceEquipoGanador) { 0 },
    )
    Log.i("PAGO_FINAL", "Sala ${sala.id}: ${r.mensaje}")
}
