/*
 * Builds one shared key when the class loads. It pairs the v7.a_2 class lookup with a type lookup
 * that is left null if it throws.
 */
package client.http;

import s8.z_2;

import y8.v_2;

public abstract class BodyTypeAttributes {
    public static final r7.a_2 bodyTypeKey;

    static {
        y8.c_2 typeClass = z_2.a.b(v7.a_2.class);
        v_2 type = null;
        try {
            type = z_2.a(v7.a_2.class);
        } catch (Throwable t) {
        }
        v7.a_2 bodyType = new v7.a_2(typeClass, type);
        bodyTypeKey = new r7.a_2("BodyTypeAttributeKey", bodyType);
    }
}
