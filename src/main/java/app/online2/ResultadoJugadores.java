package app.online2;

/** Result of reading the players: Exito (the list). */
public abstract class ResultadoJugadores {
}
