/*
 * Wraps a seven-argument callback so that calls pass through only while the handler is not
 * disabled; each call returns the same fixed object, whether or not it forwarded.
 */
package app.enrollment;

import app.model.RoomStatus;

public final class ConditionalUpdateHandler implements hc.s_2 {
    public final boolean disabled;
    public final hc.s_2 onConfirm;

    public ConditionalUpdateHandler(boolean disabled, hc.s_2 onConfirm) {
        this.disabled = disabled;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object j(Object count, Object firstFlag, Object secondFlag, Object firstValue,
            Object secondValue, Object variantValue, Object lastFlag) {
        // Both casts run before the disabled check, so a variant that is not a RoomStatus, or a
        // last flag that is not a Boolean, fails even when the handler is disabled.
        RoomStatus variant = (RoomStatus) variantValue;
        Boolean lastBoolean = (Boolean) lastFlag;
        ic.l_2.f(variant, "variante");
        // Forwards only while not disabled.
        if (!disabled) {
            onConfirm.j(count, firstFlag, secondFlag, firstValue, secondValue, variant, lastBoolean);
        }
        return sb.b0_2.a;
    }
}
