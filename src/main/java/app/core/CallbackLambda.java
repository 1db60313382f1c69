/*
 * Reacts to values passed to k on behalf of one RequestContext. The id fixed at construction picks
 * the reaction: store coordinates on the selection handle, write the input-active flag, apply a
 * new text value, or pass an action's a field to actionHandler.b. Every branch reads and writes
 * only the shared RequestContext. All branches except the default return d8.c0_2.a.
 */
package app.core;

public final class CallbackLambda implements r8.k_2 {
    public final int id;
    public final RequestContext state;

    public CallbackLambda(RequestContext state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object k(Object obj) {
        int id = this.id;
        d8.c0_2 unit = d8.c0_2.a;
        RequestContext requestContext = this.state;
        switch (id) {
            case 0:
                g2.u_2 coordinates = (g2.u_2) obj;
                SelectionHandle handle = requestContext.getHandle();
                // With no handle present, the coordinates are dropped rather than kept for later.
                if (handle != null) {
                    handle.coordinates = coordinates;
                }
                return unit;
            case 1:
                Boolean active = (Boolean) obj;
                // Unboxing makes a null argument throw NullPointerException before inputActive is
                // written.
                active.booleanValue();
                requestContext.inputActive.setValue(active);
                return unit;
            case 2:
                u0.c1_2 handleShown = requestContext.handleShown;
                y2.y_2 newValue = (y2.y_2) obj;
                String newText = newValue.a.g;
                t2.g_2 text = requestContext.text;
                // Only a change of text clears focus and hides something: the handle if it is
                // shown, otherwise the selection, never both in one call. The ranges below are
                // reset even when the text is unchanged.
                if (!s8.l_2.b(newText, text != null ? text.g : null)) {
                    requestContext.focusMode.setValue(FocusMode.None);
                    if ((Boolean) handleShown.getValue()) {
                        handleShown.setValue(Boolean.FALSE);
                    } else {
                        requestContext.selectionShown.setValue(Boolean.FALSE);
                    }
                }
                long emptyRange = t2.m0.b;
                // Both ranges are reset before onValueChange runs, so the callback already sees
                // the emptied ranges.
                requestContext.setPrimaryRange(emptyRange);
                requestContext.setSecondaryRange(emptyRange);
                requestContext.onValueChange.k(newValue);
                u0.m1_2 scope = requestContext.scope;
                u0.w_2 composition = scope.a;
                if (composition != null) {
                    composition.s(scope, null);
                }
                return unit;
            case 3:
                y2.j_2 action = (y2.j_2) obj;
                requestContext.actionHandler.b(action.a);
                return unit;
            // Unlike case 3, this branch returns the result of actionHandler.b.
            default:
                y2.j_2 action2 = (y2.j_2) obj;
                return requestContext.actionHandler.b(action2.a);
        }
    }
}
