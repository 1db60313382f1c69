/*
 * Takes two Float arguments and passes them, with the stored offset and GameConfig, to
 * GameViewModel.configure. A Boolean held in the shared flag state gates the call, and every kind
 * runs the same branch. Because the flag is never reset here, later calls do nothing unless other
 * code sets it back to false.
 */
package app.coins;

import app.model.GameConfig;
import sb.b0_2;
import v0.v0_2;

// Ejecuta la acción del juego una sola vez: el flag queda marcado tras la primera llamada.
public final class FlagGuardedAction implements hc.n_2 {
    public final int kind;
    public final GameViewModel game;
    public final float offset;
    public final GameConfig state;
    public final v0_2 flag;

    public FlagGuardedAction(GameViewModel gameViewModel, float f, GameConfig estadoPartida, v0_2 mutableState, int kind) {
        this.kind = kind;
        this.game = gameViewModel;
        this.offset = f;
        this.state = estadoPartida;
        this.flag = mutableState;
    }

    @Override // hc.n_2
    public final Object m(Object obj, Object obj2) {
        int kind = this.kind;
        // Both arguments are unboxed from Float before the flag is read, so any other type fails
        // before the flag is read.
        float floatValue = (Float) obj;
        float floatValue2 = (Float) obj2;
        switch (kind) {
            case 0:
                v0_2 flag = this.flag;
                if (!((Boolean) flag.getValue()).booleanValue()) {
                    // The flag is set before configure runs, so later calls stay blocked even if
                    // configure throws.
                    flag.setValue(true);
                    game.configure(floatValue, floatValue2, offset, state);
                }
                return b0_2.a;
            case 1:
                v0_2 flag2 = this.flag;
                if (!((Boolean) flag2.getValue()).booleanValue()) {
                    flag2.setValue(true);
                    game.configure(floatValue, floatValue2, offset, state);
                }
                return b0_2.a;
            default:
                v0_2 flag3 = this.flag;
                if (!((Boolean) flag3.getValue()).booleanValue()) {
                    flag3.setValue(true);
                    game.configure(floatValue, floatValue2, offset, state);
                }
                return b0_2.a;
        }
    }
}
