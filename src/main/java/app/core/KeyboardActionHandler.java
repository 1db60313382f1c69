/*
 * Maps an IME action code to a response. A callback from keyboardActions is used when one applies;
 * otherwise it moves focus through focusManager or calls focusRequester. keyboardActions and
 * focusManager are assigned after construction and must be set before onImeAction reaches them, or
 * the lookup fails.
 */
package app.core;

public final class KeyboardActionHandler {
    public final j2.m2_2 focusRequester;
    public ImeActionCallbacks keyboardActions;
    public n1.l_2 focusManager;

    public KeyboardActionHandler(j2.m2_2 focusRequester) {
        this.focusRequester = focusRequester;
    }

    /**
     * Never returns null. When the field is unset, it calls s8.l_2.j with the field name and then
     * throws.
     */
    public final ImeActionCallbacks requireKeyboardActions() {
        ImeActionCallbacks keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        s8.l_2.j("keyboardActions");
        throw null;
    }

    /**
     * Returns true when the action was handled. Codes 0 and 1 are accepted, but none of the
     * fallbacks below handles them, so they return false. Codes outside 0 to 7 throw
     * IllegalStateException.
     */
    public final boolean onImeAction(int imeAction) {
        r8.k_2 action = null;
        if (imeAction == 7) {
            // Only code 4 reads a callback (onSend). The other codes still require keyboardActions
            // to be set, so an unset field fails here too.
            requireKeyboardActions();
        } else if (imeAction == 2) {
            requireKeyboardActions();
        } else if (imeAction == 6) {
            requireKeyboardActions();
        } else if (imeAction == 5) {
            requireKeyboardActions();
        } else if (imeAction == 3) {
            requireKeyboardActions();
        } else if (imeAction == 4) {
            action = requireKeyboardActions().onSend;
        } else if (imeAction != 1 && imeAction != 0) {
            throw new IllegalStateException("invalid ImeAction");
        }
        if (action != null) {
            action.k(this);
            return true;
        }
        // Without a custom action, fall back to moving focus or hiding the keyboard
        if (imeAction == 6) {
            n1.l_2 focusManager = this.focusManager;
            if (focusManager != null) {
                ((n1.o_2) focusManager).g(1, true);
                return true;
            }
            s8.l_2.j("focusManager");
            throw null;
        }
        if (imeAction == 5) {
            n1.l_2 focusManager2 = this.focusManager;
            if (focusManager2 != null) {
                ((n1.o_2) focusManager2).g(2, true);
                return true;
            }
            s8.l_2.j("focusManager");
            throw null;
        }
        if (imeAction == 7) {
            j2.m2_2 focusRequester = this.focusRequester;
            if (focusRequester != null) {
                ((j2.o1_2) focusRequester).a();
                return true;
            }
        }
        return false;
    }
}
