/*
 * Installs a drag gesture on a pointer input scope only when enabled is true; otherwise it returns
 * at once. The handler pieces built in invoke share one pointerState, config and coroutine scope,
 * so the start, drag and end steps all work on the same state. They are combined into a q.b0_2 and
 * passed to k4.f_2.r, whose suspension marker goes straight back to the caller.
 */
package app.animation;

import app.core.e2;
import app.core.q2_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import c2.b0_2;

import d8.c0_2;

import nb.x_2;

import o.f1_2;

import q.d0_2;

import u0.t0_2;

public final class DragGestureHandler implements PointerInputEventHandler {

    public final boolean enabled;

    public final t0_2 pointerState;

    public final m.c_2 config;

    public final r8.k_2 onDragStart;

    public final x_2 scope;

    public final r8.k_2 onDragEnd;

    public DragGestureHandler(boolean enabled, t0_2 pointerState, m.c_2 config, r8.k_2 onDragStart, x_2 scope, r8.k_2 onDragEnd) {
        this.enabled = enabled;
        this.pointerState = pointerState;
        this.config = config;
        this.onDragStart = onDragStart;
        this.scope = scope;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(b0_2 scope, h8.c_2 continuation) {
        boolean enabled = this.enabled;
        c0_2 unit = c0_2.a;
        if (enabled) {
            t0_2 state;
            e2 stateAction = new e2(state = this.pointerState, 4);
            m.c_2 config;
            x_2 coroutineScope;
            ClampAnimationAction clampAction = new ClampAnimationAction(config = this.config, onDragStart, coroutineScope = this.scope, state, 0);
            c1.b_2 scopeAction = new c1.b_2(coroutineScope, state, config, 2);
            a0.u_2 endAction = new a0.u_2(coroutineScope, config, onDragEnd, 4);
            float touchSlop = d0_2.a;
            q2_2 startAction = new q2_2(5, stateAction);
            j5.f_2 dragAction = new j5.f_2(2, clampAction);
            f1_2 cancelAction = new f1_2(2);
            s8.x_2 ref = new s8.x_2();
            // onDragStart reaches the gesture only through clampAction, and onDragEnd only through
            // endAction.
            Object result = k4.f_2.r(scope, new q.b0_2(cancelAction, ref, null, startAction, endAction, scopeAction, dragAction, null), continuation);
            i8.a_2 suspended = i8.a_2.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = unit;
            }
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }
}
