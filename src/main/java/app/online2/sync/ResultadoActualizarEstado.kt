package app.online2.sync

import app.online2.ResultadoActualizarEstado

/**
 * [ResultadoActualizarEstado] as the room-state updates build it, by names that Kotlin does not take for the Java
 * class's constructor: `filas`, `error`, `puedeReintentarPly` (`exito`) and `forzarResync` (`requiereResync`).
 */
internal fun ResultadoActualizarEstado(filas: Int, error: String?, puedeReintentarPly: Boolean, forzarResync: Boolean) =
    app.online2.ResultadoActualizarEstado(filas, error, puedeReintentarPly, forzarResync)
