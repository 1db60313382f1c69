/*
 * Runs one no-argument GameViewModel method chosen by kind and always returns b0_2.a. For kinds 0
 * to 7, the method follows kind mod 3: 0 resets the board, 1 commits the current move and 2 deals
 * tiles. Every other kind, including negative ones, deals tiles. The round screens in this package
 * build it with kinds 2 and 5, and both of those deal tiles.
 */
package app.coins;

import sb.b0_2;

// Invoca una acción sin argumentos del GameViewModel elegida por `kind`.
public final class GameActionRunner implements hc.a_2 {
    public final int kind;
    public final GameViewModel game;

    public GameActionRunner(GameViewModel gameViewModel, int kind) {
        this.kind = kind;
        this.game = gameViewModel;
    }

    @Override // hc.a_2
    public final Object d() {
        switch (kind) {
            case 0:
                game.resetBoard();
                break;
            case 1:
                game.commitCurrentMove();
                break;
            case 2:
                game.dealTiles();
                break;
            case 3:
                game.resetBoard();
                break;
            case 4:
                game.commitCurrentMove();
                break;
            case 5:
                game.dealTiles();
                break;
            case 6:
                game.resetBoard();
                break;
            case 7:
                game.commitCurrentMove();
                break;
            default:
                game.dealTiles();
                break;
        }
        return b0_2.a;
    }
}
