/*
 * Runs two class lookups for ResponseAdapterKey at load and discards their results, ignoring any
 * Throwable from the second. It throws IllegalArgumentException when l_2.R0 returns true for the
 * fixed key name.
 */
package client.http;

import jb.l_2;

import s8.z_2;

public abstract class ResponseAdapterAttributes {
    public static final int defaultPriority;

    static {
        defaultPriority = 0;
        z_2.a.b(ResponseAdapterKey.class);
        try {
            z_2.a(ResponseAdapterKey.class);
        } catch (Throwable t) {
        }
        if (l_2.R0("ResponseAdapterAttributeKey")) {
            throw new IllegalArgumentException("Name can't be blank");
        }
    }
}
