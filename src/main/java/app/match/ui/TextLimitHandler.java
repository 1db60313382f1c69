/*
 * Filters a typed string into a pair of state holders, chosen by mode. Mode 0 accepts text only up
 * to a length cap and stores null in errorState. Every other mode stores the text unconditionally
 * and writes Boolean.FALSE to errorState. Each call returns c0_2.a whether or not anything was
 * stored.
 */
package app.match.ui;

import d8.c0_2;

import u0.t0_2;

public final class TextLimitHandler implements r8.k_2 {
    public final int mode;
    public final t0_2 textState;
    public final t0_2 errorState;

    public TextLimitHandler(t0_2 mutableState, t0_2 mutableState2, int i) {
        this.mode = i;
        this.textState = mutableState;
        this.errorState = mutableState2;
    }

    @Override
    public final Object k(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        switch (i) {
            case 0:
                // The cap is inclusive: a 2000-character string is stored, but a 2001-character
                // one leaves both textState and errorState exactly as they were. No error is
                // signalled for the rejected input.
                if (str.length() <= 2000) {
                    this.textState.setValue(str);
                    this.errorState.setValue(null);
                }
                return c0_2.a;
            // Modes 1 and above differ from mode 0 in two ways. They apply no length limit, and
            // they reset errorState to FALSE rather than null. Code reading errorState must
            // therefore expect either type, depending on which mode wrote it.
            case 1:
                this.textState.setValue(str);
                this.errorState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 2:
                this.textState.setValue(str);
                this.errorState.setValue(Boolean.FALSE);
                return c0_2.a;
            case 3:
                this.textState.setValue(str);
                this.errorState.setValue(Boolean.FALSE);
                return c0_2.a;
            default:
                this.textState.setValue(str);
                this.errorState.setValue(Boolean.FALSE);
                return c0_2.a;
        }
    }
}
