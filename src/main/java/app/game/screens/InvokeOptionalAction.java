/*
 * Wraps a Function0 so that a remembered callback can forward to it, tagged by an int kind chosen
 * by whoever creates it. Every kind calls target.invoke() and returns Unit.INSTANCE. Kinds 4, 8
 * and 10 first check target for null and do nothing when it is null. Every other kind, including
 * the default branch, dereferences target directly, so a null target must not reach them. The
 * result screens in this package create it with kind 0 and kind 1 around their exit callback.
 */
package app.game.screens;

import d8.Unit;
import r8.Function0;

public final class InvokeOptionalAction implements Function0 {
    /**
     * Selects the branch in invoke(). Values outside 0 to 15 take the default branch, which
     * behaves like the plain kinds.
     */
    public final int kind;
    public final Function0 target;

    public InvokeOptionalAction(int kind, Function0 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.target.invoke();
                break;
            }
            case 1: {
                this.target.invoke();
                break;
            }
            case 2: {
                this.target.invoke();
                break;
            }
            case 3: {
                this.target.invoke();
                break;
            }
            case 4: {
                Function0 action = this.target;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                this.target.invoke();
                break;
            }
            case 6: {
                this.target.invoke();
                break;
            }
            case 7: {
                this.target.invoke();
                break;
            }
            case 8: {
                Function0 action = this.target;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                this.target.invoke();
                break;
            }
            case 10: {
                Function0 action = this.target;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                this.target.invoke();
                break;
            }
            case 12: {
                this.target.invoke();
                break;
            }
            case 13: {
                this.target.invoke();
                break;
            }
            case 14: {
                this.target.invoke();
                break;
            }
            case 15: {
                this.target.invoke();
                break;
            }
            default: {
                this.target.invoke();
                break;
            }
        }
        // Reached through every break. The null-checking kinds return early with the same value,
        // so callers always get Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
