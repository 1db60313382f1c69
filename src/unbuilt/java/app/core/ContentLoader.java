/*
 * Implements a one-argument callback whose kind chooses one of several jobs. These are: opening a
 * text input session for a focused field, recording a navigation, stepping a bounded animation,
 * advancing a set of transition animations per frame, scrolling from animation frames, and reading
 * one chunk from a byte channel. The four object fields are cast differently per kind, so the
 * creator must store them in the order each branch expects. The input branch returns a
 * DisposeHandle, and the others return d8.c0_2.a or throw.
 */
package app.core;

import android.os.Bundle;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.concurrent.CancellationException;

public final class ContentLoader implements r8.k_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object callback;

    public ContentLoader(Object first, Object second, Object third, Object callback, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    InputFieldState state = (InputFieldState) this.first;
                    y2.z_2 inputService = (y2.z_2) this.second;
                    y2.y_2 value = (y2.y_2) this.third;
                    y2.k_2 imeOptions = (y2.k_2) this.callback;
                    u0.f0_2 effectScope = (u0.f0_2) obj;
                    // A session starts only while the field has focus, but a DisposeHandle is
                    // returned to the effect scope either way.
                    if (state.hasFocus()) {
                        ta.b_2 processor = state.processor;
                        FieldCallback onValueChange = state.onValueChange;
                        FieldCallback onImeAction = state.onImeAction;
                        // sessionRef is handed to the edit-command handler empty, before the
                        // session exists. It is filled once the session is built, so the handler
                        // can reach the session later.
                        s8.y_2 sessionRef = new s8.y_2();
                        EditCommandAction onEditCommand = new EditCommandAction(processor, onValueChange, sessionRef, 2);
                        y2.t_2 platformService = inputService.a;
                        platformService.a(value, imeOptions, onEditCommand, onImeAction);
                        y2.d0_2 session = new y2.d0_2(inputService, platformService);
                        // The new session is stored in the input service's shared reference and on
                        // the field state, so both point at the same session.
                        inputService.b.set(session);
                        sessionRef.f = session;
                        state.inputSession = session;
                    }
                    return new DisposeHandle();
                }
            case 1:
                {
                    s8.u_2 navigated = (s8.u_2) this.first;
                    j4.i_2 navigator = (j4.i_2) this.second;
                    g4.t_2 destination = (g4.t_2) this.third;
                    Bundle arguments = (Bundle) this.callback;
                    g4.j_2 entry = (g4.j_2) obj;
                    s8.l_2.f(entry, "it");
                    // The flag is set before the navigator call, so it is already true even if the
                    // navigator throws.
                    navigated.f = true;
                    navigator.a(destination, arguments, entry, e8.v_2.f);
                    return d8.c0_2.a;
                }
            case 2:
                {
                    m.c_2 animatable = (m.c_2) this.first;
                    m.j_2 endState = (m.j_2) this.second;
                    r8.k_2 block = (r8.k_2) this.third;
                    s8.u_2 clamped = (s8.u_2) this.callback;
                    m.h_2 animation = (m.h_2) obj;
                    // First copies the animation's current frame into animatable.c, then asks
                    // m.c_2.a for the value held within bounds.
                    m.d_2.o(animation, animatable.c);
                    u0.c1_2 animatedValue = animation.e;
                    Object boundedValue = m.c_2.a(animatable, animatedValue.getValue());
                    // When the bounded value differs from the raw one, the bound is written to
                    // both the animatable and the end state. The block still sees this final step,
                    // the animation is cancelled, and clamped records that the run ended at a
                    // bound.
                    if (!s8.l_2.b(boundedValue, animatedValue.getValue())) {
                        // The value hit a bound: store it and stop the animation
                        animatable.c.g.setValue(boundedValue);
                        endState.g.setValue(boundedValue);
                        if (block != null) {
                            block.k(animatable);
                        }
                        animation.a();
                        clamped.f = true;
                    } else if (block != null) {
                        block.k(animatable);
                    }
                    return d8.c0_2.a;
                }
            case 3:
                {
                    u0.p2_2 playTimeState = (u0.t0_2) this.first;
                    m.d0_2 transition = (m.d0_2) this.second;
                    s8.v_2 durationScale = (s8.v_2) this.third;
                    nb.x_2 scope = (nb.x_2) this.callback;
                    long frameTime = (Long) obj;
                    u0.p2_2 playTimeOverride = (u0.p2_2) playTimeState.getValue();
                    // A play-time override held in the state takes the place of the frame time
                    // when present.
                    long playTime = playTimeOverride != null ? ((Number) playTimeOverride.getValue()).longValue() : frameTime;
                    long startTime = transition.c;
                    w0.b_2 animations = transition.a;
                    int index = 0;
                    // Restart all animations when starting or when the duration scale changed
                    if (startTime == Long.MIN_VALUE || durationScale.f != m.d_2.j(scope.b())) {
                        // The frame time becomes the new start. Each item's k flag tells the loop
                        // below to take its next scaled time as its zero point. The scale is
                        // cached so the next frame can detect a change.
                        transition.c = frameTime;
                        Object[] items = animations.f;
                        int size = animations.h;
                        for (int i = 0; i < size; i++) {
                            ((m.b0_2) items[i]).k = true;
                        }
                        durationScale.f = m.d_2.j(scope.b());
                    }
                    float scale = durationScale.f;
                    if (scale == 0.0F) {
                        // Animations are disabled: jump to the target values
                        Object[] items = animations.f;
                        int size = animations.h;
                        for (; index < size; index++) {
                            m.b0_2 item = (m.b0_2) items[index];
                            Object targetValue = item.i.c;
                            // Every item jumps to item.i.c and keeps k set, so it restarts its
                            // timing if a non-zero scale returns.
                            item.h.setValue(targetValue);
                            item.k = true;
                        }
                    } else {
                        // Elapsed time is stretched by the scale: 300 after the start gives 200 at
                        // scale 1.5 and 600 at scale 0.5.
                        long scaledTime = (long) ((playTime - transition.c) / scale);
                        Object[] items = animations.f;
                        int size = animations.h;
                        boolean allFinished = true;
                        for (int i = 0; i < size; i++) {
                            m.b0_2 item = (m.b0_2) items[i];
                            // Finished items (j true) are skipped. The others get their value at
                            // their own elapsed time, where item.l is the scaled time of their
                            // last restart.
                            if (!item.j) {
                                item.m_3.b.setValue(Boolean.FALSE);
                                if (item.k) {
                                    item.k = false;
                                    item.l = scaledTime;
                                }
                                long elapsed = scaledTime - item.l;
                                Object frameValue = item.i.b(elapsed);
                                item.h.setValue(frameValue);
                                item.j = item.i.g(elapsed);
                            }
                            if (!item.j) {
                                allFinished = false;
                            }
                        }
                        // transition.d ends true while at least one item is still running, and
                        // false once all have finished.
                        transition.d.setValue(!allFinished);
                    }
                    return d8.c0_2.a;
                }
            case 4:
                {
                    s8.v_2 lastValue = (s8.v_2) this.first;
                    q.c2_2 scrollScope = (q.c2_2) this.second;
                    s8.v_2 velocity = (s8.v_2) this.third;
                    m.h_2 animation = (m.h_2) obj;
                    // The animation reports absolute values, so the step is the difference from
                    // lastValue. lastValue then moves to the current value, whatever the scroll
                    // actually consumed.
                    float delta = ((Number) animation.e.getValue()).floatValue() - lastValue.f;
                    float consumed = scrollScope.a(delta);
                    lastValue.f = ((Number) animation.e.getValue()).floatValue();
                    // The velocity at the current frame is stored for the caller.
                    velocity.f = ((Number) animation.a.b.k(animation.f)).floatValue();
                    // More than half a unit left unconsumed cancels the animation: offering 10 and
                    // consuming 9.2 leaves 0.8 and stops it.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        animation.a();
                    }
                    return d8.c0_2.a;
                }
            case 5:
                {
                    s8.v_2 consumedTotal = (s8.v_2) this.first;
                    m4.b_2 dispatcher = (m4.b_2) this.second;
                    q.e2 scrollScope = (q.e2) this.third;
                    StopCondition shouldStop = (StopCondition) this.callback;
                    m.h_2 animation = (m.h_2) obj;
                    // delta is the part of the animated value not yet dispatched, measured against
                    // the running total in consumedTotal.
                    float delta = ((Number) animation.e.getValue()).floatValue() - consumedTotal.f;
                    if (!q.c1_2.a(delta)) {
                        // Stop when the scroll was not fully consumed
                        if (!q.c1_2.a(delta - dispatcher.c(scrollScope, delta))) {
                            animation.a();
                            return d8.c0_2.a;
                        }
                        // The total advances only after a dispatch whose leftover passes the
                        // q.c1_2.a check.
                        consumedTotal.f += delta;
                    }
                    // shouldStop also runs when the dispatch step was skipped, so it can end the
                    // animation on the running total alone.
                    if ((Boolean) shouldStop.k(consumedTotal.f)) {
                        animation.a();
                    }
                    return d8.c0_2.a;
                }
            default:
                {
                    s8.w_2 bytesRead = (s8.w_2) this.first;
                    ReadableByteChannel channel = (cd.j_2) this.second;
                    i7.d_2 request = (i7.d_2) this.third;
                    h8.h_2 context = (h8.h_2) this.callback;
                    ByteBuffer buffer = (ByteBuffer) obj;
                    int read;
                    try {
                        // Reads into the buffer once and stores the count in bytesRead. Under the
                        // ReadableByteChannel contract, -1 means end of stream.
                        read = channel.read(buffer);
                    } catch (Throwable error) {
                        Throwable cause = error;
                        // Prefer the job's cancellation cause over the read error
                        Object cancellation;
                        try {
                            // The job found in context is queried with F(). A failure there
                            // becomes the value from u8.a_2.b0, and a d8.n_2 result counts as no
                            // cancellation.
                            cancellation = nb.z_2.o(context).F();
                        } catch (Throwable failure) {
                            cancellation = u8.a_2.b0(failure);
                        }
                        CancellationException cancellationException = (CancellationException) (cancellation instanceof d8.n_2 ? null : cancellation);
                        if (cancellationException != null) {
                            cause = cancellationException;
                        }
                        // A SocketTimeoutException that no cancellation replaced is wrapped by
                        // b7.b1_2.a together with the request. Any other cause is rethrown as it
                        // is.
                        throw sneakyThrow(cause instanceof SocketTimeoutException ? b7.b1_2.a(request, (IOException) cause) : cause);
                    }
                    bytesRead.f = read;
                    return d8.c0_2.a;
                }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unwrapped. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
