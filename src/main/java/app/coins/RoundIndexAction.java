/*
 * Passes its single argument, unboxed from Integer, to GameViewModel.playHandTile and returns
 * b0_2.a. Every kind calls the same method. A null argument fails at the unboxing step before the
 * call.
 */
package app.coins;

import sb.b0_2;

public final class RoundIndexAction implements hc.k_2 {
    public final int kind;
    public final GameViewModel game;

    public RoundIndexAction(GameViewModel gameViewModel, int kind) {
        this.kind = kind;
        this.game = gameViewModel;
    }

    @Override // hc.k_2
    public final Object o(Object obj) {
        int kind = this.kind;
        int intValue = (Integer) obj;
        switch (kind) {
            case 0:
                game.playHandTile(intValue);
                break;
            case 1:
                game.playHandTile(intValue);
                break;
            default:
                game.playHandTile(intValue);
                break;
        }
        return b0_2.a;
    }
}
