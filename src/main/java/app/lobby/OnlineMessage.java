/*
 * Empty abstract base type that other lobby message classes can extend.
 */
package app.lobby;

public abstract class OnlineMessage {
}
