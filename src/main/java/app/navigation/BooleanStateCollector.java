/*
 * Watches a stream of Boolean values and keeps the last one in the shared flag holder; on a change
 * from false to true it calls syncNow on the host view model when the first boolean is set, and
 * requestSeatSync on the table view model when the second is set.
 */
package app.navigation;

import app.online2.HostOnlineViewModel;

import app.online2.OnlineTableViewModel;

public final class BooleanStateCollector implements gf.i_2 {
    public final ic.v_2 flag;
    public final boolean resumeOnTrue;
    public final HostOnlineViewModel onStart;
    public final boolean onStop;
    public final OnlineTableViewModel onVisible;

    public BooleanStateCollector(ic.v_2 flag, boolean resumeOnTrue, HostOnlineViewModel onStart, boolean onStop, OnlineTableViewModel onVisible) {
        this.flag = flag;
        this.resumeOnTrue = resumeOnTrue;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onVisible = onVisible;
    }

    @Override
    public final Object g(Object obj, wb.c_2 continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ic.v_2 previous = this.flag;
        // only react on a false -> true transition
        if (booleanValue && !previous.f) {
            if (this.resumeOnTrue) {
                this.onStart.syncNow();
            }
            if (this.onStop) {
                this.onVisible.requestSeatSync();
            }
        }
        // Stored after the check so the next value is compared with this one, e.g. true followed
        // by true triggers nothing the second time.
        previous.f = booleanValue;
        return sb.b0_2.a;
    }
}
