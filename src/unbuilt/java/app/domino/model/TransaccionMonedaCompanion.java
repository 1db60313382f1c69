/*
 * Static entry point returning the shared TransaccionMonedaSerializer instance for this type.
 */
package app.domino.model;

public final class TransaccionMonedaCompanion {
    
    public final gc.a_2 serializer() {
        return TransaccionMonedaSerializer.INSTANCE;
    }
}
