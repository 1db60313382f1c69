/*
 * Reacts to lifecycle events for a GameViewModel: on ON_RESUME it calls iniciarReloj and then
 * resincronizar2, in that order, and it ignores every other event. All three branches behave
 * alike, so branch does not change what an event triggers.
 */
package app.game.ui;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import app.game.GameViewModel;

public final class ResumeObserver implements LifecycleEventObserver {
    public final int branch;
    public final GameViewModel screen;

    public ResumeObserver(GameViewModel screen, int branch) {
        this.branch = branch;
        this.screen = screen;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.branch) {
            case 0:
                // Only ON_RESUME counts; ON_START, ON_PAUSE and the other events fall through to
                // break without touching screen.
                if (event == Lifecycle.Event.ON_RESUME) {
                    screen.iniciarReloj();
                    screen.resincronizar2();
                }
                break;
            case 1:
                if (event == Lifecycle.Event.ON_RESUME) {
                    screen.iniciarReloj();
                    screen.resincronizar2();
                }
                break;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    screen.iniciarReloj();
                    screen.resincronizar2();
                }
                break;
        }
    }
}
