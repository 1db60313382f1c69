/*
 * Configures navigation options through an integer variant. Outer variants receive a
 * NavOptionsBuilder and pop up to a route or to id 0, passing a new inner PopUpToLambda; inner
 * variants receive the PopUpToBuilder and set inclusive to true on that pop. Each outer variant
 * names its own inner variant, usually the next number, and every branch returns Unit.
 */
package app.navigation;

import d8.Unit;

import r8.StateRef;

import s8.Intrinsics;

import ui.navigation.NavOptionsBuilder;
import ui.navigation.PopUpToBuilder;

/**
 * Holds no state but the variant, so one instance can be reused for repeated navigations.
 */
public final class PopUpToLambda implements StateRef {
    /**
     * The variant decides both the argument type expected and the pop target; passing the other
     * builder type throws ClassCastException.
     */
    public final int variant;

    public PopUpToLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                // Inner steps all do the same thing: set inclusive to true on the pop being
                // configured.
                popUpToBuilder.inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 1:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Example: NavCallbackLambda variant 2 passes PopUpToLambda(1), which pops up to
                // lobby and sets inclusive through PopUpToLambda(2).
                navOptionsBuilder.popUpTo("lobby", new PopUpToLambda(2));
                unit = Unit.INSTANCE;
                break;
            case 2:
                PopUpToBuilder popUpToBuilder2 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                // Inner steps 2, 4, 6, 8, 12, 13, 14, 16, 18, 20, 22, 25, 26 and 28 are identical
                // apart from whether they null-check their argument.
                popUpToBuilder2.inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 3:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder2, "$this$navigate");
                // Variant 3 is the same lobby pop with inner step 4; NavCallbackLambda variant 3
                // uses it.
                navOptionsBuilder2.popUpTo("lobby", new PopUpToLambda(4));
                unit = Unit.INSTANCE;
                break;
            case 4:
                PopUpToBuilder popUpToBuilder3 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 5:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder3, "$this$navigate");
                // popUpToId targets destination id 0 rather than a route; inner step 6 makes that
                // pop inclusive.
                navOptionsBuilder3.popUpToId(0, new PopUpToLambda(6));
                unit = Unit.INSTANCE;
                break;
            case 6:
                PopUpToBuilder popUpToBuilder4 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder4, "$this$popUpTo");
                popUpToBuilder4.inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 7:
                NavOptionsBuilder navOptionsBuilder4 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder4, "$this$navigate");
                // Variant 7 is used by NavCallbackLambda variant 5 when navigating to lobby.
                navOptionsBuilder4.popUpTo("lobby", new PopUpToLambda(8));
                unit = Unit.INSTANCE;
                break;
            case 8:
                PopUpToBuilder popUpToBuilder5 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder5, "$this$popUpTo");
                popUpToBuilder5.inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 9:
                NavOptionsBuilder navOptionsBuilder5 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder5, "$this$navigate");
                // Variants 9 and 10 both pop registro inclusively, via inner steps 12 and 13;
                // NavCallbackLambda uses them when navigating to login.
                navOptionsBuilder5.popUpTo("registro", new PopUpToLambda(12));
                unit = Unit.INSTANCE;
                break;
            case 10:
                NavOptionsBuilder navOptionsBuilder6 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder6, "$this$navigate");
                navOptionsBuilder6.popUpTo("registro", new PopUpToLambda(13));
                unit = Unit.INSTANCE;
                break;
            case 11:
                NavOptionsBuilder navOptionsBuilder7 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder7, "$this$navigate");
                // Variants 11, 15 and 17 all pop to id 0 inclusively, each with its own inner
                // step.
                navOptionsBuilder7.popUpToId(0, new PopUpToLambda(14));
                unit = Unit.INSTANCE;
                break;
            case 12:
                PopUpToBuilder popUpToBuilder6 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder6, "$this$popUpTo");
                popUpToBuilder6.inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 13:
                PopUpToBuilder popUpToBuilder7 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder7, "$this$popUpTo");
                popUpToBuilder7.inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 14:
                PopUpToBuilder popUpToBuilder8 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder8, "$this$popUpTo");
                popUpToBuilder8.inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 15:
                NavOptionsBuilder navOptionsBuilder8 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder8, "$this$navigate");
                // Variant 15 creates inner step 16, another inclusive pop to id 0.
                navOptionsBuilder8.popUpToId(0, new PopUpToLambda(16));
                unit = Unit.INSTANCE;
                break;
            case 16:
                PopUpToBuilder popUpToBuilder9 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder9, "$this$popUpTo");
                popUpToBuilder9.inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 17:
                ((NavOptionsBuilder) obj).popUpToId(0, new PopUpToLambda(18));
                unit = Unit.INSTANCE;
                break;
            case 18:
                ((PopUpToBuilder) obj).inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 19:
                ((NavOptionsBuilder) obj).popUpTo("lobby", new PopUpToLambda(20));
                unit = Unit.INSTANCE;
                break;
            case 20:
                ((PopUpToBuilder) obj).inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 21:
                ((NavOptionsBuilder) obj).popUpTo("lobby", new PopUpToLambda(22));
                unit = Unit.INSTANCE;
                break;
            case 22:
                ((PopUpToBuilder) obj).inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 23:
                NavOptionsBuilder navOptionsBuilder12 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder12, "$this$navigate");
                // Variants 23, 24 and 27 pop sala_espera inclusively; 23 pairs with inner step 26
                // and 24 with 25, not the next number as elsewhere.
                navOptionsBuilder12.popUpTo("sala_espera", new PopUpToLambda(26));
                unit = Unit.INSTANCE;
                break;
            case 24:
                NavOptionsBuilder navOptionsBuilder13 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder13, "$this$navigate");
                navOptionsBuilder13.popUpTo("sala_espera", new PopUpToLambda(25));
                unit = Unit.INSTANCE;
                break;
            case 25:
                PopUpToBuilder popUpToBuilder10 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder10, "$this$popUpTo");
                popUpToBuilder10.inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 26:
                PopUpToBuilder popUpToBuilder11 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder11, "$this$popUpTo");
                popUpToBuilder11.inclusive = true;
                unit = Unit.INSTANCE;
                break;
            case 27:
                ((NavOptionsBuilder) obj).popUpTo("sala_espera", new PopUpToLambda(28));
                unit = Unit.INSTANCE;
                break;
            case 28:
                ((PopUpToBuilder) obj).inclusive = true;
                unit = Unit.INSTANCE;
                break;
            // Every variant above 28, and any negative one, lands here: it pops up to tablero and
            // passes SwitchLambda(0) instead of a PopUpToLambda.
            default:
                NavOptionsBuilder navOptionsBuilder15 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder15, "$this$navigate");
                navOptionsBuilder15.popUpTo("tablero", new SwitchLambda(0));
                unit = Unit.INSTANCE;
                break;
        }
        // The builders are changed in place; the returned Unit carries no data.
        return unit;
    }
}
