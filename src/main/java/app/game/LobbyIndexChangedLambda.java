/*
 * Calling m never reuses this object: p makes a new instance with the same captured index and puts
 * the emitted int in I$0, and w then compares the two.
 */
package app.game;

import app.ui.compose2.CoroutineUtils;

// Suspend predicate: true once the emitted index differs from the captured one.
public final class LobbyIndexChangedLambda extends yb.i_2 implements hc.n_2 {
    public int I$0;
    public final /* synthetic */ int $indiceTexto;

    public LobbyIndexChangedLambda(int i, wb.c_2 continuation) {
        super(2, continuation);
        this.$indiceTexto = i;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        return ((LobbyIndexChangedLambda) p(((Number) obj).intValue(), (wb.c_2) obj2)).w(sb.b0_2.a);
    }

    @Override
    public final wb.c_2 p(Object obj, wb.c_2 continuation) {
        LobbyIndexChangedLambda lambda = new LobbyIndexChangedLambda(this.$indiceTexto, continuation);
        lambda.I$0 = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object w(Object obj) {
        xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Example: with a captured index of 2, an emitted 2 gives false and an emitted 5 gives
        // true.
        return Boolean.valueOf(this.I$0 != this.$indiceTexto);
    }
}
