/*
 * Closes a flag and then runs a callback; every kind, including the default, does the same two
 * steps, so kind only tells instances apart.
 */
package app.navigation;

public final class ResetFlagAction implements hc.a_2 {
    /**
     * Runs after the flag is cleared; in LogoutDialogContent it is the login screen's exit action.
     */
    public final hc.a_2 callback;
    /**
     * Boolean state that a dialog's visibility is read from; this class only ever sets it to
     * false.
     */
    public final v0.v0_2 flag;
    public final int kind;

    public ResetFlagAction(hc.a_2 voidAction, v0.v0_2 composeState, int kind) {
        this.kind = kind;
        this.callback = voidAction;
        this.flag = composeState;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                // The flag is written before the callback, so it is already false if the callback
                // throws or moves to another screen.
                this.flag.setValue(Boolean.FALSE);
                this.callback.d();
                return sb.b0_2.a;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                this.callback.d();
                return sb.b0_2.a;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                this.callback.d();
                return sb.b0_2.a;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                this.callback.d();
                return sb.b0_2.a;
            case 4:
                this.flag.setValue(Boolean.FALSE);
                this.callback.d();
                return sb.b0_2.a;
            case 5:
                this.flag.setValue(Boolean.FALSE);
                this.callback.d();
                return sb.b0_2.a;
            case 6:
                this.flag.setValue(Boolean.FALSE);
                this.callback.d();
                return sb.b0_2.a;
            case 7:
                this.flag.setValue(Boolean.FALSE);
                this.callback.d();
                return sb.b0_2.a;
            default:
                this.flag.setValue(Boolean.FALSE);
                this.callback.d();
                return sb.b0_2.a;
        }
    }
}
