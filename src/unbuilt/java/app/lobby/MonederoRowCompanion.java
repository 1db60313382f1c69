/*
 * Returns the single MonederoRowSerializer.instance as the serializer.
 */
package app.lobby;

public final class MonederoRowCompanion {
    public final gc.a_2 serializer() {
        return MonederoRowSerializer.instance;
    }
}
