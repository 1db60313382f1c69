/*
 * Parameterless teardown callback. The constructor stores a kind and one target, and a() switches
 * on kind to cast the target and release or reset something on it. Where a branch releases a
 * nullable reference, it checks for null first, and most then null out the field they released.
 */
package app.core;

import android.view.ActionMode;

import j2.g3_2;

public final class DispatchRunnable implements u0.e0_2 {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ((l0.a1_2) this.target).o();
                return;
            case 1:
                {
                    f0.i_2 owner = (f0.i_2) this.target;
                    g1.w_2 toolbar = owner.e;
                    b.b0_2 callback = toolbar.h;
                    // The optional callback runs before toolbar.a(). The action mode is finished
                    // last, and h is cleared whether or not one existed.
                    if (callback != null) {
                        callback.a();
                    }
                    toolbar.a();
                    ActionMode actionMode = owner.h;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    owner.h = null;
                    return;
                }
            case 2:
                {
                    h0.b_2 value = (h0.b_2) ((h0.c_2) this.target).c.getValue();
                    if (value != null) {
                        value.close();
                    }
                    return;
                }
            case 3:
                {
                    i3.c0_2 dialog = (i3.c0_2) this.target;
                    // Dismisses the dialog first, then disposes the layout's composition if
                    // present, clears h and asks for a new layout.
                    dialog.dismiss();
                    i3.z_2 layout = dialog.m;
                    g3_2 composition = layout.h;
                    if (composition != null) {
                        composition.a();
                    }
                    layout.h = null;
                    layout.requestLayout();
                    return;
                }
            case 4:
                {
                    i3.e0_2 popup = (i3.e0_2) this.target;
                    g3_2 composition = popup.h;
                    if (composition != null) {
                        composition.a();
                    }
                    popup.h = null;
                    popup.requestLayout();
                    // The popup's j0_2.h link is cleared before the view is removed at once
                    // through t.
                    androidx.lifecycle.j0_2.h(popup, null);
                    popup.t.removeViewImmediate(popup);
                    return;
                }
            case 5:
                ((j2.p1_2) this.target).g.d();
                return;
            case 6:
                ((w.u_2) this.target).d = null;
                return;
            case 7:
                {
                    w.g0_2 owner = (w.g0_2) this.target;
                    n4.h_2 handle = owner.c;
                    if (handle != null) {
                        // The handle is set to false before owner.c drops it.
                        handle.a = false;
                    }
                    owner.c = null;
                    return;
                }
            default:
                ((w.b0_2) this.target).f = true;
                return;
        }
    }
}
