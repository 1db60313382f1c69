package fb;

import androidx.compose.foundation.lazy.LazyListScope;
import app.help.HelpSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The list of app/help/RoomRulesContent's rules dialog ("REGLAS DEL JUEGO"), kind 25: the help cards of HelpSections
 * as its items, in the order the class declares them, the spacer last.
 */
public final class c_2 implements Function1<LazyListScope, Unit> {
    private final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        for (Object card : new Object[] {HelpSections.turnTimerItem, HelpSections.leaveItem, HelpSections.disconnectItem,
                HelpSections.tournamentItem, HelpSections.variantsItem, HelpSections.walletItem, HelpSections.statsItem,
                HelpSections.spacerItem}) {
            scope.item(null, null, (Function3) card);
        }
        return Unit.INSTANCE;
    }
}
