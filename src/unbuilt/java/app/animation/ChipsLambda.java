/*
 * One Function2 class stands for five different calls, chosen by variant, which each constructor
 * fixes at a value from 0 to 4. The fields modifier and items are Objects whose real types depend
 * on variant, so invoke casts them per case. Each case takes a u0.p_2 and an Integer, derives
 * flags through u0.q_2.F and returns Unit.
 */
package app.animation;

import androidx.compose.ui.Modifier;

import app.compose.selection.SelectionState;
import app.compose.text.TextState;
import app.domino.model.RankingPlayer;
import app.domino.model.RankingRowStyle;
import app.ui.AppComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipsLambda implements Function2 {
    public final int variant;
    public final Object modifier;
    public final Object items;
    public final boolean selected;
    public final int changedFlags;

    /**
     * In variant 1, modifier holds a Modifier and items holds an r8.a_2 action, both passed to
     * ClickableBox.
     */
    public ChipsLambda(int changedFlags, Modifier modifier, r8.a_2 items, boolean selected) {
        this.variant = 1;
        this.modifier = modifier;
        this.items = items;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0: {
                u0.p_2 node = (u0.p_2) arg1;
                ((Integer) arg2).getClass();
                // Casting arg2 to Integer throws ClassCastException for any other type. Bit 0 is
                // then set on the stored flags before u0.q_2.F, so stored 6 becomes 7.
                int changed = u0.q_2.F(changedFlags | 1);
                List items = (List) this.items;
                Modifier modifier = (Modifier) this.modifier;
                ChipsKt.drawChips(items, selected, modifier, node, changed);
                break;
            }
            case 1: {
                u0.p_2 node = (u0.p_2) arg1;
                ((Integer) arg2).getClass();
                int changed = u0.q_2.F(changedFlags | 1);
                Modifier modifier = (Modifier) this.modifier;
                r8.a_2 action = (r8.a_2) this.items;
                app.ui.UiSupport.ClickableBox(changed, modifier, action, node, selected);
                break;
            }
            case 2: {
                u0.p_2 node = (u0.p_2) arg1;
                ((Integer) arg2).getClass();
                int changed = u0.q_2.F(changedFlags | 1);
                // Variant 2 keeps a TextState in modifier and a SelectionState in items,
                // regardless of the field names.
                boolean expanded = selected;
                TextState text = (TextState) this.modifier;
                SelectionState state = (SelectionState) this.items;
                app.game.ui.UiHelpers.SelectionHandle(expanded, state, text, node, changed);
                break;
            }
            case 3: {
                u0.p_2 node = (u0.p_2) arg1;
                ((Integer) arg2).getClass();
                // Unlike the other cases, F receives 1 alone. changedFlags is passed to GameText
                // as a plain argument, with items as the text and modifier as the action.
                int changed = u0.q_2.F(1);
                String text = (String) this.items;
                r8.a_2 action = (r8.a_2) this.modifier;
                int flags = changedFlags;
                boolean enabled = selected;
                app.game.ui.GameTextsKt.GameText(text, enabled, flags, action, node, changed);
                break;
            }
            default: {
                u0.p_2 node = (u0.p_2) arg1;
                ((Integer) arg2).intValue();
                int changed = u0.q_2.F(changedFlags | 1);
                // Variant 4 lands in this default branch, where modifier holds the row style and
                // items holds the player.
                RankingRowStyle style = (RankingRowStyle) this.modifier;
                RankingPlayer player = (RankingPlayer) this.items;
                AppComposablesKt.PlayerRankRow(player, style, selected, node, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ChipsLambda(RankingPlayer items, RankingRowStyle style, boolean selected, int changedFlags) {
        this.variant = 4;
        this.items = items;
        this.modifier = style;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 3 is built with the text, an enabled flag, an int forwarded to GameText as data, and
     * an action.
     */
    public ChipsLambda(String items, boolean selected, int changedFlags, r8.a_2 modifier, int arity) {
        this.variant = 3;
        this.items = items;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
    }

    /**
     * Variant 0, which drawChips builds with its incoming flags.
     */
    public ChipsLambda(List items, boolean selected, Modifier modifier, int changedFlags) {
        this.variant = 0;
        this.items = items;
        this.selected = selected;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ChipsLambda(boolean selected, SelectionState items, TextState modifier, int changedFlags) {
        this.variant = 2;
        this.selected = selected;
        this.items = items;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
