package app.model;

import app.data.PushTokenRepository;

public final class ValidState extends PushTokenRepository {
    /**
     * Stateless singleton. equals is by type and hashCode is a fixed constant, so any two
     * instances are equal and hash alike.
     */
    public static final ValidState instance = new ValidState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ValidState;
    }

    @Override
    public final int hashCode() {
        return -1319858537;
    }

    @Override
    public final String toString() {
        return "Valida";
    }
}
