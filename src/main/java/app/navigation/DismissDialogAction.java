/*
 * Serves as a no-argument callback that closes a confirmation dialog and then runs the confirm
 * action it was given. It holds a MutableState of the dialog's visibility, shared with the
 * composable that reads it, so writing false to it hides the dialog on the next recomposition.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public final Function0 onConfirm;
    public final int caseIndex;
    public final MutableState dialogVisible$delegate;

    public DismissDialogAction(Function0 onConfirm, MutableState dialogVisible$delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onConfirm = onConfirm;
        this.dialogVisible$delegate = dialogVisible$delegate;
    }

    @Override
    public final Object invoke() {
        // Every case index, including any unlisted value, performs the same two steps, so the
        // index passed to the constructor does not change behaviour.
        switch (this.caseIndex) {
            case 0:
                // The visibility state is cleared before the callback runs, so the dialog is
                // already marked hidden if onConfirm navigates away or throws.
                this.dialogVisible$delegate.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
            case 1:
                this.dialogVisible$delegate.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
            case 2:
                this.dialogVisible$delegate.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
            case 3:
                this.dialogVisible$delegate.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
            case 4:
                this.dialogVisible$delegate.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
            case 5:
                this.dialogVisible$delegate.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
            case 6:
                this.dialogVisible$delegate.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
            case 7:
                this.dialogVisible$delegate.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
            default:
                this.dialogVisible$delegate.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
