/*
 * Composes one of three game screens with stored arguments: invoke takes the Composer from its
 * first argument and, by variant, passes the same config, callback and view model to one screen
 * function.
 */
package app.coins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components.ComponentsHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.game3.AppUtils;

import app.domino.ui.DominoScreenUtils;

import app.model.GameConfig;

public final class ActionDispatcher implements Function2 {
    // pantalla a componer: 0, 1 u otra
    public final int variant;
    public final GameConfig config;
    public final Function0 com;
    public final GameViewModel viewModel;

    public ActionDispatcher(GameConfig config, Function0 com, GameViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.config = config;
        this.com = com;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer2 = (Composer) o;

        // Every branch computes the changed flags the same way; only the target screen differs.
        switch (variant) {
            case 0: {
                int tmp = RecomposeScopeImplKt.updateChangedFlags(9);
                AppUtils.GameScreen(config, com, viewModel, composer2, tmp);
                break;
            }
            case 1: {
                int tmp = RecomposeScopeImplKt.updateChangedFlags(9);
                ComponentsHelpers.LocalGameScreen(config, com, viewModel, composer2, tmp);
                break;
            }
            // Any variant other than 0 or 1, such as 2 or -1, composes DominoScreen.
            default: {
                int tmp = RecomposeScopeImplKt.updateChangedFlags(9);
                DominoScreenUtils.DominoScreen(config, com, viewModel, composer2, tmp);
                break;
            }
        }
        // Function2 must return an object, so Kotlin's Unit instance stands for no result.
        return Unit.INSTANCE;
    }

}
