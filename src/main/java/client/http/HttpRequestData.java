/*
 * Immutable snapshot of an outgoing request. The constructor stores its six inputs and derives
 * attributeKeys from a map held in attributes, and getTag reads a value from that same map.
 */
package client.http;

import app.flow.y0_2;

import e8.x_2;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.encoding.d0_2;
import app.encoding.n_2;
import app.encoding.s_2;

import app.dispatch3.z0_2;

public final class HttpRequestData {
    public final d0_2 url;

    public final s_2 method;

    public final n_2 headers;

    public final n7.e_2 body;

    public final z0_2 executionContext;

    public final r7.e_2 attributes;

    public final Set attributeKeys;

    public HttpRequestData(
            d0_2 url,
            s_2 method,
            n_2 headers,
            n7.e_2 body,
            z0_2 executionContext,
            r7.e_2 attributes
    ) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(executionContext, "executionContext");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.executionContext = executionContext;
        this.attributes = attributes;
        // attributeKeys is the key set of the map stored under y6.f_2.a_3, or x_2.f when that map
        // is absent or its key set is null.
        Map parameters = (Map) attributes.d(
                y6.f_2.a_3
        );
        Set keys;
        if (parameters == null || (keys = parameters.keySet()) == null) {
            keys = x_2.f;
        }
        this.attributeKeys = keys;
    }

    /**
     * Looks up y0_2.a in the same attribute map and returns null both when the map is absent and
     * when it has no such entry, so callers cannot tell the two cases apart.
     */
    public final Object getTag() {
        Object tag;
        Map parameters = (Map) this.attributes.d(
                y6.f_2.a_3
        );
        if (parameters != null) {
            Object tagValue = parameters.get(
                    y0_2.a
            );
            tag = tagValue;
        } else {
            tag = null;
        }
        return tag;
    }

    @Override
    public final String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}
