/*
 * Abstract base type for economy results; it declares no members of its own.
 */
package app.lobby;

public abstract class EconomyResult {
}
