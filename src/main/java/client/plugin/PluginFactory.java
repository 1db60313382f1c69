/*
 * Plugin contract: create an object from an r8.k_2, bind credentials and an object into a
 * PluginSession, write an object to Storage, and expose a key.
 */
package client.plugin;

import client.auth.Credentials;
import client.auth.Storage;

public interface PluginFactory {
    Object create(r8.k_2 arg1);

    PluginSession bindSession(
            Credentials arg1,
            Object arg2
    );

    void store(
            Storage arg1,
            Object arg2
    );

    String getKey();
}
