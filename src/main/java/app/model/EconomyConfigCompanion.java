/*
 * Returns the shared EconomyConfigSerializer instance for EconomyConfig.
 */
package app.model;

public final class EconomyConfigCompanion {
    public final yf.a_2 serializer() {
        return EconomyConfigSerializer.instance;
    }
}
