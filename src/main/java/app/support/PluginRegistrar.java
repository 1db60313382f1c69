/*
 * An empty final class that implements PluginProvider and adds no members.
 */
package app.support;

import provider.PluginProvider;

public final class PluginRegistrar implements PluginProvider {
}
