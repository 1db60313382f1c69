/*
 * Multi-value map contract that also exposes a shared default configuration instance.
 */
package app.core;

public interface Parameters extends fb.MultiValueMap {
    public static final ConfigTorneo DEFAULT = ConfigTorneo.INSTANCE;
}
