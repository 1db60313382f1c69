/*
 * Holds a TAG built by u_2.g and a track helper. track passes flow, workSpec and listener into a
 * v_2 tagged 22, then hands it to z_2.x together with z_2.c(dispatcher) and returns the resulting
 * c0_2.
 */
package app.work.constraints;

import app.background.v_2;

import df.c0_2;
import df.s_2;
import df.z_2;

import ic.l_2;

import app.ui.compose.u_2;

import t5.o_2;

public abstract class WorkConstraintsTracker {
  public static final String TAG;

  static {
    String tagWithPrefix = u_2.g("WorkConstraintsTracker");
    l_2.e(tagWithPrefix, "tagWithPrefix(...)");
    TAG = tagWithPrefix;
  }

  public static final c0_2 track(
      gg.l_2 flow,
      final o_2 workSpec,
      final s_2 dispatcher,
      final ConstraintListener listener) {
    l_2.f(flow, "<this>");
    l_2.f(dispatcher, "dispatcher");
    l_2.f(listener, "listener");

    // The null arguments and the final 3 are fixed; only the dispatcher and the v_2 built from the
    // three arguments change between calls.
    return z_2.x(
        z_2.c(dispatcher),
        null,
        null,
        new v_2(flow, workSpec, listener, null, 22),
        3);
  }
}
