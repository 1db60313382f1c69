package app.model;

/**
 * The domino variant of a table (the callers name it RoomStatus, PartidaReciente Session): double six or double nine.
 */
public enum RoomStatus implements Session {
    DOBLE_SEIS,
    DOBLE_NUEVE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
