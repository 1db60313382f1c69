/*
 * Broadcasts a played tile through gestor, copying the tile's id and both face values along with
 * hand and ply; one variant takes the end from the chosen Extremo, the other fixes it at 1.
 */
package app.game

import app.model.Jugada
import app.online2.JugadaBroadcast
import c6.Extremo

private suspend fun GameViewModel.UploadRoundTask(jugada: Jugada, ladoElegido: Extremo, handNumber: Int, ply: Int) {

    // A null gestor drops the play silently, with nothing sent.
    val g = gestor ?: return
    g.sendPlayResult(
        JugadaBroadcast(
            idFicha = jugada.ficha.id, arriba = jugada.ficha.arriba, abajo = jugada.ficha.abajo,
            extremo = ladoElegido.extremo,
        ),
        handNumber,
        ply,
    )
}

/** Igual que [UploadRoundTask], pero siempre con el extremo 1. */
private suspend fun GameViewModel.UploadRoundTaskDefaultEnd(jugada: Jugada, handNumber: Int, ply: Int) {

    val g = gestor ?: return
    g.sendPlayResult(
        JugadaBroadcast(
            idFicha = jugada.ficha.id, arriba = jugada.ficha.arriba, abajo = jugada.ficha.abajo,
            extremo = 1,
        ),
        handNumber,
        ply,
    )
}
