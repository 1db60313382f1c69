/*
 * Runs pointer input by building a t0_2 from the event scope, the shared state and the stored
 * scope and passing it to nb.z_2.h with the continuation.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final t1_2 sharedState;
    public final l0.a1_2 coroutineScope;

    public PointerInputHandler(t1_2 sharedState, l0.a1_2 coroutineScope) {
        this.sharedState = sharedState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(c2.b0_2 scope, h8.c_2 continuation) {
        l0.a1_2 coroutineScope2 = this.coroutineScope;
        t1_2 state = this.sharedState;
        t0_2 block = new t0_2(scope, state, coroutineScope2, null);
        Object result = nb.z_2.h(block, continuation);
        // The suspension marker is passed back as is; any other result is replaced by d8.c0_2.a.
        return result == i8.a_2.COROUTINE_SUSPENDED ? result : d8.c0_2.a;
    }
}
