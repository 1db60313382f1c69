/*
 * Hands out the single LatidoEdadRowSerializer instance for LatidoEdadRow values.
 */
package app.online2;

import kotlinx.serialization.KSerializer;

public final class LatidoEdadRowCompanion {
    public final KSerializer serializer() {
        return LatidoEdadRowSerializer.INSTANCE;
    }
}
