/*
 * Declares an abstract class with no members, so subclasses inherit only the type.
 */
package app.lobby;

public abstract class OnlineSerialBase {
}
