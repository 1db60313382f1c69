package app.lobby;

/** A presence event of a room: PlayerConnectedEvent or PlayerDisconnectedEvent. */
public abstract class PlayerEvent {
}
