package app.lobby;

/**
 * Base type for online events. It has no members.
 */
public abstract class OnlineEvent {
}
