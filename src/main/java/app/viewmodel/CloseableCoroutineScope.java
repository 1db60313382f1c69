/*
 * Wraps a coroutine context so it acts both as a coroutine scope and as an AutoCloseable. Closing
 * it calls cancel on that context with a null cause.
 */
package app.viewmodel;

import h8.CoroutineContext;

import nb.CoroutineBuildersKt;
import nb.CoroutineScope;

import s8.Intrinsics;

public final class CloseableCoroutineScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CloseableCoroutineScope(CoroutineContext coroutineContext) {
        // A null context is rejected here, so getCoroutineContext never hands out null.
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void close() {
        CoroutineBuildersKt.cancel(this.coroutineContext, null);
    }
}
