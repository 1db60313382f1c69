/*
 * Request view bound to a call. The constructor copies method, URL, body, headers and attributes
 * from a HttpRequestData, and the getters return those copied references.
 */
package client.http;

import kotlin.coroutines.CoroutineContext;

import app.encoding.d0_2;
import app.encoding.l_2;
import app.encoding.n_2;
import app.encoding.s_2;

public final class HttpRequestImpl implements HttpRequest {
    public final d0_2 url;

    public final s_2 method;

    public final n7.e_2 body;

    public final n_2 headers;

    public final w6.c_2 call;

    public final r7.e_2 attributes;

    /**
     * executionContext and attributeKeys from requestData are not kept, and call is stored only to
     * supply the coroutine context.
     */
    public HttpRequestImpl(w6.c_2 call, HttpRequestData requestData) {
        this.call = call;
        this.method = requestData.method;
        this.url = requestData.url;
        this.body = requestData.body;
        this.headers = requestData.headers;
        this.attributes = requestData.attributes;
    }

    @Override
    public final s_2 getMethod() {
        return this.method;
    }

    @Override
    public final d0_2 getUrl() {
        return this.url;
    }

    @Override
    public final n7.e_2 getBody() {
        return this.body;
    }

    @Override
    public final l_2 a() {
        return this.headers;
    }

    /**
     * Asks call for its context on every invocation instead of holding a copy.
     */
    @Override
    public final CoroutineContext b() {
        return this.call.b();
    }

    @Override
    public final r7.e_2 getAttributes() {
        return this.attributes;
    }
}
