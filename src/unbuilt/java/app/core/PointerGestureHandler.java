/*
 * Handles pointer input for a pressable element by running one gesture-detection coroutine over
 * the pointer scope. The coroutine combines a press handler, tied to the pressed state and the
 * interaction, with a reader of the enabled state.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final nb.x_2 scope;
    public final u0.t0_2 pressed;
    public final r.i_2 interaction;
    public final u0.t0_2 enabled;

    public PointerGestureHandler(nb.x_2 scope, u0.t0_2 pressed, r.i_2 interaction, u0.t0_2 enabled) {
        this.scope = scope;
        this.pressed = pressed;
        this.interaction = interaction;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(c2.b0_2 pointerScope, h8.c_2 continuation) {
        r.i_2 interaction = this.interaction;
        ConnectionMonitor pressHandler = new ConnectionMonitor(this.scope, this.pressed, interaction, null);
        StateReader enabledReader = new StateReader(this.enabled, 0);
        q.l0_2 gestureDefaults = q.o2_2.a;
        Object result = nb.z_2.h(new EstadisticasRowSerializer(pointerScope, pressHandler, enabledReader, new q.l1_2(pointerScope), null), continuation);
        // Returns the suspension marker while the coroutine is suspended, so it resumes later. Any
        // other result is replaced by d8.c0_2.a.
        if (result != i8.a_2.COROUTINE_SUSPENDED) {
            result = d8.c0_2.a;
        }
        if (result == i8.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return d8.c0_2.a;
    }
}
