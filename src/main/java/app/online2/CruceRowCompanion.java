/*
 * Gives callers the single shared CruceRowSerializer instance for CruceRow values.
 */
package app.online2;

public final class CruceRowCompanion {
    public CruceRowCompanion() {
    }

    public final yf.a_2 serializer() {
        return CruceRowSerializer.INSTANCE;
    }
}
