package app.lambdas;

import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for library code: the step of foundation's ScrollableKt.semanticsScrollBy that GameSuspendLambda.kt's
 * animarDesplazamiento animates (R8 merged it into a lambda class of several kinds; this is kind 6). Each animated
 * value scrolls by its difference from what was consumed so far, and adds what the scroll consumed.
 */
public final class ActualizacionDesplazamiento implements Function2<Float, Float, Unit> {
    private final Ref.FloatRef acumulado;
    private final ScrollingLogic logica;
    private final NestedScrollScope ambito;

    public ActualizacionDesplazamiento(ic.w_2 acumulado, r.i2_2 logica, r.g2_2 ambito, int tipo) {
        this.acumulado = acumulado;
        this.logica = logica;
        this.ambito = ambito;
    }

    @Override
    public Unit invoke(Float valor, Float velocidad) {
        float delta = valor - acumulado.element;
        long consumido = ambito.scrollBy$$OzD1aCk(logica.toOffset$$tuRUvjQ(logica.reverseIfNeeded(delta)),
                NestedScrollSource.Companion.getUserInput$$WNlRxjI());
        acumulado.element += logica.reverseIfNeeded(logica.toFloat$$k4lQ0M(consumido));
        return Unit.INSTANCE;
    }
}
