/*
 * Returns the shared RankingPlayerSerializer, reached through RankingPlayer's static Companion
 * field.
 */
package app.domino.model;

import kotlinx.serialization.KSerializer;

public final class RankingPlayerCompanion {
    public final KSerializer serializer() {
        return RankingPlayerSerializer.INSTANCE;
    }
}
