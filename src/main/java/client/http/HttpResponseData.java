/*
 * Immutable record of a received response, holding status, headers, protocol version, body, the
 * call's coroutine context, and request and response times.
 */
package client.http;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.encoding.t_2;
import app.encoding.u_2;

public final class HttpResponseData {
    public final u_2 statusCode;

    public final t7.d_2 requestTime;

    public final z6.i_2 responseHeaders;

    public final t_2 version;

    public final Object body;

    public final CoroutineContext callContext;

    public final t7.d_2 responseTime;

    public HttpResponseData(
            u_2 statusCode,
            t7.d_2 requestTime,
            z6.i_2 responseHeaders,
            t_2 version,
            Object body,
            CoroutineContext callContext
    ) {
        // statusCode and responseHeaders are not null-checked, while the other four inputs are.
        Intrinsics.checkNotNullParameter(requestTime, "requestTime");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.responseHeaders = responseHeaders;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // responseTime is not a parameter; it is taken from t7.a_2.a(null) at the moment this
        // object is built.
        this.responseTime = t7.a_2.a(
                null
        );
    }

    @Override
    public final String toString() {
        return "HttpResponseData=(statusCode=" + this.statusCode + ')';
    }
}
