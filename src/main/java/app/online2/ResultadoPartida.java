package app.online2;

/** Match outcome: Ganado (a message and the next match's id). */
public abstract class ResultadoPartida {
}
