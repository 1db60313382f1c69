/*
 * Declares an abstract class with no fields, methods or constructors of its own.
 */
package app.lobby;

public abstract class OnlineEvent2 {
}
