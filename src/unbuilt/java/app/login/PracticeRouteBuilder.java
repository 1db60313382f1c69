/*
 * Five-argument callback taking a player count, two flags, an int and a Variant. Kinds 0 and 1
 * forward all five to a delegate QuinaryAction after a null check on the variant. Any other kind
 * builds a practice route string and navigates to it with the stored Navigator.
 */
package app.login;

import core.Unit;

import app.domino.model.Variant;

import app.navigation.Navigator;

import functions.QuinaryAction;

import checks.Intrinsics;

public final class PracticeRouteBuilder implements QuinaryAction {
    public final int kind;
    /**
     * Holds a QuinaryAction for kinds 0 and 1 and a Navigator for every other kind; it is cast
     * only when invoke runs, so a mismatch fails there.
     */
    public final Object delegate;

    public PracticeRouteBuilder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (kind) {
            case 0: {
                QuinaryAction quinaryAction = (QuinaryAction) delegate;
                Integer intValue = (Integer) obj;
                Boolean booleanValue = (Boolean) obj2;
                Boolean z = (Boolean) obj3;
                Integer intValue2 = (Integer) obj4;
                Variant variante2 = (Variant) obj5;
                Intrinsics.checkNotNullParameter(variante2, "variante");
                quinaryAction.invoke(intValue, booleanValue, z, intValue2, variante2);
                break;
            }
            case 1: {
                QuinaryAction quinaryAction = (QuinaryAction) delegate;
                Integer intValue = (Integer) obj;
                Boolean booleanValue = (Boolean) obj2;
                Boolean z = (Boolean) obj3;
                Integer intValue2 = (Integer) obj4;
                Variant variante2 = (Variant) obj5;
                Intrinsics.checkNotNullParameter(variante2, "variante");
                quinaryAction.invoke(intValue, booleanValue, z, intValue2, variante2);
                break;
            }
            default: {
                Navigator navigator = (Navigator) delegate;
                // These casts unbox to primitives, so a null count, flag or int throws
                // NullPointerException here.
                int intValue = (Integer) obj;
                boolean booleanValue = (Boolean) obj2;
                boolean z = (Boolean) obj3;
                int intValue2 = (Integer) obj4;
                Variant variante2 = (Variant) obj5;
                Intrinsics.checkNotNullParameter(variante2, "variante");
                // The count picks the segment: 2 gives 2j, 3 gives 3j, 4 with the third argument
                // true gives 4j_ind, and anything else, including 4 with false, gives 4j_eq. For
                // example, (4, true, false, 100, variant) yields "practica/4j_eq/true/100/"
                // followed by the variant's name().
                Navigator.navigate(navigator,
                        intValue == 2 ? "practica/2j/" + booleanValue + "/" + intValue2 + "/" + variante2.name()
                                : intValue == 3 ? "practica/3j/" + booleanValue + "/" + intValue2 + "/" + variante2.name()
                                : (intValue == 4 && z) ? "practica/4j_ind/" + booleanValue + "/" + intValue2 + "/" + variante2.name()
                                : "practica/4j_eq/" + booleanValue + "/" + intValue2 + "/" + variante2.name());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
