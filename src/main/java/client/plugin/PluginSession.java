/*
 * Session contract covering string encoding, reset, access to credentials, payload and label, and
 * an execute that takes an HttpResponseContext plus a Kotlin Continuation.
 */
package client.plugin;

import client.auth.Credentials;
import client.response.HttpResponseContext;

import kotlin.coroutines.Continuation;

public interface PluginSession {
    public abstract String encode(String input);

    public abstract void reset();

    public abstract Credentials getCredentials();

    public abstract Object getPayload();

    public abstract String getLabel();

    public abstract Object execute(HttpResponseContext ctx, Continuation continuation);
}
