/*
 * Two-argument callback whose role is fixed by the constructor used. The PlayerScore constructor
 * sets mode 0, which draws DominoScreenUtils.PlayerNameLabel for that score. The other constructor
 * sets mode 1, which draws AppUiUtilsKt.RoomStatusRow with the index, value, enabled flag and
 * action. target holds either the score or the action, and each branch casts it back to the type
 * its mode expects.
 */
package app.ui.dialog;

import app.domino.ui.DominoScreenUtils;
import app.ui.AppUiUtilsKt;
import sb.b0_2;

public final class SwitchLambda implements hc.n_2 {

    public final int mode;

    public final int index;

    public final int value;

    public final boolean enabled;

    /**
     * Typed as Object because it holds a PlayerScore in mode 0 and an hc.a_2 in mode 1.
     */
    public final Object target;

    public final j1.q_2 modifier;

    public SwitchLambda(int index, int value, boolean enabled, hc.a_2 voidAction, j1.q_2 modifier, int changed) {
        this.mode = 1;
        this.index = index;
        this.value = value;
        this.enabled = enabled;
        this.target = voidAction;
        this.modifier = modifier;
    }

    public SwitchLambda(PlayerScore playerScore, int index, boolean enabled, j1.q_2 modifier, int changed) {
        this.mode = 0;
        this.target = playerScore;
        this.index = index;
        this.enabled = enabled;
        this.modifier = modifier;
        // In mode 0 the value field carries the changed flags rather than a value to display.
        this.value = changed;
    }

    @Override
    public final Object m(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                PlayerScore playerScore = (PlayerScore) this.target;
                v0.q_2 composer = (v0.q_2) o;
                ((Number) o2).intValue();
                // Bit 0 is set on the flags stored in value, so 2 becomes 3 before v0.r_2.I.
                int updateChangedFlags = v0.r_2.I(this.value | 1);
                DominoScreenUtils.PlayerNameLabel(playerScore, this.index, this.enabled, this.modifier, composer, updateChangedFlags);
                return b0_2.a;
            default:
                hc.a_2 voidAction = (hc.a_2) this.target;
                v0.q_2 composer2 = (v0.q_2) o;
                ((Number) o2).intValue();
                // Mode 1 always passes flags from v0.r_2.I(1).
                int updateChangedFlags2 = v0.r_2.I(1);
                AppUiUtilsKt.RoomStatusRow(this.index, this.value, this.enabled, voidAction, this.modifier, composer2, updateChangedFlags2);
                return b0_2.a;
        }
    }
}
