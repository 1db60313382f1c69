/*
 * Draws one of three game screen bodies and hands each the same ConfiguracionPartida, continue
 * callback and GameViewModel. The constructor only stores these values. j casts its first argument
 * to the u0.p_2 composer, chooses a body by kind and returns d8.c0_2.a.
 */
package app.game.screens;

import layout.TableScreen;

import app.domino.model.ConfiguracionPartida;

import results.HandEndScreen;

import score.ScoreScreen;

public final class BoardAction implements r8.n_2 {
    public final int kind;
    public final ConfiguracionPartida config;
    public final r8.a_2 onContinue;
    public final GameViewModel viewModel;

    public BoardAction(ConfiguracionPartida configuracionPartida, r8.a_2 onContinue, GameViewModel gameViewModel, int changed, int kind) {
        this.kind = kind;
        this.config = configuracionPartida;
        this.onContinue = onContinue;
        this.viewModel = gameViewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int flags;
        u0.p_2 composer = (u0.p_2) obj;
        // Kind 0 draws the score body and 1 the hand-end body. Every other value, negative ones
        // included, falls through to the table body.
        switch (this.kind) {
            case 0:
                flags = u0.q_2.F(1);
                ScoreScreen.ScoreContent(this.config, this.onContinue, this.viewModel, composer, flags);
                break;
            case 1:
                flags = u0.q_2.F(1);
                HandEndScreen.HandEndContent(this.config, this.onContinue, this.viewModel, composer, flags);
                break;
            default:
                flags = u0.q_2.F(1);
                TableScreen.TableContent(this.config, this.onContinue, this.viewModel, composer, flags);
                break;
        }
        return d8.c0_2.a;
    }
}
