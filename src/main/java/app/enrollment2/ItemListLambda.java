/*
 * Draws one matchup row of a lazy list. It is called with a receiver, an index, the composer and a
 * flag, reads items.get(index) as a TournamentMatchup and passes it with the shared onAction
 * callback to drawMatchupRow.
 */
package app.enrollment2;

import java.util.List;

import app.model.TournamentMatchup;
import app.ui.compose2.TournamentComposables;

public final class ItemListLambda implements hc.p_2 {

    public final List items;
    public final hc.a_2      onAction;

    public ItemListLambda(List items, hc.a_2 onAction) {
        this.items  = items;
        this.onAction = onAction;
    }

    @Override
    public final Object t(Object a0, Object a1, Object a2, Object a3) {
        w.c_2 $this$items = (w.c_2) a0;
        int index = ((Number) a1).intValue();
        v0.q_2 $composer = (v0.q_2) a2;
        int $changed = ((Number) a3).intValue();
        int $dirty;
        // Builds the dirty mask from the incoming flag. If bits 6 are clear, f on the receiver
        // chooses 4 or 2; if bits 0x30 are clear, d on the index chooses 0x20 or 0x10. Bits
        // already set are kept, so a flag of 0 with both checks true gives 0x24.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.d(index) ? 0x20 : 0x10;
        }
        // The row is drawn when S returns true; S receives bit 0 of the mask and whether the mask
        // ANDed with 0x93 differs from 0x92. For 0x24 that AND gives 0, so the second argument is
        // true.
        if ($composer.S($dirty & 1, ($dirty & 0x93) != 0x92)) {
            // index must lie within items, or get throws IndexOutOfBoundsException.
            TournamentMatchup matchup = (TournamentMatchup) items.get(index);
            $composer.b0(-1185809766);
            TournamentComposables.drawMatchupRow(matchup, onAction, $composer, 0);
            $composer.p(false);
        } else {
            $composer.V();
        }
        return sb.b0_2.a;
    }
}
