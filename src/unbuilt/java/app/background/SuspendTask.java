/*
 * Two-argument suspend block with nine bodies chosen by label: 0 to 7 plus a default reached by
 * label 8. m builds a fresh copy through p and runs w on it with the unit value, so each call
 * starts from a new instance. p decides what the copy keeps, and w runs the body. Bodies range
 * from order and key-set checks that return a Boolean to swapping a job, completing a deferred
 * from a Callable, and waiting on a started coroutine.
 */
package app.background;

import android.content.Context;

import app.lambdas.b2_2;
import app.lambdas.i2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendTask extends yb.i_2 implements hc.n_2 {
   // Selects which of the merged suspend bodies this instance runs.
   public final int label;
   public final Object capture;
   public Object value;

   public SuspendTask(hc.n_2 continuation, wb.c_2 completion) {
      // This constructor always yields label 8, the default body, with the given block as capture.
      this.label = 8;
      this.capture = (yb.i_2)continuation;
      super(2, completion);
   }

   @Override
   public final Object m(Object p1, Object p2) {
      // Every label takes the same path; only p and w differ by label.
      switch(this.label) {
         case 0:
            return ((SuspendTask)this.p(p1, (wb.c_2)p2)).w(sb.b0_2.a);
         case 1:
            return ((SuspendTask)this.p(p1, (wb.c_2)p2)).w(sb.b0_2.a);
         case 2:
            return ((SuspendTask)this.p(p1, (wb.c_2)p2)).w(sb.b0_2.a);
         case 3:
            return ((SuspendTask)this.p(p1, (wb.c_2)p2)).w(sb.b0_2.a);
         case 4:
            return ((SuspendTask)this.p(p1, (wb.c_2)p2)).w(sb.b0_2.a);
         case 5:
            return ((SuspendTask)this.p(p1, (wb.c_2)p2)).w(sb.b0_2.a);
         case 6:
            return ((SuspendTask)this.p(p1, (wb.c_2)p2)).w(sb.b0_2.a);
         default:
            return ((SuspendTask)this.p(p1, (wb.c_2)p2)).w(sb.b0_2.a);
      }
   }

   @Override
   public final wb.c_2 p(Object object, wb.c_2 $completion) {
      // Labels 0, 1, 3 and 8 store p's first argument in value; labels 2 and 4 to 7 keep this
      // instance's value and ignore that argument.
      switch(this.label) {
         case 0: {
            SuspendTask task = new SuspendTask((TaskResult)this.capture, $completion, 0);
            task.value = object;
            return task;
         }
         case 1: {
            SuspendTask task = new SuspendTask((Set)this.capture, $completion, 1);
            task.value = object;
            return task;
         }
         case 2:
            return new SuspendTask((hc.a_2)this.value, (v0.v0_2)this.capture, $completion, 2);
         case 3: {
            SuspendTask task = new SuspendTask((k0.i_2)this.capture, $completion, 3);
            task.value = object;
            return task;
         }
         case 4:
            return new SuspendTask((r6.j_2)this.value, (Context)this.capture, $completion, 4);
         case 5:
            return new SuspendTask((l6.g0_2)this.value, (v0.v0_2)this.capture, $completion, 5);
         case 6:
            return new SuspendTask((String)this.value, (v0.v0_2)this.capture, $completion, 6);
         case 7:
            return new SuspendTask((Callable)this.value, (df.g_2)this.capture, $completion, 7);
         default: {
            SuspendTask task = new SuspendTask((hc.n_2)(yb.i_2)this.capture, $completion);
            task.value = object;
            return task;
         }
      }
   }

   @Override
   public final Object w(Object result) {
      int kind = this.label;
      boolean flag = false;
      sb.b0_2 unit = sb.b0_2.a;
      Object capture = this.capture;
      switch(kind) {
         case 0: {
            xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
            p1.f_2.I(result);
            TaskResult current = (TaskResult)this.value;
            // True only for an ActionLambda whose order is at most the captured one: 3 against 5
            // gives true, 6 against 5 false, and against a FinalFailure any ActionLambda passes.
            return current instanceof ActionLambda && current.order <= ((TaskResult)capture).order ? true : flag;
         }
         case 1: {
            xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
            p1.f_2.I(result);
            Iterable keys = (Iterable)((e4.b_2)this.value).a().keySet();
            ArrayList names = new ArrayList<>(tb.o_2.X(keys, 10));
            for (e4.d_2 key : (Iterable<e4.d_2>)keys) {
               names.add(key.a);
            }
            Set wanted = (Set)capture;
            // True when capture is the d4.k_2.a set itself, false for an empty collection,
            // otherwise true as soon as one wanted name is missing: with names [a, b], wanted {a,
            // c} gives true and wanted {b} false.
            if (wanted != d4.k_2.a) {
               Iterable wantedKeys = (Iterable)wanted;
               if (!(wantedKeys instanceof Collection) || !((Collection)wantedKeys).isEmpty()) {
                  Iterator iterator = wantedKeys.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        return flag;
                     }
                  } while (names.contains((String)iterator.next()));
                  flag = true;
               }
            } else {
               flag = true;
            }
            return flag;
         }
         case 2: {
            xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
            p1.f_2.I(result);
            // The action runs only while the captured state reads false and an action was
            // supplied.
            if (!(Boolean)((v0.v0_2)capture).getValue()) {
               hc.a_2 action = (hc.a_2)this.value;
               if (action != null) {
                  action.d();
               }
            }
            return unit;
         }
         case 3: {
            xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
            p1.f_2.I(result);
            df.w_2 scope = (df.w_2)this.value;
            k0.i_2 holder = (k0.i_2)capture;
            // The old job is removed with getAndSet(null) and handed to the new SuspendBlock (kind
            // 20). Storing the new job uses compareAndSet from null: success returns true, a slot
            // already refilled by someone else returns false, and a failed swap that then reads
            // null retries.
            df.a1_2 previous = (df.a1_2)holder.b.getAndSet(null);
            AtomicReference jobReference = holder.b;
            df.c0_2 job = df.z_2.x(scope, null, null, new SuspendBlock(previous, holder, null, 20), 3);
            while (true) {
               if (jobReference.compareAndSet(null, job)) {
                  flag = true;
               } else if (jobReference.get() == null) {
                  continue;
               }
               return flag;
            }
         }
         case 4: {
            xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
            p1.f_2.I(result);
            r6.j_2 model = (r6.j_2)this.value;
            r6.e_2 event = r6.e_2.a;
            model.e(event);
            Context context = (Context)capture;
            ic.l_2.f(context, "context");
            model.e(event);
            df.z_2.x(androidx.lifecycle.m0_2.g(model), null, null, new i2_2(context, model, null), 3);
            return unit;
         }
         case 5: {
            xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
            p1.f_2.I(result);
            // h() runs only for a count above zero; 0 or a negative count leaves the target alone.
            if (((Number)((v0.v0_2)capture).getValue()).intValue() > 0) {
               ((l6.g0_2)this.value).h();
            }
            return unit;
         }
         case 6: {
            xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
            p1.f_2.I(result);
            // A non-null string clears the captured state; a null string leaves it unchanged.
            if ((String)this.value != null) {
               ((v0.v0_2)capture).setValue(null);
            }
            return unit;
         }
         case 7: {
            df.g_2 deferred = (df.g_2)capture;
            xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
            p1.f_2.I(result);
            // Any Throwable from call(), checked or not, is caught, so n is called exactly once on
            // either path, with the value or with p1.f_2.l(error).
            try {
               deferred.n(((Callable)this.value).call());
            } catch (Throwable error) {
               deferred.n(p1.f_2.l(error));
            }
            return unit;
         }
         default: {
            xb.a_2 suspended = xb.a_2.COROUTINE_SUSPENDED;
            p1.f_2.I(result);
            // The interceptor is the element stored under wb.d_2.f in value's context; the block
            // starts UNDISPATCHED on it with a fresh job from df.z_2.b().
            wb.f_2 element = ((df.w_2)this.value).b().A(wb.d_2.f);
            ic.l_2.c(element);
            wb.e_2 interceptor = (wb.e_2)element;
            Object outcome = interceptor;
            df.m_2 coroutine = df.z_2.b();
            df.x_2 start = df.x_2.UNDISPATCHED;
            r.o0 block = new r.o0(coroutine, (hc.n_2)(yb.i_2)capture, null);
            df.z_2.w(df.v0_2.f, interceptor, start, block);
            // Block the current thread until the started coroutine completes, retrying on interrupts.
            while (!coroutine.b0()) {
               try {
                  if (false) {
                     throw (InterruptedException)null;
                  }
                  // One B call normally ends the method with its outcome; an InterruptedException
                  // sends control back to the b0() check instead.
                  outcome = df.z_2.B(interceptor, new b2_2(coroutine, null, 26));
               } catch (InterruptedException interrupted) {
                  continue;
               }
               return outcome;
            }
            // Reached only when b0() already holds: an x0_2 state throws, a df.p_2 state rethrows
            // its a, and any other state is passed through G.
            Object state = df.h1_2.f.get(coroutine);
            if (state instanceof df.x0_2) {
               throw new IllegalStateException("This job has not completed yet");
            }
            if (state instanceof df.p_2) {
               throw sneakyThrow(((df.p_2)state).a);
            }
            outcome = df.z_2.G(state);
            return outcome;
         }
      }
   }

   public SuspendTask(Object value, Object capture, wb.c_2 completion, int kind) {
      this.label = kind;
      this.value = value;
      this.capture = capture;
      super(2, completion);
   }

   public SuspendTask(Object capture, wb.c_2 completion, int kind) {
      this.label = kind;
      this.capture = capture;
      super(2, completion);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so a checked throwable leaves unwrapped; the
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
