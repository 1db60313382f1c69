/*
 * Writes one value into a shared v0_2 holder each time d runs, with branch choosing which value.
 * Most branches store Boolean.TRUE or Boolean.FALSE, two flip the current Boolean, two store a
 * RoomStatus constant, and any unlisted branch stores null. The holder is the only state and is
 * changed in place, so everything reading the same v0_2 sees the new value.
 */
package app.game.ui;

import app.model.RoomStatus;

import sb.b0_2;

import v0.v0_2;

public final class FlagSetter implements hc.a_2 {
    public final int branch;
    /**
     * Depending on branch this holder receives Boolean, RoomStatus or null, so a holder shared by
     * several FlagSetter instances can change type between calls.
     */
    public final v0_2 flag;

    public FlagSetter(v0_2 flag, int branch) {
        this.branch = branch;
        this.flag = flag;
    }

    @Override
    public final Object d() {
        // TRUE goes in for branches 0, 2, 3, 5, 6, 8, 11, 25 and 27; FALSE goes in for 1, 4, 7, 9,
        // 12 to 17, 19 to 22, 26 and 28.
        switch (this.branch) {
            case 0:
                flag.setValue(Boolean.TRUE);
                break;
            case 1:
                flag.setValue(Boolean.FALSE);
                break;
            case 2:
                flag.setValue(Boolean.TRUE);
                break;
            case 3:
                flag.setValue(Boolean.TRUE);
                break;
            case 4:
                flag.setValue(Boolean.FALSE);
                break;
            case 5:
                flag.setValue(Boolean.TRUE);
                break;
            case 6:
                flag.setValue(Boolean.TRUE);
                break;
            case 7:
                flag.setValue(Boolean.FALSE);
                break;
            case 8:
                flag.setValue(Boolean.TRUE);
                break;
            case 9:
                flag.setValue(Boolean.FALSE);
                break;
            case 10:
                // Toggles by unboxing the current value, so a holder at true ends at false; a null
                // or non-Boolean value makes the cast or the unboxing throw before anything is
                // written.
                flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                break;
            case 11:
                flag.setValue(Boolean.TRUE);
                break;
            case 12:
                flag.setValue(Boolean.FALSE);
                break;
            case 13:
                flag.setValue(Boolean.FALSE);
                break;
            case 14:
                flag.setValue(Boolean.FALSE);
                break;
            case 15:
                flag.setValue(Boolean.FALSE);
                break;
            case 16:
                flag.setValue(Boolean.FALSE);
                break;
            case 17:
                flag.setValue(Boolean.FALSE);
                break;
            case 18:
                flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                break;
            case 19:
                flag.setValue(Boolean.FALSE);
                break;
            case 20:
                flag.setValue(Boolean.FALSE);
                break;
            case 21:
                flag.setValue(Boolean.FALSE);
                break;
            case 22:
                flag.setValue(Boolean.FALSE);
                break;
            case 23:
                flag.setValue(RoomStatus.DOBLE_SEIS);
                break;
            case 24:
                flag.setValue(RoomStatus.DOBLE_NUEVE);
                break;
            case 25:
                flag.setValue(Boolean.TRUE);
                break;
            case 26:
                flag.setValue(Boolean.FALSE);
                break;
            case 27:
                flag.setValue(Boolean.TRUE);
                break;
            case 28:
                flag.setValue(Boolean.FALSE);
                break;
            default:
                // Reached by any branch outside 0 to 28, for example 29 or -1, which clears the
                // holder to null.
                flag.setValue(null);
                break;
        }
        return b0_2.a;
    }
}
