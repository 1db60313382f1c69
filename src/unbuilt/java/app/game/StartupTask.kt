package app.game

import app.lambdas.b2_2
import kotlinx.coroutines.flow.first
import app.modifier2.h1_2
import x.o0

/** Espera hasta que el índice observado tome el valor indicado. */
private suspend fun GameViewModel.StartupTask(intentos: Int): Boolean {
    // This suspends until lobbyIndex emits a value equal to intentos. It never returns false.
    lobbyIndex.first { it == intentos }
    return true
}

/** Ejecuta el desplazamiento hasta el índice dado con prioridad por defecto. */
suspend fun o0.StartupTaskFor(intentos: Int) {
    u.b.c(h1_2.Default, b2_2(u.b, intentos, null, 25))
}
