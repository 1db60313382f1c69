/*
 * ActionTask runs one of several unrelated actions, chosen by the integer kind, when d() is
 * called. Its three operands are stored as Object and cast in d() to the types that kind expects.
 * Some branches only cause effects and return c0_2.a: releasing a handle and adjusting a tagged
 * counter, resetting login state and stored preferences, or processing pending bring-into-view
 * requests. Others build and return a value from their operands. Kind 4 temporarily swaps composer
 * and writer fields and restores them in finally blocks.
 */
package app.dispatch2;

import android.content.Context;

import app.animation.ScrollIntoViewAction;
import app.codec.ResponseReader;
import app.navigation.PopUpToLambda;
import app.game.presence.SessionController;
import app.ui.viewmodel.LoginViewModel;

import com.telrivel.app.TelriVelApp;

import d8.c0_2;

import ui.navigation.z_2;

import i2.e1_2;

import java.util.List;
import java.util.NoSuchElementException;

import app.dispatch3.x_2;

import q.r2_2;

import s8.w_2;

import u0.b2_2;
import u0.f2_2;
import u0.s0_2;
import u0.t0_2;

import v0.j0_2;

import w.a0_2;

import y8.f0_2;

/**
 * The meaning of first, second and third depends entirely on kind, so a mismatch between kind and
 * operand types only shows up as a ClassCastException inside d().
 */
public final class ActionTask implements r8.a_2 {
    /**
     * Values 0 to 6 each have their own case in d(); any other value runs the default branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The caller must pass operands whose types match the casts d() performs for the given kind.
     */
    public ActionTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 4. The fourth argument is accepted but never stored.
     */
    public ActionTask(u0.p_2 composer, v0.a_2 changes, b2_2 slots, s0_2 unusedState) {
        this.kind = 4;
        this.first = composer;
        this.second = changes;
        this.third = slots;
    }

    @Override
    public Object d() {
        switch (this.kind) {
            case 0:
                ((Handle) this.first).release();
                Holder holder = (Holder) this.second;
                w_2 tagRef = (w_2) this.third;
                // The tag to match is read once, before the loop, so later changes to tagRef.f do
                // not affect this decrement.
                int targetTag = tagRef.f;
                AtomicCounter atomicCounter = (AtomicCounter) holder.counter;
                // Decrement only while the tag kept in bits 27..30 still matches.
                while (true) {
                    // compareAndSet fails only if another thread changed the counter between get
                    // and compareAndSet, and the loop then retries with the fresh value.
                    int current = atomicCounter.get();
                    int currentTag = (current >>> 27) & 15;
                    // Example: with current equal to (3 << 27) + 5, the tag is 3; a target of 3
                    // writes current minus 1, while a target of 2 writes current back unchanged
                    // and still returns.
                    if (atomicCounter.compareAndSet(current, currentTag == targetTag ? current - 1 : current)) {
                        return c0_2.a;
                    }
                }
            case 1:
                ((z_2) this.first).a("login", new PopUpToLambda(15));
                ((LoginViewModel) this.second).state.setValue(null);
                ((SessionController) this.third).clear();
                TelriVelApp application = TelriVelApp.Companion;
                Context context = ResponseReader.getContext();
                // Any exception is swallowed, so a failure to clear the stored preferences still
                // returns normally after navigation and the state resets have run.
                try {
                    context.getSharedPreferences("sesion_local", 0).edit().clear().apply();
                } catch (Exception ignored) {
                }
                return c0_2.a;
            case 2:
                ((t0_2) this.second).setValue(Boolean.FALSE);
                nb.z_2.v((x_2) this.first, null, null, new ScrollIntoViewAction((m.c_2) this.third, null, 1), 3);
                return c0_2.a;
            case 3:
                q.i_2 node = (q.i_2) this.first;
                q.a_2 requests = node.x;
                // Requests are taken from the end of the vector. A request is resumed with c0_2.a
                // and removed when its bounds are null or F0 returns true. The loop stops at an
                // empty vector or at the first request whose bounds make F0 return false.
                while (true) {
                    w0.b_2 vector = requests.a;
                    int size = vector.h;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    o1.c_2 bounds = (o1.c_2) ((q.g_2) vector.f[size - 1]).a.d();
                    if (bounds == null ? false : !q.i_2.F0(node, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    w0.b_2 pending = requests.a;
                    ((q.g_2) pending.k(pending.h - 1)).b.m(c0_2.a);
                }
                // The flag y stays set unless w yields non-null bounds for which F0 returns true.
                if (node.y) {
                    o1.c_2 pendingBounds = (o1.c_2) node.w.d();
                    if (pendingBounds != null && q.i_2.F0(node, pendingBounds, 0L, 0L, 3)) {
                        node.y = false;
                    }
                }
                ((r2_2) this.second).e = q.i_2.E0(node, (q.d_2) this.third, 0L);
                return c0_2.a;
            case 4:
                u0.p_2 composer = (u0.p_2) this.first;
                v0.b_2 writer = composer.M;
                v0.a_2 previousChanges = writer.b;
                // Each replaced field is saved first and restored in a finally block, in reverse
                // order of replacement. This puts back writer.b, composer.G, o, v and writer.e
                // however the inner block exits.
                try {
                    writer.b = (v0.a_2) this.second;
                    b2_2 previousSlots = composer.G;
                    int[] previousIds = composer.o;
                    j.x_2 previousMap = composer.v;
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = (b2_2) this.third;
                        boolean previousFlag = writer.e;
                        try {
                            writer.e = false;
                            throw null;
                        } finally {
                            writer.e = previousFlag;
                        }
                    } finally {
                        composer.G = previousSlots;
                        composer.o = previousIds;
                        composer.v = previousMap;
                    }
                } finally {
                    writer.b = previousChanges;
                }
            case 5:
                u0.c0_2 stateSource = (u0.c0_2) this.first;
                v.p_2 owner = (v.p_2) this.second;
                v.c_2 key = (v.c_2) this.third;
                v.f_2 value = (v.f_2) stateSource.getValue();
                // The state value is read once, so both constructor arguments see the same value.
                return new v.h_2(owner, value, key, new g1.x_2((x8.g_2) ((a0_2) owner.e.e).getValue(), value));
            case 6:
                u0.a_2 anchor = (u0.a_2) this.first;
                f2_2 slotWriter = (f2_2) this.second;
                // With no anchor the writer stays at its current position t; otherwise it moves by
                // the distance from t to the anchor.
                if (anchor != null) {
                    slotWriter.a(slotWriter.c(anchor) - slotWriter.t);
                }
                List entries = f0_2.m(slotWriter, null, slotWriter.t, null);
                h1.b_2 lastEntry = (h1.b_2) e8.n_2.c1(entries);
                Integer position = lastEntry != null ? lastEntry.b : null;
                List tail = ((j0_2) this.third).g(position);
                // The first element of tail is rebuilt from its a with position as its last
                // argument, so the joined list continues from the last entry's position.
                if (position != null && !tail.isEmpty()) {
                    h1.b_2 firstEntry = (h1.b_2) e8.n_2.S0(tail);
                    tail = e8.n_2.i1(wc.l_2.Z(new h1.b_2(firstEntry.a, null, position)), e8.n_2.P0(tail, 1));
                }
                return new h1.a_2(e8.n_2.i1(entries, tail));
            default:
                x.g_2 responder = (x.g_2) this.first;
                o1.c_2 targetBounds = x.g_2.E0(responder, (e1_2) this.second, (bc.j_2) this.third);
                o1.c_2 result = null;
                if (targetBounds != null) {
                    q.i_2 container = responder.t;
                    // When container.z equals 0L a message is reported, but bounds are still
                    // computed.
                    if (f3.l_2.b(container.z, 0L)) {
                        s.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping both sign bits negates the packed offset.
                    result = targetBounds.i(container.H0(targetBounds, container.z, 0L) ^ 0x8000000080000000L);
                }
                // The result is null whenever E0 returns null.
                return result;
        }
    }
}
