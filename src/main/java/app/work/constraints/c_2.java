package app.work.constraints;

/**
 * A stand-in for work-runtime's ConstraintsState (the first commit's version): the constraint state that
 * ConstraintsNotMet extends and ConstraintListener receives; written from those callers.
 */
public abstract class c_2 {
}
