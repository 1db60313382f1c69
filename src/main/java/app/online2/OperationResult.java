package app.online2;

/** Result of an operation: ErrorMessage. */
public abstract class OperationResult {
}
