package app.online2;

/** State of an online room as the salas table stores it (estado); RoomService calls it GameEstado. */
public enum GameMode {
    ESPERANDO("esperando"),
    JUGANDO("jugando"),
    TERMINADA("terminada"),
    ABANDONADA("abandonada");

    public final String value;

    GameMode(String value) {
        this.value = value;
    }
}
