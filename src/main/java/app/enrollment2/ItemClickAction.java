package app.enrollment2;

import app.online2.Sala;

/**
 * Runs the action behind a click on a room-code entry and hands the result to onSubmit. Kind 0
 * submits the code typed into a state holder with a null bet, and any other kind submits a room's
 * code together with its bet.
 */
public final class ItemClickAction implements hc.a_2 {
    public final int kind;
    public final boolean busy;
    public final hc.n_2 onSubmit;
    public final Object target;

    public ItemClickAction(boolean busy, hc.n_2 onSubmit, Object target, int kind) {
        this.kind = kind;
        this.busy = busy;
        this.onSubmit = onSubmit;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                {
                    v0.t2_2 codeState = (v0.v0_2) this.target;
                    // The code is submitted only when ze.j_2.m0 returns false for it and busy is
                    // false. The value is read again for the call itself.
                    if (!ze.j_2.m0((String) codeState.getValue()) && !busy) {
                        String value = (String) codeState.getValue();
                        onSubmit.m(value, null);
                    }
                    return sb.b0_2.a;
                }
            default:
                {
                    Sala room = (Sala) this.target;
                    // A busy flag captured as true makes the click do nothing, though the action
                    // still returns sb.b0_2.a.
                    if (!busy) {
                        String code = room.codigo;
                        Integer bet = room.apuesta;
                        onSubmit.m(code, bet);
                    }
                    return sb.b0_2.a;
                }
        }
    }
}
