package com.telrivel.app.trabajos

import androidx.work.Data
import androidx.work.ListenableWorker
import app.online2.actualizarEstadoArbitraje
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The match state of the worker's input into the room's row (`salas`), only over an older `ply`: the steps of
 * `app.lambdas.TaskSuspendLambda` kind 24, the worker's body in the first commit, which waits.
 */
internal suspend fun sincronizarEstadoPartida(input: Data): ListenableWorker.Result {
    return try {
        val salaId = input.getString("sala_id") ?: return ListenableWorker.Result.failure()
        val puntosJson = input.getString("puntos_equipo") ?: "[]"
        val puntos = try {
            Json.decodeFromString(ListSerializer(Int.serializer()), puntosJson)
        } catch (e: Exception) {
            return ListenableWorker.Result.failure()
        }
        val numeroMano = input.getInt("numero_mano", 1)
        val indiceEmpieza = input.getInt("indice_empieza_siguiente", 0)
        val terminada = input.getBoolean("partida_terminada", false)
        val ply = input.getInt("ply", 0)
        // actualizarEstadoArbitraje names indice_empieza_siguiente and numero_mano faseArbitraje and jugadorArbitro
        val resultado = coroutineScope {
            actualizarEstadoArbitraje(salaId, ply, puntos, terminada, false, indiceEmpieza, numeroMano)
        }
        if (resultado.exito) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
    } catch (e: Exception) {
        ListenableWorker.Result.retry()
    }
}
