/*
 * Static entry point returning the shared ConfiguracionEconomiaSerializer instance for this type.
 */
package app.domino.model;

public final class ConfiguracionEconomiaCompanion {
    
    public final gc.a_2 serializer() {
        return ConfiguracionEconomiaSerializer.INSTANCE;
    }
}
