package app.lobby;

/**
 * The state of a room (the salas row's estado) as the older files read it: RoomInfo holds it, RoomRepository and
 * OnlineDataSource parse it (an unknown value is ESPERANDO); the values are the ones those files write and compare.
 */
public enum RoomState {
    ESPERANDO("esperando"),
    JUGANDO("jugando"),
    TERMINADA("terminada"),
    ABANDONADA("abandonada");

    public final String value;

    RoomState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static RoomState parse(String value) {
        for (RoomState state : values()) {
            if (state.value.equals(value)) {
                return state;
            }
        }
        return ESPERANDO;
    }
}
