/*
 * Builds the setup step of a lifecycle-bound effect: o adds a new ResumeObserver for screen to
 * owner's lifecycle and returns a DisposeAction that holds owner and that same observer, so the
 * cleanup side receives the exact instance that was added.
 */
package app.game.ui;

import androidx.lifecycle.LifecycleOwner;

import app.game.GameViewModel;

import app.lambdas.DisposeAction;

import v0.h0_2;

// Registra un observador del ciclo de vida para la pantalla y devuelve la acción de limpieza del efecto.
public final class DisposableEffectFactory implements hc.k_2 {
    public final int branch;
    public final LifecycleOwner owner;
    public final GameViewModel screen;

    public DisposableEffectFactory(LifecycleOwner owner, GameViewModel screen, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public final Object o(Object obj) {
        int branch = this.branch;
        h0_2 effectScope = (h0_2) obj;
        // branch only picks a pair of codes: 0 gives observer branch 0 with DisposeAction code 9,
        // 1 gives 1 and 10, and any other value, such as 7, gives 2 and 11.
        switch (branch) {
            case 0: {
                ic.l_2.f(effectScope, "$this$DisposableEffect");
                ResumeObserver observer = new ResumeObserver(screen, 0);
                owner.getLifecycle().addObserver(observer);
                return new DisposeAction(9, owner, observer);
            }
            case 1: {
                ic.l_2.f(effectScope, "$this$DisposableEffect");
                ResumeObserver observer = new ResumeObserver(screen, 1);
                owner.getLifecycle().addObserver(observer);
                return new DisposeAction(10, owner, observer);
            }
            default: {
                ic.l_2.f(effectScope, "$this$DisposableEffect");
                ResumeObserver observer = new ResumeObserver(screen, 2);
                owner.getLifecycle().addObserver(observer);
                return new DisposeAction(11, owner, observer);
            }
        }
    }
}
