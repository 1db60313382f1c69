/*
 * Returns the single EstadoVisibleUpdateSerializer instance, exposed as VisibleStateUpdate's
 * Companion.
 */
package app.lobby;

import gc.KSerializer;

public final class EstadoVisibleUpdateCompanion {
    public final KSerializer serializer() {
        return EstadoVisibleUpdateSerializer.INSTANCE;
    }
}
