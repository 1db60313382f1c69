package app.lobby;

/** A message from the server: ErrorMessage (its text). */
public abstract class ServerMsg {
}
