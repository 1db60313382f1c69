/*
 * A stateless singleton subtype of PushTokenRepository: every instance compares equal to every
 * other, all share one fixed hash, and each prints as VersionDesactualizada.
 */
package app.model;

import app.data.PushTokenRepository;

public final class OutdatedVersionState extends PushTokenRepository {
    public static final OutdatedVersionState instance = new OutdatedVersionState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OutdatedVersionState;
    }

    @Override
    public final int hashCode() {
        return 2029929395;
    }

    @Override
    public final String toString() {
        return "VersionDesactualizada";
    }
}
