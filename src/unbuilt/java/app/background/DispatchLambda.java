/*
 * One-argument lambda with twelve bodies chosen by kind, each acting on a receiver and an argument
 * captured at construction. They drain queued updates after a cancel, update a popup, register or
 * remove callbacks, release a session's pending entries, attach content to a lifecycle and place a
 * placeable. Only kinds 0, 8, 9, 10 and the default read the call's own argument.
 */
package app.background;

import android.content.Context;
import android.view.Choreographer;

import app.lambdas.m2;

import j2.d2_2;

import java.util.concurrent.CancellationException;

import k2.d3;
import k2.e3_2;
import k2.v1_2;

public final class DispatchLambda extends ic.n_2 implements hc.k_2 {
   // Selects which of the merged lambda bodies this instance runs.
   public final int kind;
   public final Object receiver;
   public final Object argument;

   public DispatchLambda(int $kind, Object receiver, Object argument) {
      this.kind = $kind;
      this.receiver = receiver;
      this.argument = argument;
      super(1);
   }

   @Override
   public final Object o(Object var1) {
      switch(this.kind) {
         case 0: {
            sb.b0_2 unit = sb.b0_2.a;
            Throwable cause = (Throwable)var1;
            ((CompletionCallback)this.receiver).o(cause);
            ff.g_2 queue = (ff.g_2)((f9.y_2)this.argument).i_3;
            queue.h(cause, false);
            sb.b0_2 drained;
            // Fail every update still waiting in the queue.
            do {
               Object element = ff.o_2.a(queue.m());
               if (element != null) {
                  ((CallerScope)element).job
                        .w0(cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause);
                  drained = unit;
               } else {
                  drained = null;
               }
            } while (drained != null);
            return unit;
         }
         case 1: {
            j3.c0_2 popup = (j3.c0_2)this.receiver;
            popup.setPositionProvider((j3.f0_2)this.argument);
            popup.m();
            return new j3.j_2();
         }
         case 2: {
            Context context = (Context)this.receiver;
            Context applicationContext = context.getApplicationContext();
            k2.i0_2 callbacks = (k2.i0_2)this.argument;
            // Callbacks go on the application context rather than the given one; the returned m2
            // (kind 7 here, 8 in case 3) keeps both context and callbacks.
            applicationContext.registerComponentCallbacks(callbacks);
            return new m2(7, context, callbacks);
         }
         case 3: {
            Context context = (Context)this.receiver;
            Context applicationContext = context.getApplicationContext();
            k2.j0_2 callbacks = (k2.j0_2)this.argument;
            applicationContext.registerComponentCallbacks(callbacks);
            return new m2(8, context, callbacks);
         }
         case 4:
            return new v1_2((k0.s_2)this.receiver, new SwitchLambda(10, (k2.m0_2)this.argument));
         case 5: {
            v1_2 session = (v1_2)this.receiver;
            // While session.c is held, e is set and only the first h slots of d.f are read, so
            // slots past h are never touched; a live entry with a pending b has it passed to a()
            // and cleared, then d.g() runs. The service reset follows after the lock is released.
            synchronized(session.c) {
               session.e = true;
               x0.b_2 references = session.d;
               Object[] items = references.f;
               int size = references.h;
               for (int index = 0; index < size; index++) {
                  z2.n_2 entry = (z2.n_2)((d2_2)items[index]).get();
                  if (entry != null) {
                     k0.t_2 pending = entry.b;
                     if (pending != null) {
                        entry.a(pending);
                        entry.b = null;
                     }
                  }
               }
               session.d.g();
            }
            z2.z_2 service = ((k2.m0_2)this.argument).g;
            service.b.set(null);
            service.a.h();
            return sb.b0_2.a;
         }
         case 6: {
            k2.q0 dispatcher = (k2.q0)this.receiver;
            k2.r0_2 callback = (k2.r0_2)this.argument;
            synchronized(dispatcher.j) {
               dispatcher.l.remove(callback);
            }
            return sb.b0_2.a;
         }
         case 7:
            ((Choreographer)((k2.s0_2)this.receiver).g).removeFrameCallback((k2.r0_2)this.argument);
            return sb.b0_2.a;
         case 8: {
            k2.l_2 event = (k2.l_2)var1;
            hc.n_2 content = (hc.n_2)this.argument;
            e3_2 composition = (e3_2)this.receiver;
            // Nothing happens once composition.h is set. j takes the new content each time; the
            // first event stores its lifecycle in i and passes composition to lifecycle.a, and
            // later events resubmit content through g.B only when the lifecycle state is at least
            // CREATED.
            if (!composition.h) {
               androidx.lifecycle.w_2 lifecycle = event.a.g();
               composition.j = content;
               if (composition.i == null) {
                  composition.i = lifecycle;
                  lifecycle.a(composition);
               } else if (lifecycle.c.compareTo(androidx.lifecycle.p_2.CREATED) >= 0) {
                  v0.x_2 original = composition.g;
                  d3 body = new d3(composition, content, 1);
                  original.B(new d1.g_2(body, true, 1330788943));
               }
            }
            return sb.b0_2.a;
         }
         case 9: {
            h2.b1_2 scope = (h2.b1_2)var1;
            h2.c1_2 placeable = (h2.c1_2)this.receiver;
            float zIndex = ((m.e0_2)this.argument).c.f();
            // The packed pair is (0 & 0xffffffffL) | (0 << 32) = 0, both halves zero, and goes to
            // g3.j_2.c with placeable.j before n0 receives it with the zIndex.
            long offset = 0L;
            h2.b1_2.a(scope, placeable);
            placeable.n0(g3.j_2.c(offset & 0xffffffffL | offset << 32, placeable.j), zIndex, null);
            return sb.b0_2.a;
         }
         case 10:
            // Kind 10 and the default differ only in the last value read from the argument: t of a
            // q1.o_2 or E of a q1.q0.
            h2.b1_2.n((h2.b1_2)var1, (h2.c1_2)this.receiver, 0, 0, ((q1.o_2)this.argument).t, 4);
            return sb.b0_2.a;
         default:
            h2.b1_2.n((h2.b1_2)var1, (h2.c1_2)this.receiver, 0, 0, ((q1.q0)this.argument).E, 4);
            return sb.b0_2.a;
      }
   }
}
