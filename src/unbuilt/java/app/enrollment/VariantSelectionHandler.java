/*
 * Handles a single argument on GameSetupViewModel: kind 0 takes a SelectionOption, stores it as
 * the selected option and reloads, while any other kind passes a boolean to onToggle.
 */
package app.enrollment;

import app.game.GameSetupViewModel;
import app.model.SelectionOption;

import gf.a1_2;

public final class VariantSelectionHandler implements hc.k_2 {
    public final int kind;
    public final GameSetupViewModel viewModel;

    public VariantSelectionHandler(GameSetupViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object o(Object value) {
        switch (kind) {
            case 0:
                {
                    SelectionOption option = (SelectionOption) value;
                    ic.l_2.f(option, "it");
                    GameSetupViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    // The comparison below is by reference, so an equal but distinct
                    // SelectionOption instance still counts as a change and triggers reload(true).
                    a1_2 selected = viewModel.selectedOption;
                    // Only store and reload when the selection actually changes.
                    if (selected.getValue() != option) {
                        selected.j(null, option);
                        viewModel.reload(true);
                    }
                    return sb.b0_2.a;
                }
            default:
                {
                    // Unboxing throws NullPointerException for a null value, and the cast throws
                    // ClassCastException for a value that is not a Boolean.
                    boolean booleanValue = (Boolean) value;
                    this.viewModel.onToggle(booleanValue);
                    return sb.b0_2.a;
                }
        }
    }
}
