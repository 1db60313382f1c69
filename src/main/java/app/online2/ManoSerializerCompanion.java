/*
 * Returns the shared EsperaRowSerializer instance as this companion's serializer.
 */
package app.online2;

public final class ManoSerializerCompanion {
    public final yf.a_2 serializer() {
        return EsperaRowSerializer.INSTANCE;
    }
}
