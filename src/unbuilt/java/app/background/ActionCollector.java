/*
 * Flow collector with five bodies picked by kind. Kind 0 drives a ClaimController step, kind 1
 * reacts to a status value while ea.h0_2 reads CONNECTED, kind 2 makes an API 34 call, kind 3
 * forwards a float and the default forwards a Boolean. Every path returns sb.b0_2.a except when
 * kind 0's step suspends.
 */
package app.background;

import android.os.Build;
import android.view.View;

import k2.b2_2;

public final class ActionCollector implements gf.i_2 {
   // Selects which of the merged collector bodies this instance runs.
   public final int kind;
   public final Object target;

   public ActionCollector(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object g(Object value, wb.c_2 $completion) {
      switch(this.kind) {
         case 0: {
            ClaimController controller = (ClaimController)this.target;
            Object result;
            // Once the state holder holds a FinalFailure, pipelineStep is no longer run; otherwise
            // it runs with true, and COROUTINE_SUSPENDED is passed straight back so the caller can
            // resume later.
            if (!(controller.stateHolder.b() instanceof FinalFailure)) {
               result = ClaimController.pipelineStep(controller, true, $completion);
               if (result == xb.a_2.COROUTINE_SUSPENDED) {
                  return result;
               }
            }
            result = sb.b0_2.a;
            return result;
         }
         case 1: {
            q9.n_2 status = (q9.n_2)value;
            ea.h0_2 realtime = (ea.h0_2)this.target;
            // Statuses are ignored unless the state reads CONNECTED: a q9.j_2 launches ea.f0_2 in
            // realtime.k with its token, a q9.l_2 leads to realtime.i(), and other statuses do
            // nothing.
            if (realtime.i.f.getValue() == ea.s_2.CONNECTED) {
               if (status instanceof q9.j_2) {
                  String token = ((q9.j_2)status).a.a;
                  df.z_2.x(realtime.k, null, null, new ea.f0_2(realtime, token, null), 3);
               } else if (status instanceof q9.l_2) {
                  u3.f_2 logger = ea.q_2.b;
                  u9.a_2 level = u9.a_2.WARNING;
                  // The warning is written only when WARNING ranks at or above l9.a_2.b;
                  // realtime.i() runs either way.
                  if (level.compareTo(l9.a_2.b) >= 0) {
                     logger.k(level, null, "No auth session found, disconnecting from realtime websocket");
                  }
                  realtime.i();
               }
            }
            return sb.b0_2.a;
         }
         case 2: {
            k0.l_2 handler = (k0.l_2)this.target;
            // The k0.c_2.b call is made only on API level 34 and above; older devices just return.
            if (Build.VERSION.SDK_INT >= 34) {
               k0.c_2.b(handler.A(), (View)handler.g);
            }
            return sb.b0_2.a;
         }
         case 3: {
            float floatValue = ((Number)value).floatValue();
            ((b2_2)this.target).f.g(floatValue);
            return sb.b0_2.a;
         }
         default: {
            boolean enabled = ((Boolean)value).booleanValue();
            gf.a1_2 flow = ((l6.a_2)this.target).c;
            flow.j(null, Boolean.valueOf(enabled));
            return sb.b0_2.a;
         }
      }
   }
}
