package app.lambdas

import app.model.EstadoPartida

/** The Kotlin `copy` that GameSuspendLambda.kt calls with named fields (puntosEquipos, terminada, equipoGanador). */
fun EstadoPartida.copy(
    puntosEquipos: List<Int> = this.puntosEquipo as List<Int>,
    terminada: Boolean = this.partidaTerminada,
    equipoGanador: Int = this.indiceEquipoGanador,
): EstadoPartida = EstadoPartida(puntosEquipos, puntosParaGanar, numeroMano, indiceQueEmpiezaMano, terminada, equipoGanador)
