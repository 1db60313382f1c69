/*
 * Stateless singleton subclass of SuspendCallKt with one shared INSTANCE; any two Valid objects
 * are equal, and hashCode returns a single constant.
 */
package app.domino.model;

import app.state.SuspendCallKt;

public final class Valid extends SuspendCallKt {
    public static final Valid INSTANCE = new Valid();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Valid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1319858537;
    }

    public final String toString() {
        return "Valida";
    }
}
