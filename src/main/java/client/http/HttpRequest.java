/*
 * Read-only request view offering URL, body, method, attributes, and a coroutine context through
 * b(), on top of q_2 and x_2.
 */
package client.http;

import kotlin.coroutines.CoroutineContext;

import app.encoding.d0_2;
import app.encoding.q_2;
import app.encoding.s_2;

import app.dispatch3.x_2;

public interface HttpRequest extends q_2, x_2 {
    d0_2 getUrl();

    n7.e_2 getBody();

    @Override
    CoroutineContext b();

    s_2 getMethod();

    r7.e_2 getAttributes();
}
