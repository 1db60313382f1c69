package provider;

/** Written from its one implementer, app/support/PluginRegistrar, which declares no members. */
public interface PluginProvider {
}
