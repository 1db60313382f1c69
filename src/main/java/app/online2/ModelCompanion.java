/*
 * Returns the shared TransaccionRowSerializer instance as this model's serializer.
 */
package app.online2;

public final class ModelCompanion {
    public final yf.a_2 serializer() {
        return TransaccionRowSerializer.INSTANCE;
    }
}
