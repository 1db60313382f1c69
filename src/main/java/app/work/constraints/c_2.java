package app.work.constraints;

/**
 * The constraint state (work-runtime's ConstraintsState in the first commit's version) that ConstraintsNotMet
 * extends and ConstraintListener receives; written from those callers.
 */
public abstract class c_2 {
}
