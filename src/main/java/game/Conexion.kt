package game

/** A seat's connection as the table shows it (the screen marks INESTABLE with ⏳ and DESCONECTADO with ❌). */
enum class EstadoConexion { CONECTADO, INESTABLE, DESCONECTADO }

/**
 * The notice that a player left or was disconnected and the match is cancelled: who, whether it was the local
 * player, whether on purpose (the older version's app/game/presence/EventoCancelacion.java, family B).
 */
data class AvisoDesconexion(val nombre: String, val yoFuiElDesconectado: Boolean, val esVoluntaria: Boolean)
