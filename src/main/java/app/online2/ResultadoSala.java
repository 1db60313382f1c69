package app.online2;

/** Room result: Exito4 (the room and this player's seat) or ErrorMensaje. */
public abstract class ResultadoSala {
}
