/*
 * Runs one of three small coroutine bodies, selected by constructor: clearing a boolean state when
 * a captured flag is set, enabling or disabling the RescheduleReceiver component for a received
 * Boolean, or saving the captured flag under PreferenceKeys.RESCHEDULE_ENABLED in a received
 * SettingsHolder. Every call to m first goes through p, which builds a fresh instance carrying the
 * argument, and then runs w on that instance. As a result, the fields of the instance m was called
 * on are never changed by a run.
 */
package app.ui.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import app.prefs.PreferenceKeys;
import app.settings.SettingsHolder;
import sb.b0_2;
import v0.v0_2;

public final class RescheduleReceiverUpdater extends yb.i_2 implements hc.n_2 {
    // 0: clears a state flag; 1: toggles the RescheduleReceiver component; 2: stores a boolean setting.
    public final int variant;
    /**
     * target holds a different type per variant: a v0_2 state for 0, a Context for 1, and a
     * SettingsHolder for 2 once p has stored the received value.
     */
    public Object target;
    public boolean flag;

    public RescheduleReceiverUpdater(Context context, wb.c_2 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.target = context;
    }

    @Override
    public final Object m(Object value, Object continuation) {
        switch (this.variant) {
            case 0:
                RescheduleReceiverUpdater updater = (RescheduleReceiverUpdater) p((df.w_2) value, (wb.c_2) continuation);
                b0_2 unit = b0_2.a;
                updater.w(unit);
                return unit;
            case 1:
                Boolean enabled = (Boolean) value;
                RescheduleReceiverUpdater updater2 = (RescheduleReceiverUpdater) p(enabled, (wb.c_2) continuation);
                b0_2 unit2 = b0_2.a;
                updater2.w(unit2);
                return unit2;
            default:
                RescheduleReceiverUpdater updater3 = (RescheduleReceiverUpdater) p((SettingsHolder) value, (wb.c_2) continuation);
                b0_2 unit3 = b0_2.a;
                updater3.w(unit3);
                return unit3;
        }
    }

    @Override
    public final wb.c_2 p(Object value, wb.c_2 continuation) {
        switch (this.variant) {
            case 0:
                // Variant 0 ignores the incoming value and copies the captured flag and state, so
                // every run acts on the same state.
                return new RescheduleReceiverUpdater(this.flag, (v0_2) this.target, continuation);
            case 1:
                RescheduleReceiverUpdater rescheduleReceiverUpdater = new RescheduleReceiverUpdater((Context) this.target, continuation);
                // The received Boolean becomes flag on the new instance; a null value throws here
                // when unboxed.
                rescheduleReceiverUpdater.flag = ((Boolean) value).booleanValue();
                return rescheduleReceiverUpdater;
            default:
                RescheduleReceiverUpdater rescheduleReceiverUpdater2 = new RescheduleReceiverUpdater(this.flag, continuation);
                rescheduleReceiverUpdater2.target = value;
                return rescheduleReceiverUpdater2;
        }
    }

    @Override
    public final Object w(Object result) {
        switch (this.variant) {
            case 0:
                xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(result);
                // Only a true flag writes FALSE; with a false flag the state is left as it was.
                if (this.flag) {
                    ((v0_2) this.target).setValue(Boolean.FALSE);
                }
                return b0_2.a;
            case 1:
                xb.a_2 suspended2 = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(result);
                boolean enabled = this.flag;
                String tag = u5.k_2.a;
                Context context = (Context) this.target;
                PackageManager packageManager = context.getPackageManager();
                // The PackageManager and the RescheduleReceiver ComponentName both come from the
                // Context captured at construction. They are passed to u5.k_2.a with the received
                // flag and u5.i_2.n.
                u5.k_2.a(packageManager, new ComponentName(context, RescheduleReceiver.class), enabled, u5.i_2.n);
                return b0_2.a;
            default:
                xb.a_2 suspended3 = xb.a_2.COROUTINE_SUSPENDED;
                p1.f_2.I(result);
                // The flag is copied into a final local so the anonymous supplier passed to
                // store.set can capture it; the supplier returns that value each time it is
                // called.
                final boolean storedValue = this.flag;
                ((SettingsHolder) this.target).store.set(PreferenceKeys.RESCHEDULE_ENABLED, new hc.a_2() {
                    @Override
                    public final Object d() {
                        return Boolean.valueOf(storedValue);
                    }
                });
                return b0_2.a;
        }
    }

    public RescheduleReceiverUpdater(boolean flag, v0_2 state, wb.c_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.flag = flag;
        this.target = state;
    }

    public RescheduleReceiverUpdater(boolean flag, wb.c_2 continuation) {
        super(2, continuation);
        this.variant = 2;
        this.flag = flag;
    }
}
