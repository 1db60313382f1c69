/*
 * Stateless singleton subclass of SuspendCallKt with one shared INSTANCE; equals holds for any two
 * OutdatedVersion objects and hashCode returns one constant, so equal objects hash alike.
 */
package app.domino.model;

import app.state.SuspendCallKt;

public final class OutdatedVersion extends SuspendCallKt {
    public static final OutdatedVersion INSTANCE = new OutdatedVersion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutdatedVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2029929395;
    }

    public final String toString() {
        return "VersionDesactualizada";
    }
}
