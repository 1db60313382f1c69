/*
 * Returns the shared SalaPlyRowSerializer instance as this companion's serializer.
 */
package app.online2;

public final class TableroSerializerCompanion {
    public final yf.a_2 serializer() {
        return SalaPlyRowSerializer.INSTANCE;
    }
}
