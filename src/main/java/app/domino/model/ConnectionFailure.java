/*
 * Stateless singleton subclass of SuspendCallKt with one shared INSTANCE; equals holds for any two
 * ConnectionFailure objects and hashCode returns one constant, so equal objects hash alike.
 */
package app.domino.model;

import app.state.SuspendCallKt;

public final class ConnectionFailure extends SuspendCallKt {
    public static final ConnectionFailure INSTANCE = new ConnectionFailure();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 740612622;
    }

    public final String toString() {
        return "FalloDeRed";
    }
}
