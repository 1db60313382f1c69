/*
 * Two-argument callback that runs GameViewModel.configure at most once per doneFlag. It takes two
 * Float values. On a call where doneFlag reads false, it sets the flag to true and then calls
 * configure with those values plus the stored step and ConfiguracionPartida. All three kind
 * branches behave the same. The flag is a MutableState supplied by the caller, so instances
 * sharing one flag configure only once between them.
 */
package app.game.screens;

import app.domino.model.ConfiguracionPartida;
import d8.Unit;
import r8.Function2;
import u0.MutableState;

public final class FlagOnceAction implements Function2 {
    public final int kind;
    public final GameViewModel owner;
    public final float step;
    public final ConfiguracionPartida state;
    public final MutableState doneFlag;

    public FlagOnceAction(GameViewModel owner, float step, ConfiguracionPartida state, MutableState doneFlag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.step = step;
        this.state = state;
        this.doneFlag = doneFlag;
    }

    // Configures the owner only on the first call.
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Both arguments must be non-null Floats. Unboxing null or casting another type throws
        // before the flag is read.
        float x = (Float) first;
        float y = (Float) second;
        switch (kind) {
            case 0: {
                MutableState done = doneFlag;
                if (!(Boolean) done.getValue()) {
                    // The flag is set before configure runs. If configure throws, the flag stays
                    // true and later calls do not retry.
                    done.setValue(Boolean.TRUE);
                    owner.configure(x, y, step, state);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState done = doneFlag;
                if (!(Boolean) done.getValue()) {
                    done.setValue(Boolean.TRUE);
                    owner.configure(x, y, step, state);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState done = doneFlag;
                if (!(Boolean) done.getValue()) {
                    done.setValue(Boolean.TRUE);
                    owner.configure(x, y, step, state);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
