/*
 * Runs a submit callback only when the form is idle and its text passes jb.l_2.R0. Otherwise it
 * raises an error flag. It reads two shared state holders, isBusy and inputText, and writes a
 * third, showError, but only on the rejected path. Nothing here clears showError; the text
 * handlers reset their own error state when the text changes.
 */
package app.match.ui;

import d8.c0_2;

import u0.t0_2;

public final class ValidatedSubmitAction implements r8.a_2 {
    public final int mode;
    public final r8.a_2 onSubmit;
    public final t0_2 isBusy;
    public final t0_2 inputText;
    public final t0_2 showError;

    public ValidatedSubmitAction(r8.a_2 nullaryAction, t0_2 mutableState, t0_2 mutableState2, t0_2 mutableState3, int i) {
        this.mode = i;
        this.onSubmit = nullaryAction;
        this.isBusy = mutableState;
        this.inputText = mutableState2;
        this.showError = mutableState3;
    }

    @Override
    public final Object d() {
        // Each mode, 0 or otherwise, runs the same check.
        switch (this.mode) {
            case 0:
                // A busy form ignores the call completely: neither onSubmit nor showError is
                // touched. When idle, a true R0 result for the current text calls onSubmit, and a
                // false one sets showError to TRUE.
                if (!((Boolean) this.isBusy.getValue()).booleanValue()) {
                    if (jb.l_2.R0((String) this.inputText.getValue())) {
                        this.onSubmit.d();
                    } else {
                        this.showError.setValue(Boolean.TRUE);
                    }
                }
                return c0_2.a;
            default:
                if (!((Boolean) this.isBusy.getValue()).booleanValue()) {
                    if (jb.l_2.R0((String) this.inputText.getValue())) {
                        this.onSubmit.d();
                    } else {
                        this.showError.setValue(Boolean.TRUE);
                    }
                }
                return c0_2.a;
        }
    }
}
