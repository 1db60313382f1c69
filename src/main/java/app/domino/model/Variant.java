package app.domino.model;

/**
 * The domino variant as the older files name it (the built app.model.RoomStatus is the newer one): double six or
 * double nine.
 */
public enum Variant {
    DOBLE_SEIS,
    DOBLE_NUEVE;

    public static final Companion Companion = new Companion();

    /** The variant by its stored name (CreateRoom, RoomCoroutine); an unknown one is the double six. */
    public static Variant parse(String name) {
        for (Variant variant : values()) {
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
