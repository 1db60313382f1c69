/*
 * Network constraint controller for work specs. a wraps the given constraints and this controller
 * in a v_2 tagged 21 and returns what r0_2.f makes of it. b decides whether a spec is handled
 * here, and c refuses any spec that b accepts.
 */
package app.work.constraints;

import app.background.v_2;

import android.net.ConnectivityManager;

import gf.r0_2;

import ic.l_2;

import t5.o_2;

/** Tracks the network constraints of work specs. */
public final class NetworkRequestConstraintController implements q5.d_2 {
  public final ConnectivityManager connectivityManager;

  public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  @Override
  public gf.c_2 a(l5.e_2 constraints) {
    l_2.f(constraints, "constraints");
    return r0_2.f(new v_2(constraints, this, null, 21));
  }

  @Override
  public boolean b(o_2 workSpec) {
    l_2.f(workSpec, "workSpec");
    // b returns false only when j.a() is null and j.a equals NOT_REQUIRED; a non-null a() or any
    // other a value makes it true.
    return workSpec.j.a() != null || workSpec.j.a != l5.v_2.NOT_REQUIRED;
  }

  @Override
  public boolean c(o_2 workSpec) {
    // c returns false for every spec that b rejects, and throws IllegalStateException for every
    // spec that b accepts.
    if (b(workSpec)) {
      throw new IllegalStateException(
          "isCurrentlyConstrained() must never be called on"
              + "NetworkRequestConstraintController. isCurrentlyConstrained() is called only on"
              + " older platforms where NetworkRequest isn't supported");
    }
    return false;
  }
}
