/*
 * Static entry point returning the shared EstadisticasUsuarioSerializer instance for this type.
 */
package app.domino.model;

public final class EstadisticasUsuarioCompanion {
    
    public final gc.a_2 serializer() {
        return EstadisticasUsuarioSerializer.INSTANCE;
    }
}
