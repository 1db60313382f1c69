/*
 * Supplies VersionPermitidaRowSerializer.INSTANCE as the serializer for VersionPermitidaRow.
 */
package app.lobby;

public final class VersionPermitidaRowCompanion {
    public final gc.a_2 serializer() {
        return VersionPermitidaRowSerializer.INSTANCE;
    }
}
