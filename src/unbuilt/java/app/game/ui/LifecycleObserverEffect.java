/*
 * Builds the body of a DisposableEffect: it registers a ResumeObserver for the game view model on
 * the owner's lifecycle and returns a DisposableEffectResult holding the owner and that observer.
 * The kind chooses both the ResumeObserver kind and the result's tag: kind 0 gives 0 and 8, kind 1
 * gives 1 and 9, and anything else gives 2 and 10. Each invocation creates and adds a new
 * observer.
 */
package app.game.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import app.core.DisposableEffectResult;
import app.game.presence.GameViewModel2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverEffect implements Function1 {
    public final int kind;
    public final LifecycleOwner owner;
    public final GameViewModel2 game;

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, GameViewModel2 gameViewModel, int i) {
        this.kind = i;
        this.owner = lifecycleOwner;
        this.game = gameViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        GameViewModel2 gameViewModel;
        LifecycleOwner lifecycleOwner;
        int i = this.kind;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        switch (i) {
            case 0:
                // A null effect scope throws here, before any observer is added.
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                gameViewModel = this.game;
                ResumeObserver resumeObserver = new ResumeObserver(gameViewModel, 0);
                lifecycleOwner = this.owner;
                // The observer is added to the lifecycle before the result is built, so it is
                // already registered when the result is returned.
                lifecycleOwner.getLifecycle().addObserver(resumeObserver);
                return new DisposableEffectResult(8, lifecycleOwner, resumeObserver);
            case 1:
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                gameViewModel = this.game;
                ResumeObserver resumeObserver2 = new ResumeObserver(gameViewModel, 1);
                lifecycleOwner = this.owner;
                lifecycleOwner.getLifecycle().addObserver(resumeObserver2);
                return new DisposableEffectResult(9, lifecycleOwner, resumeObserver2);
            // Any kind other than 0 or 1 lands here; kind 5, for example, yields observer kind 2
            // and tag 10.
            default:
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                gameViewModel = this.game;
                ResumeObserver resumeObserver3 = new ResumeObserver(gameViewModel, 2);
                lifecycleOwner = this.owner;
                lifecycleOwner.getLifecycle().addObserver(resumeObserver3);
                return new DisposableEffectResult(10, lifecycleOwner, resumeObserver3);
        }
    }
}
