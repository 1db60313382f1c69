/*
 * Screen state subclass that carries no data of its own.
 */
package app.game3;

public final class EmptyState extends ScreenState {
}
