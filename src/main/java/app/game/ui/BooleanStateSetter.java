/*
 * Implements a no-argument callback that writes one value into a shared MutableState each time it
 * is invoked, with the value picked by an integer code fixed at construction. Most codes write
 * Boolean.TRUE or Boolean.FALSE. Codes 9 and 12 flip the current Boolean, and codes 17 and 18
 * write a Variant instead, so the type a holder must carry depends on the code used with it.
 */
package app.game.ui;

import d8.Unit;

import app.domino.model.Variant;

import r8.Function0;

import u0.MutableState;

public final class BooleanStateSetter implements Function0 {
    /**
     * Every invoke writes to this holder; the creator keeps the same reference, so its readers see
     * each write.
     */
    public final MutableState flag;
    /**
     * Selects the branch in invoke; any code outside 0 to 28, negative ones included, falls to
     * default and writes FALSE.
     */
    public final int action;

    public BooleanStateSetter(MutableState flag, int action) {
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Unit u = Unit.INSTANCE;
        MutableState myState = flag;
        switch (action) {
            case 0:
                myState.setValue(Boolean.TRUE);
                break;
            case 1:
                myState.setValue(Boolean.TRUE);
                break;
            case 2:
                myState.setValue(Boolean.FALSE);
                break;
            case 3:
                myState.setValue(Boolean.TRUE);
                break;
            case 4:
                myState.setValue(Boolean.TRUE);
                break;
            case 5:
                myState.setValue(Boolean.FALSE);
                break;
            case 6:
                myState.setValue(Boolean.FALSE);
                break;
            case 7:
                myState.setValue(Boolean.TRUE);
                break;
            case 8:
                myState.setValue(Boolean.FALSE);
                break;
            case 9:
                // Reads before writing and casts to Boolean, so the holder must already hold a
                // non-null Boolean: a null makes the unboxing throw NullPointerException and a
                // Variant makes the cast throw ClassCastException. Example: FALSE becomes TRUE,
                // and the next call turns TRUE back into FALSE.
                myState.setValue(!((Boolean) myState.getValue()).booleanValue());
                break;
            case 10:
                myState.setValue(Boolean.TRUE);
                break;
            case 11:
                myState.setValue(Boolean.FALSE);
                break;
            case 12:
                myState.setValue(!((Boolean) myState.getValue()).booleanValue());
                break;
            case 13:
                myState.setValue(Boolean.FALSE);
                break;
            case 14:
                myState.setValue(Boolean.FALSE);
                break;
            case 15:
                myState.setValue(Boolean.FALSE);
                break;
            case 16:
                myState.setValue(Boolean.FALSE);
                break;
            case 17:
                // Codes 17 and 18 store a Variant rather than a Boolean, so they belong with a
                // holder typed for Variant; 17 writes DOBLE_SEIS and 18 writes DOBLE_NUEVE.
                myState.setValue(Variant.DOBLE_SEIS);
                break;
            case 18:
                myState.setValue(Variant.DOBLE_NUEVE);
                break;
            case 19:
                myState.setValue(Boolean.TRUE);
                break;
            case 20:
                myState.setValue(Boolean.FALSE);
                break;
            case 21:
                myState.setValue(Boolean.TRUE);
                break;
            case 22:
                myState.setValue(Boolean.FALSE);
                break;
            case 23:
                myState.setValue(Boolean.FALSE);
                break;
            case 24:
                myState.setValue(Boolean.FALSE);
                break;
            case 25:
                myState.setValue(Boolean.TRUE);
                break;
            case 26:
                myState.setValue(Boolean.TRUE);
                break;
            case 27:
                myState.setValue(Boolean.FALSE);
                break;
            case 28:
                myState.setValue(Boolean.FALSE);
                break;
            default:
                myState.setValue(Boolean.FALSE);
                break;
        }
        return u;
    }
}
