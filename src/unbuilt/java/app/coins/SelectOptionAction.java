/*
 * Wraps an OptionController so that a click selects a fixed option index chosen by kind. Kinds 0
 * and 3 map to index 2, kinds 1 and 4 to index 3, and all other kinds to index 4. invoke calls
 * select once and returns Unit.
 */
package app.coins;

import functions.VoidAction;

import kotlin.Unit;

import runtime.OptionController;

public final class SelectOptionAction implements VoidAction {
    /**
     * Any value other than 0 to 4, negatives included, takes the default branch and selects index
     * 4.
     */
    public final int kind;
    public final OptionController controller;

    public SelectOptionAction(OptionController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        OptionController controller;
        int idx;
        switch (kind) {
            case 0:
                controller = this.controller;
                idx = 2;
                controller.select(idx);
                break;
            case 1:
                controller = this.controller;
                idx = 3;
                controller.select(idx);
                break;
            case 2:
                controller = this.controller;
                idx = 4;
                controller.select(idx);
                break;
            case 3:
                controller = this.controller;
                idx = 2;
                controller.select(idx);
                break;
            case 4:
                controller = this.controller;
                idx = 3;
                controller.select(idx);
                break;
            default:
                controller = this.controller;
                idx = 4;
                controller.select(idx);
                break;
        }
        return Unit.INSTANCE;
    }
}
