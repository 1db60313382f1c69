/*
 * Click callback that reads three shared states each time it runs. Nothing happens while busy
 * holds TRUE. Otherwise the text is passed to ze.j_2.m0: a false result sets showConfirmation to
 * TRUE, and a true result calls onProceed instead. Both kind branches run the same steps and
 * return b0_2.a.
 */
package app.help;

import sb.b0_2;

import v0.v0_2;

public final class ConfirmClickAction implements hc.a_2 {
    public final int kind;
    public final hc.a_2 onProceed;
    public final v0_2 busy;
    public final v0_2 text;
    public final v0_2 showConfirmation;

    public ConfirmClickAction(hc.a_2 onProceed, v0_2 busy, v0_2 text, v0_2 showConfirmation, int kind) {
        this.kind = kind;
        this.onProceed = onProceed;
        this.busy = busy;
        this.text = text;
        this.showConfirmation = showConfirmation;
    }

    // Ignored while busy; asks for confirmation when text was entered, otherwise proceeds.
    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                // busy must hold a Boolean, because the cast result is unboxed by the negation and
                // a null value would throw NullPointerException.
                if (!(Boolean) busy.getValue()) {
                    if (!ze.j_2.m0((String) text.getValue())) {
                        Boolean shown = Boolean.TRUE;
                        showConfirmation.setValue(shown);
                    } else {
                        onProceed.d();
                    }
                }
                return b0_2.a;
            default:
                if (!(Boolean) busy.getValue()) {
                    if (!ze.j_2.m0((String) text.getValue())) {
                        Boolean shown = Boolean.TRUE;
                        showConfirmation.setValue(shown);
                    } else {
                        onProceed.d();
                    }
                }
                return b0_2.a;
        }
    }
}
