package app.model;

/**
 * The domino variant of a table (the callers name it RoomStatus, PartidaReciente Session): double six or double nine.
 */
public enum RoomStatus implements Session {
    DOBLE_SEIS(6),
    DOBLE_NUEVE(9);

    public static final Companion Companion = new Companion();

    /** Highest pip of the set: 6 (28 tiles) or 9 (55 tiles). */
    public final int maxPip;

    RoomStatus(int maxPip) {
        this.maxPip = maxPip;
    }

    /** GameViewModel reads the set's size through GameConfig.getTileSet().getMaxPip(). */
    public final int getMaxPip() {
        return maxPip;
    }

    /** HostStarter deals the set through GameConfig.getBoard().getSize(): the highest pip. */
    public final int getSize() {
        return maxPip;
    }

    /** The double that must open a four-player hand without pozo (PlayTurn.kt): the set's highest. */
    public final int getOpeningPip() {
        return maxPip;
    }

    /** The variant by its stored name (RemoteFetchTask's GameVariant.fromName); an unknown one is the double six. */
    public static RoomStatus fromName(String name) {
        for (RoomStatus variant : values()) {
            if (variant.name().equals(name)) {
                return variant;
            }
        }
        return DOBLE_SEIS;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
