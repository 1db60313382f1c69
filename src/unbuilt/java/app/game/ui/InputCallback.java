/*
 * Routes one-argument UI input to GameViewModel2. Kinds 0, 2 and 4 unbox the argument as an
 * Integer and pass it to playTile. Odd kinds and any other value treat it as a String and pass it
 * to sendChatMessage. Each call returns Unit.
 */
package app.game.ui;

import app.game.presence.GameViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputCallback implements Function1 {
    public final int kind;
    public final GameViewModel2 game;

    public InputCallback(GameViewModel2 gameViewModel, int i) {
        this.kind = i;
        this.game = gameViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument's type must match the kind: a String given to kind 0, or an Integer given
        // to kind 1, fails its cast with a ClassCastException.
        switch (i) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                this.game.playTile(intValue);
                break;
            case 1:
                String str = (String) obj;
                // A null message is rejected here with an exception naming "texto", so it never
                // reaches the view model.
                Intrinsics.checkNotNullParameter(str, "texto");
                this.game.sendChatMessage(str);
                break;
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                this.game.playTile(intValue2);
                break;
            case 3:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "texto");
                this.game.sendChatMessage(str2);
                break;
            case 4:
                int intValue3 = ((Integer) obj).intValue();
                this.game.playTile(intValue3);
                break;
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "texto");
                this.game.sendChatMessage(str3);
                break;
        }
        return Unit.INSTANCE;
    }
}
