/*
 * Receives each work spec together with the c_2 state that now applies to it.
 */
package app.work.constraints;

import t5.o_2;

public interface ConstraintListener {
  void onConstraintChanged(o_2 workSpec, c_2 state);
}
